/*
 * Describes one menu entry with an optional icon, tag, deeplink and nested children, and carries
 * it through a Parcel. writeToParcel and the Parcel constructor must handle the seven fields in
 * the same order. Children are written with writeParcelable, which stores each child's class name
 * so that mixed ItemViewObject subtypes can be rebuilt.
 */
package br.com.qualanix.menu.presentation.view_objects

import android.os.Parcel
import android.os.Parcelable

data class NavigableItemViewObject(
    val icon: String?,
    val label: String,
    val tag: String?,
    val children: List<ItemViewObject>?,
    val deeplink: String?,
    val isLogoutItem: Boolean = false,
    val eventLabel: String
) : ItemViewObject {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        // A leading 0 marks a null list, otherwise the size and the items follow
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<ItemViewObject?>(size).apply {
                // readParcelable needs a class loader to resolve the stored class name of each
                // child, which may be a section, a carousel or a nested navigable item.
                repeat(size) { add(parcel.readParcelable(NavigableItemViewObject::class.java.classLoader)) }
            } as List<ItemViewObject>
        },
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(label)
        dest.writeString(tag)
        children.let {
            if (it == null)
                dest.writeInt(0)
            else {
                // Writes a flag of 1 and then the size, so an empty list, written as 1 then 0,
                // stays distinct from null, written as a lone 0.
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { child -> dest.writeParcelable(child, flags) }
            }
        }
        dest.writeString(deeplink)
        // The reader treats any nonzero int as true, so only 0 restores false.
        dest.writeInt(if (isLogoutItem) 1 else 0)
        dest.writeString(eventLabel)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavigableItemViewObject> = object : Parcelable.Creator<NavigableItemViewObject> {

            override fun createFromParcel(parcel: Parcel) = NavigableItemViewObject(parcel)

            override fun newArray(size: Int) = arrayOfNulls<NavigableItemViewObject>(size)
        }
    }
}
