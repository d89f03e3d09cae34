/*
 * Koin module that wires the agenda feature. Data flows from a qualified Retrofit instance to
 * AgendaApi, then through AgendaRepositoryImpl with its mapper, into GetAgendaUseCase alongside
 * UserRepository, and on to the view model with a ScheduleMapper. Every binding except the view
 * model is a factory, so each resolution builds fresh objects.
 */
package br.com.qualanix.agenda.di

import app.analytics.agenda.AgendaTracker
import agendaanalytics.AgendaAnalyticsImpl
import analytics.AnalyticsQualifiers
import analytics.events.CompositeEventTracker
import app.agenda.AgendaApi
import br.com.qualanix.agenda.data.repositories.AgendaRepositoryImpl
import br.com.qualanix.agenda.presentation.view_models.BaseAgendaViewModel
import br.com.qualanix.agenda.presentation.view_models.AgendaViewModelImpl
import network.di.duckQualifier as duckRetrofitQualifier
import br.com.qualanix.foundation.user.domain.UserRepository
import agenda.mapper.AgendaMapper
import agenda.mapper.AgendaMapperImpl
import agenda.mapping2.DefaultScheduleMapper
import agenda.mapping2.ScheduleMapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import app.remote.RemoteFetcher as AgendaRepository
import retrofit2.Retrofit
import analytics.events.EventTracker
import tracking.AnalyticsTrackerImpl
import usecase.GetAgendaUseCase

val agendaModule: Module = module {
  factory<AgendaApi> {
    // The qualifier selects that specific Retrofit binding, not an unqualified one.
    val param = get<Retrofit>(duckRetrofitQualifier)
    param.create(AgendaApi::class.java)
  }

  // Factory definitions build a new instance on every resolution, so each repository gets its own
  // AgendaMapper and shares no state with others.
  factory<AgendaMapper> { AgendaMapperImpl() }

  // AgendaRepository is an import alias for RemoteFetcher, so requests for RemoteFetcher receive
  // AgendaRepositoryImpl.
  factory<AgendaRepository> {
    val param = get<AgendaApi>()
    val param_1 = get<AgendaMapper>()
    AgendaRepositoryImpl(param, param_1)
  }

  // With no explicit type, this binds as GetAgendaUseCase itself, which is what the view model
  // resolves.
  factory {
    val param = get<UserRepository>()
    val param_1 = get<AgendaRepository>()
    GetAgendaUseCase(param, param_1)
  }

  factory<AgendaTracker> { AgendaAnalyticsImpl() }

  factory<ScheduleMapper> { DefaultScheduleMapper() }

  // This unqualified binding differs from the qualified ones resolved inside it, so it doesn't
  // resolve itself recursively.
  factory<EventTracker> {
    // Both analytics services are resolved by qualifier and chained together
    val firebaseService = get<EventTracker>(AnalyticsQualifiers.firebaseQualifier)
    val newRelicService = get<EventTracker>(AnalyticsQualifiers.newRelicQualifier)
    val interceptAnalytics = CompositeEventTracker(listOf(firebaseService, newRelicService))
    AnalyticsTrackerImpl(interceptAnalytics)
  }

  // The viewModel DSL ties the instance to the Android ViewModel lifecycle.
  viewModel<BaseAgendaViewModel> {
    val param = get<GetAgendaUseCase>()
    val param_1 = get<ScheduleMapper>()
    AgendaViewModelImpl(param, param_1)
  }
}
