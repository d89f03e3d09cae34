/*
 * Every setter builds a new filter from the one being edited with one field changed and posts it
 * to filterState, so observers see each edit. The applied filter stays untouched until apply
 * copies the edited filter into it and emits it as an event. All writes use LiveData's value
 * setter and so must happen on the main thread.
 */
package br.com.qualanix.boarding.features.host_selection.presentation.view_models

import androidx.lifecycle.MutableLiveData
import event.Event
import viewobject.FilterViewObject

/**
 * Edits a copy of the applied filter; apply publishes it, loadFilters starts the editing again from
 * the applied one, clear empties both.
 */
class HostSelectionStateImpl : FilterViewModel() {

    private var applied = FilterViewObject()

    override val filterState = MutableLiveData(applied)

    override val filter = MutableLiveData<Event<FilterViewObject>>()

    /**
     * Falls back to the applied filter when filterState holds null, so each setter always has a
     * base to copy from.
     */
    private val current get() = filterState.value ?: applied

    override fun loadFilters() {
        filterState.value = applied
    }

    override fun clear() {
        // No filter event is sent here; observers of filter keep the last applied filter until
        // apply runs again.
        applied = FilterViewObject()
        filterState.value = applied
    }

    override fun apply() {
        // Example: with nothing applied, setHouseType("x", true) then apply makes applied hold
        // houseTypes [x] and emits it; calling loadFilters instead would drop x.
        applied = current
        filter.value = Event(applied)
    }

    override fun setCheckboxFilter(checked: Boolean) {
        filterState.value = current.copy(flag = checked)
    }

    override fun setHouseType(key: String, selected: Boolean) {
        // Example: houseTypes [a] stays [a] after setHouseType("a", true), as plus then distinct
        // removes the repeat, and becomes [] after setHouseType("a", false).
        filterState.value = current.copy(houseTypes = current.houseTypes.toggle(key, selected))
    }

    override fun setMedication(key: String, selected: Boolean) {
        filterState.value = current.copy(medicationTypes = current.medicationTypes.toggle(key, selected))
    }

    override fun setPetGender(key: String, selected: Boolean) {
        filterState.value = current.copy(petGenders = current.petGenders.toggle(key, selected))
    }

    override fun setPetSize(key: String, selected: Boolean) {
        filterState.value = current.copy(petSizes = current.petSizes.toggle(key, selected))
    }

    override fun setPrice(price: String) {
        filterState.value = current.copy(price = price)
    }

    override fun setSpayed(key: String, selected: Boolean) {
        filterState.value = current.copy(spayedTypes = current.spayedTypes.toggle(key, selected))
    }

    // A key is listed once at most: selecting adds it, unselecting removes it.
    private fun List<String>.toggle(key: String, selected: Boolean) = if (selected) plus(key).distinct() else minus(key)
}
