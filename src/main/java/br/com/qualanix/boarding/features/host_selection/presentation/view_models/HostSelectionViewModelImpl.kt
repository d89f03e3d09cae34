/*
 * Keeps one shared HostSearchRequest that every selection method edits before fetching hosts
 * through GetHostListUseCase, then publishes each successful page to hostListLiveData. Address,
 * date and filter changes reset the page to 1, raise the loading flag and start a new request.
 * loadNextPage only advances the page. Each request cancels the job before it, so only the latest
 * search reaches handleResponse. Nothing here clears the loading flag after a response; the view
 * has to call hideLoading.
 */
package br.com.qualanix.boarding.features.host_selection.presentation.view_models

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import entity.HostList
import event.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mapper.ListFilterMapper
import model.Address
import model.DateRange
import model.HostSearchRequest
import domain.result.Result
import usecase.GetHostListUseCase
import viewobject.FilterViewObject
import viewobject.HostListViewState

class HostSelectionViewModelImpl(
    private val getHostListUseCase: GetHostListUseCase,
    private val listFilterMapper: ListFilterMapper
) : HostSelectionViewModel() {

    private val hostListLiveData = MutableLiveData<Event<HostListViewState>>()
    private val loadingLiveData = MutableLiveData<Boolean>()

    private var searchRequest = HostSearchRequest()
    private var hostListJob: Job? = null
    /**
     * Page of the request whose result is being handled, which decides whether the list starts
     * over.
     */
    private var responsePage = 1
    /**
     * Running total of hosts received since the last first page.
     */
    private var hostCount = 0

    override fun getHostListResult() = hostListLiveData
    override fun isLoading() = loadingLiveData

    override fun onInitialSelection(address: Address?, dateRange: DateRange?) {
        searchRequest.address = address
        searchRequest.dateRange = dateRange
        // A new initial selection drops any earlier filter so it does not narrow the new search.
        searchRequest.filter = null

        showLoading()
        resetAndRequestHostList()
    }

    override fun loadNextPage() {
        // The page is advanced without raising the loading flag, and hostCount keeps adding to the
        // current total.
        searchRequest.page += 1
        requestHostList()
    }

    override fun hideLoading() {
        loadingLiveData.value = false
    }

    override fun applyFilter(filterViewObject: FilterViewObject) {
        searchRequest.filter = listFilterMapper.map(filterViewObject)
        showLoading()
        resetAndRequestHostList()
    }

    override fun applyAddress(address: Address?) {
        searchRequest.address = address
        showLoading()
        resetAndRequestHostList()
    }

    override fun applyDate(formattedDate: String, date: String) {
        applyDateRange(DateRange(formattedDate, date, date))
        showLoading()
        resetAndRequestHostList()
    }

    override fun applyDateRangeSelection(formattedDate: String, dateFrom: String, dateTo: String) {
        applyDateRange(DateRange(formattedDate, dateFrom, dateTo))
        showLoading()
        resetAndRequestHostList()
    }

    /**
     * Sets the range and requests page 1 without touching the loading flag, unlike the apply
     * methods that call it.
     */
    fun applyDateRange(value: DateRange?) {
        searchRequest.dateRange = value
        resetAndRequestHostList()
    }

    /**
     * Requests the first page of the host list.
     */
    private fun resetAndRequestHostList() {
        searchRequest.page = 1
        requestHostList()
    }

    /**
     * Requests a list of hosts using the [GetHostListUseCase]
     */
    private fun requestHostList() {
        // Cancelling means a slower earlier response can never overwrite a newer search's result.
        hostListJob?.cancel()
        // The page is read before launching because searchRequest is shared, and a reset or
        // loadNextPage may change it while execute is suspended.
        val page = searchRequest.page
        hostListJob = viewModelScope.launch {
            val result: Result<HostList> = getHostListUseCase.execute(searchRequest)
            responsePage = page
            handleResponse(result)
        }
    }

    private fun publishHostList(hostList: HostList) {
        // The count is of every host listed so far: a first page starts it again.
        hostCount = (if (responsePage == 1) 0 else hostCount) + hostList.items.size
        // With pages of 20 then 15 hosts, totalItems reads "20" then "35". An address chosen by
        // the user takes priority over the location name the response carries.
        val viewState = HostListViewState(
            items = hostList.items,
            isFirstPage = responsePage == 1,
            address = searchRequest.address?.label ?: hostList.location.name,
            totalItems = hostCount.toString(),
            state = hostList.location.state,
            zipCode = hostList.location.zipCode
        )
        hostListLiveData.value = Event(viewState)
    }

    private fun onRequestError(message: String?) {
        // Request errors are currently ignored.
    }

    private fun handleResponse(result: Result<HostList>) {
        // On failure neither LiveData changes, so a raised loading flag stays true until
        // hideLoading is called.
        when (result) {
            is Result.Success -> publishHostList(result.value)
            is Result.Failure -> onRequestError(result.exception.message)
        }
    }

    private fun showLoading() {
        loadingLiveData.value = true
    }

}
