/*
 * Tells Koin how to build the WeldeVex analytics trackers, use cases, repository and Retrofit
 * services, with each get() resolving an argument by type. Every entry is a factory, so each
 * injection creates a fresh instance.
 */
package br.com.qualanix.qualanix.analytics.weldevex.di

import br.com.qualanix.qualanix.analytics.weldevex.domain.ReportCampaignEngagement
import br.com.qualanix.qualanix.analytics.weldevex.domain.SendEvents
import br.com.qualanix.qualanix.analytics.weldevex.domain.EngagementGateway
import br.com.qualanix.qualanix.analytics.weldevex.domain.VariantAttributesReader
import br.com.qualanix.qualanix.analytics.weldevex.tracker.CampaignEventsTracker
import br.com.qualanix.qualanix.analytics.weldevex.tracker.EngagementReportTracker
import br.com.qualanix.qualanix.core.di.koin.KoinQualifiers
import i7.WeldeVexApi
import i7.WeldeVexRepository
import i7.EventTracker
import i7.SessionStore
import i7.VariantReader
import i7.VariantSetup
import j7.WeldeVexEventService
import j7.WeldeVexService
import kotlinx.coroutines.x0_2
import retrofit2.Retrofit
import uq.module

val weldeVexModule = module {
    // The second argument comes from x0_2.b(), not from Koin.
    factory { EngagementReportTracker(get(), x0_2.b()) }

    factory { CampaignEventsTracker(get(), x0_2.b()) }

    factory { ReportCampaignEngagement(get(), get()) }

    factory { SendEvents(get(), get()) }

    // Consumers asking for EngagementGateway receive a WeldeVexRepository.
    factory<EngagementGateway> {
        WeldeVexRepository(get(), get())
    }

    factory<VariantAttributesReader> { VariantReader(get(), get()) }

    // Built from the Retrofit registered under the WeldeVex qualifier, so resolving fails if no
    // such Retrofit is defined.
    factory<WeldeVexApi> {
        get<Retrofit>(KoinQualifiers.weldeVexQualifier())
            .create(WeldeVexService::class.java)
    }

    factory<VariantSetup> {
        get<Retrofit>(KoinQualifiers.weldeVexQualifier())
            .create(WeldeVexEventService::class.java)
    }

    // Being a factory, it gives each consumer its own SessionStore.
    factory { SessionStore() }

    factory { EventTracker() }
}
