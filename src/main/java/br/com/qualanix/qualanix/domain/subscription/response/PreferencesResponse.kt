/*
 * Carries a subscription profile's delivery and payment preferences as parsed by Gson, and makes
 * them Parcelable for passing between Android components. The address is written as a
 * Serializable, the nested payment through its own Parcelable writer, and the rest as strings or
 * flagged ints. The Parcel constructor reads in exactly the order writeToParcel writes, and
 * CREATOR connects the two for the framework.
 */
package br.com.qualanix.qualanix.domain.subscription.response

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

import br.com.qualanix.qualanix.core.user.UserAddressModel

data class PreferencesResponse(
        @field:SerializedName("address")
        val address: UserAddressModel? = null,

        @field:SerializedName("address_id")
        val addressId: String? = null,

        @field:SerializedName("display_next_delivery_date")
        val displayNextDeliveryDate: String? = null,

        @field:SerializedName("next_delivery_date")
        val nextDeliveryDate: String? = null,

        @field:SerializedName("payment")
        val payment: PaymentResponse? = null,

        @field:SerializedName("payment_id")
        val paymentId: String? = null,

        @field:SerializedName("preferred_delivery_day")
        val preferredDeliveryDay: Int? = null,

        @field:SerializedName("profile_id")
        val profileId: Int? = null,

        @field:SerializedName("regularity_window")
        val regularityWindow: String? = null,

        @field:SerializedName("regularity_window_recommendation")
        val regularityWindowRecommendation: String? = null
) : Parcelable {

    /**
     * The address is cast back from readSerializable, so UserAddressModel has to be Serializable
     * to be written at all. A null address written by writeSerializable comes back through the
     * nullable cast as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readSerializable() as UserAddressModel?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else PaymentResponse.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(address)
        parcel.writeString(addressId)
        parcel.writeString(displayNextDeliveryDate)
        parcel.writeString(nextDeliveryDate)
        // Nullable values are preceded by 0 (null) or 1 (present)
        if (payment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The payment's fields are written inline in this same parcel. PaymentResponse.CREATOR
            // in the constructor must consume exactly what this call writes, or every later field
            // is read from the wrong position.
            payment.writeToParcel(parcel, flags)
        }
        parcel.writeString(paymentId)
        if (preferredDeliveryDay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(preferredDeliveryDay)
        }
        // profileId is flagged the same way as preferredDeliveryDay. The constructor tests the
        // flag with != 0 instead of == 0, which reads the same way: flag 1 then 42 gives profileId
        // 42, and flag 0 gives null.
        if (profileId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(profileId)
        }
        parcel.writeString(regularityWindow)
        parcel.writeString(regularityWindowRecommendation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PreferencesResponse> {
        override fun createFromParcel(parcel: Parcel): PreferencesResponse {
            return PreferencesResponse(parcel)
        }

        override fun newArray(size: Int): Array<PreferencesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
