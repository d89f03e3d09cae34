/*
 * Holds one autocomplete suggestion, a title and a url read from JSON, and parcels it as two
 * strings, title first; the Parcel constructor reads them back in that order.
 */
package br.com.qualanix.qualanix.domain.pet.model.perfil

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class PetAutocompleteSuggestions (
    @SerializedName("title")
    private val title: String,
    @SerializedName("url")
    private val url: String
): Parcelable {
  /**
   * The non-null assertions throw if a string reads back as null. writeToParcel writes only the
   * non-null fields, so a parcel it produced supplies both.
   */
  constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readString()!!) {
  }

  fun getTitleText(): String {
        return title
    }

    fun getUrlText(): String {
        return url
    }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(title)
    parcel.writeString(url)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<PetAutocompleteSuggestions> {
    override fun createFromParcel(parcel: Parcel): PetAutocompleteSuggestions {
      return PetAutocompleteSuggestions(parcel)
    }

    override fun newArray(size: Int): Array<PetAutocompleteSuggestions?> {
      return arrayOfNulls(size)
    }
  }
}
