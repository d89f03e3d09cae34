/*
 * Builds the "more" tab: a menu of account, service and info rows whose visibility follows the
 * user's login state. On view creation the fragment creates its interactor, handing it a wrapper
 * around itself, and then wires a click handler onto each row. Each time the tab is shown it asks
 * the interactor to load the user. The overridden view methods then toggle the rows, set the
 * greeting, show the error view or open the rating prompt. Logout runs through a confirmation
 * dialog, then clears the interactor's state, the session and the preferences, and navigates home.
 */
package br.com.qualanix.qualanix.ui.more.presentation

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import br.com.qualanix.boarding.features.basic_information.ui.BoardingActivity
import br.com.qualanix.boarding.features.web.ui.BoardingWebViewFragment
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.extension.bindView
import br.com.qualanix.qualanix.refactor.data.dao.UserDao
import br.com.qualanix.qualanix.refactor.data.dao.OrderDao
import br.com.qualanix.qualanix.refactor.data.manager.DataManager
import br.com.qualanix.qualanix.refactor.presentation.member_get_member.MemberGetMemberActivity
import br.com.qualanix.qualanix.refactor.ui.address.AddressListActivity
import br.com.qualanix.qualanix.refactor.ui.login.LoginActivity
import br.com.qualanix.qualanix.refactor.ui.profile.ProfileActivity
import br.com.qualanix.qualanix.refactor.ui.shared.activity.DeepLinkActivity
import br.com.qualanix.qualanix.subcription.home.HomeSubscriptionFragment
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar
import br.com.qualanix.qualanix.ui.more.utils.DebugHelper
import br.com.qualanix.qualanix.flutter.debug.DebugFlutterActivity
import br.com.qualanix.qualanix.ui.subscription.list.presentation.SubscriptionsFragment
import br.com.qualanix.qualanix.utils.AppUtils
import br.com.qualanix.qualanix.utils.PreferencesHelper
import br.com.qualanix.qualanix.utils.SessionManager
import br.com.qualanix.qualanix.analytics.mparticle.MParticleAnalytics
import br.com.qualanix.tabs.NavigationTab
import br.com.qualanix.tabs.TabbedFragment
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import br.com.qualanix.qualanix.core.component.ErrorSimpleView
import org.koin.android.ext.android.inject
import databinding.FragmentMoreBinding
import analytics.AppRouter
import navigation.BoardingNavigator
import tracking.EventTracker
import app.core.DialogUtils
import interactor.MoreInteractor
import interactor.MoreInteractorImpl
import wrapper.MoreFragmentWrapper

/**
 * Acts as the MoreView for the interactor, and gets its layout, title and toolbar menu from
 * TabbedFragment through the resource-id overrides below.
 */
