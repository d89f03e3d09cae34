/*
 * Registers the credit card list feature's dependencies in Koin, from the Retrofit API up through
 * the list, delete and update repositories, the user and credit card data sources and the use case
 * to the view model, router and view. Every binding is a factory, so each resolution builds a new
 * object graph and no instance is shared between requests.
 */
package br.com.qualanix.credit_card.list.di

import api.creditcard.CreditCardApi
import datasources.ListDataSource
import datasources.ListDataSourceImpl
import br.com.qualanix.credit_card.list.data.repositories.DeleteRepositoryImpl
import br.com.qualanix.credit_card.list.data.repositories.ListRepositoryImpl
import br.com.qualanix.credit_card.list.data.repositories.UpdateRepositoryImpl
import domain.CreditCardDataSource
import domain.UserDataSource
import repositories.DeleteRepository
import repositories.ListRepository
import repositories.UpdateRepository
import domain.ListUseCase
import navigation.ListRouter
import navigation.ListRouterImpl
import br.com.qualanix.credit_card.list.presentation.view_models.ListViewModel
import br.com.qualanix.credit_card.list.presentation.view_models.ListViewModelImpl
import br.com.qualanix.credit_card.list.ui.ListView
import br.com.qualanix.credit_card.list.ui.ListViewImpl
import br.com.qualanix.foundation.network.di.getDuckRetrofitQualifier
import br.com.qualanix.foundation.user.domain.UserRepository
import org.koin.dsl.module
import retrofit2.Retrofit

private val creditCardListModule = module {
    // The Retrofit used here is the one registered under getDuckRetrofitQualifier(), and create()
    // runs again on every resolution.
    factory { get<Retrofit>(getDuckRetrofitQualifier()).create(CreditCardApi::class.java) }
    factory<ListDataSource> { ListDataSourceImpl() }
    factory<ListRepository> { ListRepositoryImpl(get(), get()) }
    // UserRepository has no binding in this module, so resolution fails unless another loaded
    // module declares it.
    factory<UserDataSource> { UserDataSource(get<UserRepository>(), get<ListRepository>()) }
    factory<DeleteRepository> { DeleteRepositoryImpl(get()) }
    factory<CreditCardDataSource> { CreditCardDataSource(get<UserRepository>(), get<DeleteRepository>()) }
    factory<UpdateRepository> { UpdateRepositoryImpl(get()) }
    factory<ListUseCase> { ListUseCase(get<UserRepository>(), get<UpdateRepository>()) }
    factory<ListRouter> { ListRouterImpl() }
    // Koin fills the four arguments by matching ListViewModelImpl's constructor parameter types.
    factory<ListViewModel> { ListViewModelImpl(get(), get(), get(), get()) }
    factory<ListView> { ListViewImpl() }
}

/**
 * Keeps the module private while letting the app's Koin setup load it.
 */
fun getCreditCardListModule() = creditCardListModule
