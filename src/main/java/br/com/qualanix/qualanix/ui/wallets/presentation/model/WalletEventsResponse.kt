/*
 * Holds one wallet event as parsed from JSON under the JsonField names, and writes itself to and
 * rebuilds itself from a Parcel. writeToParcel and createFromParcel must use the same field order:
 * createdAt, description, total, expiresAt, type, status.
 */
package br.com.qualanix.qualanix.ui.wallets.presentation.model

import Json.JsonField
import android.os.Parcel
import android.os.Parcelable

/** Response */
class WalletEventsResponse(
    @field:JsonField("created_at") val createdAt: String?,
    @field:JsonField("description") val description: String?,
    @field:JsonField("total") val total: Double?,
    @field:JsonField("expires_at") val expiresAt: String?,
    @field:JsonField("type") val type: String?,
    @field:JsonField("status") val status: String?
) : Parcelable {

    /** Write to Parcel */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // WalletsResponse writes these events inline and reads them back with this CREATOR, so a
        // change to this order also breaks that list's round trip.
        writeString(createdAt)
        writeString(description)
        // Presence flag followed by the value
        if (total == null) {
            // createFromParcel reads this int first and reads a double only when the int is
            // nonzero, so a null total comes back as null rather than 0.0.
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(total)
        }
        writeString(expiresAt)
        writeString(type)
        writeString(status)
    }

    /** Describe Contents */
    override fun describeContents() = 0

    /** Companion */
    companion object CREATOR : Parcelable.Creator<WalletEventsResponse> {

        /** Create from Parcel */
        override fun createFromParcel(parcel: Parcel) = WalletEventsResponse(
            createdAt = parcel.readString(),
            description = parcel.readString(),
            total = if (parcel.readInt() == 0) null else parcel.readDouble(),
            expiresAt = parcel.readString(),
            type = parcel.readString(),
            status = parcel.readString()
        )

        /** New Array */
        override fun newArray(size: Int) = arrayOfNulls<WalletEventsResponse?>(size)
    }
}
