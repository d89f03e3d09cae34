/*
 * Koin module that registers factories binding each menu interface to its app implementation, so
 * every lookup builds a new instance. The items provider is built from two qualified sections in a
 * fixed order. menuAppModule exposes the private module through a getter.
 */
package br.com.qualanix.qualanix.menu

import br.com.qualanix.qualanix.logout.LogoutHandler
import menuconfig.MenuConfig
import menudata.MenuUserDataSource
import menuitems.MenuItemsProvider
import menulogout.MenuLogout
import menusections.MenuSectionQualifiers
import menusections.MenuSections
import org.koin.core.module.Module
import org.koin.dsl.module

private val appModule = module {
    factory<MenuUserDataSource> { AppMenuUserDataSource(get()) }
    factory<MenuConfig> { AppMenuConfig() }
    factory<MenuLogout> { AppMenuLogout(get<LogoutHandler>()) }
    factory<MenuItemsProvider> {
        val qualifiers = MenuSectionQualifiers
        AppMenuItemsProvider(
            MenuSections(
                listOf(
                    get(qualifiers.firstSectionQualifier()),
                    get(qualifiers.secondSectionQualifier())
                )
            ),
            get()
        )
    }
}

val menuAppModule: Module
    get() = appModule
