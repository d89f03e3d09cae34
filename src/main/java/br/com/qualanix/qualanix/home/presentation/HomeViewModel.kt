/*
 * Holds the home screen's state and turns service taps into navigation events. fetch exposes a
 * Loading state first, then a Success or Error state built from the FetchHome result. fetchPets
 * updates the pet list only on success. onServiceClick sends each tap to a deep link, except for
 * primary Boarding taps. Those go through a remote config flag and a login check before deciding
 * between the native boarding screen and a fixed web page.
 */
package br.com.qualanix.qualanix.home.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.qualanix.qualanix.core.arch.domain.UseCaseResult
import app.viewbinding.UiState
import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.home.model.responses.HomeServicesFeatureType
import br.com.qualanix.qualanix.home.usecases.FetchHome
import br.com.qualanix.qualanix.home.usecases.FetchPets
import br.com.qualanix.qualanix.core.arch.presentation.SingleLiveEvent
import app.config.RemoteConfigService
import kotlinx.coroutines.launch
import homemodel.HomeData
import x5.HomeService
import homemodel.PetSummary

class HomeViewModel(
    private val fetchHome: FetchHome,
    private val fetchPets: FetchPets,
    private val remoteConfigManager: RemoteConfigService,
    private val userManager: UserManager
) : ViewModel() {

    val homeState = MutableLiveData<UiState<HomeData>>()
    val pets = MutableLiveData<List<PetSummary>>()
    /**
     * Every tap outcome is published here as a NavigationEvent for the screen to act on.
     */
    val navigationEvents = SingleLiveEvent<NavigationEvent>()

    /**
     * With the boarding flag off, Boarding behaves like any other primary service and opens
     * item.url. With it on, logged-in users get OpenBoarding and everyone else gets the fixed
     * hotel page.
     */
    private fun handleBoardingClick(item: HomeService) {
        if (!remoteConfigManager.isEnabled(REMOTE_CONFIG_FLAG_DISPLAY_BOARDING)) {
            navigationEvents.value = NavigationEvent.OpenDeepLink(item.url)
            return
        }

        if (userManager.isLoggedIn()) {
            navigationEvents.value = NavigationEvent.OpenBoarding
        } else {
            navigationEvents.value = NavigationEvent.OpenDeepLink(HOTEL_PARA_CACHORROS_URL)
        }
    }

    fun fetch() {
        // This is set before launching, so observers see Loading before the use case returns.
        homeState.value = UiState.Loading()
        // viewModelScope runs on the main dispatcher, so the LiveData values below can be assigned
        // directly.
        viewModelScope.launch {
            when (val result = fetchHome.execute(Unit)) {
                is UseCaseResult.Success -> {
                    homeState.value = UiState.Success(
                        data = result.data
                    )
                }
                is UseCaseResult.Failure -> {
                    // Only the error's message text reaches the UI state.
                    homeState.value = UiState.Error(
                        message = result.error.message
                    )
                }
            }
        }
    }

    fun fetchPets() {
        viewModelScope.launch {
            when (val result = fetchPets.execute(Unit)) {
                is UseCaseResult.Success -> {
                    pets.value = result.data.pets
                }
                is UseCaseResult.Failure -> Unit
            }
        }
    }

    /**
     * A secondary tap (isPrimary false) always opens webUrl, whatever the feature type. A primary
     * tap opens url, except that Boarding goes through handleBoardingClick.
     */
    fun onServiceClick(item: HomeService, isPrimary: Boolean) {
        if (isPrimary) {
            if (item.featureType == HomeServicesFeatureType.Boarding) {
                handleBoardingClick(item)
            } else {
                navigationEvents.value = NavigationEvent.OpenDeepLink(item.url)
            }
        } else {
            navigationEvents.value = NavigationEvent.OpenDeepLink(item.webUrl)
        }
    }

    companion object {
        /**
         * The flag is queried on every boarding tap rather than stored in this class.
         */
        private const val REMOTE_CONFIG_FLAG_DISPLAY_BOARDING = "display_boarding"
        private const val HOTEL_PARA_CACHORROS_URL = "https://www.petshop.example/servicos/hotel-para-cachorro"
    }
}