class MoreFragment : TabbedFragment(), MoreView {
    /**
     * Assigned only in createInteractor from onViewCreated; reading it earlier, such as from
     * onTabShown before the view exists, throws UninitializedPropertyAccessException.
     */
    private lateinit var interactor: MoreInteractor
    /**
     * Every bound view is nullable and used only through safe calls, so a row missing from the
     * layout is skipped without error.
     */
    private val appBar: QualaNixMainAppBar? by bindView(R.id.qualanix_app_bar)
    private val userNameText: QualaNixFontTextView? by bindView(R.id.qualanix_text_user_name)
    private val logoutText: QualaNixFontTextView? by bindView(R.id.qualanix_text_user_logout)
    private val ordersContainer: LinearLayout? by bindView(R.id.qualanix_container_orders)
    private val servicesContainer: LinearLayout? by bindView(R.id.qualanix_container_services)
    private val subscriptionsContainer: LinearLayout? by bindView(R.id.qualanix_container_subscriptions)
    private val userContainer: LinearLayout? by bindView(R.id.qualanix_container_user)
    private val addressContainer: LinearLayout? by bindView(R.id.qualanix_container_address)
    private val walletsContainer: LinearLayout? by bindView(R.id.qualanix_container_wallets)
    private val reviewContainer: LinearLayout? by bindView(R.id.qualanix_container_review)
    private val memberGetMemberContainer: LinearLayout? by bindView(R.id.qualanix_container_member_get_member)
    private val aboutCompanyContainer: LinearLayout? by bindView(R.id.qualanix_container_about_company)
    private val aboutAppContainer: LinearLayout? by bindView(R.id.qualanix_container_about_app)
    private val errorContainer: LinearLayout? by bindView(R.id.qualanix_container_error)
    private val accommodationContainer: LinearLayout? by bindView(R.id.qualanix_container_accommodation)
    private val tipsContainer: LinearLayout? by bindView(R.id.qualanix_container_tips)
    private val notificationsContainer: LinearLayout? by bindView(R.id.qualanix_container_notifications)
    private val promotionsContainer: LinearLayout? by bindView(R.id.qualanix_container_promotions)
    private val cybeTecInfoContainer: LinearLayout? by bindView(R.id.qualanix_container_mini_hub_info)
    private val servicesVetContainer: LinearLayout? by bindView(R.id.qualanix_container_services_vet)
    private val subscriptionInfoContainer: LinearLayout? by bindView(R.id.qualanix_container_subscription_info)
    private val petsContainer: LinearLayout? by bindView(R.id.qualanix_container_pets)
    private val breedsContainer: LinearLayout? by bindView(R.id.qualanix_container_breeds)
    private val attendanceContainer: LinearLayout? by bindView(R.id.qualanix_container_attendance)
    private val notificationPreferencesContainer: LinearLayout? by
        bindView(R.id.qualanix_container_notification_preferences)
    /**
     * Typed as plain View, unlike the other rows; only its visibility is changed.
     */
    private val settingsContainer: View? by bindView(R.id.container_settings)
    /**
     * Koin's inject() resolves each dependency lazily, on first access, not at construction.
     */
    private val userDao: UserDao by inject()
    private val orderDao: OrderDao by inject()
    private val appUtils: AppUtils by inject()
    private val sessionManager: SessionManager by inject()
    private val eventTracker: EventTracker by inject()
    private val googleSignInClient: GoogleSignInClient by inject()
    private val dataManager: DataManager by inject()
    private val mparticleAnalytics: MParticleAnalytics by inject()
    private val appRouter: AppRouter by inject()
    private val facebookLoginManager: LoginManager by inject()
    private val boardingNavigator: BoardingNavigator by inject()
    private val debugHelper: DebugHelper by inject()
    /**
     * Looked up again on every access through requireView(), so touching it before onViewCreated
     * or after the view is destroyed throws IllegalStateException.
     */
    private val evError: ErrorSimpleView get() = requireView().findViewById(R.id.evError)

    override fun startBoarding() {
        boardingNavigator.navigate(requireContext())
    }

    /**
     * The interactor is created before the listeners are attached, so the handlers that call into
     * it find it initialized.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createInteractor()
        setupClickListeners()
    }

    /**
     * Takes the fragment's current `user` value at creation time, together with the injected DAOs,
     * trackers and sign-in clients.
     */
    private fun createInteractor() {
        interactor = MoreInteractorImpl(
            MoreFragmentWrapper(this),
            userDao,
            orderDao,
            user,
            eventTracker,
            googleSignInClient,
            dataManager,
            mparticleAnalytics,
            appRouter,
            facebookLoginManager
        )
    }

    override val tab: NavigationTab = NavigationTab.MORE

    /**
     * Reloads the user on every show, so the login-dependent rows refresh after the user returns
     * from login or logout.
     */
    override fun onTabShown() {
        super.onTabShown()
        interactor.loadUser()
    }

    fun onTabReselected() {
    }

    override val isTabPersistent: Boolean = true

    private fun noOp() {}

    @LayoutRes
    override fun getLayoutResId(): Int = R.layout.fragment_more

    @StringRes
    override fun getTitleResId(): Int = R.string.screen_name_more

    /**
     * Zero is never a valid Android resource id, so no toolbar menu resource is supplied.
     */
    override fun getToolbarMenuResId(): Int = 0

