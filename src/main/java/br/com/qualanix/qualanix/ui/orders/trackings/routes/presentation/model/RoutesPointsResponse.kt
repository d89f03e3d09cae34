/*
 * Holds one route point decoded by Gson from the JSON keys type, lat and lng, and lets it travel
 * in a Parcel. writeToParcel and CREATOR use one shared field order, and an int flag comes before
 * each nullable number: 0 means null and 1 means present.
 */
package br.com.qualanix.qualanix.ui.orders.trackings.routes.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class RoutesPointsResponse(
    @SerializedName("type")
    val type: String?,
    @SerializedName("lat")
    val lat: Double?,
    @SerializedName("lng")
    val lng: Double?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * For type "A", lat null and lng 2.5, the parcel gets "A", 0, 1, 2.5, so no double is written
     * for a null lat.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(type)
            if (lat == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(lat)
            }
            if (lng == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(lng)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoutesPointsResponse> {

            override fun createFromParcel(parcel: Parcel): RoutesPointsResponse {
                // Kotlin evaluates the constructor arguments left to right, so the reads run in
                // the same order as the writes.
                with(parcel) {
                    return RoutesPointsResponse(
                        readString(),
                        if (readInt() == 0) {
                            null
                        } else {
                            readDouble()
                        },
                        if (readInt() == 0) {
                            null
                        } else {
                            readDouble()
                        }
                    )
                }
            }

            override fun newArray(size: Int) = arrayOfNulls<RoutesPointsResponse?>(size)
        }
    }
}
