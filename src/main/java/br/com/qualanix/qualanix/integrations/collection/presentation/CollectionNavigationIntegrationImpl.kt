/*
 * Routes navigation requests from the collection feature to the app's own screens. Activities are
 * started from ScreenRouter intents, product detail goes through AgendaRepository, and the filters
 * screen is shown through the replaceFragment extension. For the zip-code sheet, one listener
 * object calls whichever callback was passed to the most recent showZipCodeSheet call. A later
 * call therefore replaces the callback for any sheet that is still open.
 */
package br.com.qualanix.qualanix.integrations.collection.presentation

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import router.ScreenRouter
import fragments.FragmentAnimations
import fragments.replaceFragment
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.navigator.filter.FilterModel
import br.com.qualanix.qualanix.core.navigator.filter.SortModel
import br.com.qualanix.qualanix.refactor.data.model.navigation.FilterWrapperModel
import br.com.qualanix.qualanix.refactor.presentation.navigation.NavigationConstants
import br.com.qualanix.qualanix.refactor.presentation.navigation.zipCode.NavigationZipCodeBottomSheetFragment
import br.com.qualanix.qualanix.refactor.presentation.navigation.zipCode.NavigationZipCodeBottomSheetFragment.ZipCodeSheetListener
import collection.CollectionNavigationIntegration
import tabs.AgendaRepository

class CollectionNavigationIntegrationImpl(
    private val tabsNavigator: AgendaRepository,
    private val screenRouter: ScreenRouter
) : CollectionNavigationIntegration {
    private val resultKey: String = NavigationConstants.NAVIGATION_FRAGMENT_RESULT_KEY
    private val filtersBundleKey: String = NavigationConstants.NAVIGATION_FRAGMENT_FILTERS_BUNDLE_KEY
    /**
     * Starts as a no-op, so an update that arrives before any showZipCodeSheet call does nothing.
     */
    private var doOnZipCodeUpdate: () -> Unit                  = {}
    /**
     * One listener is shared by every sheet this instance shows. It reads doOnZipCodeUpdate when
     * an update fires rather than capturing it, so it always runs the latest callback.
     */
    private val zipCodeSheetListener: ZipCodeSheetListener = object : ZipCodeSheetListener {
        override fun onZipCodeUpdated() {
            doOnZipCodeUpdate.invoke()
        }
    }

    override fun getResultKey(): String = resultKey

    /**
     * This is not part of the interface, so callers need the concrete type to read the filters
     * bundle key.
     */
    fun getFiltersBundleKey(): String = filtersBundleKey

    override fun startCollectionScreen(context: Context) {
        val intent = screenRouter.createCollectionIntent()
        context.startActivity(intent)
    }

    override fun showZipCodeSheet(fragmentManager: FragmentManager, onZipCodeUpdate: () -> Unit) {
        val fragment = NavigationZipCodeBottomSheetFragment()
        fragment.setListener(zipCodeSheetListener)
        fragment.show(fragmentManager, null)

        // Setting this after show() still takes effect for this sheet, because the listener only
        // reads the field when the sheet reports an update.
        doOnZipCodeUpdate = onZipCodeUpdate
    }

    override fun openProductDetail(slug: String, sku: String) {
        tabsNavigator.openProductDetail(slug, sku)
    }

    override fun showFilters(
        filters: List<FilterModel>,
        sorts: List<SortModel>,
        fragment: Fragment
    ) {
        // The !! throws a NullPointerException if createFiltersFragment returns null for this
        // wrapper of filters and sorts.
        val filtersFragment = NavigationConstants.createFiltersFragment(FilterWrapperModel(filters, sorts))!!

        // The new filters fragment is passed as fragmentToReplace, with the slide_enter and
        // slide_exit animations given twice in the same order.
        fragment.replaceFragment(
            fragmentToReplace = filtersFragment,
            transitions = FragmentAnimations(
                R.anim.slide_enter,
                R.anim.slide_exit,
                R.anim.slide_enter,
                R.anim.slide_exit
            )
        )
    }

    override fun openScreen(context: Context) {
        val intent = screenRouter.createScreenIntent()
        context.startActivity(intent)
    }
}
