/*
 * Returns a new SubscriptionDateFormatter with no arguments and ignores both the scope and the
 * injection parameters. Sharing is decided at registration.
 */
package br.com.qualanix.qualanix.subcription.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import util.SubscriptionDateFormatter

internal object SubscriptionDateFormatterFactory : (Scope, ParametersHolder) -> SubscriptionDateFormatter {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SubscriptionDateFormatter =
        SubscriptionDateFormatter()
}
