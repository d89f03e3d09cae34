package br.com.qualanix.qualanix.ui.orders.list.presentation.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class OrdersViewModel(
    var number: String?,
    var statusColor: Int,
    var cancelationDue: String?,
    var shipments: MutableList<OrderShipmentViewModel>?
) : Parcelable {

    override fun describeContents() = 0
    /**
     * Fields go out in the order createFromParcel reads them: number, statusColor, cancelationDue,
     * then the shipments block.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(number)
        out.writeInt(statusColor)
        out.writeString(cancelationDue)
        // A marker int comes before the list: 0 for null, or 1 followed by the size and each
        // shipment inline. An empty list writes 1 then 0, so it reads back as empty, not null.
        if (shipments == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(shipments?.size!!)
            for (orderShipmentViewModel in shipments!!) {
                // Shipments are flattened with their own writeToParcel rather than
                // writeParcelable, so no class name is written and the reader must call
                // OrderShipmentViewModel.CREATOR directly.
                orderShipmentViewModel.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Creator<OrdersViewModel> = object : Creator<OrdersViewModel> {
            override fun createFromParcel(`in`: Parcel): OrdersViewModel {
                val number = `in`.readString()
                val statusColor = `in`.readInt()
                val cancelationDue = `in`.readString()
                var orderShipmentViewModelList: MutableList<OrderShipmentViewModel>? = null
                // Any nonzero marker means a list follows. The size then presizes the ArrayList,
                // and the loop reads exactly that many shipments in written order.
                if (`in`.readInt() != 0) {
                    val orderShipmentViewModelListSize = `in`.readInt()
                    orderShipmentViewModelList = ArrayList(orderShipmentViewModelListSize)

                    for (i in 0 until orderShipmentViewModelListSize) {
                        orderShipmentViewModelList.add(OrderShipmentViewModel.CREATOR.createFromParcel(`in`))
                    }
                }
                return OrdersViewModel(
                    number,
                    statusColor,
                    cancelationDue,
                    orderShipmentViewModelList
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<OrdersViewModel>(size)
        }
    }

    /**
     * Builder class of [OrdersViewModel]
     *
     * @property number Order number
     * @property statusColor Order status
     * @property cancelationDue Order cancelation due
     * @property shipments Order shipments field
     */
    class OrdersViewModelBuilder {
        private var number: String? = null
        /**
         * statusColor stays 0 when setStatusColor is not called.
         */
        private var statusColor: Int = 0
        private var cancelationDue: String? = null
        private var shipments: MutableList<OrderShipmentViewModel>? = null

        /**
         * Constructs a OrdersViewModel instance from the builder
         */
        fun build() = OrdersViewModel(number, statusColor, cancelationDue, shipments)

        /**
         * Set the cancelationDue
         *
         * @param cancelationDue Order cancelation due
         * @return this builder
         */
        fun setCancelationDue(cancelationDue: String?) = apply { this.cancelationDue = cancelationDue }

        /**
         * Set the number
         *
         * @param number Order number
         * @return this builder
         */
        fun setNumber(number: String?) = apply { this.number = number }

        /**
         * Set the shipments
         *
         * @param shipments Order shipments field
         * @return this builder
         */
        fun setShipments(shipments: MutableList<OrderShipmentViewModel>?) = apply {
            this.shipments = shipments
        }

        /**
         * Set the statusColor
         *
         * @param statusColor Order status
         * @return this builder
         */
        fun setStatusColor(statusColor: Int) = apply { this.statusColor = statusColor }
    }
}