    /**
     * Shows the app bar with its default actions, then attaches one handler per row. Rows absent
     * from the layout are skipped by the safe calls. Ends with the logout link and the error
     * view's button.
     */
    private fun setupClickListeners() {
        appBar?.withDefaultActions()?.show()
        userContainer?.setOnClickListener { onProfileClicked(this, it) }
        addressContainer?.setOnClickListener { onAddressClicked(this, it) }
        subscriptionsContainer?.setOnClickListener { onSubscriptionsClicked(this, it) }
        ordersContainer?.setOnClickListener { onOrdersClicked(this, it) }
        servicesContainer?.setOnClickListener { onServicesClicked(this, it) }
        aboutCompanyContainer?.setOnClickListener { onAboutCompanyClicked(this, it) }
        aboutAppContainer?.setOnClickListener { onAboutAppClicked(this, it) }
        accommodationContainer?.setOnClickListener { onAccommodationClicked(this, it) }
        errorContainer?.setOnClickListener { onErrorClicked(this, it) }
        tipsContainer?.setOnClickListener { onTipsClicked(this, it) }
        notificationsContainer?.setOnClickListener { onNotificationsClicked(this, it) }
        promotionsContainer?.setOnClickListener { onPromotionsClicked(this, it) }
        cybeTecInfoContainer?.setOnClickListener { onCybeTecInfoClicked(this, it) }
        servicesVetContainer?.setOnClickListener { onServicesVetClicked(this, it) }
        subscriptionInfoContainer?.setOnClickListener { onSubscriptionInfoClicked(this, it) }
        petsContainer?.setOnClickListener { onPetsClicked(this, it) }
        breedsContainer?.setOnClickListener { onBreedsClicked(this, it) }
        walletsContainer?.setOnClickListener { onWalletsClicked(this, it) }
        reviewContainer?.setOnClickListener { onReviewClicked(this, it) }
        attendanceContainer?.setOnClickListener { onAttendanceClicked(this, it) }
        memberGetMemberContainer?.setOnClickListener { onMemberGetMemberClicked(this, it) }
        notificationPreferencesContainer?.setOnClickListener { onNotificationPreferencesClicked(this, it) }
        setupLogoutText()
        openLoginActivity()
    }

    /**
     * Opens nothing itself; it only attaches a listener so that the error view's button starts
     * LoginActivity.
     */
    private fun openLoginActivity() {
        evError.setButtonListener {
            startActivity(LoginActivity.createIntent(context))
        }
    }

