/*
 * Wraps the response entries found under the JSON key contents and flattens them into a Parcel as
 * a size followed by each AboutItemResponse's own strings.
 */
package br.com.qualanix.qualanix.ui.about.presentation.model

import Json.JsonField
import android.os.Parcel
import android.os.Parcelable

data class AboutResponse constructor(
        @field:JsonField("contents")
        val items: List<AboutItemResponse>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(items.size)
        items.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AboutResponse> {
        override fun createFromParcel(parcel: Parcel): AboutResponse {
            return AboutResponse(
                    mutableListOf<AboutItemResponse>().apply {
                        // The count is read once to build the range, then each iteration consumes
                        // one item's two strings; a count of 3 reads six strings.
                        for (i in 0 until parcel.readInt()) {
                           add(AboutItemResponse.CREATOR.createFromParcel(parcel))
                        }
                    })
        }

        override fun newArray(size: Int): Array<AboutResponse?> {
            return arrayOfNulls(size)
        }
    }
}
