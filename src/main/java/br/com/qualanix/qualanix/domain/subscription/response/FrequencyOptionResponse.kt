/*
 * Pairs a display label with an optional integer value and flattens both into a Parcel, the string
 * first and then the int behind a presence flag.
 */
package br.com.qualanix.qualanix.domain.subscription.response

import android.os.Parcel
import android.os.Parcelable
import json.JsonField

data class FrequencyOptionResponse(
    @JsonField("label") val label: String? = null,
    @JsonField("value") val value: Int? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        // Presence flag followed by the value
        if (value == null) {
            parcel.writeInt(0)
            // For a null value only the 0 flag is written; a value of 7 gives flag 1 then 7, and
            // createFromParcel reads the second int only after a nonzero flag.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FrequencyOptionResponse> {
        override fun createFromParcel(parcel: Parcel): FrequencyOptionResponse {
            return FrequencyOptionResponse(
                label = parcel.readString(),
                value = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<FrequencyOptionResponse>(size)
    }
}
