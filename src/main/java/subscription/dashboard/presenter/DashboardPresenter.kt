/*
 * Declares the operations of a subscription dashboard presenter: one-step display commands that
 * take strings, calendars or a SubscriptionModel, two boolean setters that record state, and
 * methods that bind a SubscriptionDetailsViewModel. DashboardPresenterImpl implements it by
 * forwarding each command to a SubscriptionDashboardView.
 */
package subscription.dashboard.presenter

import br.com.qualanix.qualanix.refactor.data.model.SubscriptionModel
import java.util.Calendar
import app.subscription.details.SubscriptionDetailsViewModel

interface DashboardPresenter {
    fun showTitle(title: String?)
    fun showSubscriptionItem(item: SubscriptionModel)
    fun hideLoading()
    fun showError(error: String?)
    fun showEmptyState()
    fun showSubscriptionDetails(subscription: SubscriptionModel)
    fun showSubscriptionEdit(subscription: SubscriptionModel)
    fun showRetry()
    fun showUnavailable()
    fun showSkeleton()
    fun hideDetails()
    fun showCoupons()
    /**
     * calendar may be null, but minDate is always required.
     */
    fun showDatePicker(calendar: Calendar?, minDate: Calendar)
    fun showMessage(message: String?)
    fun showSubscriptionSummary(subscription: SubscriptionModel)
    fun hideRecommendations()
    fun showProgress()
    fun hideProgress()
    fun bindHeader(viewModel: SubscriptionDetailsViewModel)
    /**
     * setPending and setBlocked only record flags; in DashboardPresenterImpl, blocked changes what
     * bindViewModel shows next, so it is set before binding.
     */
    fun setPending(pending: Boolean)
    fun showContent()
    fun hideContent()
    /**
     * bindViewModel is the full pass over a details model; bindHeader, bindRecurrence and
     * bindNextDelivery bind single sections.
     */
    fun bindViewModel(viewModel: SubscriptionDetailsViewModel)
    fun setBlocked(blocked: Boolean)
    fun bindRecurrence(viewModel: SubscriptionDetailsViewModel)
    fun bindNextDelivery(viewModel: SubscriptionDetailsViewModel)
    fun hideSkeleton()
    fun showBanner()
    fun hideBanner()
    fun clearAll()
    fun showPlaceholder()
    fun setVisible(visible: Boolean)
    fun reset()
}
