/*
 * Drives the More tab's fragment wrapper from the UserManager session. Signing out wipes local
 * orders and users, the Google and Facebook sign-ins and the mParticle identity. The screen is
 * then redrawn through the same loadUser path that is used when it opens.
 */
package interactor

import br.com.qualanix.qualanix.analytics.mparticle.MParticleAnalytics
import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.refactor.data.dao.OrderDao
import br.com.qualanix.qualanix.refactor.data.dao.UserDao
import br.com.qualanix.qualanix.refactor.data.manager.DataManager
import br.com.qualanix.qualanix.utils.SupportEmailSender
import analytics.AppRouter
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import tracking.EventTracker
import wrapper.MoreFragmentWrapper

class MoreInteractorImpl(
    private val view: MoreFragmentWrapper,
    private val userDao: UserDao,
    private val orderDao: OrderDao,
    private val user: UserManager,
    private val eventTracker: EventTracker,
    private val googleSignInClient: GoogleSignInClient,
    private val dataManager: DataManager,
    private val mparticleAnalytics: MParticleAnalytics,
    private val appRouter: AppRouter,
    private val facebookLoginManager: LoginManager
) : MoreInteractor {

    override fun loadUser() {
        val loggedIn = user.isLoggedIn()
        // The first name is passed only when the user is logged in, so a signed-out screen gets
        // null instead of a name.
        view.showLoggedInState(loggedIn, if (loggedIn) user.firstName else null)
        // Signed out, the error view stands as the sign-in prompt.
        view.setErrorVisible(!loggedIn)
    }

    /** The attendance item opens the customer-service chat (the view's BoardingNavigator). */
    override fun openAttendance() {
        view.startBoarding()
    }

    override fun reportError() {
        // Nothing is sent when the view has no context.
        view.context?.let { SupportEmailSender(user).sendSupportEmail(it) }
    }

    override fun logout() {
        // Orders are deleted by the user's public id. This call must run before clearUser, while
        // that id is still available.
        orderDao.deleteAll(user.publicId)
        userDao.deleteAll()
        user.clearUser()
        googleSignInClient.signOut()
        facebookLoginManager.logOut()
        mparticleAnalytics.logout()
        eventTracker.update()
        // Redraws the screen from the session that was just cleared.
        loadUser()
    }
}
