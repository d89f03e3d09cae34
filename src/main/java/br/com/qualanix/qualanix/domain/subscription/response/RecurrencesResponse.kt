/*
 * Wraps the monthly recurrence taken from the "monthly" JSON field. It parcels by delegating
 * entirely to MonthlyResponse, and because monthly is non-null, no presence flag is written.
 */
package br.com.qualanix.qualanix.domain.subscription.response

import android.os.Parcel
import android.os.Parcelable
import json.JsonField

data class RecurrencesResponse(@field:JsonField("monthly") val monthly: MonthlyResponse) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        monthly.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecurrencesResponse> {
        override fun createFromParcel(parcel: Parcel): RecurrencesResponse {
            // This reads only what MonthlyResponse wrote, so the two classes' parcel formats must
            // stay in step.
            return RecurrencesResponse(MonthlyResponse.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<RecurrencesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
