/*
 * Pairs a mutable list of events with a destination string for JSON mapping and Parcel transport.
 * The parcel holds the event count, each event's id string, then to, and createFromParcel reads
 * them back in that order.
 */
package br.com.qualanix.qualanix.domain.subscription.request

import Json.JsonField
import android.os.Parcel
import android.os.Parcelable

class MoveProductRequest(
    @field:JsonField("events") var events: MutableList<Event>,
    @field:JsonField("to") val to: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // No presence flag is written because events is non-null, so two events write 2
            // followed by two id strings.
            events.size.let {
                writeInt(it)
                for (i in 0 until it) {
                    events[i].writeToParcel(this, flags)
                }

            }

            writeString(to)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MoveProductRequest> {
            override fun createFromParcel(parcel: Parcel): MoveProductRequest {
                val size = parcel.readInt()
                val events = ArrayList<Event>(size)
                for (i in 0 until size) {
                    events.add(Event.CREATOR.createFromParcel(parcel))
                }
                // to is read only after all events, matching the write order, and !! throws if
                // that string is null.
                return MoveProductRequest(events, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<MoveProductRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
