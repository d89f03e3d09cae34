/*
 * Koin module that wires the add-address feature: the view model, the use cases and the repository
 * get their constructor arguments by type from the bindings below, and two qualified Retrofit
 * instances create the API interfaces. Every binding except the view model is a factory, so each
 * injection builds a new instance and none are shared.
 */
package br.com.qualanix.account.features.user_address.di

import br.com.qualanix.account.features.user_address.data.repositories.AccountAddressRepositoryImpl
import br.com.qualanix.account.features.user_address.data.repositories.AddressRepository
import br.com.qualanix.account.features.user_address.domain.use_cases.SaveAddressUseCase
import br.com.qualanix.account.features.user_address.domain.use_cases.SearchAddressUseCase
import br.com.qualanix.account.features.user_address.presentation.view_models.AddAddressViewModel
import br.com.qualanix.account.features.user_address.presentation.view_models.AddAddressViewModelImpl
import br.com.qualanix.foundation.network.di.getBeagleRetrofitQualifier
import br.com.qualanix.foundation.network.di.getDuckRetrofitQualifier
import c2.AddressFormatter
import c2.AddressFormatterImpl
import c2.AddressStorage
import c2.AddressStorageImpl
import c2.AddressValidator
import c2.AddressValidatorImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import y1.AccountApi
import y1.AddressApi
import z1.AddressCache
import z1.AddressCacheImpl
import z1.AddressRemoteSource
import z1.AddressRemoteSourceImpl

val accountUserAddressModule = module {
    // Each get() is resolved from the matching constructor parameter's type, so all five types
    // need a binding.
    viewModel<AddAddressViewModel> {
        AddAddressViewModelImpl(
            get(), get(), get(), get(), get()
        )
    }

    factory { SearchAddressUseCase(get<AddressRepository>()) }
    factory { SaveAddressUseCase(get(), get(), get()) }

    // Resolution fails at runtime if any of the four parameter types has no binding.
    factory<AddressRepository> { AccountAddressRepositoryImpl(get(), get(), get(), get()) }
    factory<AddressRemoteSource> { AddressRemoteSourceImpl() }
    factory<AddressCache> { AddressCacheImpl() }
    factory<AddressValidator> { AddressValidatorImpl() }
    factory<AddressFormatter> { AddressFormatterImpl() }
    factory<AddressStorage> { AddressStorageImpl() }
    // The qualifier selects which Retrofit instance creates this interface; without a matching
    // binding, resolution throws.
    factory { get<Retrofit>(getBeagleRetrofitQualifier()).create(AddressApi::class.java) }
    factory { get<Retrofit>(getDuckRetrofitQualifier()).create(AccountApi::class.java) }
}
