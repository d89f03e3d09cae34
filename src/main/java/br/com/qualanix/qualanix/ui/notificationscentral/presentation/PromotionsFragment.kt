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
import br.com.qualanix.qualanix.ui.notificationscentral.presentation.adapter.PromotionsView
import resource.ResourceError
import resource.ResourceLoading
import resource.ResourceSuccess

class PromotionsFragment : NotificationsCentralFragment(), PromotionsView {

    override fun getLayoutId(): Int = R.layout.fragment_promotions

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onPageSelected(R.layout.promotions_page)
        observeState()
        loadPromotions()
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Clears any state left on the state view from before the page was selected.
        binding.stateView.clearState()
    }

    private fun loadPromotions() {
        viewModel.fetchPromotions()
    }

    private fun observeState() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and never reach a
        // stale binding.
        viewModel.state().observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is ResourceSuccess -> {
                    showLoading(false)
                    // An empty result shows the empty view instead of the list
                    state.data.let { promotions ->
                        if (!ListUtils.isEmpty(promotions)) {
                            renderPromotions(promotions)
                        } else {
                            showEmptyView(true)
                        }
                    }
                }
                is ResourceError -> {
                    showEmptyView(true)
                    showLoading(false)
                    showError(false)
                }
                is ResourceLoading -> {
                    // Loading hides the empty and error views, so a reload does not show stale
                    // state under the spinner.
                    showLoading(true)
                    showError(false)
                    showEmptyView(false)
                }
            }
        })
    }

    private fun renderPromotions(promotions: List<PushDataResponse>) {
        binding.recyclerView.apply {
            // Each success builds a new adapter, which replaces the previous list instead of
            // merging into it.
            val adapterNotifications = PromotionsAdapter(promotions, this@PromotionsFragment)
            adapter = adapterNotifications
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun openPromotionUrl(promotionUrl: String) {
        // Promotion URLs go through DeepLinkActivity instead of being opened directly.
        startActivity(DeepLinkActivity.createIntent(requireContext(), promotionUrl))
    }
}
