/*
 * Mutable parcelable holder that ties a module's product SKU and group slug, both required, to an
 * optional frequency and last dose action.
 */
package br.com.qualanix.qualanix.domain.pet.model.preferencesmodules

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ModuleFrequencyAndLastDoseAuxiliary(
    var moduleName: String? = null,
    var moduleSelectedProductSku: String,
    var moduleProductName: String? = null,
    var frequency: Int? = null,
    var moduleGroupSlug: String,
    var lastDoseAction: LastDoseAction? = null,
) : Parcelable
