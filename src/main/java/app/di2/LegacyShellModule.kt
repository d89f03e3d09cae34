package app.di2

import analytics.events.EventTrackers
import android.webkit.CookieManager
import api.AboutApi
import com.google.android.gms.auth.api.credentials.Credentials
import br.com.qualanix.qualanix.analytics.mparticle.MParticleAnalytics
import br.com.qualanix.qualanix.core.util.android.AnalyticsTracker
import br.com.qualanix.qualanix.core.util.android.NetworkChecker
import br.com.qualanix.qualanix.refactor.data.dao.OrderDao
import br.com.qualanix.qualanix.refactor.data.manager.DataManager
import br.com.qualanix.qualanix.refactor.data.manager.LoginAnalytics
import br.com.qualanix.qualanix.refactor.ui.login.LoginPresenter
import br.com.qualanix.qualanix.refactor.ui.login.LoginService
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.refactor.presentation.member_get_member.MemberGetMemberPresenter
import br.com.qualanix.qualanix.refactor.presentation.member_get_member.MemberGetMemberService
import br.com.qualanix.qualanix.refactor.ui.account.password.PasswordService
import br.com.qualanix.qualanix.refactor.ui.account.password.ResetPasswordPresenter
import br.com.qualanix.qualanix.refactor.ui.search.SearchPresenter
import br.com.qualanix.qualanix.ui.more.utils.DebugHelper
import br.com.qualanix.qualanix.utils.AppUtils
import br.com.qualanix.qualanix.utils.SessionManager
import br.com.qualanix.qualanix.webview.WebViewCookieSync
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.di.beagleQualifier
import network.di.duckQualifier
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import tracking.EventTracker
import cart.CartStatusRepository
import br.com.qualanix.qualanix.core.util.android.MessageDisplayer
import dispatcher.UIDispatcher
import offers.OfferTracker
import br.com.qualanix.tabs.BreedNavigator
import br.com.qualanix.tabs.BreedNavigatorImpl
import navigation.BoardingNavigator
import navigation.BoardingNavigatorImpl

/**
 * What the legacy bottom-navigation shell's screens (MainActivity, the More tab, member-get-member,
 * login and the deep-link screen) get from Koin.
 */
val legacyShellModule = module {
    factory { get<Retrofit>(duckQualifier).create(MemberGetMemberService::class.java) }
    factory {
        MemberGetMemberPresenter(androidContext(), get(), Schedulers.io(), AndroidSchedulers.mainThread())
    }
    factory { get<Retrofit>(duckQualifier).create(PasswordService::class.java) }
    factory { ResetPasswordPresenter(get(), get(), Schedulers.io(), AndroidSchedulers.mainThread()) }
    factory { get<Retrofit>(beagleQualifier).create(LoginService::class.java) }
    factory {
        LoginPresenter(get<Retrofit>(beagleQualifier).create(AboutApi::class.java), get(), get(), get())
    }
    factory { LoginAnalytics(get()) }
    // LoginManager and the GoogleSignInClient come from app.di2.googleSignInModule.
    // The legacy home's click and promotion tracking.
    factory { OfferTracker(get()) }
    factory { UIDispatcher(get()) }
    factory { Credentials.getClient(androidContext()) }
    factory { OrderDao(androidContext()) }
    factory { DataManager(get()) }
    factory { AppUtils() }
    factory { SessionManager(WebViewCookieSync(get(), CookieManager.getInstance())) }
    factory { MParticleAnalytics() }
    factory { DebugHelper(androidContext()) }
    factory { AnalyticsTracker(androidContext()) }
    // The connectivity check that the legacy presenters (ui.base.BasePresenter) run before a load.
    factory { NetworkChecker(androidContext()) }
    factory { CartStatusRepository(get()) }
    // The search screen's; its interactor comes from app.di2.interactorModule.
    factory { SearchPresenter(get(), get()) }
    // The host's message stays reachable by the tab screens that the host shows.
    single { MessageDisplayer() }
    // One visit for the whole process: the session state lives here.
    single { EventTracker(get(EventTrackers.firebaseTracker)) }
    // One navigator: the host observes the tab selections that the tab screens post.
    single<BreedNavigator> { BreedNavigatorImpl(androidContext(), get(), get()) }
    // The customer-service chat of the More tab, the subscription homes and the delivery tracking.
    factory<BoardingNavigator> { BoardingNavigatorImpl() }
}
