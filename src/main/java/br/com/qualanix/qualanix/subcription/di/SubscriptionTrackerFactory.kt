/*
 * Builds a SubscriptionTracker from the AppRouter, SubscriptionService and UserStorage found in
 * the Koin scope, and hands it a CompositeDisposable created on each call.
 */
package br.com.qualanix.qualanix.subcription.di

import analytics.AppRouter
import br.com.qualanix.qualanix.core.storage.UserStorage
import br.com.qualanix.qualanix.subcription.track.SubscriptionService
import br.com.qualanix.qualanix.subcription.track.SubscriptionTracker
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object SubscriptionTrackerFactory: (Scope, ParametersHolder) -> SubscriptionTracker {
    /**
     * The AppRouter is passed under the analyticsTrackerManager name. Each tracker gets its own
     * CompositeDisposable, so disposing it affects only subscriptions added through that tracker.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SubscriptionTracker =
        SubscriptionTracker(
            analyticsTrackerManager = scope.get<AppRouter>(),
            service = scope.get<SubscriptionService>(),
            userStorage = scope.get<UserStorage>(),
            disposable = CompositeDisposable()
        )
}
