/*
 * Pairs a display label with a value string and carries both through a Parcel, label first and
 * then value.
 */
package br.com.qualanix.qualanix.domain.pet

import android.os.Parcel
import android.os.Parcelable

data class BirthValueModel(
    val label: String = "",
    val value: String = ""
) : Parcelable {

    val valueText get() = value

    override fun describeContents(): Int = 0

    /**
     * The text form is the label alone, so the value never appears in string output.
     */
    override fun toString(): String = label

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<BirthValueModel> {
        override fun createFromParcel(parcel: Parcel): BirthValueModel = BirthValueModel(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<BirthValueModel?> = arrayOfNulls(size)
    }
}
