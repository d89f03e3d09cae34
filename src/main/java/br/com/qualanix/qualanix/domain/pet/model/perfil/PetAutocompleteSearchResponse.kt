/*
 * Holds an autocomplete search reply that Gson fills from the "suggestions" and "products" keys,
 * and flattens it into an Android Parcel. writeToParcel writes the suggestions list and then the
 * products list. The Parcel constructor, reached through CREATOR.createFromParcel, reads them back
 * in that same order, so the two must change together.
 */
package br.com.qualanix.qualanix.domain.pet.model.perfil

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class PetAutocompleteSearchResponse (
    @SerializedName("suggestions")
    private val suggestions: List<PetAutocompleteSuggestions>?,
    @SerializedName("products")
    private val products: List<PetProduct>?
): Parcelable {
  /**
   * Each list is read as a flag, then (when the flag is nonzero) a size, then that many items. For
   * example, a stored 1, 2 yields a two-item list and a stored 0 yields null.
   */
  constructor(parcel: Parcel) : this(
      if (parcel.readInt() == 0) null else List(parcel.readInt()) { PetAutocompleteSuggestions.CREATOR.createFromParcel(parcel) },
      if (parcel.readInt() == 0) null else List(parcel.readInt()) { PetProduct.CREATOR.createFromParcel(parcel) }) {
  }

    fun getSuggestionList(): List<PetAutocompleteSuggestions>? {
         return suggestions
     }

    fun getProductList(): List<PetProduct>? {
        return products
    }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Each list is preceded by 0 (null) or 1 (present), then its size
    if (suggestions == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(suggestions.size)
      for (suggestion in suggestions) {
        suggestion.writeToParcel(parcel, flags)
      }
    }
    if (products == null) {
      parcel.writeInt(0)
      // Products is the last value, so returning here ends the record.
      return
    }
    parcel.writeInt(1)
    parcel.writeInt(products.size)
    for (product in products) {
      product.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<PetAutocompleteSearchResponse> {
    override fun createFromParcel(parcel: Parcel): PetAutocompleteSearchResponse {
      return PetAutocompleteSearchResponse(parcel)
    }

    override fun newArray(size: Int): Array<PetAutocompleteSearchResponse?> {
      return arrayOfNulls(size)
    }
  }
}
