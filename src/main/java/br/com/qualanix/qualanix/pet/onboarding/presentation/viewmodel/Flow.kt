/*
 * Holds three booleans: previous enabled, next enabled and last step. It flattens them into a
 * Parcel as three ints, one per boolean, and the constructor reads them back in the same order.
 * Changing the order on either side would mix up the flags on restore.
 */
package br.com.qualanix.qualanix.pet.onboarding.presentation.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class Flow(
    val enablePrevious: Boolean,
    val enableNext: Boolean,
    val lastStep: Boolean = false
) : Parcelable {
    /**
     * Any nonzero int reads as true. For example, Flow(true, false) writes 1, 0, 0 because
     * lastStep defaults to false, and it reads back unchanged.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enablePrevious) 1 else 0)
        parcel.writeInt(if (enableNext) 1 else 0)
        parcel.writeInt(if (lastStep == true) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun readEnablePrevious() = enablePrevious

    fun readEnableNext() = enableNext

    fun readLastStep() = lastStep

    companion object CREATOR : Parcelable.Creator<Flow> {
        override fun createFromParcel(parcel: Parcel): Flow {
            return Flow(parcel)
        }

        override fun newArray(size: Int): Array<Flow?> {
            return arrayOfNulls(size)
        }
    }
}
