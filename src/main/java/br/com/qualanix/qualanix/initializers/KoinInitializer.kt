/*
 * Builds the app's dependency graph by starting Koin with a fixed list of modules from feature,
 * foundation and app-level packages. KoinInitializer keeps that list and starts Koin from it. Call
 * initialize once, before any code asks Koin for an instance. Overriding is turned off, so if two
 * modules in the list bind the same type, startup fails rather than one binding silently replacing
 * the other.
 */
package br.com.qualanix.qualanix.initializers

import android.app.Application
import br.com.qualanix.account.features.user_address.di.userAddressModule
import br.com.qualanix.agenda.di.agendaModule
import br.com.qualanix.collection.di.collectionModule
import br.com.qualanix.credit_card.list.di.creditCardListModule
import br.com.qualanix.credit_card.register.di.creditCardRegisterModule
import br.com.qualanix.favorites.di.favoritesModule
import br.com.qualanix.foundation.network.di.foundationNetworkModule
import br.com.qualanix.foundation.storage.di.foundationStorageModule
import br.com.qualanix.foundation.user.di.userModule
import br.com.qualanix.mgm.di.mgmModule
import br.com.qualanix.qualanix.account.accountAppModule
import br.com.qualanix.qualanix.agenda.agendaAppModule
import br.com.qualanix.qualanix.analytics.di.analyticsModule
import br.com.qualanix.qualanix.analytics.weldevex.di.weldeVexModule
import br.com.qualanix.qualanix.analytics.mparticle.checkoutsummary.checkoutSummaryModule
import br.com.qualanix.qualanix.campaigns.dordetro.di.dordeTroModule
import br.com.qualanix.qualanix.core.di.koin.coreAnalyticsModule
import br.com.qualanix.qualanix.core.di.koin.coreModule
import br.com.qualanix.qualanix.core.di.koin.networkModule
import br.com.qualanix.qualanix.credit_card.creditCardModule
import br.com.qualanix.qualanix.database.databaseMigrationsModule
import br.com.qualanix.qualanix.di.appModule
import br.com.qualanix.qualanix.di.cartModule
import br.com.qualanix.qualanix.di.checkoutPurchaseModule
import br.com.qualanix.qualanix.di.databaseModule
import br.com.qualanix.qualanix.di.deepLinkModule
import br.com.qualanix.qualanix.di.interactorsModule
import br.com.qualanix.qualanix.di.loginModule
import br.com.qualanix.qualanix.di.networkServicesModule
import br.com.qualanix.qualanix.di.notificationsCentralModule
import br.com.qualanix.qualanix.di.petDetailsModule
import br.com.qualanix.qualanix.di.presentersModule
import br.com.qualanix.qualanix.di.trackersModule
import br.com.qualanix.qualanix.di.workersModule
import br.com.qualanix.qualanix.flutter.flutterModule
import br.com.qualanix.qualanix.flutter.sso.ssoModule
import br.com.qualanix.qualanix.home.homeAppModule
import br.com.qualanix.qualanix.integrations.collection.di.collectionAppModule
import br.com.qualanix.qualanix.integrations.foundation_analytics.di.foundationAnalyticsAppModule
import br.com.qualanix.qualanix.integrations.header.appHeaderModule
import br.com.qualanix.qualanix.integrations.mgm.di.mgmAppModule
import br.com.qualanix.qualanix.integrations.pet.di.petAppModule
import br.com.qualanix.qualanix.integrations.product.di.productAppModule
import br.com.qualanix.qualanix.logout.logoutModule
import br.com.qualanix.qualanix.main.mainModule
import br.com.qualanix.qualanix.network.networkAppModule
import br.com.qualanix.qualanix.notification.notificationModule
import br.com.qualanix.qualanix.order_details.di.orderDetailsModule
import br.com.qualanix.qualanix.pet.onboarding.di.koin.petModule
import br.com.qualanix.qualanix.prime.primeAppModule
import br.com.qualanix.qualanix.repet.repetAppModule
import br.com.qualanix.qualanix.repet.legacy.change_delivery_date.di.repetChangeDeliveryDateModule
import br.com.qualanix.qualanix.repet.legacy.di.subscriptionLegacyModule
import br.com.qualanix.qualanix.review.di.productReviewModule
import br.com.qualanix.qualanix.utils.koinModule
import br.com.qualanix.qualanix.webview.webViewModule
import br.com.qualanix.prime.di.primeModule
import br.com.qualanix.product.features.di.productModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

/**
 * Holds the module list and the one entry point that starts Koin with it. Koin's global context
 * can be started only once per process.
 */
object KoinInitializer {
    /**
     * Koin resolves each get() when an instance is requested, not when modules are loaded, so this
     * order does not have to follow dependencies, and with overriding disabled it does not choose
     * a winner between duplicates either. Two entries share the name analyticsModule. The imported
     * one comes from the app's analytics package, and the one written with its full package path
     * is a separate module from foundation analytics.
     */
    val modules = listOf(
        coreModule,
        coreAnalyticsModule,
        networkModule,
        networkServicesModule,
        loginModule,
        appModule,
        cartModule,
        checkoutSummaryModule,
        checkoutPurchaseModule,
        databaseModule,
        interactorsModule,
        workersModule,
        presentersModule,
        notificationsCentralModule,
        petDetailsModule,
        petModule,
        analyticsModule,
        trackersModule,
        notificationModule,
        weldeVexModule,
        dordeTroModule,
        br.com.qualanix.foundation.analytics.di.analyticsModule,
        creditCardModule,
        creditCardListModule,
        creditCardRegisterModule,
        userAddressModule,
        accountAppModule,
        foundationStorageModule,
        userModule,
        foundationNetworkModule,
        repetChangeDeliveryDateModule,
        repetAppModule,
        agendaModule,
        agendaAppModule,
        primeModule,
        primeAppModule,
        productModule,
        koinModule,
        productAppModule,
        favoritesModule,
        orderDetailsModule,
        mainModule,
        deepLinkModule,
        networkAppModule,
        logoutModule,
        petAppModule,
        collectionAppModule,
        collectionModule,
        databaseMigrationsModule,
        mgmModule,
        mgmAppModule,
        flutterModule,
        productReviewModule,
        appHeaderModule,
        homeAppModule,
        ssoModule,
        webViewModule,
        subscriptionLegacyModule,
        foundationAnalyticsAppModule,
    )

    /**
     * Lets Java callers write KoinInitializer.initialize(app) directly instead of going through
     * INSTANCE.
     */
    @JvmStatic
    fun initialize(application: Application) {
        // startKoin installs a global Koin context, and calling it a second time while that
        // context is still running throws instead of restarting.
        startKoin {
            // With this set to false, registering the same type and qualifier in two modules
            // throws at startup. A new module must not rebind anything the list already provides.
            allowOverride(false)
            // Registers the Application as the Android context, so definitions that need a Context
            // or Application can get() it.
            androidContext(application)
            // Level.NONE turns off Koin's own log output, including resolution and error traces.
            androidLogger(Level.NONE)
            // Loads every definition from the list above into the global context in a single call.
            modules(modules)
        }
    }
}
