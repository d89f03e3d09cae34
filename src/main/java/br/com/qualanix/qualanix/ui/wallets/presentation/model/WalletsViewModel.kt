/*
 * Groups a title with its display-ready events and parcels them. events is never null: it is
 * written as a count followed by each event inline, and createFromParcel reads that count and
 * rebuilds exactly that many WalletEventsViewModel entries.
 */
package br.com.qualanix.qualanix.ui.wallets.presentation.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

/** View Model */
class WalletsViewModel(
    val title: String?,
    val events: List<WalletEventsViewModel>
) : Parcelable {

    /** Write to Parcel */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(title)
        // Because events is non-null, no presence flag is written. An empty list writes a size of
        // 0 and reads back as an empty list.
        writeInt(events.size)
        events.forEach { it.writeToParcel(this, flags) }
    }

    /** Describe Contents */
    override fun describeContents() = 0

    /** Companion */
    companion object CREATOR : Parcelable.Creator<WalletsViewModel> {

        /** Create from Parcel */
        override fun createFromParcel(parcel: Parcel) = WalletsViewModel(
            title = parcel.readString(),
            events = parcel.readInt().let { size ->
                ArrayList<WalletEventsViewModel>(size).apply {
                    // Each nested call reads exactly the six strings one event wrote, which leaves
                    // the parcel positioned at the start of the next event.
                    repeat(size) { add(WalletEventsViewModel.CREATOR.createFromParcel(parcel)) }
                }
            }
        )

        /** New Array */
        override fun newArray(size: Int) = arrayOfNulls<WalletsViewModel?>(size)
    }

    /** Builder */
    class Builder {

        /** Values */
        private var title: String? = null
        /**
         * Starts as an empty list, so build() without setEvents yields no events instead of null.
         * setEvents stores the list reference it is given.
         */
        private var events: List<WalletEventsViewModel> = ArrayList()

        /** Build */
        fun build() = WalletsViewModel(title, events)

        /** Set Title */
        fun setTitle(value: String?) = apply { title = value }

        /** Set Events */
        fun setEvents(value: List<WalletEventsViewModel>) = apply { events = value }
    }
}
