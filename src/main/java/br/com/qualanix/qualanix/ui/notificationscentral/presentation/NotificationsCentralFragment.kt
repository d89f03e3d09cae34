/*
 * Base screen for a notification centre that gets its view binding from fragmentViewBinding and a
 * NotificationCenterViewModel from Koin. Subclasses drive the screen through helpers that show or
 * hide the included block, the notifications list and the progress bar.
 */
package br.com.qualanix.qualanix.ui.notificationscentral.presentation

import br.com.qualanix.qualanix.AppResources
import br.com.qualanix.qualanix.core.base.AbstractFragment
import br.com.qualanix.qualanix.core.extensions.setVisible
import databinding.FragmentNotificationsCentralBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding
import app.notifications.NotificationCenterViewModel

abstract class NotificationsCentralFragment(
) : AbstractFragment() {
    protected val binding by fragmentViewBinding(FragmentNotificationsCentralBinding::bind)

    protected val viewModel: NotificationCenterViewModel by viewModel()

    /**
     * The default passes the position straight to the app bar's withTitleRes; subclasses may
     * override it.
     */
    open fun scrollToPosition(position: Int) {
        binding.appBar.withTitleRes(position)
    }

    fun setRootVisible(visible: Boolean){
        binding.includedBlock.root.setVisible(visible)
    }

    fun setNotificationsVisible(visible: Boolean){
        binding.rvNotifications.setVisible(visible)
    }

    override fun getLayoutResId() = AppResources.StringIds.fragment_notifications_central

    override fun getToolbarMenuResId() = AppResources.StyleIds.notifications_central_menu

    /**
     * Only the progress bar follows the loading state. The list and included block change only
     * through their own setters.
     */
    override fun setLoading(isLoading: Boolean) {
        binding.pbNotificationsLoading.setVisible(isLoading)
    }

}
