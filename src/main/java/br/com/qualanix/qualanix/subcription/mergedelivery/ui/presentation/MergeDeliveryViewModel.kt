/*
 * Drives a screen for changing subscription delivery dates and the favorite delivery day. Each
 * fetch or update method sets its own LiveData to Loading, runs one use case in viewModelScope
 * with the user's publicId, and then posts Success or Error from the UseCaseResult. The calendar
 * methods do not call a use case. They pass a CalendarDay or date string, plus a
 * MergeDeliveryState such as the one fetchDeliveryDates posts, to DeliveriesDateMapper and post
 * Success at once. Each kind of result has its own LiveData, so the loads do not overwrite one
 * another.
 */
package br.com.qualanix.qualanix.subcription.mergedelivery.ui.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.qualanix.qualanix.core.arch.domain.UseCaseResult
import app.viewbinding.UiState
import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.domain.subscription.response.PreferencesResponse
import br.com.qualanix.qualanix.subcription.mergedelivery.domain.MergeChangeFavoriteDayUseCase
import br.com.qualanix.qualanix.subcription.mergedelivery.domain.MergeDeliveriesFetchDatesUseCase
import br.com.qualanix.qualanix.subcription.mergedelivery.domain.MergeFetchPreferredDayUseCase
import br.com.qualanix.qualanix.subcription.mergedelivery.domain.MergeUpdateDeliveryDateUseCase

import com.prolificinteractive.materialcalendarview.CalendarDay

import kotlinx.coroutines.launch

