/*
 * Shows the user's notification preferences grouped by category and sends each switch change back
 * through NotificationCenterViewModel. onViewCreated starts observing preferencesResult and
 * requests a fetch; each Success rebuilds the whole list of CategoryViews, Empty shows the
 * progress bar, and ErrorState hides the content and opens a retry dialog. The fragment is the
 * ChannelListener for every row, so a toggle becomes an upsert request that is also kept in
 * pendingPreferences. The retry button resends that request if one is pending, otherwise it
 * fetches again.
 */
package br.com.qualanix.qualanix.ui.notificationscentral.presentation.preferences

import android.os.Bundle
import android.view.View
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.base.AbstractFragment
import br.com.qualanix.qualanix.core.extensions.addCancelButton
import br.com.qualanix.qualanix.core.extensions.addPositiveButton
import br.com.qualanix.qualanix.core.extensions.setStyledTitle
import br.com.qualanix.qualanix.core.extensions.showDialog
import br.com.qualanix.qualanix.databinding.FragmentNotificationPreferencesBinding
import app.core.Empty
import app.core.ErrorState
import app.core.Loading
import app.core.Success
import deeplink.DeepLinkStrings
import app.ids.StyleIds
import ui.util.applyInsetPadding
import app.notification.model.ChannelPreference
import app.notification.model.NotificationPreferenceCategory
import app.notification.model.PreferenceCategoriesResponse
import app.notification.model.PreferencesUpdateRequest
import app.notifications.NotificationCenterViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding

class NotificationPreferencesFragment : AbstractFragment(), ChannelView.ChannelListener {

    private val viewModel: NotificationCenterViewModel by viewModel()

    // Last update sent, retried from the error dialog
    private var pendingPreferences: PreferencesUpdateRequest? = null
    private val binding by fragmentViewBinding(FragmentNotificationPreferencesBinding::bind)

    override fun getLayoutResId() = R.layout.fragment_notification_preferences
    override fun getTitleResId() = R.string.notification_preferences_title
    override fun getToolbarMenuResId() = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.setNavigationDescription(R.string.navigation_back).withNavigationAction {
            activity?.onBackPressed()
        }

        binding.appBarContainer.applyInsetPadding(top = true, bottom = false)
        pendingPreferences = null
        observeViewModel()
        viewModel.fetchNotificationPreferences()
    }

    private fun observeViewModel() {
        // Observation is tied to viewLifecycleOwner, so the observer goes away with the view and a
        // recreated view registers a fresh one.
        viewModel.preferencesResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Success -> {
                    // A Success means the last request went through, so nothing is left to retry.
                    pendingPreferences = null
                    setContentLoading(false)
                    // The cast assumes every Success on this stream carries a
                    // PreferenceCategoriesResponse; any other value would throw
                    // ClassCastException.
                    val data = result.value as PreferenceCategoriesResponse
                    showCategories(data.categories)
                }
                is Empty -> {
                    setContentLoading(true)
                }
                is ErrorState -> {
                    setContentLoading(false)
                    showError()
                }
                is Loading -> Unit
            }
        }
    }

    private fun showCategories(categories: List<NotificationPreferenceCategory>) {
        setContentVisible(true)
        // Removing old views first makes each Success replace the categories rather than append a
        // second copy.
        binding.contentLayout.removeAllViews()

        for (category in categories) {
            val categoryView = CategoryView(requireContext())
            categoryView.bind(
                category = category,
                listener = this
            )
            binding.contentLayout.addView(categoryView)
        }
    }

    private fun setContentLoading(isLoading: Boolean) {
        // Loading and content are mutually exclusive: true shows only the spinner, false hides it
        // and reveals the content.
        setContentVisible(!isLoading)
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun setContentVisible(isVisible: Boolean) {
        binding.viewContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onChannelChanged(enabled: Boolean, id: Int) {
        // Each toggle sends its own request holding only that channel, e.g. switching channel 7
        // off gives one ChannelPreference(enabled = false, id = 7).
        val request = PreferencesUpdateRequest(
            preferences = listOf(
                ChannelPreference(enabled = enabled, id = id)
            )
        )

        // Stored before sending so the error dialog can resend it. It is cleared on Success and
        // when the view is recreated, so a later failed fetch is retried as a refetch.
        this.pendingPreferences = request
        viewModel.upsertNotificationPreferences(request)
    }

    override fun showError() {
        setContentVisible(false)
        // With no attached context the dialog is skipped and the content stays hidden.
        context?.let {
            it.showDialog {
                setStyledTitle(getString(DeepLinkStrings.error_title))
                setMessage(getString(R.string.notification_preferences_error_message))
                addPositiveButton(getString(DeepLinkStrings.try_again)) {
                    val retryRequest = pendingPreferences

                    if (retryRequest != null) {
                        viewModel.upsertNotificationPreferences(retryRequest)
                    } else {
                        viewModel.fetchNotificationPreferences()
                    }
                }
                // Cancel leaves the screen through the activity's back handling.
                addCancelButton(getString(StyleIds.cancel)) {
                    activity?.onBackPressed()
                }
            }
        }
    }
}
