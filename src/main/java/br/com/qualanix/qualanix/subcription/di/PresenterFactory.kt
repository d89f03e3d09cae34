/*
 * Builds a SubscriptionPresenter from one dependency resolved from the Koin scope and the RxJava
 * I/O scheduler.
 */
package br.com.qualanix.qualanix.subcription.di

import io.reactivex.schedulers.Schedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import r5.SubscriptionPresenter

internal object PresenterFactory {

    fun createPresenter(scope: Scope, parameter: DefinitionParameters) =
        SubscriptionPresenter(
            scope.get(),
            Schedulers.io()
        )
}
