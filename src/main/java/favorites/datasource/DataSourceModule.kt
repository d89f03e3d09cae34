/*
 * Builds a Koin module that registers OrderStatementTrackingListener as a factory, so each
 * injection gets a new FavoritesDataSourceImpl. The module is created once and exposed through
 * getDataModule.
 */
package favorites.datasource

import analytics.events.CompositeEventTracker
import analytics.events.EventTracker
import analytics.events.EventTrackers
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import tracking.data.FavoritesDataSourceImpl
import app.orderstatement.OrderStatementTrackingListener

private val dataModule =
    module {
        declareDataSourceDefinitions(this)
    }

fun getDataModule(): Module = dataModule

private fun declareDataSourceDefinitions(module: Module) {
    with(module) {
        factory<OrderStatementTrackingListener> {
            createDataSource()
        }
    }
}

private fun Scope.createDataSource(): OrderStatementTrackingListener {
    // Resolution fails unless an EventTracker is registered under this Google Analytics qualifier;
    // it is then wrapped in a CompositeEventTracker.
    val gaTracker = get<EventTracker>(
        qualifier = EventTrackers.googleAnalyticsTracker,
    )
    val trackers = listOf(gaTracker)
    val delegatedEventTracker = CompositeEventTracker(trackers)
    return FavoritesDataSourceImpl(
        eventTracker = delegatedEventTracker,
    )
}
