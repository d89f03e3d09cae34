/*
 * Shows promotions from the inherited view model's tray notifications as a list, driven by one
 * LiveData observer. onViewCreated hides the root view through the scrollToPosition override,
 * registers the observer, then asks the view model to load. Each emitted state toggles the
 * loading, list and root views, and clicking a promotion opens its URL through DeepLinkActivity.
 */
package br.com.qualanix.qualanix.ui.notificationscentral.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.qualanix.deeplink.DeepLinkActivity
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.util.lang.ListUtils
import br.com.qualanix.qualanix.ui.notifications.presentation.model.PushDataResponse
import br.com.qualanix.qualanix.ui.notificationscentral.presentation.adapter.PromotionsAdapter
import br.com.qualanix.qualanix.ui.notificationscentral.presentation.adapter.PromotionListener
import app.core.ErrorState
import app.core.Empty
import app.core.Loading
import app.core.Success

class PromotionsFragment : NotificationsCentralFragment(), PromotionListener {

    override fun getTitleResId() = R.string.notifications_central_title

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scrollToPosition(R.string.notifications_central_subtitle)
        observeState()
        loadPromotions()
    }

    /**
     * Every call, including the one from onViewCreated, hides the root view after the base class
     * handles the position.
     */
    override fun scrollToPosition(position: Int) {
        super.scrollToPosition(position)
        setRootVisible(false)
    }

    private fun loadPromotions() {
        viewModel.loadTrayNotifications()
    }

    private fun observeState() {
        // The observer is bound to viewLifecycleOwner, so it stops with the view and is registered
        // again for each new view.
        viewModel.trayNotifications.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is Success -> {
                    // A non-empty result only shows the list and leaves the root view as the
                    // previous state set it.
                    setLoading(false)
                    // An empty result shows the empty view instead of the list
                    state.value.let { promotions ->
                        if (!ListUtils.isEmpty(promotions)) {
                            renderPromotions(promotions)
                        } else {
                            setRootVisible(true)
                        }
                    }
                }
                is ErrorState -> {
                    setRootVisible(true)
                    setLoading(false)
                    setNotificationsVisible(false)
                }
                is Loading, is Empty -> {
                    // Loading and Empty are handled alike until a Success or ErrorState arrives.
                    setLoading(true)
                    setNotificationsVisible(false)
                    setRootVisible(false)
                }
            }
        })
    }

    private fun renderPromotions(promotions: List<PushDataResponse>) {
        setNotificationsVisible(true)
        binding.rvNotifications.apply {
            // Each Success builds a new adapter that replaces the old one. The fragment is passed
            // as the listener, so clicks reach onUrlClick.
            val adapterNotifications = PromotionsAdapter(promotions, this@PromotionsFragment)
            adapter = adapterNotifications
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun onUrlClick(promotionUrl: String) {
        startActivity(DeepLinkActivity.createIntent(requireContext(), promotionUrl))
    }
}
