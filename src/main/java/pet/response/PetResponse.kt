/*
 * Gson model of one pet, identified by public_id; both photo URLs are optional and may be null.
 */
package pet.response

import com.google.gson.annotations.SerializedName

data class PetResponse(
    @SerializedName("public_id")
    val publicId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("photo_thumb_url")
    val photoThumb: String?,
    @SerializedName("photo_medium_url")
    val photoMedium: String?,
)
