/*
 * Shows the tray notifications as a list, driven by the view model's trayNotifications state.
 * onViewCreated applies the insets and scrolls the header, then registers the state observer
 * before it asks the view model to load. Each state sets the loading indicator, the list and the
 * root view visibility. A non-empty Success fills the RecyclerView through PromotionsAdapter, with
 * this screen as the listener. A promotion click opens its URL through DeepLinkActivity.
 */
package br.com.qualanix.qualanix.ui.notificationscentral.presentation

import android.os.Bundle
import android.view.View
import app.core.Empty
import app.core.ErrorState
import app.core.Loading
import app.core.Success
import app.resource.AttrIds
import br.com.qualanix.deeplink.DeepLinkActivity
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.ui.notifications.presentation.model.PushDataResponse
import br.com.qualanix.qualanix.ui.notificationscentral.presentation.adapter.PromotionListener
import br.com.qualanix.qualanix.ui.notificationscentral.presentation.adapter.PromotionsAdapter
import resources.resolveAttributeData
import statusbar.setStatusBarColor
import ui.util.applyInsetMargins
import ui.util.applyInsetPadding
import androidx.recyclerview.widget.LinearLayoutManager

class NotificationsCentralScreen : NotificationsCentralFragment(), PromotionListener  {
    private fun fetchNotifications() {
        viewModel.loadTrayNotifications()
    }

    private fun observeState() {
        viewModel.trayNotifications.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Empty -> {
                    setLoading(true)
                    setNotificationsVisible(false)
                    setRootVisible(false)
                }
                is Success -> {
                    setLoading(false)
                    // Success holds an untyped value, so it is cast to List<PushDataResponse>
                    // without a check; any other payload type throws here.
                    val notifications = state.value as List<PushDataResponse>
                    if (!notifications.isEmpty()) {
                        showNotifications(notifications)
                    } else {
                        // An empty result shows the root view but leaves the list visibility as
                        // the Empty state left it.
                        setRootVisible(true)
                    }
                }
                is ErrorState -> {
                    setRootVisible(true)
                    setLoading(false)
                    setNotificationsVisible(false)
                }
                is Loading -> Unit
            }
        }
    }

    private fun showNotifications(notification: List<PushDataResponse>) {
        setNotificationsVisible(true)
        // Each Success builds a new adapter and layout manager, which replace any list shown
        // before.
        val promotionsAdapter = PromotionsAdapter(notification, this)
        with(binding.rvNotifications) {
            adapter = promotionsAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun getTitleResId() = R.string.notifications_central_title

    override fun scrollToPosition(position: Int) {
        super.scrollToPosition(position)
        // Back navigation on the app bar is set after the base scroll runs, on every call.
        binding.appBar.withBackNavigation()
    }

    override fun onUrlClick(promotionUrl: String) {
        startActivity(DeepLinkActivity.buildIntent(requireContext(), promotionUrl))
    }

    override fun onResume() {
        super.onResume()

        // This runs on each resume, so the themed status bar colour is applied again after
        // returning from another activity, such as the deep link target.
        requireActivity().setStatusBarColor(
            requireActivity().resolveAttributeData(AttrIds.colorStatusBar),
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.applyInsetMargins(false, false)
        binding.appBarContainer.applyInsetPadding(top = true, bottom = false)
        scrollToPosition(R.string.notifications_central_subtitle)

        observeState()
        fetchNotifications()
    }
}
