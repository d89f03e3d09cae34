/*
 * Describes a subscription profile with its address, contracts and optional payment, parsed by
 * Gson and Parcelable for Android. Most fields are non-null, so the Parcel constructor asserts
 * non-null on the required strings. The contract list is written as a count followed by each
 * contract's own parcel data, and the constructor rebuilds it with the parcelize creator for
 * Contract.
 */
package br.com.qualanix.qualanix.domain.subscription.response

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import br.com.qualanix.qualanix.domain.address.AddressResponse
import br.com.qualanix.qualanix.domain.subscription.repetvo.Contract

class ProfileResponse(
    @field:SerializedName("address")
    val address: AddressResponse,

    @field:SerializedName("address_id")
    val addressId: String,

    @field:SerializedName("contracts")
    val contracts: List<Contract>,

    @field:SerializedName("id")
    val profileId: Int,

    @field:SerializedName("payment")
    val payment: PaymentResponse? = null,

    @field:SerializedName("payment_id")
    val paymentId: String?,

    @field:SerializedName("public_id")
    val publicId: String
) : Parcelable {

    /**
     * addressId and publicId use !!, so reading a parcel in which either was written as null
     * throws a NullPointerException. paymentId stays nullable.
     */
    constructor(parcel: Parcel) : this(
            parcel.readSerializable() as AddressResponse,
            parcel.readString()!!,
            // Contract count followed by each contract
            List(parcel.readInt()) { parcelableCreator<Contract>().createFromParcel(parcel) },
            parcel.readInt(),
            if (parcel.readInt() == 0) null else PaymentResponse.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(address)
        parcel.writeString(addressId)
        // The size comes first so the constructor knows how many contracts to read. For two
        // contracts it writes 2, then each contract's fields in list order; an empty list writes
        // only 0.
        parcel.writeInt(contracts.size)
        for (contract in contracts) {
            contract.writeToParcel(parcel, flags)
        }
        parcel.writeInt(profileId)
        // 0 marks a missing payment, 1 a present one
        if (payment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payment.writeToParcel(parcel, flags)
        }
        parcel.writeString(paymentId)
        parcel.writeString(publicId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileResponse> {
        override fun createFromParcel(parcel: Parcel): ProfileResponse {
            return ProfileResponse(parcel)
        }

        override fun newArray(size: Int): Array<ProfileResponse?> {
            return arrayOfNulls(size)
        }
    }
}
