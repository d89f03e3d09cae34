/*
 * Gson envelope whose "widget" key maps to an optional card, which is null when the key is absent.
 */
package pet.response

import br.com.qualanix.qualanix.domain.pet.model.PetDisclosureCard
import com.google.gson.annotations.SerializedName

data class PetDisclosureCardResponse(
    @SerializedName("widget")
    val widget: PetDisclosureCard?,
)
