/*
 * Enum of three actions, made Parcelable by hand: each constant is written as its name string and
 * read back by name lookup.
 */
package br.com.qualanix.qualanix.domain.pet.model.preferencesmodules

import android.os.Parcel
import android.os.Parcelable

enum class LastDoseAction: Parcelable {
    CREATE, UPDATE_VACCINE, UPDATE_PRODUCT;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LastDoseAction> {
        override fun createFromParcel(parcel: Parcel): LastDoseAction {
            // A null string fails at the !! check, and a name matching no constant makes valueOf
            // throw.
            return LastDoseAction.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LastDoseAction?> {
            return arrayOfNulls(size)
        }
    }
}
