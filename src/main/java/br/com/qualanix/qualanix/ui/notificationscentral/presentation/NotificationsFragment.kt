/*
 * Shows the signed-in user's notification center: a list of notifications, category filter chips,
 * paging on scroll, and an archived view switched from the app bar menu. Requests go through the
 * shared viewModel, and results come back through four observed states. The categories and refresh
 * states rebuild the screen from a whole NotificationsResponse. The next-page and load-more states
 * append items to the existing adapter. The fragment keeps some state between calls: the last
 * response, currentPage and totalPages, the active filter slugs, and the showArchived mode. All of
 * it is read when building the next request, so the paging, filter and archive requests stay
 * consistent with one another.
 */
package br.com.qualanix.qualanix.ui.notificationscentral.presentation

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.Empty
import app.core.Loading
import app.core.ErrorState
import br.com.qualanix.qualanix.ui.notificationscentral.presentation.preferences.NotificationPreferencesFragment
import app.core.RemoteFlagChecker
import app.core.Success
import app.navigation.NavigationRouter
import app.notification.model.Notification
import app.notification.model.NotificationCategory
import app.notification.model.NotificationCentralItem
import app.notification.model.NotificationsResponse
import app.resource.AttrIds
import br.com.qualanix.deeplink.DeepLinkActivity
import br.com.qualanix.navigation.routers.LegacyBottomNavFragment
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.core.user.UserSessionManager
import br.com.qualanix.qualanix.core.util.FlutterLegacyFragmentActivity
import br.com.qualanix.qualanix.refactor.ui.shared.EndlessRecyclerViewScrollListener
import br.com.qualanix.qualanix.ui.notificationscentral.presentation.adapter.CategoriesAdapter
import br.com.qualanix.qualanix.ui.notificationscentral.presentation.adapter.NotificationCenterAdapter
import org.koin.android.ext.android.inject
import resources.resolveAttributeData
import statusbar.setStatusBarColor
import ui.util.applyInsetMargins
import ui.util.applyInsetPadding

/**
 * Acts as its own listener for category chips, notification row actions and app bar menu items, so
 * every user action goes through the methods below.
 */