class MergeDeliveryViewModel(
    private val fetchListDatesDeliveriesUseCase: MergeDeliveriesFetchDatesUseCase,
    private val deliveriesDateMapper: DeliveriesDateMapper,
    private val mergeUpdateDeliveryDateUseCase: MergeUpdateDeliveryDateUseCase,
    private val mergeChangeFavoriteDeliveryDayUseCase: MergeChangeFavoriteDayUseCase,
    private val mergeFetchPreferredDayUseCase: MergeFetchPreferredDayUseCase,
    private val userManager: UserManager
) : ViewModel() {

    /**
     * Each backing field is exposed through a getter below that returns this same MutableLiveData
     * instance, so the view model and its observers share one object.
     */
    private val _preferencesState: MutableLiveData<UiState<PreferencesResponse>> = MutableLiveData()
    private val _screenState: MutableLiveData<UiState<DeliveryHeader>> =
        MutableLiveData()
    private val _deliveryDatesState: MutableLiveData<UiState<MergeDeliveryState>> =
        MutableLiveData()
    private val _deliveryDataState: MutableLiveData<UiState<DeliveryDataViewObject>> =
        MutableLiveData()
    private val _deliveriesListState: MutableLiveData<UiState<MergeListDeliveriesViewObject>> =
        MutableLiveData()
    private val _formattedDateState: MutableLiveData<UiState<String>> = MutableLiveData()
    private val _selectedDateState: MutableLiveData<UiState<String>> =
        MutableLiveData()
    private val _preferredDayState: MutableLiveData<UiState<Int?>> = MutableLiveData()
    private val _updateResultState: MutableLiveData<UiState<String>> =
        MutableLiveData()

    val updateResultLiveData: MutableLiveData<UiState<String>>
        get() = _updateResultState

    val preferredDayLiveData: MutableLiveData<UiState<Int?>>
        get() = _preferredDayState

    val selectedDateLiveData: MutableLiveData<UiState<String>>
        get() = _selectedDateState

    val formattedDateLiveData: MutableLiveData<UiState<String>>
        get() = _formattedDateState

    val deliveriesListLiveData: MutableLiveData<UiState<MergeListDeliveriesViewObject>>
        get() = _deliveriesListState

    val deliveryDataLiveData: MutableLiveData<UiState<DeliveryDataViewObject>>
        get() = _deliveryDataState


    /**
     * Its type is inferred from the backing field as MutableLiveData<UiState<MergeDeliveryState>>.
     */
    val deliveryDatesLiveData get() = _deliveryDatesState

    val screenStateLiveData: MutableLiveData<UiState<DeliveryHeader>>
        get() = _screenState

    val preferencesLiveData: MutableLiveData<UiState<PreferencesResponse>>
        get() = _preferencesState


    /**
     * On success this posts the id from the use case's response, not the deliveryId that was
     * passed in. On failure it posts the error message.
     */
    fun updateDeliveryDate(deliveryId: String, date: String) {
        // Loading is set synchronously before the coroutine starts, so observers see it before any
        // result. Like every setValue call, this must run on the main thread.
        _updateResultState.value = UiState.Loading()
        viewModelScope.launch {
            when (val result =
                mergeUpdateDeliveryDateUseCase.execute(MergeUpdateDeliveryDateUseCase.Params(userManager.publicId, deliveryId, date))) {
                is UseCaseResult.Success -> {
                    _updateResultState.value = UiState.Success(result.data.id)
                }
                is UseCaseResult.Failure -> {
                    _updateResultState.value = UiState.Error(result.error.message)
                }
            }
        }
    }


    /**
     * On success this posts the whole PreferencesResponse to preferencesLiveData, not only the day
     * number that was sent.
     */
    fun changeFavoriteDay(
        preferredDeliveryDay: Int
    ) {
        _preferencesState.value = UiState.Loading()
        viewModelScope.launch {
            when (val result =
                mergeChangeFavoriteDeliveryDayUseCase.execute(MergeChangeFavoriteDayUseCase.Params(userManager.publicId, preferredDeliveryDay))) {
                is UseCaseResult.Success -> {
                    _preferencesState.value = UiState.Success(result.data)
                }
                is UseCaseResult.Failure -> {
                    _preferencesState.value = UiState.Error(result.error.message)
                }
            }
        }
    }

    /**
     * Loads the selectable dates for one delivery, maps them into a MergeDeliveryState and posts
     * it to deliveryDatesLiveData.
     */
    fun fetchDeliveryDates(deliveryId: String) {
        _deliveryDatesState.value = UiState.Loading()
        viewModelScope.launch {
            when (val result =
                fetchListDatesDeliveriesUseCase.execute(MergeDeliveriesFetchDatesUseCase.Params(userManager.publicId, deliveryId))) {
                is UseCaseResult.Success -> {
                    deliveriesDateMapper.mapDeliveryDates(result.data)
                    _deliveryDatesState.value =
                        UiState.Success(deliveriesDateMapper.mapDeliveryDates(result.data))
                }
                is UseCaseResult.Failure -> {
                    _deliveryDatesState.value = UiState.Error(result.error.message)
                }
            }
        }
    }

    /**
     * The posted preferredDeliveryDay is typed Int?, so observers must handle a Success that holds
     * no day.
     */
    fun fetchPreferredDeliveryDay() {
        _preferredDayState.value = UiState.Loading()
        viewModelScope.launch {
            when (val result =
                mergeFetchPreferredDayUseCase.execute(MergeFetchPreferredDayUseCase.Params(userManager.publicId))) {
                is UseCaseResult.Success -> {
                    _preferredDayState.value = UiState.Success(result.data.preferredDeliveryDay)
                }
                is UseCaseResult.Failure -> {
                    _preferredDayState.value = UiState.Error(result.error.message)
                }
            }

        }
    }

    /**
     * There is no Loading step here. The mapper's formatted string goes straight to
     * formattedDateLiveData as Success.
     */
    fun setSelectedDate(date: CalendarDay) {
        _formattedDateState.value = UiState.Success(deliveriesDateMapper.formatDate(date))
    }

    /**
     * Builds the DeliveryDataViewObject for the chosen date from the given state. deliveryIdFrom
     * is passed through to the mapper.
     */
    fun publishDeliveryData(
        date: CalendarDay,
        deliveriesDateViewObject: MergeDeliveryState,
        deliveryIdFrom: String
    ) {
        _deliveryDataState.value =
            UiState.Success(deliveriesDateMapper.mapDeliveryData(date, deliveriesDateViewObject, deliveryIdFrom))
    }

    /**
     * This posts a DeliveryHeader built from the date string and state to screenStateLiveData, not
     * to formattedDateLiveData.
     */
    fun publishFormattedDate(date: String, deliveriesDateViewObject: MergeDeliveryState) {
        _screenState.value = UiState.Success(deliveriesDateMapper.mapDeliveryHeader(date, deliveriesDateViewObject))
    }


}
