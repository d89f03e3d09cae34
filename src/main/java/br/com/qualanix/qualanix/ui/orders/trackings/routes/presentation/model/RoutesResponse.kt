/*
 * Models the route tracking reply decoded by Gson from the keys update_in, finished, title,
 * subtitle and points, and carries it through a Parcel. writeToParcel writes the fields in a fixed
 * order that createFromParcel reads back in the same order. That order is the flagged update
 * interval, the flagged finished value, the two strings, and then a flagged, counted list whose
 * points RoutesPointsResponse writes inline itself.
 */
package br.com.qualanix.qualanix.ui.orders.trackings.routes.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RoutesResponse(
    @SerializedName("update_in")
    val updateIn: Int?,
    @SerializedName("finished")
    val finished: Boolean?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("points")
    val pointsResponse: List<RoutesPointsResponse>?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (updateIn == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(updateIn)
            }
            if (finished == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // finished becomes two ints, the presence flag and then 1 or 0, so false is
                // written as 1, 0 and null as a single 0.
                writeInt(if (finished) 1 else 0)
            }
            writeString(title)
            writeString(subtitle)
            if (pointsResponse == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The count goes before the points so the reader knows how many to rebuild, and an
                // empty list writes 1, 0 and reads back as an empty list, not null.
                writeInt(pointsResponse.size)
                pointsResponse.forEach {
                    // Points are written as bare fields with no class marker, so the reader must
                    // decode them directly with RoutesPointsResponse.CREATOR.
                    it.writeToParcel(dest, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoutesResponse> {

            override fun createFromParcel(parcel: Parcel): RoutesResponse {
                with(parcel) {
                    return RoutesResponse(
                        if (readInt() == 0) {
                            null
                        } else {
                            readInt()
                        },
                        if (readInt() == 0) {
                            null
                        } else
                            readInt() != 0,
                        readString(),
                        readString(),
                        if (readInt() == 0) {
                            null
                        } else {
                            val size = readInt()
                            with(
                                ArrayList<RoutesPointsResponse>(
                                    size
                                )
                            ) {
                                repeat(size) {
                                    this += RoutesPointsResponse.CREATOR.createFromParcel(
                                        parcel
                                    )
                                }
                                this
                            }
                        }
                    )
                }
            }

            override fun newArray(size: Int) = arrayOfNulls<RoutesResponse?>(size)
        }
    }
}
