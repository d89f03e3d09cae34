/*
 * Shop address mapped by Gson from keys such as short_address, full_address, pickup_time, lat and
 * lng, and parceled as four strings followed by two doubles. The Parcel constructor reads in
 * exactly the write order, name, shortAddress, fullAddress, pickupTime, latitude, longitude, so
 * any field added or moved must change in both places together.
 */
package br.com.qualanix.qualanix.refactor.domain.model.checkout

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class CheckoutShopAddressModel constructor(
    @SerializedName("name") val name: String,
    @SerializedName("short_address") val shortAddress: String,
    @SerializedName("full_address") val fullAddress: String,
    @SerializedName("pickup_time") val pickupTime: String,
    @SerializedName("lat") val latitude: Double,
    @SerializedName("lng") val longitude: Double
): Serializable, Parcelable {
    /**
     * Each string read is forced non-null with !!, so a null written for any of the four strings
     * makes reading throw.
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
