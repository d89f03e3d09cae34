/*
 * Gson wrapper for the "pets" array, which is null when the key is absent.
 */
package pet.response

import com.google.gson.annotations.SerializedName

data class PetListResponse(
    @SerializedName("pets")
    var pets: List<PetResponse>?,
)
