/*
 * Holds a FAQ title and its question-and-answer list, parsed from the JSON keys in JsonField. It
 * parcels the list as a count followed by each item's own parcel form.
 */
package br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model

import Json.JsonField
import android.os.Parcel
import android.os.Parcelable
import br.com.qualanix.qualanix.ui.base.model.QuestionsAndAnswersResponse

data class CybeTecFaqResponse(
    @field:JsonField("title") val title: String,
    @field:JsonField("items") val items: List<QuestionsAndAnswersResponse>
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Layout is title, item count, then the items: for two items the parcel holds title, 2, item1,
     * item2. createFromParcel reads the count to know how many items to rebuild.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(items.size)
        items.forEach { itCategory ->
            itCategory.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CybeTecFaqResponse> {
        override fun createFromParcel(parcel: Parcel): CybeTecFaqResponse {
            val title = parcel.readString()
            val items = List(parcel.readInt()) {
                QuestionsAndAnswersResponse.CREATOR.createFromParcel(parcel)
            }
            return CybeTecFaqResponse(title!!, items)
        }

        override fun newArray(size: Int): Array<CybeTecFaqResponse?> {
            return arrayOfNulls(size)
        }
    }

}
