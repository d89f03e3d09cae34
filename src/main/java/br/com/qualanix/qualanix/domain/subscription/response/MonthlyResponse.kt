/*
 * Carries a monthly subscription's frequency and start options together with a label and
 * maxUnitValue, and parcels them for passing between Android components. Each list is flattened as
 * a count followed by its elements, and CREATOR rebuilds the lists by reading that count first, so
 * the read and write sequences have to stay in the same order.
 */
package br.com.qualanix.qualanix.domain.subscription.response

import android.os.Parcel
import android.os.Parcelable

class MonthlyResponse(
        @field:Json.JsonField("frequency_options")
        val frequencyOptions: List<FrequencyOptionResponse>,
        @field:Json.JsonField("initiate_options")
        val initiateOptions: List<InitiateOptionResponse>,
        @field:Json.JsonField("label")
        val label: String,
        @field:Json.JsonField("max_unit_value")
        val maxUnitValue: Int
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MonthlyResponse> = object: Parcelable.Creator<MonthlyResponse> {
            override fun createFromParcel(parcel: Parcel): MonthlyResponse {
                // Reads the size written by writeToParcel, then that many elements; for a count of
                // 2 it calls FrequencyOptionResponse.CREATOR twice before moving on to the
                // initiate options. A count of 0 yields an empty list.
                return MonthlyResponse(arrayListOf<FrequencyOptionResponse>().apply {
                    val frequencyOptionsSize = parcel.readInt()
                    for (i in 0 until frequencyOptionsSize) {
                        add(FrequencyOptionResponse.CREATOR.createFromParcel(parcel))
                    }
                },
                        arrayListOf<InitiateOptionResponse>().apply {
                            val initiateOptionsSize = parcel.readInt()
                            for (i in 0 until initiateOptionsSize) {
                                add(InitiateOptionResponse.CREATOR.createFromParcel(parcel))
                            }
                        },
                        parcel.readString()!!,
                        parcel.readInt())
            }

            override fun newArray(size: Int): Array<MonthlyResponse?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size prefix is what tells the reader where this list ends and initiateOptions
        // begins.
        dest.writeInt(frequencyOptions.size)
        for (frequencyOption in frequencyOptions) {
            frequencyOption.writeToParcel(dest, flags)
        }
        dest.writeInt(initiateOptions.size)
        for (initiateOption in initiateOptions) {
            initiateOption.writeToParcel(dest, flags)
        }
        dest.writeString(label)
        dest.writeInt(maxUnitValue)
    }
}
