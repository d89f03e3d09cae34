/*
 * Holds one non-null title/text pair mapped from the JSON keys title and text. It writes both
 * strings to a Parcel in that order so that createFromParcel can read them back.
 */
package br.com.qualanix.qualanix.ui.about.presentation.model

import Json.JsonField
import android.os.Parcel
import android.os.Parcelable

data class AboutItemModel constructor(
        @field:JsonField("title")
        val title: String,
        @field:JsonField("text")
        val text: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AboutItemModel> {
        override fun createFromParcel(parcel: Parcel): AboutItemModel {
            // The !! throws a NullPointerException if the Parcel yields null, because both fields
            // are non-null.
            return AboutItemModel(
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AboutItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
