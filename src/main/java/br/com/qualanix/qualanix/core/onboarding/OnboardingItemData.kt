/*
 * One onboarding page: an image source, a title and a description. OnboardingItemView displays it,
 * and it is parcelled as three strings inside OnboardingData.
 */
package br.com.qualanix.qualanix.core.onboarding

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class OnboardingItemData(
    @SerializedName("image") private val image: String,
    @SerializedName("title") private val title: String,
    @SerializedName("description") private val description: String
): Parcelable{

    fun getDescriptionText() = description

    fun getImageSource() = image

    fun getTitleText() = title

    override fun describeContents() = 0
    /**
     * The order image, title, description must match createFromParcel. No length is written, so
     * the enclosing parcel reads items back purely by position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        writeString(image)
        writeString(title)
        writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<OnboardingItemData> {
        /**
         * Every field is forced non-null, so a null string here throws.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            OnboardingItemData(
                image = readString()!!,
                title = readString()!!,
                description = readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<OnboardingItemData>(size)
    }
}
