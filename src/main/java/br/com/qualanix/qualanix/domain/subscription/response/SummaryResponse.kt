/*
 * Holds an order summary that Gson fills from JSON through the serialized names, and writes it
 * into an Android Parcel so it can pass between components. writeToParcel emits the fields in a
 * fixed sequence, and CREATOR reads them back in that exact sequence, so the two must always
 * change together. Each nested gift and installment list is written as a count followed by each
 * element's own parcel form.
 */
package br.com.qualanix.qualanix.domain.subscription.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Most amounts come in pairs: a numeric value and a display string with its ready-made text. Only
 * displayEstimatedDeliveryDate is nullable, and it defaults to null when the constructor is called
 * without it. choosableGifts is a var, so the list can be replaced after construction.
 */
data class SummaryResponse(
        @SerializedName("credits_used") val creditsUsed: Double,
        @SerializedName("discount") val discount: Double,
        @SerializedName("discount_percent") val discountPercent: Float,
        @SerializedName("display_credits_used") val displayCreditsUsed: String,
        @SerializedName("display_discount") val displayDiscount: String,
        @SerializedName("display_discount_percent") val displayDiscountPercent: String,
        @SerializedName("display_shipping_cost") val displayShippingCost: String,
        @SerializedName("display_subtotal") val displaySubtotal: String,
        @SerializedName("display_subtotal_with_discount") val displaySubtotalWithDiscount: String,
        @SerializedName("display_total") val displayTotal: String,
        @SerializedName("display_total_with_credits") val displayTotalWithCredits: String,
        @SerializedName("shipping_cost") val shippingCost: Double,
        @SerializedName("subtotal") val subtotal: Double,
        @SerializedName("subtotal_with_discount") val subtotalWithDiscount: Double,
        @SerializedName("total") val total: Double,
        @SerializedName("total_with_credits") val totalWithCredits: Double,
        @SerializedName("choosable_gifts") var choosableGifts: List<ChoosableGiftList>,
        @SerializedName("possible_installments") val possibleInstallments: List<PossibleInstallment>,
        @SerializedName("display_estimated_delivery_date") val displayEstimatedDeliveryDate: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    // The write order is the wire format. Reordering any line here without the same change in
    // createFromParcel makes every later field read from the wrong bytes.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(creditsUsed)
        dest.writeDouble(discount)
        dest.writeFloat(discountPercent)
        dest.writeString(displayCreditsUsed)
        dest.writeString(displayDiscount)
        dest.writeString(displayDiscountPercent)
        dest.writeString(displayShippingCost)
        dest.writeString(displaySubtotal)
        dest.writeString(displaySubtotalWithDiscount)
        dest.writeString(displayTotal)
        dest.writeString(displayTotalWithCredits)
        dest.writeDouble(shippingCost)
        dest.writeDouble(subtotal)
        dest.writeDouble(subtotalWithDiscount)
        dest.writeDouble(total)
        dest.writeDouble(totalWithCredits)
        // The size prefix tells createFromParcel how many elements to read. For example, two gifts
        // write 2 and then two gift records, while an empty list writes only 0.
        dest.writeInt(choosableGifts.size)
        choosableGifts.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(possibleInstallments.size)
        possibleInstallments.forEach { it.writeToParcel(dest, flags) }
        // This field is written last and is nullable, so it is read back with a plain readString
        // and may come back null.
        dest.writeString(displayEstimatedDeliveryDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SummaryResponse> = object : Parcelable.Creator<SummaryResponse> {
            // The arguments follow the constructor's parameter order, which matches the write
            // order. The eight display strings are asserted non-null with !!, so a parcel holding
            // null in any of them throws a NullPointerException.
            override fun createFromParcel(parcel: Parcel): SummaryResponse = SummaryResponse(
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readFloat(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    ArrayList<ChoosableGiftList>().apply {
                        // readInt runs once, before repeat starts, and supplies the element count.
                        // Each element is then read by ChoosableGiftList.CREATOR with no marker
                        // between items.
                        repeat(parcel.readInt()) { add(ChoosableGiftList.CREATOR.createFromParcel(parcel)) }
                    },
                    ArrayList<PossibleInstallment>().apply {
                        repeat(parcel.readInt()) { add(PossibleInstallment.CREATOR.createFromParcel(parcel)) }
                    },
                    parcel.readString()
            )

            // Android calls this when it needs an array of this type, and every slot starts as
            // null.
            override fun newArray(size: Int): Array<SummaryResponse?> = arrayOfNulls(size)
        }
    }
}
