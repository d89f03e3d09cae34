/*
 * Wraps a single event id for JSON mapping and carries it through a Parcel as one string.
 */
package br.com.qualanix.qualanix.domain.subscription.request

import Json.JsonField
import android.os.Parcel
import android.os.Parcelable

class Event(
    @field:JsonField("id") val id: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Event> {
            override fun createFromParcel(parcel: Parcel): Event {
                return Event(
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Event?> {
                return arrayOfNulls(size)
            }
        }
    }
}
