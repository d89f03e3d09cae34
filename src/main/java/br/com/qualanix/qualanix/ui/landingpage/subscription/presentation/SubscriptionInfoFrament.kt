/*
 * Fragment for the subscription info screen. It hands its title, layout and toolbar menu ids to
 * AbstractFragment. Once the view exists it builds the app bar header, shows the info view and
 * plays its animation, which is started again on every resume. The disposable is released
 * null-safely both on stop and before the view is destroyed.
 */
package br.com.qualanix.qualanix.ui.landingpage.subscription.presentation

import android.os.Bundle
import android.view.View
import br.com.qualanix.qualanix.AppResources.StringIds
import br.com.qualanix.qualanix.AppResources.StyleIds
import br.com.qualanix.qualanix.core.base.AbstractFragment
import br.com.qualanix.qualanix.databinding.FragmentSubscriptionInfoBinding
import app.subscription.Disposable
import viewbinding.viewBinding

class SubscriptionInfoFrament : AbstractFragment() {

    private val binding: FragmentSubscriptionInfoBinding by viewBinding(FragmentSubscriptionInfoBinding::bind)
    private var disposable: Disposable? = null

    companion object {
        fun newInstance() = SubscriptionInfoFrament()
    }

    override fun getTitleResId(): Int = StyleIds.subscription_info_title
    override fun getToolbarMenuResId(): Int = 0
    override fun getLayoutResId(): Int = StringIds.fragment_subscription_info

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the view and its binding exist.
        setupView()
    }

    override fun onDestroyView() {
        // The disposable is released before super tears the view down.
        releaseDisposable()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        startIndicatorAnimation()
    }

    override fun onStop() {
        super.onStop()
        releaseDisposable()
    }

    private fun setupView() {
        binding.appBar.withTitle(StyleIds.subscription_info_header_title).build()
        binding.infoView.visibility = View.VISIBLE
        // The animation starts here and again in onResume, which follows view creation.
        startIndicatorAnimation()
    }

    private fun startIndicatorAnimation() {
        binding.infoView.playAnimation()
    }

    private fun releaseDisposable() {
        disposable?.dispose()
    }
}
