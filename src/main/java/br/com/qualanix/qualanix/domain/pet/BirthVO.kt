/*
 * Holds year, month and day choices for a birth date as a Parcelable; years are plain strings,
 * while months and days are label/value pairs parceled through their own code.
 */
package br.com.qualanix.qualanix.domain.pet

import android.os.Parcel
import android.os.Parcelable

data class BirthVO(
    val years: List<String>,
    val months: List<BirthValueModel>,
    val days: List<BirthValueModel>
) : Parcelable {

    val yearList get() = years

    val monthList get() = months

    val dayList get() = days

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(years)
        // Writing the size before each list lets the reader rebuild it: two months give 2, then
        // label and value twice. Reads must follow this exact order.
        parcel.writeInt(months.size)
        months.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(days.size)
        days.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<BirthVO> {
        override fun createFromParcel(parcel: Parcel): BirthVO = BirthVO(
            years = parcel.createStringArrayList()!!,
            months = mutableListOf<BirthValueModel>().apply {
                repeat(parcel.readInt()) {
                    add(BirthValueModel.CREATOR.createFromParcel(parcel))
                }
            },
            days = mutableListOf<BirthValueModel>().apply {
                repeat(parcel.readInt()) {
                    add(BirthValueModel.CREATOR.createFromParcel(parcel))
                }
            }
        )

        override fun newArray(size: Int): Array<BirthVO?> = arrayOfNulls(size)
    }
}
