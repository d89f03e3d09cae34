/*
 * Holds a show flag plus a count and an index, written as three ints (show as 1 or 0) in
 * declaration order. The constructor reads them back in that order. StepState writes these fields
 * inline after its own presence marker, so this order must stay fixed.
 */
package br.com.qualanix.qualanix.pet.onboarding.presentation.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class StepsProgress(
    val show: Boolean,
    val count: Int = 0,
    val index: Int = 0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (show) 1 else 0)
        parcel.writeInt(count)
        parcel.writeInt(index)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun readShow() = show

    fun readCount() = count

    fun readIndex() = index

    companion object CREATOR : Parcelable.Creator<StepsProgress> {
        override fun createFromParcel(parcel: Parcel): StepsProgress {
            return StepsProgress(parcel)
        }

        override fun newArray(size: Int): Array<StepsProgress?> {
            return arrayOfNulls(size)
        }
    }
}
