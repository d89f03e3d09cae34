/*
 * Implements FilterNavigator for collection screens by delegating to existing navigation pieces.
 * These are a zip code bottom sheet, NavigationFilterFragment for filters and sort,
 * NavigationRouter for product pages and IntentNavigator for activities. The zip code callback is
 * kept as mutable state, so the single listener can reach whichever callback showFilterSheet
 * received last.
 */
package br.com.qualanix.qualanix.integrations.collection.presentation

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.navigation.NavigationRouter
import app.navigation3.FragmentAnimations
import app.navigation3.showFragment
import app.routing.IntentNavigator
import resources.AnimationIds
import br.com.qualanix.qualanix.core.navigator.filter.FilterModel
import br.com.qualanix.qualanix.core.navigator.filter.SortModel
import br.com.qualanix.qualanix.refactor.data.model.navigation.FilterWrapperModel
import br.com.qualanix.qualanix.refactor.presentation.navigation.NavigationFilterFragment
import br.com.qualanix.qualanix.refactor.presentation.navigation.zipCode.NavigationZipCodeBottomSheetFragment
import presentation.FilterNavigator

class CollectionNavigatorImpl(
    private val tabsNavigator: NavigationRouter,
    private val screenRouter: IntentNavigator
) : FilterNavigator {

    /**
     * Both keys are taken from NavigationFilterFragment, so they stay in step with that fragment's
     * constants.
     */
    override val title: String = NavigationFilterFragment.RESULT_KEY
    val navigationFiltersBundleKey: String = NavigationFilterFragment.FILTERS_RESULT_KEY

    /**
     * This is a no-op until showFilterSheet stores a callback.
     */
    private var onZipCodeUpdate: () -> Unit = {}

    /**
     * One listener serves every sheet. It reads onZipCodeUpdate only when a sheet is confirmed, so
     * it always calls the newest callback.
     */
    private val zipCodeListener = object : NavigationZipCodeBottomSheetFragment.Listener {
        override fun onConfirm() = onZipCodeUpdate()
    }

    override fun showFilterSheet(
        fragmentManager: FragmentManager,
        onZipCodeUpdate: () -> Unit
    ) = NavigationZipCodeBottomSheetFragment().apply { listener = zipCodeListener }
        .show(fragmentManager, null).also {
            // The callback is stored after show is called; the listener reads this field only on
            // confirm.
            this.onZipCodeUpdate = onZipCodeUpdate
        }

    override fun openUrl(slug: String, sku: String) {
        tabsNavigator.toProduct(slug, sku)
    }

    override fun showFiltersAndSort(
        filters: List<FilterModel>,
        sorts: List<SortModel>,
        fragment: Fragment
    ) {
        // Pushes the filter screen using the same animations for push and pop; the !! throws if
        // newInstance returns null.
        fragment.showFragment(
            fragment = NavigationFilterFragment.newInstance(
                FilterWrapperModel(filters, sorts)
            )!!,
            animations = FragmentAnimations(
                enter = AnimationIds.enter,
                exit = AnimationIds.exit,
                popEnter = AnimationIds.enter,
                popExit = AnimationIds.exit
            )
        )
    }

    override fun openHelp(context: Context) {
        context.startActivity(screenRouter.launchLoginView())
    }

    override fun openSupport(context: Context) {
        context.startActivity(screenRouter.searchIntent())
    }

}
