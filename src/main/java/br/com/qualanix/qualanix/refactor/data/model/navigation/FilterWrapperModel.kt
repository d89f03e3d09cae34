/*
 * Bundles filter and sort options into one Serializable value, so both can be passed together.
 */
package br.com.qualanix.qualanix.refactor.data.model.navigation

import br.com.qualanix.qualanix.core.navigator.filter.FilterModel
import br.com.qualanix.qualanix.core.navigator.filter.SortModel
import java.io.Serializable

data class FilterWrapperModel(
    val filters: List<FilterModel>,
    val sort: List<SortModel>
) : Serializable
