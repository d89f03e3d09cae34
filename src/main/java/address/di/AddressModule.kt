/*
 * Koin definitions for the address feature: a view model, two use cases, a repository, data
 * sources, mappers and two Retrofit APIs. Every entry except the view model is a factory, so each
 * injection builds a new instance and nothing here is shared. Constructor arguments come from
 * get(), which Koin resolves by each parameter's type.
 */
package address.di

import app.address.api.PostalCodeApi
import app.address.api.UserAddressApi
import br.com.qualanix.account.features.user_address.data.repositories.AccountAddressRepository
import br.com.qualanix.account.features.user_address.data.repositories.AccountAddressRepositoryImpl
import br.com.qualanix.account.features.user_address.domain.use_cases.SaveAddressUseCase
import br.com.qualanix.account.features.user_address.domain.use_cases.SearchAddressUseCase
import br.com.qualanix.account.features.user_address.presentation.view_models.AddAddressViewModel
import br.com.qualanix.account.features.user_address.presentation.view_models.AddAddressViewModelImpl
import datasource.AddressLocalDataSource
import datasource.AddressLocalDataSourceImpl
import datasource.AddressRemoteDataSource
import datasource.AddressRemoteDataSourceImpl
import app.mapper.EmptyFieldsMapper
import app.mapper.EmptyFieldsMapperImpl
import app.mapper.SaveAddressMapper
import app.mapper.SaveAddressMapperImpl
import app.mapper.SearchAddressMapper
import app.mapper.SearchAddressMapperImpl
import network.di.beagleQualifier
import network.di.duckQualifier
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

val addressModule = module {

    // Bound to the AddAddressViewModel interface, so callers must ask for that type. Koin's
    // viewModel DSL ties the instance to the ViewModel lifecycle rather than creating one per
    // injection.
    viewModel<AddAddressViewModel> {
        AddAddressViewModelImpl(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    factory { SearchAddressUseCase(get()) }
    factory {
        SaveAddressUseCase(get(), get(), get())
    }
    factory<AccountAddressRepository> {
        AccountAddressRepositoryImpl(
            get(),
            get(),
            get(),
            get()
        )
    }
    // These take no arguments, and any state they hold lasts only as long as the object they were
    // injected into.
    factory<AddressLocalDataSource> { AddressLocalDataSourceImpl() }
    factory<AddressRemoteDataSource> { AddressRemoteDataSourceImpl() }
    factory<SearchAddressMapper> { SearchAddressMapperImpl() }
    factory<SaveAddressMapper> { SaveAddressMapperImpl() }
    factory<EmptyFieldsMapper> { EmptyFieldsMapperImpl() }
    // The qualifier picks which registered Retrofit builds the API. Swapping the two qualifiers
    // sends each API through the other Retrofit configuration.
    // Their models are Moshi's (their @Json names and adapters), so Moshi's converter goes first.
    factory {
        // newBuilder copies the qualified Retrofit's setup, so inserting Moshi at index 0 changes
        // only this copy. A fresh Retrofit and API proxy are built on every resolution.
        get<Retrofit>(qualifier = beagleQualifier).newBuilder()
            .apply { converterFactories().add(0, MoshiConverterFactory.create()) }.build()
            .create(PostalCodeApi::class.java)
    }
    factory {
        get<Retrofit>(qualifier = duckQualifier).newBuilder()
            .apply { converterFactories().add(0, MoshiConverterFactory.create()) }.build()
            .create(UserAddressApi::class.java)
    }
}
