/*
 * Registers Koin definitions for campaign engagement reporting and campaign event sending. The
 * chain runs tracker to use case to repository interface to data source plus request mapper. Each
 * data source is a Retrofit service proxy created from the Retrofit instance qualified by
 * ServiceKeys.getDuckKey(). Every definition is a factory, so each resolution builds a fresh
 * object graph, including a new service proxy.
 */
package weldevex.di

import app.analytics.di2.ServiceKeys
import app.engagement.api.EngagementReportApi
import app.engagement.api.EventsApi
import app.weldevex.data.AddToCartRequestMapper
import app.weldevex.data.EngagementReportDataSource
import app.weldevex.data.EngagementReportRepositoryImpl
import app.weldevex.data.EngagementRequestMapper
import app.weldevex.data.SendEventsDataSource
import app.weldevex.data.SendEventsRepositoryImpl
import br.com.qualanix.qualanix.analytics.weldevex.domain.EngagementReportRepository
import br.com.qualanix.qualanix.analytics.weldevex.domain.ReportCampaignEngagement
import br.com.qualanix.qualanix.analytics.weldevex.domain.SendEvents
import br.com.qualanix.qualanix.analytics.weldevex.domain.SendEventsRepository
import br.com.qualanix.qualanix.analytics.weldevex.tracker.CampaignEventsTracker
import br.com.qualanix.qualanix.analytics.weldevex.tracker.EngagementReportTracker
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit

object WeldeVexModule {
    val module = org.koin.dsl.module {
        factory {
            // The dispatcher is fixed to Dispatchers.IO here rather than resolved with get(), so
            // swapping it (for tests) means overriding this definition.
            EngagementReportTracker(
                reportCampaignEngagement = get(),
                dispatcher = Dispatchers.IO
            )
        }

        factory {
            CampaignEventsTracker(
                sendEvents = get(),
                dispatcher = Dispatchers.IO
            )
        }

        factory {
            ReportCampaignEngagement(
                engagementReportRepository = get(),
                errorMapper = get()
            )
        }

        factory {
            SendEvents(
                sendEventsRepository = get(),
                errorMapper = get()
            )
        }

        factory<EngagementReportRepository> {
            // requestMapper is resolved by its constructor parameter type against the mappers
            // registered at the end of this module.
            EngagementReportRepositoryImpl(
                engagementReportDataSource = get(),
                requestMapper = get()
            )
        }

        factory<SendEventsRepository> {
            SendEventsRepositoryImpl(
                sendEventsDataSource = get(),
                requestMapper = get()
            )
        }

        factory<EngagementReportDataSource> {
            // The factory is typed as EngagementReportDataSource but returns the
            // EngagementReportApi proxy, which compiles only if that API interface is a subtype of
            // the data source.
            get<Retrofit>(qualifier = ServiceKeys.getDuckKey()).create(EngagementReportApi::class.java)
        }

        factory<SendEventsDataSource> {
            get<Retrofit>(qualifier = ServiceKeys.getDuckKey()).create(EventsApi::class.java)
        }

        // Both mappers take no dependencies, so each injection gets a new, independent instance.
        factory {
            EngagementRequestMapper()
        }

        factory {
            AddToCartRequestMapper()
        }
    }
}
