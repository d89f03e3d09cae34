package br.com.qualanix.qualanix.subcription.di

import router.AppRouter
import br.com.qualanix.qualanix.core.storage.UserStorage
import br.com.qualanix.qualanix.subcription.track.SubscriptionService
import br.com.qualanix.qualanix.subcription.track.SubscriptionTracker
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.scope.Scope
import ui.a_2

/**
 * Each tracker gets its own CompositeDisposable, so clearing one tracker's container leaves other
 * trackers' containers alone. The other three dependencies come from the scope.
 */
internal object SubscriptionTrackerFactory: (Scope, a_2) -> SubscriptionTracker {
    override fun invoke(scope: Scope, parametersHolder: a_2): SubscriptionTracker =
        SubscriptionTracker(
            router = scope.get<AppRouter>(),
            subscriptionService = scope.get<SubscriptionService>(),
            userStorage = scope.get<UserStorage>(),
            compositeDisposable = CompositeDisposable()
        )
}
