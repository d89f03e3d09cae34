/*
 * Registers Koin definitions for the basic information feature, wiring a chain from network to
 * screen. A Retrofit-built BoardingServices and two mappers feed AddressRepositoryImpl, the
 * repository feeds the use cases, and the use cases feed the view models. Each factory yields a
 * new instance per lookup, while viewModel entries follow the ViewModel lifecycle.
 */
package br.com.qualanix.boarding.features.basic_information.di

import br.com.qualanix.boarding.features.basic_information.data.repositories.AddressRepositoryImpl
import br.com.qualanix.boarding.features.basic_information.domain.use_cases.AddressModalUseCase
import br.com.qualanix.boarding.features.basic_information.domain.use_cases.AddressUseCase
import br.com.qualanix.boarding.features.basic_information.domain.use_cases.GetUserAddressListUseCase
import br.com.qualanix.boarding.features.basic_information.presentation.view_models.AddressListViewModel
import br.com.qualanix.boarding.features.basic_information.presentation.view_models.AddressModalViewModel
import br.com.qualanix.boarding.features.basic_information.presentation.view_models.AddressModalViewModelImpl
import br.com.qualanix.boarding.features.basic_information.presentation.view_models.BasicInformationViewModelImpl
import br.com.qualanix.boarding.features.basic_information.presentation.view_models.UserAddressesViewModel
import br.com.qualanix.boarding.features.basic_information.presentation.view_models.UserAddressesViewModelImpl
import mappers.AutocompleteMapper
import mappers.AutocompleteMapperImpl
import mappers.UserAddressMapper
import mappers.UserAddressMapperImpl
import network.RETROFIT_BOARDING
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import repository.AddressRepository
import repository.UserRepository
import retrofit2.Retrofit
import services.BoardingServices
import tracking.Tracker
import analytics.events.EventTrackers

internal val boardingBasicInformationModule  = module {

    // Bound under the AddressListViewModel type, so callers must request that type, not the
    // implementation class.
    viewModel<AddressListViewModel> {
        BasicInformationViewModelImpl()
    }

    viewModel<UserAddressesViewModel> {
        UserAddressesViewModelImpl(getUserAddressListUseCase = get())
    }

    // UserRepository has no definition here; Koin fails at resolution time unless a loaded module
    // supplies one.
    factory {
        GetUserAddressListUseCase(
            userRepository = get<UserRepository>(),
            addressRepository = get<AddressRepository>()
        )
    }
    viewModel<AddressModalViewModel> {
        // Both arguments resolve by the parameter types of the constructor, not by their names.
        AddressModalViewModelImpl(
            getAutocompleteAddressListUseCase = get(),
            getAutocompleteAddressUseCase = get()
        )
    }
    factory {
        AddressModalUseCase(addressRepository = get())
    }
    factory {
        AddressUseCase(addressRepository = get())
    }
    factory<AddressRepository> {
        AddressRepositoryImpl(
            boardingServices = get(),
            autocompleteMapper = get(),
            userAddressMapper = get()
        )
    }
    factory<AutocompleteMapper> { AutocompleteMapperImpl()  }
    // Resolves the dependency registered under the EventTrackers.firebaseTracker qualifier.
    factory { Tracker(get(EventTrackers.firebaseTracker)) }
    factory<UserAddressMapper> { UserAddressMapperImpl() }
    // The qualifier picks the Retrofit instance tied to RETROFIT_BOARDING; being a factory, each
    // lookup calls create again for a fresh service proxy.
    factory<BoardingServices> { get<Retrofit>(qualifier = RETROFIT_BOARDING).create(BoardingServices::class.java) }
}
