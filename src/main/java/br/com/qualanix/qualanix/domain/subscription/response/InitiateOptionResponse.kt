/*
 * Pairs a label with a string value and writes both to a Parcel as two strings, label first;
 * createFromParcel reads them back in that order.
 */
package br.com.qualanix.qualanix.domain.subscription.response

import android.os.Parcel
import android.os.Parcelable
import json.JsonField

data class InitiateOptionResponse(
    @JsonField("label") val label: String? = null,
    @JsonField("value") val value: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        // No presence flag is needed here because writeString and readString carry null
        // themselves.
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InitiateOptionResponse> {
        override fun createFromParcel(parcel: Parcel): InitiateOptionResponse {
            return InitiateOptionResponse(
                label = parcel.readString(),
                value = parcel.readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<InitiateOptionResponse>(size)
    }
}
