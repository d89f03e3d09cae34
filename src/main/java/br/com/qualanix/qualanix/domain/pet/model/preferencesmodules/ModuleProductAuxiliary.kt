/*
 * Mutable parcelable holder for a product's display fields, a quantity, tags and a PetProduct;
 * every field is nullable and defaults to null, so an empty instance is valid.
 */
package br.com.qualanix.qualanix.domain.pet.model.preferencesmodules

import android.os.Parcelable
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetProduct
import kotlinx.parcelize.Parcelize

@Parcelize
class ModuleProductAuxiliary(
        var productId: String? = null,
        var productName: String? = null,
        var productBrand: String? = null,
        var productImageUrl: String? = null,
        var quantity: Int? = null,
        var petProduct: PetProduct? = null,
        var tags: List<String>? = null
) : Parcelable
