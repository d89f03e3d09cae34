package br.com.qualanix.boarding.features.basic_information.presentation.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import event.Event
import model.Address
import model.DateRange

/**
 * The basic information of a boarding search: the address and the period.
 */
abstract class AddressListViewModel : ViewModel() {

    abstract fun address(): LiveData<Address>

    abstract fun addressDetails(): LiveData<DateRange>

    /**
     * The period confirmed by continuing, for the host selection.
     */
    abstract val period: LiveData<Event<DateRange>>

    abstract fun selectAddress(address: Address)

    abstract fun selectRange(formattedDate: String, dateFrom: String, dateTo: String)

    abstract fun selectDay(formattedDate: String, date: String)

    abstract fun onContinue()
}
