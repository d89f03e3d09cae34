/*
 * Shows a user's order history as an endlessly scrolling list inside a tab. The fragment builds
 * the interactor from a view bridge around itself and a worker, then implements the view callbacks
 * that the presenter calls to toggle the progress bars, the error and empty views, and the
 * adapter's list and loading state. Scrolling near the end asks for the next page, retry and
 * refresh buttons route back into the interactor, and destroying the view cancels the worker.
 */
package br.com.qualanix.qualanix.ui.orders.list.presentation

import analytics.OrdersAnalytics
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.component.LoadingView
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.extension.bindOptionalView
import br.com.qualanix.qualanix.refactor.ui.shared.EndlessScrollListener
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar
import br.com.qualanix.qualanix.ui.orders.detail.presentation.OrdersDetailActivity
import br.com.qualanix.qualanix.ui.orders.list.interactor.OrdersListInteractor
import br.com.qualanix.qualanix.ui.orders.list.interactor.OrdersListInteractorImpl
import br.com.qualanix.qualanix.ui.orders.list.presentation.adapter.OrdersAdapter
import br.com.qualanix.qualanix.ui.orders.list.presentation.model.OrdersViewModel
import br.com.qualanix.tabs.NavigationTab
import br.com.qualanix.tabs.TabbedFragment
import kotlinx.android.synthetic.main.fragment_orders.*
import org.koin.android.ext.android.inject
import presenter.OrdersListViewBridge
import worker.OrdersWorkerImpl

class OrdersListFragment : TabbedFragment(), OrdersListView {

    /**
     * Set in onViewCreated, so every callback that uses it must run after that point.
     */
    private lateinit var interactor: OrdersListInteractor

    /**
     * These views are bound as optional, so each use goes through a safe call and is skipped when
     * the layout has no view with that id.
     */
    private val appBar: QualaNixMainAppBar? by bindOptionalView(R.id.qualanix_orders_app_bar)

    private val progressBar: LoadingView? by bindOptionalView(R.id.qualanix_orders_progress_bar)

    private val recyclerView: RecyclerView? by bindOptionalView(R.id.qualanix_orders_recycler)

    private val pageProgressBar: LoadingView? by bindOptionalView(R.id.qualanix_orders_progress_bar_page)

    private val analytics: OrdersAnalytics by inject()

    /**
     * Built on first use with the retry and detail callbacks, so one adapter serves both the
     * recycler and the loading and list calls.
     */
    private val adapter by lazy { OrdersAdapter(::onItemRetry, ::onOrderDetail) }

    override fun getLayoutRes() = R.layout.fragment_orders

    override fun getTab() = NavigationTab.MORE

    override fun getScreenNameRes() = R.string.screen_name_order_history

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpInteractor()
        setUpRecycler()
    }

    private fun setUpInteractor() {
        // Loading starts here with the user's email, before the recycler below has been
        // configured.
        interactor = OrdersListInteractorImpl(OrdersListViewBridge(this), OrdersWorkerImpl(analytics)).apply {
            loadOrders(userManager.email)
        }
    }

    private fun setUpRecycler() {
        appBar?.run {
            withTitle(R.string.drawer_orders)?.build()
        }

        recyclerView?.run {
            layoutManager = LinearLayoutManager(this@OrdersListFragment.context)
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
            adapter = this@OrdersListFragment.adapter
            addOnScrollListener(
                object : EndlessScrollListener(layoutManager, 1) {
                    // The listener's page number is ignored because the interactor keeps its own
                    // page and does nothing when no more pages remain.
                    override fun onLoadMore(page: Int) {
                        interactor.loadNextPage()
                    }
                }
            )
        }
    }

    /**
     * Passed to the adapter as its retry callback; retryOrders refetches the page that last
     * failed.
     */
    private fun onItemRetry() {
        interactor.retryOrders()
    }

    private fun onOrderDetail(orderNumber: String) {
        context?.let {
            val intent = OrdersDetailActivity.createIntent(it, orderNumber)
            startActivity(intent)
        }
    }

    override fun showLoadingMore() {
        adapter.setLoading(true)
    }

    /**
     * Hides the empty view first so the two states never show together; the button refreshes the
     * current page with full-screen progress.
     */
    override fun showError() {
        setVisible(evErrorEmpty, false)
        setVisible(esvError, true)
        esvError.setButtonListener {
            interactor.refreshOrders()
        }
    }

    override fun hideError() {
        setVisible(esvError, false)
    }

    override fun showProgress() {
        progressBar?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressBar?.visibility = View.GONE
    }

    /**
     * Clears any error before showing the empty view, which is reached only when the first page
     * reports zero orders.
     */
    override fun showEmpty() {
        hideError()
        evErrorEmpty.setIcon(R.drawable.all_cart_badge_icon)
        setVisible(evErrorEmpty, true)
        evErrorEmpty.setButtonListener {
            interactor.refreshOrders()
        }
    }

    override fun showPageProgress() {
        pageProgressBar?.visibility = View.VISIBLE
    }

    override fun showOrders(orders: List<OrdersViewModel>) {
        recyclerView?.visibility = View.VISIBLE
        adapter.setOrders(orders)
    }

    override fun hidePageProgress() {
        pageProgressBar?.visibility = View.GONE
    }

    /**
     * Cancels the worker when the view is torn down, since the worker's callbacks drive this
     * fragment's views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        interactor.cancel()
    }

    /**
     * Called when a page is retried, clearing the loading state that showLoadingMore set on the
     * adapter.
     */
    override fun hideLoadingMore() {
        adapter.setLoading(false)
    }

    override fun onTabSetup() {
        // Do nothing
    }

    companion object {

        fun newInstance(): OrdersListFragment {
            return OrdersListFragment()
        }

    }

}
