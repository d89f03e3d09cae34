/*
 * Holds one onboarding sheet's texts, its storage key and its pages, which Gson fills from JSON by
 * the serialized names. Parcelable is done by hand: writeToParcel writes title, button and key,
 * then the item count followed by each item, and createFromParcel must read them back in exactly
 * that order.
 */
package br.com.qualanix.qualanix.core.onboarding

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class OnboardingData(
    @SerializedName("title") private val title: String,
    @SerializedName("button") private val button: String,
    @SerializedName("key") private val key: String,
    @SerializedName("items") private val items: List<OnboardingItemData>
): Parcelable{

    fun getTitleText() = title

    fun getButtonText() = button

    /**
     * OnboardingSheetController stores its shown flag under this key.
     */
    fun getKeyValue() = key

    fun getItemList() = items

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(button)
        writeString(key)
        // The count goes first so the reader knows how many items follow.
        writeInt(items.size)
        items.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<OnboardingData> {
        override fun createFromParcel(parcel: Parcel): OnboardingData = parcel.run {
            // Each !! throws if a null string was read, so every text must be present.
            OnboardingData(
                title = readString()!!,
                button = readString()!!,
                key = readString()!!,
                items = mutableListOf<OnboardingItemData>().apply {
                    repeat(readInt()) { add(OnboardingItemData.CREATOR.createFromParcel(this@run)) }
                }
            )

        }

        override fun newArray(size: Int): Array<OnboardingData?> {
            return arrayOfNulls(size)
        }
    }
}
