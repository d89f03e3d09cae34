/*
 * Koin factory: each AgendaNavigator lookup builds a new AgendaNavigatorImpl with an injected
 * router.
 */
package br.com.qualanix.qualanix.agenda

import br.com.qualanix.agenda.ui.AgendaNavigator
import org.koin.dsl.module

val agendaModule = module {
    factory<AgendaNavigator> {
        AgendaNavigatorImpl(tabsNavigator = get())
    }
}
