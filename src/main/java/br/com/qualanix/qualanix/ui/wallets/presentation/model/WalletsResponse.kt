/*
 * Holds the wallet total and its list of events as parsed from JSON, and parcels both. Each
 * nullable field is written after a 0 or 1 presence flag. The events are written inline through
 * WalletEventsResponse.writeToParcel and read back with WalletEventsResponse.CREATOR, so this
 * format depends on that class's field order.
 */
package br.com.qualanix.qualanix.ui.wallets.presentation.model

import Json.JsonField
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

/** Response */
class WalletsResponse(
    @field:JsonField("total") val total: Double?,
    @field:JsonField("wallet_events") val walletEvents: List<WalletEventsResponse>?
) : Parcelable {

    /** Write to Parcel */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // Presence flag followed by the value
        if (total == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(total)
        }
        // Presence flag, then size and each event
        if (walletEvents == null) {
            // A null list writes only the 0 flag, while an empty list writes 1 and then a size of
            // 0, so null and empty stay distinct after a round trip.
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(walletEvents.size)
            // The events carry no class tag of their own, so the reader must decode them as
            // WalletEventsResponse.
            walletEvents.forEach { it.writeToParcel(this, flags) }
        }
    }

    /** Describe Contents */
    override fun describeContents() = 0

    /** Companion */
    companion object CREATOR : Parcelable.Creator<WalletsResponse> {

        /** Create from Parcel */
        override fun createFromParcel(parcel: Parcel) = WalletsResponse(
            total = if (parcel.readInt() == 0) null else parcel.readDouble(),
            walletEvents = if (parcel.readInt() == 0) null else {
                // This count decides how many events are decoded one after another, and it also
                // presizes the list.
                val size = parcel.readInt()
                ArrayList<WalletEventsResponse>(size).apply {
                    repeat(size) { add(WalletEventsResponse.CREATOR.createFromParcel(parcel)) }
                }
            }
        )

        /** New Array */
        override fun newArray(size: Int) = arrayOfNulls<WalletsResponse?>(size)
    }
}
