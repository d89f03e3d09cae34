package br.com.qualanix.qualanix.ui.orders.list.presentation.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class OrderShipmentViewModel(

    /**
     * Order shipment number
     */
    val number: String?,

    /**
     * Order shipments status
     */
    val status: String?,

    /**
     * Order shipment state
     */
    val state: String?,

    /**
     * Order shipment delivery message
     */
    val deliveryMessage: String?,

    /**
     * Order shipment level
     */
    val level: Int,

    /**
     * Image list of order shipment
     */
    val urlImages: MutableList<String>?
) : Parcelable {

    override fun describeContents() = 0
    /**
     * The write order must match the argument order in createFromParcel: four strings, the level
     * int, then the string list. Reordering one side shifts every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(number)
        out.writeString(status)
        out.writeString(state)
        out.writeString(deliveryMessage)
        out.writeInt(level)
        // writeStringList records a null list as length -1, so createStringArrayList gives back
        // null rather than an empty list, and nullness survives the round trip.
        out.writeStringList(urlImages)
    }

    companion object {
        @JvmField
        val CREATOR: Creator<OrderShipmentViewModel> = object : Creator<OrderShipmentViewModel> {
            override fun createFromParcel(`in`: Parcel) = OrderShipmentViewModel(
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readInt(),
                `in`.createStringArrayList()
            )

            override fun newArray(size: Int) = arrayOfNulls<OrderShipmentViewModel>(size)
        }
    }

    /**
     * Builder class of [OrderShipmentViewModel]
     *
     * @property number Order shipment number
     * @property status Order shipments status
     * @property state Order shipment state
     * @property deliveryMessage Order shipment delivery message
     * @property level Order shipment level
     * @property urlImages Image list of order shipment
     */
    class OrderShipmentViewModelBuilder {
        private var number: String? = null
        private var status: String? = null
        private var state: String? = null
        private var deliveryMessage: String? = null
        /**
         * Level stays 0 when setLevel is never called; the string fields and urlImages stay null.
         */
        private var level: Int = 0
        private var urlImages: MutableList<String>? = null

        /**
         * Constructs a OrderShipmentViewModel instance from the builder
         */
        fun build() = OrderShipmentViewModel(number, status, state, deliveryMessage, level, urlImages)

        /**
         * Set the delivery message
         *
         * @param deliveryMessage Order shipment delivery message
         * @return this builder
         */
        fun setDeliveryMessage(deliveryMessage: String?) = apply { this.deliveryMessage = deliveryMessage }

        /**
         * Set the level
         *
         * @param level Order shipment level
         * @return this builder
         */
        fun setLevel(level: Int) = apply { this.level = level }

        /**
         * Set the number
         *
         * @param number Order shipment number
         * @return this builder
         */
        fun setNumber(number: String?) = apply { this.number = number }

        /**
         * Set the state
         *
         * @param state Order shipment state
         * @return this builder
         */
        fun setState(state: String?) = apply { this.state = state }

        /**
         * Set the status
         *
         * @param status Order shipments status
         * @return this builder
         */
        fun setStatus(status: String?) = apply { this.status = status }

        /**
         * Set the urlImages
         *
         * @param urlImages Image list of order shipment
         * @return this builder
         */
        fun setUrlImages(urlImages: MutableList<String>?) = apply { this.urlImages = urlImages }
    }
}
