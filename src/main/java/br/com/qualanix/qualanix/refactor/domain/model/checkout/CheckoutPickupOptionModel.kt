/*
 * Subclass of CheckoutDeliveryItemModel whose only own data is the shop address. As a Parcelable
 * it writes nothing but that address, delegating to CheckoutShopAddressModel, and its Parcel
 * constructor rebuilds the address through that class's CREATOR, so both directions depend on the
 * address class keeping its read and write orders equal.
 */
package br.com.qualanix.qualanix.refactor.domain.model.checkout

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class CheckoutPickupOptionModel constructor(
    @SerializedName("shop_address") val shopAddress: CheckoutShopAddressModel
): CheckoutDeliveryItemModel(), Serializable, Parcelable {
    constructor(parcel: Parcel) : this(
        CheckoutShopAddressModel.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        shopAddress.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckoutPickupOptionModel> {
        override fun createFromParcel(parcel: Parcel): CheckoutPickupOptionModel {
            return CheckoutPickupOptionModel(parcel)
        }

        override fun newArray(size: Int): Array<CheckoutPickupOptionModel?> {
            return arrayOfNulls(size)
        }
    }
}
