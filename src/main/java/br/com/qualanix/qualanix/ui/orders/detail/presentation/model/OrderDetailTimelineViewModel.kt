/*
 * Carries an order timeline's image label, optional item list and optional alert across Android
 * Parcel boundaries. writeToParcel and CREATOR.createFromParcel must walk the fields in the same
 * sequence. They use int flags for absent nested values and hand item and alert encoding to those
 * types' own writeToParcel and CREATOR. Builder assembles instances field by field.
 */
package br.com.qualanix.qualanix.ui.orders.detail.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class OrderDetailTimelineViewModel(
    val imageLabel: String?,
    val items: List<OrderDetailTimelineItemsViewModel>?,
    val alert: OrderDetailTimelineAlertViewModel?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageLabel)
        // A leading 0 marks a null list and 1 a present one, so null and empty stay distinct: an
        // empty list writes 1 then size 0, while a two-item list writes 1, then 2, then both
        // items.
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(items.size)
            items.forEach { it.writeToParcel(dest, flags) }
        }
        if (alert == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            alert.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDetailTimelineViewModel> =
            object : Parcelable.Creator<OrderDetailTimelineViewModel> {
                override fun createFromParcel(parcel: Parcel): OrderDetailTimelineViewModel {
                    return OrderDetailTimelineViewModel(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else {
                            // The size read here tells how many nested items follow in the parcel,
                            // and it also sets the ArrayList's initial capacity.
                            val itemsSize = parcel.readInt()
                            ArrayList<OrderDetailTimelineItemsViewModel>(itemsSize).apply {
                                for (i in 0 until itemsSize) {
                                    add(OrderDetailTimelineItemsViewModel.CREATOR.createFromParcel(parcel))
                                }
                            }
                        },
                        if (parcel.readInt() != 0) OrderDetailTimelineAlertViewModel.CREATOR.createFromParcel(
                            parcel
                        ) else null
                    )
                }

                override fun newArray(size: Int): Array<OrderDetailTimelineViewModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Every field starts null, so any field left unset comes out as null in the built model.
     */
    class Builder {
        private var imageLabel: String? = null
        private var items: List<OrderDetailTimelineItemsViewModel>? = null
        private var alert: OrderDetailTimelineAlertViewModel? = null

        fun imageLabel(imageLabel: String?) = apply { this.imageLabel = imageLabel }
        fun items(items: List<OrderDetailTimelineItemsViewModel>?) =
            apply { this.items = items }

        fun alert(alert: OrderDetailTimelineAlertViewModel?) = apply { this.alert = alert }
        fun build(): OrderDetailTimelineViewModel {
            return OrderDetailTimelineViewModel(
                imageLabel = imageLabel,
                items = items,
                alert = alert
            )
        }
    }
}
