/*
 * Filter inputs come in as key and selected pairs for the multi-choice groups, a Boolean for the
 * checkbox and a String for the price; loadFilters, clear and apply act on the filter as a whole.
 */
package br.com.qualanix.boarding.features.host_selection.presentation.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import event.Event
import viewobject.FilterViewObject

/**
 * The host filter being edited (filterState) and the filter applied to the host list (filter).
 */
abstract class FilterViewModel : ViewModel() {

    abstract val filterState: LiveData<FilterViewObject>

    abstract val filter: LiveData<Event<FilterViewObject>>

    abstract fun loadFilters()

    abstract fun clear()

    abstract fun apply()

    abstract fun setCheckboxFilter(checked: Boolean)

    abstract fun setHouseType(key: String, selected: Boolean)

    abstract fun setMedication(key: String, selected: Boolean)

    abstract fun setPetGender(key: String, selected: Boolean)

    abstract fun setPetSize(key: String, selected: Boolean)

    abstract fun setPrice(price: String)

    abstract fun setSpayed(key: String, selected: Boolean)
}