class NotificationsFragment :
    NotificationsCentralFragment(),
    CategoriesAdapter.CategoryClickListener,
    NotificationCenterAdapter.NotificationListener,
    MenuItem.OnMenuItemClickListener {
    override fun getTitleResId() = R.string.notifications_central_title

    private val userSession: UserSessionManager by inject()
    private val featureRouter: NavigationRouter by inject()

    private lateinit var notificationsAdapter: NotificationCenterAdapter
    /**
     * Category slugs sent with the last filter request; pagination reuses them so later pages stay
     * filtered.
     */
    private var selectedFilters: List<String> = arrayListOf()

    /**
     * Overwritten from pageNumber in each response and bumped by the scroll listener; compared
     * with totalPages to decide whether more pages exist.
     */
    private var currentPage = 0
    private var totalPages = 0

    private var filtersApplied = false

    /**
     * Kept so the previous listener can be detached when the list is rebuilt, instead of stacking
     * one more listener on each bind.
     */
    private var paginationListener: RecyclerView.OnScrollListener? = null

    /**
     * Guards that make the next-page and load-more observers register at most once per
     * setupObservers call, because the Success branches that register them fire on every load.
     */
    private var nextPageObserved = false
    private var loadMoreObserved = false

    /**
     * Assigned on each Success of the categories or refresh state. The category chips are only
     * created from that same response in bindResponse, so onCategoryClick runs after it is set.
     */
    private lateinit var notificationsResponse: NotificationsResponse

    /**
     * Selects archived or inbox content in every fetch, page and filter request.
     */
    private var showArchived = false

    /**
     * Rebuilds the filter set from scratch: every chip already active, then the clicked chip
     * toggled by its state before the click. Example: a is active and b is not; clicking b sends
     * [a, b], and clicking a instead sends [] and falls back to an unfiltered reload.
     */
    override fun onCategoryClick(selectedCategory: NotificationCategory) {
        val appliedFilters = mutableListOf<String>()

        notificationsResponse.categories?.let { categories ->
            categories.forEach { category ->
                if (
                    category.active == true &&
                    category.slug != null
                ) {
                    appliedFilters.add(category.slug)
                }
            }

            if (
                selectedCategory.active != null &&
                selectedCategory.slug != null
            ) {
                if (selectedCategory.active == false) {
                    appliedFilters.add(selectedCategory.slug)
                } else {
                    appliedFilters.remove(selectedCategory.slug)
                }
            }
        }

        // An empty set clears the filter state, so pagination goes back to plain page requests.
        if (appliedFilters.isNotEmpty()) {
            filterByCategories(appliedFilters)
            selectedFilters = appliedFilters
            filtersApplied = true
        } else {
            loadNotifications()
            selectedFilters = arrayListOf()
            filtersApplied = false
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_notifications_preferences -> {
                // When the flag is off, the native host shows the preferences screen and the method
                // returns early, so startActivity is skipped.
                val clazz =
                    if (RemoteFlagChecker.instance.isEnabled()) {
                        // With the flag on, the preferences screen opens in a separate activity
                        // hosting the legacy notifications-settings screen.
                        FlutterLegacyFragmentActivity.createIntent(
                            requireContext(),
                            LegacyBottomNavFragment.NOTIFICATIONS_SETTINGS,
                        )
                    } else {
                        featureRouter.showFragment(NotificationPreferencesFragment())
                        return true
                    }
                startActivity(clazz)
            }
            // Switches to archived mode: retitles the bar and hides the menu entry so it can't be
            // chosen twice, then reloads. The navigation action installed in scrollToPosition
            // undoes this.
            R.id.action_notifications_archived -> {
                binding.appBar.withTitleRes(R.string.archived_notifications_title)
                setMenuItemVisible(false)
                showArchived = true
                loadNotifications()
            }
        }
        // Returns true for every item, including ids not matched above.
        return true
    }

    /**
     * Archives only items explicitly marked unarchived; a null isArchived does nothing. The row is
     * removed right away, without waiting for the status update to finish.
     */
    override fun onPrimaryAction(notification: NotificationCentralItem) {
        notification.mainNotification?.let { mainNotification ->
            if (mainNotification.isArchived == false) {
                notification.id?.let { notificationId ->
                    viewModel.updateNotificationStatus(notificationId.toInt(), ARCHIVE_TYPE)
                    notificationsAdapter.removeNotification(notification)
                }
            }
        }
    }

    override fun onLinkClick(
        url: String,
        notification: Notification,
    ) {
        // Sends a read update only when isRead is explicitly false. The deep link opens in every
        // case, even when isRead is null.
        notification.isRead?.let { readFlag ->
            if (
                readFlag == false &&
                notification.id != null
            ) {
                viewModel.updateNotificationStatus(notification.id.toInt(), READ_TYPE)
            }
        }

        startActivity(
            DeepLinkActivity.factory.buildIntent(requireContext(), url),
        )
    }

    /**
     * Counterpart of onPrimaryAction for the archived list: unarchives only items explicitly
     * archived, then drops the row.
     */
    override fun onDismiss(notification: NotificationCentralItem) {
        notification.mainNotification?.let { mainNotification ->
            if (mainNotification.isArchived == true) {
                notification.id?.let { notificationId ->
                    viewModel.updateNotificationStatus(notificationId.toInt(), UNARCHIVE_TYPE)
                    notificationsAdapter.removeNotification(notification)
                }
            }
        }
    }

    /**
     * Sends the unread status only for notifications currently read; the adapter is not changed
     * here.
     */
    override fun onMarkAsRead(notification: Notification) {
        notification.isRead?.let { readFlag ->
            if (readFlag == true && notification.id != null){
                viewModel.updateNotificationStatus(notification.id.toInt(), UNREAD_TYPE)
            }
        }
    }

    /**
     * Deletes by the list item's id, with no archived check, and removes the row at once.
     */
    override fun onSecondaryAction(notification: NotificationCentralItem) {
        notification.id?.let { notificationId ->
            viewModel.deleteNotification(notificationId.toInt())
            notificationsAdapter.removeNotification(notification)
        }
    }

    override fun onResume() {
        super.onResume()

        // Reapplies the themed status bar color each time the fragment becomes visible again.
        requireActivity().setStatusBarColor(
            requireActivity().resolveAttributeData(AttrIds.statusBarColor),
            false,
        )
    }

    /**
     * Receives the title string id from onViewCreated. Besides calling super, it installs the app
     * bar navigation action, which leaves archived mode first and only exits the screen when the
     * normal list is showing.
     */
    override fun scrollToPosition(position: Int) {
        super.scrollToPosition(position)
        binding.appBar.withNavigationAction {
            if (showArchived) {
                showArchived = false
                setMenuItemVisible(true)
                binding.appBar.withTitleRes(R.string.notifications_title)
                loadNotifications()
            } else {
                // The back press goes to the host only when the context is an Activity; otherwise
                // the tap does nothing.
                if (context is Activity) (context as Activity).onBackPressed()
            }
        }
    }

    /**
     * Without a signed-in user, no observers are registered and nothing is fetched. The screen
     * shows the same layout as an empty feed in bindResponse, with the spinner off.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        view.applyInsetMargins(false, false)
        binding.appBarContainer.applyInsetPadding(
            top = true,
            bottom = false,
        )
        scrollToPosition(R.string.notifications_title)
        binding.appBar.withMenu(R.menu.menu_notifications, this)
        if (userSession.hasUser()) {
            setupObservers()
            loadNotifications()
        } else {
            setRootVisible(true)
            setFiltersVisible(false)
            setNotificationsVisible(false)
            setLoading(false)
        }
    }

    /**
     * Resets the once-only guards; only categories and refresh are observed up front, and the
     * paging observers attach after the first successful load.
     */
    private fun setupObservers() {
        nextPageObserved = false
        loadMoreObserved = false
        observeCategories()
        observeRefresh()
    }

    /**
     * Full reload for the current mode, ignoring any category filters.
     */
    private fun loadNotifications() {
        viewModel.fetchNotifications(showArchived)
    }

    private fun observeNotificationsPages() {
        observeNextPage()
        observeLoadMore()
    }

    /**
     * Hides and disables the item together, so it can't be triggered while invisible.
     */
    private fun setMenuItemVisible(isVisible: Boolean) {
        binding.appBar.menu.findItem(R.id.action_notifications_archived).apply {
            this.isVisible = isVisible
            isEnabled = isVisible
        }
    }

    /**
     * Null page fields keep the previous counters. Categories are applied after the feed, so an
     * empty feed with categories [x] still ends with the filters visible. When categories is null,
     * filter visibility is left as the feed branch set it.
     */
    private fun bindResponse(response: NotificationsResponse) {
        response.pageNumber?.let { currentPage = it.toInt() }
        response.totalPages?.let { totalPages = it.toInt() }
        response.feed?.let { feedItems ->
            if (feedItems.isNotEmpty()) {
                setRootVisible(false)
                setNotificationsVisible(true)
                showNotificationsList(feedItems)
            } else {
                setRootVisible(true)
                setFiltersVisible(false)
                setNotificationsVisible(false)
            }
        }
        response.categories?.let { categoriesResponse ->
            if (categoriesResponse.isNotEmpty()) {
                setFiltersVisible(true)
                setupCategoryList(categoriesResponse)
            } else {
                setFiltersVisible(false)
            }
        }
    }

    /**
     * Creates a new horizontal chip adapter on every bind, so chip state always mirrors the latest
     * response.
     */
    private fun setupCategoryList(items: List<NotificationCategory>) {
        val categoriesAdapter =
            CategoriesAdapter(
                items,
                this,
            )

        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        setFiltersVisible(true)

        binding.filtersRecycler.apply {
            layoutManager = linearLayoutManager
            adapter = categoriesAdapter
        }
    }

    /**
     * Builds a new adapter and layout manager on each call, replacing any appended pages. The
     * initial items are marked as viewed here.
     */
    private fun showNotificationsList(items: MutableList<NotificationCentralItem>) {
        val layoutManager = LinearLayoutManager(context)

        addPaginationListener(binding.rvNotifications, layoutManager)

        notificationsAdapter = NotificationCenterAdapter(items, this)

        binding.rvNotifications.apply {
            this.layoutManager = layoutManager
            this.adapter = notificationsAdapter
        }

        setNotificationsVisible(true)
        markUnreadAsViewed(items)
    }

    private fun addPaginationListener(
        recyclerView: RecyclerView?,
        linearLayoutManager: LinearLayoutManager,
    ) {
        // The old listener is removed before a new one is added, so only one pagination listener
        // is attached at a time. A null recyclerView makes both steps no-ops.
        paginationListener?.let { recyclerView?.removeOnScrollListener(it) }
        paginationListener = PaginationScrollListener(linearLayoutManager).also {
            recyclerView?.addOnScrollListener(it)
        }
    }

    /**
     * Sends one VIEW update per item whose main notification has isViewed == false and a non-null
     * id. It uses the main notification's id, not the item id used by the other actions.
     */
    private fun markUnreadAsViewed(notifications: List<NotificationCentralItem>) {
        notifications.forEach { notification ->
            val mainItem = notification.mainNotification
            val isViewed = mainItem?.isViewed
            val notificationId = mainItem?.id
            if (mainItem != null) {
                if (isViewed == false) {
                    if (notificationId != null) {
                        viewModel.updateNotificationStatus(notificationId.toInt(), VIEW_TYPE)
                    }
                }
            }
        }
    }

    private fun setFiltersVisible(isVisible: Boolean) {
        binding.cvFiltersContainer.setVisible(isVisible)
    }

    private fun setNextPageLoading(isLoading: Boolean) {
        binding.pbNotificationsNextPageLoading.setVisible(isLoading)
    }

    /**
     * Skips the call before showNotificationsList has created the adapter, because the lateinit
     * property would throw.
     */
    private fun setAdapterLoading(isLoading: Boolean) {
        if (this::notificationsAdapter.isInitialized) {
            notificationsAdapter.apply {
                setLoadingMore(isLoading)
            }
        }
    }

    /**
     * Loading and Empty are treated the same way: the spinner shows and the content is hidden. On
     * error the list is replaced with an empty adapter before the adapter is set to true, so the
     * guarded call always has an adapter to reach.
     */
    private fun observeCategories() {
        viewModel.categoriesState().observe(viewLifecycleOwner) { state ->
            when (state) {
                is Loading, is Empty -> {
                    setLoading(true)
                    setFiltersVisible(false)
                    setNotificationsVisible(false)
                    setAdapterLoading(false)
                }
                is Success -> {
                    setLoading(false)
                    setAdapterLoading(false)
                    notificationsResponse = state.value

                    bindResponse(notificationsResponse)
                    // Registers the paging observers after the first successful bind; the guards
                    // stop repeat registrations on later loads.
                    observeNotificationsPages()
                }
                is ErrorState -> {
                    setLoading(false)
                    showNotificationsList(arrayListOf())
                    setAdapterLoading(true)
                    setFiltersVisible(false)
                }
            }
        }
    }

    /**
     * New items are added to both the stored response feed and the adapter, keeping the two in
     * step; currentPage then follows the server's page number.
     */
    private fun observeNextPage() {
        if (nextPageObserved) return
        nextPageObserved = true
        viewModel.nextPageState().observe(viewLifecycleOwner) { state ->
            when (state) {
                is Loading, is Empty -> {
                    setNextPageLoading(true)
                    setAdapterLoading(false)
                }
                is Success -> {
                    setNextPageLoading(false)
                    state.value.feed?.let {
                        notificationsResponse.feed?.addAll(it)
                        appendNotifications(it)
                    }

                    state.value.pageNumber?.let { currentPage = it.toInt() }
                }
                is ErrorState -> {
                    setNextPageLoading(false)
                    setAdapterLoading(true)
                }
            }
        }
    }

    /**
     * Mirrors observeCategories, except that only the next-page observer is registered on success.
     */
    private fun observeRefresh() {
        viewModel.refreshState().observe(viewLifecycleOwner) { state ->
            when (state) {
                is Loading, is Empty -> {
                    setLoading(true)
                    setFiltersVisible(false)
                    setNotificationsVisible(false)
                    setAdapterLoading(false)
                }
                is Success -> {
                    setLoading(false)
                    setAdapterLoading(false)
                    notificationsResponse = state.value

                    bindResponse(notificationsResponse)
                    observeNextPage()
                }
                is ErrorState -> {
                    setLoading(false)
                    showNotificationsList(arrayListOf())
                    setAdapterLoading(true)
                    setFiltersVisible(false)
                }
            }
        }
    }

    /**
     * Same append logic as observeNextPage, but Loading only shows the bottom spinner and leaves
     * the adapter's loading flag as it is.
     */
    private fun observeLoadMore() {
        if (loadMoreObserved) return
        loadMoreObserved = true
        viewModel.loadMoreState().observe(viewLifecycleOwner) { state ->
            when (state) {
                is Loading, is Empty -> setNextPageLoading(true)
                is Success -> {
                    setNextPageLoading(false)
                    state.value.feed?.let {
                        notificationsResponse.feed?.addAll(it)
                        appendNotifications(it)
                    }
                    state.value.pageNumber?.let { currentPage = it.toInt() }
                }
                is ErrorState -> {
                    setNextPageLoading(false)
                    setAdapterLoading(true)
                }
            }
        }
    }

    /**
     * A no-op before any list exists, so items that arrive with no adapter are neither shown nor
     * marked viewed.
     */
    private fun appendNotifications(notifications: List<NotificationCentralItem>) {
        if (this::notificationsAdapter.isInitialized) {
            notificationsAdapter.apply {
                addNotifications(notifications)
            }
            markUnreadAsViewed(notifications)
        }
    }

    /**
     * Requests currentPage itself; the scroll listener advances currentPage before calling this.
     */
    private fun loadPage() {
        viewModel.fetchNotificationsPage(currentPage, showArchived)
    }

    private fun filterByCategories(filters: List<String>) {
        viewModel.filterNotifications(filters, showArchived)
    }

    /**
     * currentPage is 0 until a response supplies a page number, so it reloads everything;
     * otherwise it refetches the current page.
     */
    override fun onShowAllClick() {
        if (currentPage == 0) {
            loadNotifications()
        } else {
            loadPage()
        }
    }

    // Requests the next page while more pages remain, keeping active category filters.
    private inner class PaginationScrollListener(
        linearLayoutManager: LinearLayoutManager,
    ) : EndlessRecyclerViewScrollListener(linearLayoutManager) {
        /**
         * Ignores the listener's own page argument and pages from currentPage. Example:
         * currentPage 1 and totalPages 3 request page 2; once currentPage reaches 3, nothing more
         * is requested.
         */
        override fun onLoadMore(page: Int) {
            if (currentPage < totalPages) {
                currentPage += 1
                if (filtersApplied) {
                    viewModel.fetchFilteredNotificationsPage(
                        filters = selectedFilters,
                        page = currentPage,
                        showArchived = showArchived,
                    )
                } else {
                    loadPage()
                }
            }
        }
    }

    /**
     * The string constants are the status values passed to updateNotificationStatus.
     */
    companion object {
        private const val INITIAL_PAGE = 1
        private const val VIEW_TYPE = "view"
        private const val ARCHIVE_TYPE = "archive"
        private const val UNREAD_TYPE = "unread"
        const val READ_TYPE = "read"
        private const val UNARCHIVE_TYPE = "unarchive"
    }
}
