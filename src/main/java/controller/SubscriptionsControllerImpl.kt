/*
 * Drives a subscriptions view through its delegate. load clears old errors and checks the session.
 * With a user, it shows loading while the presenter fetches, and the presenter's success or error
 * callback decides which of content, info view or error the delegate shows. release hands off to
 * the presenter.
 */
package controller

import br.com.qualanix.qualanix.core.user.UserSessionManager
import delegate.SubscriptionsViewDelegate
import subscriptions.SubscriptionsPresenter

/**
 * Loads the user's subscriptions into the view: the login error without a user, the info view
 * when the list is empty, the list otherwise.
 */
class SubscriptionsControllerImpl(
    private val delegate: SubscriptionsViewDelegate,
    private val presenter: SubscriptionsPresenter,
    private val userSession: UserSessionManager
) : SubscriptionsController {

    /**
     * Both errors are hidden first, so a repeated load does not keep a stale error next to the new
     * state.
     */
    override fun load() {
        delegate.hideError()
        delegate.hideLoginError()
        // Without a user the presenter is not called: content and info view are hidden and the
        // login error is shown.
        if (!userSession.hasUser()) {
            delegate.hideContent()
            delegate.setInfoViewVisible(false)
            delegate.showLoginError()
            return
        }
        delegate.showLoading()
        presenter.fetchSubscriptions(
            onSuccess = { subscriptions ->
                delegate.hideLoading()
                if (subscriptions.isEmpty()) {
                    // An empty list shows the info view in place of content; a non-empty one hides
                    // the info view and passes the list on.
                    delegate.hideContent()
                    delegate.setInfoViewVisible(true)
                } else {
                    delegate.setInfoViewVisible(false)
                    delegate.showSubscriptions(subscriptions)
                }
            },
            onError = {
                delegate.hideLoading()
                delegate.hideContent()
                delegate.showError()
            }
        )
    }

    override fun release() {
        presenter.refresh()
    }
}
