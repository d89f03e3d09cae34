/*
 * Carries an optional cancelation due text and warning that Gson fills from the JSON keys named
 * below, and lets that pair travel between Android components by Parcel or Java serialization.
 */
package br.com.qualanix.qualanix.ui.orders.list.presentation.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class OrderDuplicateResponse(
    @field:SerializedName("cancelation_due")
    val cancelationDue: String? = null,
    @field:SerializedName("warning")
    val warning: String? = null
) : Parcelable, Serializable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Strings are written in constructor order and CREATOR reads them back in that same order,
        // so any change here must be made there too.
        out.writeString(cancelationDue)
        out.writeString(warning)
    }

    companion object {
        @JvmField
        val CREATOR: Creator<OrderDuplicateResponse> = object : Creator<OrderDuplicateResponse> {
            override fun createFromParcel(`in`: Parcel) =
                OrderDuplicateResponse(
                    `in`.readString(),
                    `in`.readString()
                )

            override fun newArray(size: Int) = arrayOfNulls<OrderDuplicateResponse>(size)
        }
    }
}
