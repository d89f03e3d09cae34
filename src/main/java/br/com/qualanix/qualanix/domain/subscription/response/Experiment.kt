/*
 * Carries one optional boolean and moves it through a Parcel as a presence flag plus an int, so
 * true, false and null each survive a round trip.
 */
package br.com.qualanix.qualanix.domain.subscription.response

import android.os.Parcel
import android.os.Parcelable
import json.JsonField

data class Experiment(
    @JsonField("is_enabled") val isEnabled: Boolean? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag followed by the boolean as an int
        if (isEnabled == null) {
            parcel.writeInt(0)
            // Returning here writes only the flag, so the reader must not read a second int when
            // it sees 0.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(if (isEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Experiment> {
        override fun createFromParcel(parcel: Parcel): Experiment {
            return Experiment(
                isEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Experiment>(size)
    }
}
