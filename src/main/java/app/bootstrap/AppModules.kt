/*
 * Collects the Koin modules of the app's features and its data, network and analytics layers into
 * one list and starts the process-wide Koin context with them. The modules getter is read inside
 * start, which QualaNixApp.onCreate calls. Koin keeps one global context, so start can run only
 * once per process. Overriding is off, so any two listed modules that declare the same definition
 * make startup fail. Each module therefore appears here once, and a new module's bindings must not
 * clash with those already listed.
 */
package app.bootstrap

import android.app.Application
import app.cyrizo.cyriZoModule
import app.di.collection.collectionModule
import app.di2.DaoModule
import app.di2.appModule
import app.di2.interactorModule
import app.di2.checkoutResumeModule
import app.di2.PresentationModule
import app.di2.deepLinkModule
import app.di2.cartModule
import app.di2.googleSignInModule
import app.di2.networkApiModule
import app.di2.nativeCartModule
import app.di2.presentationModule
import app.di2.legacyShellModule
import app.di2.zipCodeModule
import app.settings.SettingsModule
import br.com.qualanix.boarding.commons.di.boardingNetworkModule
import br.com.qualanix.boarding.features.basic_information.di.boardingBasicInformationModule
import br.com.qualanix.boarding.features.basic_information.di.boardingFrameworkBasicInformationModule
import br.com.qualanix.boarding.features.host_selection.di.boardingHostSelectionModule
import br.com.qualanix.qualanix.boarding.getBoardingAppModule
import di3.petOnboardingModule
import br.com.qualanix.qualanix.flutter.flutterModule
import br.com.qualanix.qualanix.flutter.sso.ssoModule
import br.com.qualanix.qualanix.home.di.homeModule
import br.com.qualanix.qualanix.integrations.header.headerModule
import br.com.qualanix.qualanix.logout.logoutModule
import br.com.qualanix.qualanix.notification.notificationModule
import br.com.qualanix.qualanix.subcription.di.subscriptionScreensModule
import br.com.qualanix.qualanix.repet.repetModule
import changedelivery.koin.changeDeliveryModule
import br.com.qualanix.qualanix.subcription.mergedelivery.di.mergeModule
import br.com.qualanix.qualanix.subcription.newhome.di.getHomeModule as subscriptionNewHomeModule
import br.com.qualanix.qualanix.refactor.ui.login.doghero.di.loginDogHeroModule
import br.com.qualanix.qualanix.ui.bottomnavigation.bottomNavigationModule
import br.com.qualanix.qualanix.refactor.ui.account.activate.activateAccountModule
import br.com.qualanix.qualanix.refactor.presentation.member_get_member.edit.memberGetMemberCouponModule
import br.com.qualanix.qualanix.refactor.presentation.member_get_member.image.memberGetMemberImageModule
import favorites.datasource.getDataModule
import br.com.qualanix.qualanix.ui.orders.di.ordersModule
import br.com.qualanix.qualanix.utils.utilsModule
import br.com.qualanix.qualanix.webview.webViewModule
import br.com.qualanix.qualanix.review.di.productReviewModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.koin.core.module.Module
import petdetails.di.petDetailsModule
import prime.di.primeModule
import br.com.qualanix.qualanix.prime.getPrimeModule
import br.com.qualanix.agenda.di.agendaModule
import br.com.qualanix.qualanix.agenda.agendaModule as agendaNavigatorModule
import user.koin.userModule
import app.analytics.di.analyticsModule as trackerAnalyticsModule
import app.analytics.di2.analyticsModule as appAnalyticsModule
import app.di.analytics.analyticsModule as crashAnalyticsModule
import app.di.context.module as contextModule
import app.di.module as appSetupModule
import br.com.qualanix.qualanix.main.module as mainModule
import br.com.qualanix.qualanix.network.networkModule as appNetworkModule
import network.di.networkModule as retrofitNetworkModule
import app.checkout.module as checkoutModule
import app.product.di.productModule as productPageModule
import product.di.productModule as productPortsModule
import favorites.di.getFavoritesModule
import unnamed.getModule as algoliaModule
import di2.creditCardListModule
import app.creditcard.register.module as creditCardRegisterModule
import creditcard.cryptoModule
import address.di.addressModule

/**
 * Starts Koin for the app process with the modules of the code that the build holds, the way
 * KoinInitializer does for its own list. Where two modules bind the same type (coreModule,
 * coreAnalyticsModule, foundationNetworkModule, the di cartModule, foundationUserModule and the
 * private flutterModule), only one of each is listed, since overriding stays off.
 */
object AppModules {

    /**
     * A getter, not a stored list: each read calls the factory functions such as getDataModule(),
     * getPrimeModule() and algoliaModule() again and builds a new list. Some entries are values
     * and others come from those calls. Either form works as long as each module appears once.
     * List order does not settle clashes: with overriding off, a duplicate binding fails wherever
     * it sits.
     */
    val modules: List<Module>
        get() = listOf(
            SettingsModule.getModule(),
            app.analytics.di2.AppModules.getModule(),
            userModule,
            DaoModule,
            appAnalyticsModule,
            trackerAnalyticsModule,
            crashAnalyticsModule,
            contextModule,
            retrofitNetworkModule,
            appNetworkModule,
            cartModule,
            nativeCartModule,
            headerModule,
            mainModule,
            flutterModule,
            ssoModule,
            logoutModule,
            utilsModule,
            notificationModule,
            cyriZoModule,
            mergeModule,
            loginDogHeroModule,
            subscriptionScreensModule,
            changeDeliveryModule,
            repetModule,
            subscriptionNewHomeModule,
            ordersModule,
            bottomNavigationModule,
            activateAccountModule,
            memberGetMemberCouponModule,
            memberGetMemberImageModule,
            getDataModule(),
            collectionModule,
            deepLinkModule,
            presentationModule,
            legacyShellModule,
            appModule,
            interactorModule,
            webViewModule,
            productReviewModule,
            appSetupModule,
            petDetailsModule,
            petOnboardingModule,
            app.analytics.di2.NetworkModules.getModule(),
            getBoardingAppModule(),
            boardingFrameworkBasicInformationModule,
            boardingBasicInformationModule,
            boardingNetworkModule,
            primeModule,
            getPrimeModule(),
            agendaModule,
            agendaNavigatorModule,
            boardingHostSelectionModule,
            networkApiModule,
            googleSignInModule,
            zipCodeModule,
            PresentationModule,
            checkoutModule,
            checkoutResumeModule,
            weldevex.di.WeldeVexModule.module,
            homeModule,
            productPageModule,
            productPortsModule,
            getFavoritesModule(),
            algoliaModule(),
            creditCardListModule,
            creditCardRegisterModule,
            cryptoModule,
            addressModule,
        )

    /**
     * Koin allows one running context per process, so this runs once, from QualaNixApp.onCreate.
     */
    @JvmStatic
    fun start(application: Application) {
        // startKoin registers the context globally, and calling it while a context is already
        // running throws. This is why start must run only once.
        startKoin {
            // Turns any duplicate definition across the list into a startup error, instead of
            // letting a later module silently replace an earlier one.
            allowOverride(false)
            // Binds the Application as the Context that definitions reach through
            // androidContext().
            androidContext(application)
            // Level.NONE silences Koin's own logging, so its definition and resolution messages do
            // not reach Logcat.
            androidLogger(Level.NONE)
            // Reads the modules getter here, so every factory-built module is created at this
            // point and all of them are loaded together.
            modules(modules)
        }
    }
}
