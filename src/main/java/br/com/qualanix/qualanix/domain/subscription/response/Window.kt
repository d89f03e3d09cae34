/*
 * Holds a window's display and raw start and end strings, appointments, label and regularity as
 * read by Gson, and makes it Parcelable: writeToParcel flattens the fields in a fixed order,
 * WindowCreator behind CREATOR reads them back in that order, and the nullable list and Boolean
 * get a leading 0 or 1 flag so null survives.
 */
package br.com.qualanix.qualanix.domain.subscription.response

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Window(
    @field:SerializedName("display_end_at")
    val displayEndAt: String? = null,
    @field:SerializedName("display_start_at")
    val displayStartAt: String? = null,
    @field:SerializedName("end_at")
    val endAt: String? = null,
    @field:SerializedName("start_at")
    val startAt: String? = null,
    @field:SerializedName("appointments")
    val appointments: List<Appointment>? = null,
    @field:SerializedName("is_empty")
    val isEmpty: Boolean? = null,
    @field:SerializedName("label")
    val label: String? = null,
    @field:SerializedName("regularity")
    val regularity: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads in exactly this order, so changing one side alone shifts every later
     * read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayEndAt)
        dest.writeString(displayStartAt)
        dest.writeString(endAt)
        dest.writeString(startAt)
        // Null writes 0; otherwise 1, the size, then each appointment, so two items give 1, 2 and
        // both records, while an empty list gives 1, 0 and reads back empty, not null.
        if (appointments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(appointments.size)
            for (value in appointments) {
                value.writeToParcel(dest, flags)
            }
        }
        if (isEmpty == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // With the flag, null is 0, true is 1, 1 and false is 1, 0.
            dest.writeInt(if (isEmpty) 1 else 0)
        }
        dest.writeString(label)
        dest.writeString(regularity)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Window> = WindowCreator()
    }

    class WindowCreator : Parcelable.Creator<Window> {
        override fun createFromParcel(parcel: Parcel): Window {
            val tmpDisplayEndAt: String? = parcel.readString()
            val tmpDisplayStartAt: String? = parcel.readString()
            val tmpEndAt: String? = parcel.readString()
            val tmpStartAt: String? = parcel.readString()
            val tmpAppointments: ArrayList<Appointment>?
            if (parcel.readInt() == 0) {
                tmpAppointments = null
            } else {
                val size = parcel.readInt()
                tmpAppointments = ArrayList(size)
                for (count in 0 until size) {
                    // Each Appointment.CREATOR call reads from the shared parcel position, so it
                    // must consume exactly what Appointment.writeToParcel wrote.
                    tmpAppointments.add(Appointment.CREATOR.createFromParcel(parcel))
                }
            }

            val tmpIsEmpty: Boolean?
            if (parcel.readInt() == 0) {
                tmpIsEmpty = null
            } else {
                tmpIsEmpty = parcel.readInt() != 0
            }
            val tmpLabel: String? = parcel.readString()
            val tmpRegularity: String? = parcel.readString()
            return Window(
                tmpDisplayEndAt,
                tmpDisplayStartAt,
                tmpEndAt,
                tmpStartAt,
                tmpAppointments,
                tmpIsEmpty,
                tmpLabel,
                tmpRegularity
            )
        }

        override fun newArray(size: Int): Array<Window?> {
            return arrayOfNulls(size)
        }
    }
}
