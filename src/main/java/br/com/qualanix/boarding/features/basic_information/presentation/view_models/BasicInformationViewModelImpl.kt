/*
 * Holds the chosen address and period in LiveData and turns the current period into a period event
 * when the user continues. selectRange and selectDay write the same period holder, so the latest
 * call wins. Every write goes through LiveData's value setter, which must run on the main thread.
 */
package br.com.qualanix.boarding.features.basic_information.presentation.view_models

import androidx.lifecycle.MutableLiveData
import event.Event
import model.Address
import model.DateRange

class BasicInformationViewModelImpl : AddressListViewModel() {

    private val addressLiveData = MutableLiveData<Address>()
    private val dateRangeLiveData = MutableLiveData<DateRange>()

    override val period = MutableLiveData<Event<DateRange>>()

    override fun address() = addressLiveData

    override fun addressDetails() = dateRangeLiveData

    override fun selectAddress(address: Address) {
        addressLiveData.value = address
    }

    override fun selectRange(formattedDate: String, dateFrom: String, dateTo: String) {
        dateRangeLiveData.value = DateRange(formattedDate, dateFrom, dateTo)
    }

    override fun selectDay(formattedDate: String, date: String) {
        // A single day is a period that starts and ends on it.
        dateRangeLiveData.value = DateRange(formattedDate, date, date)
    }

    override fun onContinue() {
        // With no range or day chosen yet the value is null, so period is left as it was and no
        // event is sent.
        dateRangeLiveData.value?.let { period.value = Event(it) }
    }
}
