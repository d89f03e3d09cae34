/*
 * Builds a CloseOrderViewModel for Koin from five scope-resolved dependencies and the Android
 * main-thread scheduler, passed last.
 */
package br.com.qualanix.qualanix.subcription.di

import br.com.qualanix.qualanix.subcription.closenow.CloseOrderViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CloseNowViewModelFactory {

    /**
     * Each untyped scope.get() takes its type from the matching constructor parameter, so every
     * one of those types needs a definition reachable from this scope.
     */
    fun createCloseNowViewModel(scope: Scope, parameter: DefinitionParameters) =
        CloseOrderViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            AndroidSchedulers.mainThread()
        )
}
