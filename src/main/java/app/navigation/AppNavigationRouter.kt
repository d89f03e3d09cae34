package app.navigation

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import app.routing.IntentNavigator
import br.com.qualanix.deeplink.DeepLinkActivity
import br.com.qualanix.deeplink.dispatchToFragment
import br.com.qualanix.foundation.user.domain.UserRepository
import br.com.qualanix.qualanix.core.util.android.OneShotEvent
import br.com.qualanix.qualanix.webview.WebViewActivity
import domain.result.Result
import kotlinx.coroutines.runBlocking
import java.lang.ref.WeakReference

/**
 * NavigationRouter for the whole app. Screens are started as Intents through IntentNavigator and
 * DeepLinkActivity; fragments go out through fragmentResult, which the bottom-nav host observes
 * and shows. Requests that act on the current screen (back, close, loading, drawer, toolbar) go to
 * the activity that was resumed last, which this router follows through the activity lifecycle
 * callbacks. Without a resumed activity, intents start in a new task and those requests do nothing.
 */
class AppNavigationRouter(
    private val application: Application,
    private val intentNavigator: IntentNavigator,
    private val userRepository: UserRepository
) : NavigationRouter, Application.ActivityLifecycleCallbacks {

    override val fragmentResult: MutableLiveData<OneShotEvent<Fragment>> = MutableLiveData()

    private var currentActivity: WeakReference<Activity>? = null
    private var loadingDialog: Dialog? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    private val activity: Activity? get() = currentActivity?.get()

    private val fragments get() = intentNavigator.fragmentNavigator

    private fun start(intent: Intent) {
        val host = activity
        if (host != null) {
            host.startActivity(intent)
        } else {
            application.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * Only the native host (main.MainActivity) shows the posted fragment. Under another host (the
     * Flutter home, the legacy one) none observes, so the native host opens and takes it.
     */
    private fun show(fragment: Fragment) {
        fragmentResult.value = OneShotEvent(fragment)
        if (!fragmentResult.hasObservers()) start(intentNavigator.mainStackIntent(null, null))
    }

    private fun searchUri(term: String?): Uri =
        Uri.parse("https://www.shop.example/busca").buildUpon()
            .apply { term?.let { appendQueryParameter("q", it) } }
            .build()

    override fun showMessage(message: String) {
        Toast.makeText(activity ?: application, message, Toast.LENGTH_LONG).show()
    }

    override fun popBackStack() {
        (activity as? FragmentActivity)?.supportFragmentManager?.popBackStack()
    }

    override fun goBack() {
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun closeScreen() {
        activity?.finish()
    }

    override fun showLoading() {
        val host = activity ?: return
        if (loadingDialog?.isShowing == true) return
        loadingDialog = Dialog(host).apply {
            setCancelable(false)
            setContentView(ProgressBar(host))
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            show()
        }
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun openDeepLink(link: String) {
        start(DeepLinkActivity.createIntent(activity ?: application, link))
    }

    override fun toAgenda() {
        show(fragments.agendaFragment())
    }

    private fun findDrawer(view: View): DrawerLayout? {
        if (view is DrawerLayout) return view
        if (view !is ViewGroup) return null
        for (index in 0 until view.childCount) {
            findDrawer(view.getChildAt(index))?.let { return it }
        }
        return null
    }

    override fun openDrawer() {
        activity?.let { findDrawer(it.window.decorView) }?.openDrawer(GravityCompat.START)
    }

    override fun closeDrawer() {
        activity?.let { findDrawer(it.window.decorView) }?.closeDrawer(GravityCompat.START)
    }

    override fun toHome() {
        fragmentResult.value = OneShotEvent(fragments.homeFlutterFragment())
        start(intentNavigator.mainStackIntent(null, null).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
    }

    override fun toLogin() {
        start(intentNavigator.launchLoginView())
    }

    override fun toSignUp() {
        start(intentNavigator.launchLoginView())
    }

    override fun toStore() {
        toHome()
    }

    override fun toBreeds() {
        show(fragments.breedsListFragmentForTab0())
    }

    override fun toProducts() {
        start(intentNavigator.searchIntent())
    }

    override fun toProfile() {
        start(intentNavigator.personalDataIntent())
    }

    override fun toOrders() {
        start(intentNavigator.ordersIntent())
    }

    override fun toNotifications() {
        show(fragments.notificationsFragment())
    }

    /**
     * tabId is a DeepLinkDispatchers constant name, such as "HOME" or "REPET".
     */
    override fun selectTab(tabId: String) {
        dispatchToFragment(tabId, Uri.EMPTY, ::show)
    }

    override fun finishFlow(resultCode: Int) {
        activity?.apply {
            setResult(resultCode)
            finish()
        }
    }

    override fun clearBackStack() {
        (activity as? FragmentActivity)?.supportFragmentManager
            ?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * Opens the order the tracking event belongs to.
     */
    override fun toTracking(eventId: String, responseCode: Int) {
        start(intentNavigator.orderDetailsIntent(eventId))
    }

    override fun toWebView(title: String?, url: String) {
        show(fragments.navigationFragment(title, url))
    }

    override fun toWebUrl(webUrl: String) {
        start(WebViewActivity.createIntent(activity ?: application, webUrl))
    }

    override fun isLoggedIn(): Boolean = runBlocking {
        userRepository.getUser() is Result.Success
    }

    override fun toSearch() {
        start(intentNavigator.searchIntent())
    }

    override fun toCategoryProducts(categoryId: String?, categoryName: String, searchString: String?) {
        show(
            fragments.searchProductFragment(
                query = searchString,
                collections = categoryId?.let { listOf(it) },
                title = categoryName,
                uri = searchUri(searchString)
            )
        )
    }

    override fun toBreedDetails(breedId: String, breedName: String?, summerFriendly: String?) {
        show(fragments.breedDetailFragment(breedId, breedName))
    }

    override fun toProduct(productId: String, productName: String?, promoView: Boolean) {
        show(fragments.productTabbedFragment(productId, productName.orEmpty()))
    }

    override fun toCart() {
        show(fragments.cartFlutterFragment())
    }

    override fun showFragment(fragment: Fragment) {
        show(fragment)
    }

    override fun setToolbarVisible(state: Boolean) {
        (activity as? AppCompatActivity)?.supportActionBar?.apply { if (state) show() else hide() }
    }

    /**
     * Closes the screen on top (a pet's Flutter update); the one beneath (the pet list) sets its
     * own toolbar as it resumes, so state asks nothing more here.
     */
    override fun backToToolbar(state: Boolean) = closeScreen()

    /**
     * Opens the listing for the filter the caller applied: to is the filter and searchString the
     * listing's path.
     */
    override fun toCheckout(to: String?, searchString: String?) {
        show(
            fragments.searchProductFragment(
                query = to,
                url = searchString,
                uri = searchString?.let { Uri.parse(it) } ?: searchUri(to)
            )
        )
    }

    /**
     * The three option flags are the listing's exact-match, hide-categories and hide-brands flags.
     */
    override fun toListing(
        source: String?,
        firstOption: Boolean?,
        secondOption: Boolean?,
        thirdOption: Boolean?,
        values: List<String>?,
        title: String?,
        subtitle: String?
    ) {
        show(
            fragments.searchProductFragment(
                query = source,
                isExact = firstOption,
                hideCategories = secondOption,
                hideBrands = thirdOption,
                collections = values,
                title = title,
                uri = searchUri(source)
            )
        )
    }

    /**
     * Detaches and re-attaches the visible fragment of the current screen, so its view is built
     * again.
     */
    override fun reloadScreen() {
        val manager = (activity as? FragmentActivity)?.supportFragmentManager ?: return
        val fragment = manager.fragments.lastOrNull { it.isVisible } ?: return
        manager.beginTransaction().detach(fragment).commitNow()
        manager.beginTransaction().attach(fragment).commitNow()
    }

    /**
     * Its caller (Dart's openCatalog) finishes its activity next, the native host too: the listing
     * goes to a native host of its own, posted so that the finishing one leaves it to that one.
     */
    override fun toFilteredList(
        query: String,
        isFromBrand: Boolean,
        isFromCollection: Boolean,
        isFromDepartment: Boolean,
        searchType: String?,
        title: String,
        path: String
    ) {
        val uri = if (path.isNotEmpty()) Uri.parse(path) else searchUri(query)
        fragmentResult.postValue(
            OneShotEvent(
                when {
                    isFromCollection -> fragments.collectionFragment(title, uri.toString())
                    isFromBrand || isFromDepartment -> fragments.catalogFragment(title, uri)
                    else -> fragments.searchProductFragment(query = query, title = title, url = path, uri = uri)
                }
            )
        )
        start(intentNavigator.mainStackIntent(null, null))
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (this.activity === activity) hideLoading()
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (this.activity === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
