package br.com.qualanix.qualanix.refactor.domain.model.checkout

import Nc.c_2

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class CheckoutShopAddressModel constructor(
    @c_2("name") val name: String,
    @c_2("short_address") val shortAddress: String,
    @c_2("full_address") val fullAddress: String,
    @c_2("pickup_time") val pickupTime: String,
    @c_2("lat") val latitude: Double,
    @c_2("lng") val longitude: Double
): Serializable, Parcelable {
    /**
     * Reads four strings, then latitude and longitude as doubles, matching writeToParcel. The !!
     * throws if a null string is found.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble()
    ) {
    }

    /**
     * Nothing marks the end of this record, so an enclosing parcel continues right after
     * longitude.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(shortAddress)
        parcel.writeString(fullAddress)
        parcel.writeString(pickupTime)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckoutShopAddressModel> {
        override fun createFromParcel(parcel: Parcel): CheckoutShopAddressModel {
            return CheckoutShopAddressModel(parcel)
        }

        override fun newArray(size: Int): Array<CheckoutShopAddressModel?> {
            return arrayOfNulls(size)
        }
    }
}
