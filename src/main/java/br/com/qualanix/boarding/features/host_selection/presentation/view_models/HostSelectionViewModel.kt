/*
 * Declares the host list screen's inputs and outputs: results arrive as events of
 * HostListViewState and loading as a Boolean. The search starts from onInitialSelection, whose
 * address and date range may both be null, grows through loadNextPage and changes through the
 * filter, address and date functions.
 */
package br.com.qualanix.boarding.features.host_selection.presentation.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import event.Event
import model.Address
import model.DateRange
import viewobject.FilterViewObject
import viewobject.HostListViewState

/**
 * The host list of a boarding search and its loading state.
 */
abstract class HostSelectionViewModel : ViewModel() {

    abstract fun getHostListResult(): LiveData<Event<HostListViewState>>

    abstract fun isLoading(): LiveData<Boolean>

    abstract fun onInitialSelection(address: Address?, dateRange: DateRange?)

    abstract fun loadNextPage()

    abstract fun hideLoading()

    abstract fun applyFilter(filterViewObject: FilterViewObject)

    abstract fun applyAddress(address: Address?)

    abstract fun applyDate(formattedDate: String, date: String)

    abstract fun applyDateRangeSelection(formattedDate: String, dateFrom: String, dateTo: String)
}
