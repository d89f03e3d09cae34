/*
 * Represents a reason entry with a label and a flag saying whether extra text is required, parsed
 * by Gson and passed between Android components as a Parcelable.
 */
package br.com.qualanix.qualanix.domain.subscription.response

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Reason(
        @field:SerializedName("is_additional_info_mandatory")
        val isAdditionalInfoMandatory: Boolean,

        @field:SerializedName("label")
        val label: String,

        @field:SerializedName("reason")
        val reason: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The boolean is stored as an int, 1 for true and 0 for false, and the constructor turns
        // any non-zero value back into true.
        parcel.writeInt(if (isAdditionalInfoMandatory) 1 else 0)
        parcel.writeString(label)
        parcel.writeString(reason)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The check uses only the argument and does not look at this instance's fields. It returns
     * true just for the exact, case-sensitive string "another".
     */
    fun isAnother(reason: String): Boolean {
        return reason == "another"
    }

    companion object CREATOR : Parcelable.Creator<Reason> {
        override fun createFromParcel(parcel: Parcel): Reason {
            return Reason(parcel)
        }

        override fun newArray(size: Int): Array<Reason?> {
            return arrayOfNulls(size)
        }
    }
}
