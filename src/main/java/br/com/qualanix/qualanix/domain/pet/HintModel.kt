/*
 * Wraps a single hint text and carries it through a Parcel; reading expects a non-null string, so
 * a null in that slot throws a NullPointerException.
 */
package br.com.qualanix.qualanix.domain.pet

import android.os.Parcel
import android.os.Parcelable

data class HintModel(
    val text: String
) : Parcelable {

    val hintText get() = text

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<HintModel> {
        override fun createFromParcel(parcel: Parcel): HintModel = HintModel(parcel.readString()!!)

        override fun newArray(size: Int): Array<HintModel?> = arrayOfNulls(size)
    }
}
