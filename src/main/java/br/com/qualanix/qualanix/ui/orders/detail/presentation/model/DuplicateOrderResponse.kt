/*
 * Holds one message string that Gson fills from the "message" JSON key, and moves it through an
 * Android Parcel as that single string.
 */
package br.com.qualanix.qualanix.ui.orders.detail.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DuplicateOrderResponse(
    @SerializedName("message")
    val message : String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DuplicateOrderResponse> {
        override fun createFromParcel(parcel: Parcel): DuplicateOrderResponse {
            // A null string read back throws NullPointerException at the !!, because message is
            // non-null.
            return DuplicateOrderResponse(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DuplicateOrderResponse?> {
            return arrayOfNulls(size)
        }
    }
}
