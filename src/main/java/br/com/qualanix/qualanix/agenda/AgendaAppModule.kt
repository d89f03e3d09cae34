/*
 * Registers a Koin factory that builds a new agenda view model per request, injecting the agenda
 * repository resolved from Koin.
 */
package br.com.qualanix.qualanix.agenda

import agendadata.AgendaRepository
import br.com.qualanix.agenda.ui.AgendaViewModel
import org.koin.dsl.module

val agendaAppModule = module {
    factory<AgendaViewModel> {
        AgendaViewModelImpl(agendaRepository = get<AgendaRepository>())
    }
}
