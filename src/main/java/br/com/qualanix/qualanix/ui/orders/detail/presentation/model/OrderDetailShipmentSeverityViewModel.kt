/*
 * Keeps a message, a detail text and an integer level for display. It sends them through an
 * Android Parcel as string, string, int and reads them back in the same order.
 * ShipmentSeverityViewModelBuilder collects the three values with chained setters, and build()
 * creates the instance.
 */
package br.com.qualanix.qualanix.ui.orders.detail.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class OrderDetailShipmentSeverityViewModel(
    val message: String?,
    val detail: String?,
    val level: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(detail)
        // level is written last, so createFromParcel must read it last or the int would be taken
        // from the wrong position.
        parcel.writeInt(level)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderDetailShipmentSeverityViewModel> {
        override fun createFromParcel(parcel: Parcel): OrderDetailShipmentSeverityViewModel {
            return OrderDetailShipmentSeverityViewModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OrderDetailShipmentSeverityViewModel?> {
            return arrayOfNulls(size)
        }
    }

    class ShipmentSeverityViewModelBuilder {
        private var message: String? = null
        private var detail: String? = null
        /**
         * Without setLevel, build() yields level 0; message and detail default to null.
         */
        private var level: Int = 0

        fun setMessage(message: String?): ShipmentSeverityViewModelBuilder {
            this.message = message
            return this
        }

        fun setDetail(detail: String?): ShipmentSeverityViewModelBuilder {
            this.detail = detail
            return this
        }

        fun setLevel(level: Int): ShipmentSeverityViewModelBuilder {
            this.level = level
            return this
        }

        fun build(): OrderDetailShipmentSeverityViewModel {
            return OrderDetailShipmentSeverityViewModel(
                message,
                detail,
                level
            )
        }

    }
}
