package br.com.qualanix.qualanix.utils

import navigation.EmbeddedBrowserNavigator
import org.koin.dsl.module

val utilsModule = module {
    // A factory binding builds a new navigator on every injection.
    factory { EmbeddedBrowserNavigator() }
    factory { AppShortcuts(get()) }
    // The support e-mail of the about screen, the purchase confirmation and the retention flow.
    factory { SupportEmailSender(get()) }
}
