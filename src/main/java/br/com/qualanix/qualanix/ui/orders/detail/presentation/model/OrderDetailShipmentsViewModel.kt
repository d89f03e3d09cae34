/*
 * Holds one shipment of an order detail screen: its text fields, a live-tracking flag, nested
 * severity, timeline, manifest and shop-address models, and lets the whole tree be passed through
 * an Android Parcel. The Builder collects every field except the shop address, which is supplied
 * only when build is called. Parcelling writes fields in declaration order, and the private Parcel
 * constructor reads them back in that same order. Each nested model is delegated to its own
 * writeToParcel on the way out and to its own CREATOR on the way back.
 */
package br.com.qualanix.qualanix.ui.orders.detail.presentation.model

import android.os.Parcel
import android.os.Parcelable
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutShopAddressModel

data class OrderDetailShipmentsViewModel(
    val state: String?,
    val number: String?,
    val status: String?,
    val deliveryMessage: String?,
    val trackingUrl: String?,
    val liveTrackable: Boolean,
    val carrier: String?,
    val shipmentSeverity: OrderDetailShipmentSeverityViewModel?,
    val timeline: OrderDetailTimelineViewModel?,
    val manifest: List<OrderDetailManifestViewModel>?,
    val shopAddress: CheckoutShopAddressModel?
) : Parcelable {

    /**
     * Every field starts as null, and liveTrackable starts as false, so a setter that is never
     * called leaves that default in the built model; setters return the builder so calls can be
     * chained.
     */
    class Builder {
        private var state: String? = null
        private var number: String? = null
        private var status: String? = null
        private var deliveryMessage: String? = null
        private var trackingUrl: String? = null
        private var liveTrackable: Boolean = false
        private var carrier: String? = null
        private var shipmentSeverity: OrderDetailShipmentSeverityViewModel? = null
        private var timeline: OrderDetailTimelineViewModel? = null
        private var manifest: List<OrderDetailManifestViewModel>? = null

        fun setState(state: String?) = apply { this.state = state }
        fun setNumber(number: String?) = apply { this.number = number }
        fun setStatus(status: String?) = apply { this.status = status }
        fun setDeliveryMessage(deliveryMessage: String?) = apply { this.deliveryMessage = deliveryMessage }
        fun setTrackingUrl(trackingUrl: String?) = apply { this.trackingUrl = trackingUrl }
        fun setLiveTrackable(liveTrackable: Boolean) = apply { this.liveTrackable = liveTrackable }
        fun setCarrier(carrier: String?) = apply { this.carrier = carrier }
        fun setShipmentSeverity(shipmentSeverity: OrderDetailShipmentSeverityViewModel?) = apply {
            this.shipmentSeverity = shipmentSeverity
        }

        fun setTimeline(timeline: OrderDetailTimelineViewModel?) = apply { this.timeline = timeline }
        fun setManifest(manifest: List<OrderDetailManifestViewModel>?) = apply { this.manifest = manifest }

        /**
         * The shop address is an argument here rather than builder state, so each call can attach
         * a different address to the same collected values and returns a new instance.
         */
        fun build(shopAddress: CheckoutShopAddressModel?) =
            OrderDetailShipmentsViewModel(
                state, number, status, deliveryMessage,
                trackingUrl, liveTrackable, carrier,
                shipmentSeverity, timeline, manifest, shopAddress
            )
    }

    override fun describeContents() = 0
    /**
     * The sequence of writes here is the wire format: the private constructor below must read the
     * same values in the same order, or every later field will be read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(state)
        parcel.writeString(number)
        parcel.writeString(status)
        parcel.writeString(deliveryMessage)
        parcel.writeString(trackingUrl)
        // A Boolean is stored as an int, so true becomes 1 and is restored by readInt() != 0.
        parcel.writeInt(if (liveTrackable) 1 else 0)
        parcel.writeString(carrier)

        // Nullable nested models get a presence int first: 0 means null and nothing follows, while
        // 1 is followed by the object's own written fields.
        shipmentSeverity.let {
            if (shipmentSeverity == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it?.writeToParcel(parcel, flags)
            }
        }

        timeline.let {
            if (timeline == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it?.writeToParcel(parcel, flags)
            }
        }

        // The manifest adds a count after the presence flag; for example, a two-item list writes
        // 1, 2 and then both items, an empty list writes 1 and 0, and null writes only 0.
        manifest.let {
            if (manifest == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it!!.size)
                it.forEach { item -> item.writeToParcel(parcel, flags) }
            }
        }

        shopAddress.let {
            if (shopAddress == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it?.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Android reaches this constructor through CREATOR; each nested read first consumes the
     * presence int, then hands the same parcel to the nested model's CREATOR.
     */
    private constructor(parcel: Parcel) : this(
        state = parcel.readString(),
        number = parcel.readString(),
        status = parcel.readString(),
        deliveryMessage = parcel.readString(),
        trackingUrl = parcel.readString(),
        liveTrackable = parcel.readInt() != 0,
        carrier = parcel.readString(),
        shipmentSeverity = parcel.run {
            if (readInt() != 0) OrderDetailShipmentSeverityViewModel.CREATOR.createFromParcel(this@run) else null
        },
        timeline = parcel.run {
            if (readInt() != 0) OrderDetailTimelineViewModel.CREATOR.createFromParcel(this@run) else null
        },
        manifest = parcel.run {
            // The size must be read before any item so the loop knows how many item payloads
            // follow, and the ArrayList is created with that capacity.
            if (readInt() != 0) {
                val size = readInt()
                ArrayList<OrderDetailManifestViewModel>(size).apply {
                    for (i in 0 until size) { add(OrderDetailManifestViewModel.CREATOR.createFromParcel(this@run)) }
                }
            } else {
                null
            }
        },
        shopAddress = parcel.run {
            if (readInt() != 0) CheckoutShopAddressModel.CREATOR.createFromParcel(this@run) else null
        }
    )

    companion object {
        // @JvmField exposes CREATOR as a plain static field, which is where the Android Parcelable
        // mechanism looks for it when recreating instances.
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderDetailShipmentsViewModel> {
            override fun createFromParcel(parcel: Parcel) = OrderDetailShipmentsViewModel(parcel)
            override fun newArray(size: Int) = arrayOfNulls<OrderDetailShipmentsViewModel>(size)
        }
    }
}
