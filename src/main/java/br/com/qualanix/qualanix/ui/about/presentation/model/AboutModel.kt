/*
 * Wraps the entries under the JSON key contents and parcels them as an int count followed by each
 * entry, written in place by AboutItemModel.
 */
package br.com.qualanix.qualanix.ui.about.presentation.model

import Json.JsonField
import android.os.Parcel
import android.os.Parcelable

data class AboutModel constructor(
        @field:JsonField("contents")
        val items: List<AboutItemModel>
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

    companion object CREATOR : Parcelable.Creator<AboutModel> {
        override fun createFromParcel(parcel: Parcel): AboutModel {
            return AboutModel(
                    mutableListOf<AboutItemModel>().apply {
                        // The range reads the count once before looping, and each createFromParcel
                        // call then takes one title and one text; a count of 2 reads four strings.
                        for (i in 0 until parcel.readInt()) {
                            add(AboutItemModel.CREATOR.createFromParcel(parcel))
                        }
                    })
        }

        override fun newArray(size: Int): Array<AboutModel?> {
            return arrayOfNulls(size)
        }
    }
}
