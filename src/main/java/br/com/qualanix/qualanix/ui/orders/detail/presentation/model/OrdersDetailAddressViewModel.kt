/*
 * Holds the nullable parts of an order detail address (address, number, neighborhood, state name,
 * zip code) and moves them through an Android Parcel as five strings. writeToParcel and
 * CREATOR.createFromParcel depend on one shared field sequence. Builder offers chainable setters
 * that leave unset parts null.
 */
package br.com.qualanix.qualanix.ui.orders.detail.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class OrdersDetailAddressViewModel(
    val address: String?,
    val number: String?,
    val neighborhood: String?,
    val stateName: String?,
    val zipCode: String?
) : Parcelable {

    /**
     * This write order is the read contract: address, number, neighborhood, stateName, zipCode.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        dest.writeString(number)
        dest.writeString(neighborhood)
        dest.writeString(stateName)
        dest.writeString(zipCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrdersDetailAddressViewModel> =
            object : Parcelable.Creator<OrdersDetailAddressViewModel> {
                // Arguments are passed by position and all five are String?, so a reordering here
                // still compiles but puts each value into the wrong field.
                override fun createFromParcel(parcel: Parcel) =
                    OrdersDetailAddressViewModel(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )

                override fun newArray(size: Int) =
                    arrayOfNulls<OrdersDetailAddressViewModel?>(size)
            }
    }

    /**
     * Each setter returns the Builder itself through apply, so calls can be chained, and any field
     * never set reaches build as null.
     */
    class Builder {
        private var address: String? = null
        private var number: String? = null
        private var neighborhood: String? = null
        private var stateName: String? = null
        private var zipCode: String? = null

        fun address(address: String?) = apply { this.address = address }
        fun number(number: String?) = apply { this.number = number }
        fun neighborhood(neighborhood: String?) = apply { this.neighborhood = neighborhood }
        fun stateName(stateName: String?) = apply { this.stateName = stateName }
        fun zipCode(zipCode: String?) = apply { this.zipCode = zipCode }
        fun build() = OrdersDetailAddressViewModel(
            address = address,
            number = number,
            neighborhood = neighborhood,
            stateName = stateName,
            zipCode = zipCode
        )
    }
}
