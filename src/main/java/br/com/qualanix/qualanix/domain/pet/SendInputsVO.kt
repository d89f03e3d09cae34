/*
 * Collects string inputs under keys in insertion order, turns them into a map, and can be
 * parceled.
 */
package br.com.qualanix.qualanix.domain.pet

import android.os.Parcel
import android.os.Parcelable

// keys and values are parallel lists: values[i] belongs to keys[i]
class SendInputsVO(
    private val keys: ArrayList<String> = arrayListOf(),
    private val values: ArrayList<String?> = arrayListOf()
) : Parcelable {

    /**
     * A key that is not present gives index -1, so the list access throws instead of returning
     * null.
     */
    fun getValue(key: String): String? = values[keys.indexOf(key)]

    fun removeLast() {
        if (keys.isNotEmpty()) {
            keys.removeAt(keys.lastIndex)
            values.removeAt(values.lastIndex)
        }
    }

    /**
     * Putting an existing key removes it and appends it at the end, so it becomes the entry that
     * removeLast drops next; the value is stored through toString.
     */
    fun put(key: String, value: Any?) {
        val indexOfKey = keys.indexOf(key)
        if (indexOfKey >= 0) {
            keys.removeAt(indexOfKey)
            values.removeAt(indexOfKey)
        }
        keys.add(key)
        values.add(value?.toString())
    }

    fun toMap(): Map<String, String?> = HashMap<String, String?>().apply {
        // These two entries go in first, so a stored key named channel or subchannel overwrites
        // them.
        put("channel", "Mobile")
        put("subchannel", "Android")
        val size = this@SendInputsVO.keys.size
        for (i in 0 until size) {
            put(this@SendInputsVO.keys[i], this@SendInputsVO.values[i])
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(keys)
        parcel.writeStringList(values)
    }

    companion object CREATOR : Parcelable.Creator<SendInputsVO> {
        override fun createFromParcel(parcel: Parcel): SendInputsVO = SendInputsVO(
            keys = parcel.createStringArrayList()!!,
            values = parcel.createStringArrayList()!!
        )

        override fun newArray(size: Int): Array<SendInputsVO?> = arrayOfNulls(size)
    }
}
