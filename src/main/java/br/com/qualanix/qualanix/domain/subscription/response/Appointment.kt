/*
 * Holds one appointment from a subscription response, filled by Gson through the JSON keys in the
 * SerializedName annotations, and lets it travel between Android components as a Parcelable.
 * writeToParcel flattens the fields in a fixed order, and the Parcel constructor reads them back
 * in that same order. CREATOR is the entry point Android calls to rebuild instances. Nested
 * consumables and experiment are handed to their own parcel code.
 */
package br.com.qualanix.qualanix.domain.subscription.response

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Appointment(
    @SerializedName("address_id")
    val addressId: String? = null,
    @SerializedName("consumables")
    val consumables: List<ConsumableResponse>? = null,
    @SerializedName("display_place_at")
    val displayPlace_at: String? = null,
    @SerializedName("display_realize_at")
    val displayRealizeAt: String? = null,
    @SerializedName("display_realize_at_day")
    val displayRealizeAtDay: String? = null,
    @SerializedName("display_realize_at_long")
    val displayRealizeAtLong: String? = null,
    @SerializedName("display_realize_at_month")
    val displayRealizeAtMonth: String? = null,
    @SerializedName("experiment")
    val experiment: Experiment? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("installments")
    val installments: Int? = null,
    @SerializedName("payment_id")
    val paymentId: String? = null,
    @SerializedName("place_at")
    val placeAt: String? = null,
    @SerializedName("realize_at")
    val realizeAt: String? = null
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<ConsumableResponse>(size).apply {
                // The list is read as a count followed by that many items from
                // ConsumableResponse's CREATOR, mirroring the write loop; a flag of 1 with count 0
                // gives an empty list, while a flag of 0 gives null.
                repeat(size) { add(ConsumableResponse.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Experiment.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Returns 0 because no field holds special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the Parcel constructor exactly, since parcels carry no field
     * names; adding or moving a field means changing both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressId)
        // The local copy allows a smart cast to non-null inside the else branch.
        val consumables = consumables
        if (consumables == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For two consumables this writes 1, then 2, then each item's own fields in list
            // order.
            parcel.writeInt(consumables.size)
            for (response in consumables) {
                response.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(displayPlace_at)
        parcel.writeString(displayRealizeAt)
        parcel.writeString(displayRealizeAtDay)
        parcel.writeString(displayRealizeAtLong)
        parcel.writeString(displayRealizeAtMonth)
        val experiment = experiment
        if (experiment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The experiment is written inline after flag 1, and the constructor reads it back
            // through Experiment.CREATOR.
            experiment.writeToParcel(parcel, flags)
        }
        parcel.writeString(id)
        val installments = installments
        if (installments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For 3 installments this writes 1 then 3; for null it writes only 0, and the reader
            // then skips the second read.
            parcel.writeInt(installments)
        }
        parcel.writeString(paymentId)
        parcel.writeString(placeAt)
        parcel.writeString(realizeAt)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable mechanism requires.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Appointment> {
            override fun createFromParcel(parcel: Parcel): Appointment {
                return Appointment(parcel)
            }

            override fun newArray(size: Int): Array<Appointment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
