package br.com.qualanix.qualanix.subcription.di

import org.koin.core.scope.Scope
import ui.a_2
import util.SubscriptionDateFormatter

/**
 * Takes nothing from the scope, and each call returns a new formatter.
 */
internal object SubscriptionDateFormatterFactory : (Scope, a_2) -> SubscriptionDateFormatter {
    override fun invoke(scope: Scope, parametersHolder: a_2): SubscriptionDateFormatter =
        SubscriptionDateFormatter()
}
