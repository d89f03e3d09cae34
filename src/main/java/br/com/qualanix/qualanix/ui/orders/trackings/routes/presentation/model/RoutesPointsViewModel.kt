/*
 * Carries one route point for the presentation layer, with the same nullable type, lat and lng as
 * the response model, and parcels it in the same layout: the type string, then a 0/1 presence flag
 * before each coordinate. Instances come from the constructor, from CREATOR reading a parcel, or
 * from Builder, whose setters can be chained before build.
 */
package br.com.qualanix.qualanix.ui.orders.trackings.routes.presentation.model

import android.os.Parcel
import android.os.Parcelable

class RoutesPointsViewModel(
    val type: String?,
    val lat: Double?,
    val lng: Double?
) : Parcelable {
    override fun describeContents() = 0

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
        val CREATOR = object : Parcelable.Creator<RoutesPointsViewModel> {

            override fun createFromParcel(parcel: Parcel): RoutesPointsViewModel {
                // Each flag read by readInt decides whether a double follows, and reading a double
                // after a 0 flag would shift every later field.
                with(parcel) {
                    return RoutesPointsViewModel(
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

            override fun newArray(size: Int) = arrayOfNulls<RoutesPointsViewModel?>(size)
        }
    }

    /**
     * Any field left unset is passed to the model as null, and each setter returns this builder
     * through apply so calls can be chained.
     */
    class Builder {
        private var type: String? = null
        private var lat: Double? = null
        private var lng: Double? = null

        /**
         * Each call creates a new instance from the current values, so one builder can produce
         * several points.
         */
        fun build(): RoutesPointsViewModel {
            return RoutesPointsViewModel(
                type,
                lat,
                lng
            )
        }

        fun setLat(lat: Double?) = apply { this.lat = lat }

        fun setLng(lng: Double?) = apply { this.lng = lng }

        fun setType(type: String?) = apply { this.type = type }
    }
}
