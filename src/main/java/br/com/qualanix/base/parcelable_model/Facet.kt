/*
 * A key paired with its string values, written into a Parcel field by field and rebuilt by CREATOR
 * in the same order.
 */
package br.com.qualanix.base.parcelable_model

import android.os.Parcel
import android.os.Parcelable

data class Facet(
    val key: String,
    val values: List<String>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeStringList(values)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Facet> {
        override fun createFromParcel(parcel: Parcel): Facet {
            // Reads the fields in the order writeToParcel wrote them, and throws here if either
            // one comes back null.
            return Facet(parcel.readString()!!, parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<Facet?> {
            return arrayOfNulls(size)
        }
    }
}
