/*
 * Pages through a user's order history by remembering the email and current page, asking the
 * worker for a page, and turning each result into presenter calls. A first-page load uses the
 * full-screen progress, error and empty states, while later pages use the page progress and a
 * load-more retry. hasMorePages starts false and becomes true only after a successful page reports
 * more pages, and that flag is what gates loadNextPage.
 */
package br.com.qualanix.qualanix.ui.orders.list.interactor

import br.com.qualanix.qualanix.refactor.data.model.OrderModel
import br.com.qualanix.qualanix.ui.orders.list.presentation.model.OrderShipmentViewModel
import br.com.qualanix.qualanix.ui.orders.list.presentation.model.OrdersViewModel
import presenter.OrdersPresenter
import worker.OrdersWorker

open class OrdersListInteractorImpl (
    private val presenter: OrdersPresenter,
    private val worker: OrdersWorker
) : OrdersListInteractor {

    override var hasMorePages: Boolean = false

    private var email: String? = null

    private var page = 0

    override fun loadOrders(email: String, page: Int) {
        this.page = page
        this.email = email
        presenter.showProgress()
        fetchOrders(email, this.page)
    }

    /**
     * Does nothing until some page has succeeded with more pages left; the next page counts from
     * the stored page, so page 2 leads to page 3.
     */
    override fun loadNextPage() {
        if (hasMorePages) {
            presenter.hideProgress()
            presenter.showPageProgress()
            fetchOrders(email, page + 1)
        }
    }

    override fun cancel() {
        worker.cancel()
    }

    /**
     * Refetches the stored page, which fetchOrders has already set to the page that failed, so a
     * failed page 3 is retried as page 3.
     */
    override fun retryOrders() {
        presenter.hideLoadingMore()
        presenter.showPageProgress()
        fetchOrders(email, page)
    }

    override fun refreshOrders() {
        presenter.hideError()
        presenter.showProgress()
        fetchOrders(email, page)
    }

    private fun fetchOrders(email: String?, pageToFetch: Int) {
        // The page is stored before the request, so retries and next-page calls count from the
        // page last asked for even if that request failed.
        this.page = pageToFetch
        // On success, hasMorePages is page < totalPages: page 2 of 3 keeps paging and page 3 of 3
        // stops it. Only page 1 can show the empty state, when totalOrders is 0.
        worker.getOrders(pageToFetch, email,
            onSuccess = { items ->
                val hasMorePages = page < items.totalPages
                this.hasMorePages = hasMorePages
                if (page == 1) {
                    presenter.hideProgress()
                    if (items.totalOrders == 0) {
                        presenter.showEmpty()
                    } else {
                        val orders = items.orders
                        presenter.showOrders(orders.toViewModels())
                    }
                } else {
                    presenter.hidePageProgress()
                    val orders = items.orders
                    presenter.showOrders(orders.toViewModels())
                }
            },
            onError = {
                if (pageToFetch == 1) {
                    // A first-page failure swaps the full progress for the error view, while a
                    // later-page failure only swaps the page progress for the load-more retry.
                    presenter.hideProgress()
                    presenter.showError()
                } else {
                    presenter.hidePageProgress()
                    presenter.showLoadingMore()
                }
            }
        )
    }

    /**
     * Builds one view model per order in list order, copying each shipment's fields and collecting
     * the image URLs of its manifests.
     */
    private fun List<OrderModel>.toViewModels() = mutableListOf<OrdersViewModel>().also { orders ->
        forEach { at ->
            val order: OrdersViewModel = OrdersViewModel.Builder()
                .setNumber(at.number)
                .setStatusColor(at.statusColor)
                .setCancelationDue(at.cancelation.due)
                .setShipments(at.shipments.map { item ->
                    OrderShipmentViewModel.Builder()
                        .setNumber(item.number)
                        .setStatus(item.status)
                        .setLevel(item.progress.level)
                        .setDeliveryMessage(item.deliveryMessage)
                        .setState(item.state)
                        .setUrlImages(item.manifestModels.map { manifest -> manifest.imageUrl })
                        .build()
                })
                .build()
            orders.add(order)
        }
    }

}