    private fun setupLogoutText() {
        val logoutMessage = resources.getString(R.string.account_welcome_logout)
        // Highlight everything after the first word
        val nameIndex = logoutMessage.indexOf(" ") + 1
        // Worked example with a message of "Not you? Log out": the first space is at index 3, so
        // nameIndex is 4 and the span covers "you? Log out". With no space, indexOf gives -1,
        // nameIndex becomes 0, and the whole message is highlighted.
        val logoutHighlight = SpannableString(logoutMessage)
        // Colour and underline both span nameIndex to the end of the text and are passed flag 0.
        logoutHighlight.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.purple)),
            nameIndex,
            logoutMessage.length,
            0
        )
        logoutHighlight.setSpan(
            UnderlineSpan(),
            nameIndex,
            logoutMessage.length,
            0
        )
        // The click listener, not a URL span, is what starts the logout flow; tapping anywhere on
        // the text opens the dialog.
        logoutText?.run {
            movementMethod = LinkMovementMethod.getInstance()
            text = logoutHighlight
            setOnClickListener { onLogoutClicked(this@MoreFragment, it) }
        }
    }

    /**
     * Binds the already-inflated view with view binding on each call. Because showLoggedInState
     * calls it, the boarding and debug listeners are reattached every time the state is shown.
     */
    private fun setupDebugContainer() {
        FragmentMoreBinding.bind(requireView()).let { binding ->
            binding.containerBoarding.let { container ->
                container.setOnClickListener {
                    onBoardingClicked(
                        this@MoreFragment,
                        it
                    )
                }
            }
            // The debug row appears only when debugHelper reports debug enabled; otherwise it is
            // GONE and takes no space.
            binding.containerDebug.let { it.visibility = if (debugHelper.isDebugEnabled()) View.VISIBLE else View.GONE }
            binding.containerDebug.setOnClickListener { startActivity(DebugFlutterActivity.createIntent(requireContext())) }
        }
    }

    /**
     * Toggles ten containers plus the greeting and logout texts together on loggedIn. Rows such as
     * about, tips, notifications or accommodation are not touched and keep their layout visibility
     * in both states.
     */
    override fun showLoggedInState(loggedIn: Boolean, name: String?) {
        ordersContainer?.visibility = if (loggedIn) View.VISIBLE else View.GONE
        servicesContainer?.visibility = if (loggedIn) View.VISIBLE else View.GONE
        subscriptionsContainer?.visibility = if (loggedIn) View.VISIBLE else View.GONE
        userContainer?.visibility = if (loggedIn) View.VISIBLE else View.GONE
        addressContainer?.visibility = if (loggedIn) View.VISIBLE else View.GONE
        walletsContainer?.visibility = if (loggedIn) View.VISIBLE else View.GONE
        reviewContainer?.visibility = if (loggedIn) View.VISIBLE else View.GONE
        petsContainer?.visibility = if (loggedIn) View.VISIBLE else View.GONE
        settingsContainer?.visibility = if (loggedIn) View.VISIBLE else View.GONE
        memberGetMemberContainer?.visibility = if (loggedIn) View.VISIBLE else View.GONE
        userNameText?.visibility = if (loggedIn) View.VISIBLE else View.GONE
        // A null name leaves the previous greeting text in place. A non-null name is inserted as
        // the first format argument of account_welcome.
        name?.let { userNameText?.text = resources.getString(R.string.account_welcome, it) }
        logoutText?.visibility = if (loggedIn) View.VISIBLE else View.GONE
        setupDebugContainer()
    }

    override fun showRatingPrompt() {
        appUtils.rateApp(context)
    }

    /**
     * Sets the badge image before every visibility change, so the image is in place whenever the
     * error view appears.
     */
    override fun setErrorVisible(visible: Boolean) {
        evError.setImage(R.drawable.all_user_badge_icon)
        evError.setVisible(visible)
    }

    /**
     * Each handler below receives the fragment as `view` and acts only through it. The clicked
     * View is passed along but not read.
     */
    private fun onLogoutClicked(view: MoreFragment, it: View) {
        view.showLogoutDialog()
    }

    private fun onProfileClicked(view: MoreFragment, it: View) {
        view.startActivity(ProfileActivity.newIntent(view.context))
    }

    private fun onAddressClicked(view: MoreFragment, it: View) {
        view.startActivity(AddressListActivity.createIntent(view.context))
    }

    private fun onOrdersClicked(view: MoreFragment, it: View) {
        // `navigator` is not declared in this file; these handlers delegate to its open methods.
        view.navigator.openOrders()
    }

    private fun onSubscriptionsClicked(view: MoreFragment, it: View) {
        // Passes the fragment's current `user` so the subscriptions screen receives it.
        view.navigator.openSubscriptions(view.user)
    }

    /**
     * Chooses by subscriber status: a user with isSubscriber true gets HomeSubscriptionFragment,
     * and any other user gets a new SubscriptionsFragment instance.
     */
    private fun createSubscriptionFragment(): TabbedFragment {
        return if (user.isSubscriber) {
            HomeSubscriptionFragment()
        } else {
            SubscriptionsFragment.newInstance()
        }
    }

    /**
     * Unlike most rows, this one does not go through the navigator. It stacks a web view fragment
     * over the screen.
     */
    private fun onServicesClicked(view: MoreFragment, it: View) {
        view.openServicesWebView()
    }

    private fun onNotificationsClicked(view: MoreFragment, it: View) {
        view.navigator.openNotifications()
    }

    private fun onPromotionsClicked(view: MoreFragment, it: View) {
        view.navigator.openPromotions()
    }

    private fun onCybeTecInfoClicked(view: MoreFragment, it: View) {
        view.navigator.openCybeTecInfo()
    }

    /**
     * Opens DeepLinkActivity with the services portal URL read from string resources, so the
     * target can change without code changes.
     */
    private fun onServicesVetClicked(view: MoreFragment, it: View) {
        view.startActivity(
            DeepLinkActivity.newIntentFromString(
                view.context,
                view.getString(R.string.services_portal_url)
            )
        )
    }

    private fun onSubscriptionInfoClicked(view: MoreFragment, it: View) {
        view.navigator.openSubscriptionInfo()
    }

    private fun onPetsClicked(view: MoreFragment, it: View) {
        view.navigator.openPets()
    }

    private fun onWalletsClicked(view: MoreFragment, it: View) {
        view.navigator.openWallets()
    }

    private fun onReviewClicked(view: MoreFragment, it: View) {
        view.navigator.openReview()
    }

    /**
     * Attendance is handed to the interactor rather than the navigator, so the interactor decides
     * how it opens.
     */
    private fun onAttendanceClicked(view: MoreFragment, it: View) {
        view.interactor.openAttendance()
    }

    private fun onMemberGetMemberClicked(view: MoreFragment, it: View) {
        view.startActivity(Intent(view.context, MemberGetMemberActivity::class.java))
    }

    private fun onNotificationPreferencesClicked(view: MoreFragment, it: View) {
        view.navigator.openNotificationPreferences()
    }

    private fun onBreedsClicked(view: MoreFragment, it: View) {
        view.navigator.openBreeds(0)
    }

    private fun onAboutCompanyClicked(view: MoreFragment, it: View) {
        view.navigator.openAboutCompany()
    }

    private fun onAboutAppClicked(view: MoreFragment, it: View) {
        view.navigator.openAboutApp()
    }

    private fun onAccommodationClicked(view: MoreFragment, it: View) {
        view.navigator.openAccommodation()
    }

    /**
     * Starts BoardingActivity directly. This row's listener is set in setupDebugContainer, not in
     * setupClickListeners.
     */
    private fun onBoardingClicked(view: MoreFragment, it: View) {
        view.startActivity(Intent(view.requireContext(), BoardingActivity::class.java))
    }

    /**
     * Error reporting is delegated to the interactor.
     */
    private fun onErrorClicked(view: MoreFragment, it: View) {
        view.interactor.reportError()
    }

    /**
     * Same deep-link route as the vet services row, using the tips URL resource instead.
     */
    private fun onTipsClicked(view: MoreFragment, it: View) {
        view.startActivity(
            DeepLinkActivity.newIntentFromString(
                view.context,
                view.getString(R.string.tips_url)
            )
        )
    }

    /**
     * Uses add rather than replace on android.R.id.content, the activity's root content view, so
     * this fragment stays underneath. The unnamed back-stack entry lets Back remove the web view.
     */
    private fun openServicesWebView() {
        val path = getString(R.string.boarding_web_view_services_path)
        parentFragmentManager.beginTransaction()
            .add(
                android.R.id.content,
                BoardingWebViewFragment.newInstance(
                    path,
                    R.string.account_item_services
                )
            )
            .addToBackStack(null).commit()
    }

    /**
     * Only a confirm callback is supplied, so cancelling just closes the dialog and the user stays
     * logged in.
     */
    private fun showLogoutDialog() {
        val view = this
        DialogUtils.showConfirmDialog(
            requireContext(),
            R.string.drawer_logout_title,
            R.string.drawer_logout,
            R.string.cancel,
            { di, i ->
                view.onLogoutConfirmed(view, di, i)
            }
        )
    }

    /**
     * Order matters: the interactor logs out before the session and preferences are cleared, so it
     * still sees them. Navigation to home happens last, after all local state is gone.
     */
    private fun onLogoutConfirmed(
        view: MoreFragment,
        di: DialogInterface,
        which: Int
    ) {
        view.interactor.logout()
        view.sessionManager.clearSession(view.context)
        PreferencesHelper.clear(view.requireContext())
        // Navigates to home with true, after the session and preferences are already cleared.
        view.navigator.openHome(true)
    }

    companion object {
        @JvmStatic
        fun newInstance(): MoreFragment = MoreFragment()
    }
}
