/*
 * Gathers the display values of one payment (installment count and amount, card source, type,
 * amount text, billet code, URL, pix code and a text template) and carries them across Android
 * components as a Parcelable. PaymentViewModelBuilder fills these through chained setters, and
 * build() passes them to the constructor in declaration order. writeToParcel flattens the two
 * nested objects inline behind a 0/1 presence flag. createFromParcel reads every value back in
 * exactly that sequence, so the two methods must change together.
 */
package br.com.qualanix.qualanix.ui.orders.detail.presentation.model

import android.os.Parcel
import android.os.Parcelable
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPaymentTextTemplateResponse

data class OrderDetailPaymentViewModel(
    val installments: Int,
    val installmentAmount: String?,
    val paymentSource: OrderDetailPaymentSourceViewModel?,
    val type: String?,
    val displayAmount: String?,
    val billetCode: String?,
    val url: String?,
    val pixCode: String?,
    val textTemplate: CheckoutPaymentTextTemplateResponse?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(installments)
        parcel.writeString(installmentAmount)
        // A null paymentSource writes only 0; otherwise it writes 1 followed by the source's own
        // three strings, which the reader consumes only when it sees the 1.
        if (paymentSource == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentSource.writeToParcel(parcel, flags)
        }
        parcel.writeString(type)
        parcel.writeString(displayAmount)
        parcel.writeString(billetCode)
        parcel.writeString(url)
        parcel.writeString(pixCode)

        // textTemplate uses the same presence-flag scheme and is written last, so it is read last;
        // its content comes from CheckoutPaymentTextTemplateResponse.writeToParcel.
        if (textTemplate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            textTemplate.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderDetailPaymentViewModel> {
        /**
         * Example: with installments 3 and no payment source, the parcel begins 3, the amount
         * string, then 0, followed directly by the type string. The takeIf turns the 0 into null
         * and skips the nested read.
         */
        override fun createFromParcel(parcel: Parcel): OrderDetailPaymentViewModel {
            // Nested parcelables are preceded by a presence flag (0 = null)
            return OrderDetailPaymentViewModel(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { OrderDetailPaymentSourceViewModel.CREATOR.createFromParcel(
                    parcel
                ) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { CheckoutPaymentTextTemplateResponse.CREATOR.createFromParcel(
                    parcel
                ) }
            )
        }

        override fun newArray(size: Int): Array<OrderDetailPaymentViewModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Unset fields stay at 0 or null. The declaration order here (url before billetCode) does not
     * matter, because build() passes values in the constructor's order.
     */
    class PaymentViewModelBuilder {
        private var installments: Int = 0
        private var installmentAmount: String? = null
        private var paymentSource: OrderDetailPaymentSourceViewModel? = null
        private var type: String? = null
        private var displayAmount: String? = null
        private var url: String? = null
        private var billetCode: String? = null
        private var pixCode: String? = null
        private var textTemplate: CheckoutPaymentTextTemplateResponse? = null

        fun setInstallments(installments: Int): PaymentViewModelBuilder {
            this.installments = installments
            return this
        }

        fun setInstallmentAmount(installmentAmount: String?): PaymentViewModelBuilder {
            this.installmentAmount = installmentAmount
            return this
        }

        fun setPaymentSource(paymentSource: OrderDetailPaymentSourceViewModel?): PaymentViewModelBuilder {
            this.paymentSource = paymentSource
            return this
        }

        fun setType(type: String?): PaymentViewModelBuilder {
            this.type = type
            return this
        }

        fun setDisplayAmount(displayAmount: String?): PaymentViewModelBuilder {
            this.displayAmount = displayAmount
            return this
        }

        /**
         * Unlike the other setters, this one takes a non-null String, although both the stored
         * field and the view model field are nullable.
         */
        fun setBilletCode(billetCode: String): PaymentViewModelBuilder {
            this.billetCode = billetCode
            return this
        }

        fun setUrl(url: String?): PaymentViewModelBuilder {
            this.url = url
            return this
        }

        fun setPixCode(pixCode: String?): PaymentViewModelBuilder {
            this.pixCode = pixCode
            return this
        }

        fun setTextTemplate(textTemplate: CheckoutPaymentTextTemplateResponse?): PaymentViewModelBuilder {
            this.textTemplate = textTemplate
            return this
        }

        fun build(): OrderDetailPaymentViewModel {
            return OrderDetailPaymentViewModel(
                installments,
                installmentAmount,
                paymentSource,
                type,
                displayAmount,
                billetCode,
                url,
                pixCode,
                textTemplate
            )
        }
    }
}
