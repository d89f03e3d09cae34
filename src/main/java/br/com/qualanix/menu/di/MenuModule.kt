/*
 * Registers the menu feature with Koin: a Retrofit-built service and mapper feed the repositories,
 * which feed the use cases and view model. Every binding but the view model is a factory, building
 * a new instance per lookup.
 */
package br.com.qualanix.menu.di

import br.com.qualanix.foundation.network.di.networkQualifier
import br.com.qualanix.menu.data.repositories.MenuRepositoryImpl
import br.com.qualanix.menu.data.repositories.MenuUserRepositoryImpl
import br.com.qualanix.menu.domain.use_cases.MenuItemsUseCase
import br.com.qualanix.menu.domain.use_cases.MenuLogoutUseCase
import br.com.qualanix.menu.domain.use_cases.MenuUserUseCase
import br.com.qualanix.menu.presentation.view_models.MenuViewModel
import br.com.qualanix.menu.presentation.view_models.MenuViewModelImpl

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import retrofit2.Retrofit

import v5.MenuService

import w5.MenuMapper
import w5.MenuMapperImpl

import y5.MenuRepository
import y5.MenuUserRepository

import z5.MenuTracker
import z5.MenuTrackerImpl

val menuModule = module {
    // Needs the Retrofit bound under networkQualifier; an unqualified Retrofit would not match.
    factory<MenuService> { get<Retrofit>(networkQualifier).create(MenuService::class.java) }
    factory<MenuMapper> { MenuMapperImpl() }
    // Each get() resolves by its constructor parameter's type.
    factory<MenuRepository> { MenuRepositoryImpl(get(), get(), get(), get()) }
    factory<MenuUserRepository> { MenuUserRepositoryImpl(get()) }
    factory { MenuUserUseCase(get()) }
    factory { MenuItemsUseCase(get()) }
    factory { MenuLogoutUseCase(get(), get()) }
    factory<MenuTracker> { MenuTrackerImpl() }
    // viewModel ties the instance to the Android ViewModel lifecycle.
    viewModel<MenuViewModel> { MenuViewModelImpl(get(), get(), get(), get()) }
}
