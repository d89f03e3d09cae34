/*
 * Shows the wallet events screen. In onViewCreated it applies window insets, configures the list,
 * and then builds a WalletsPresenter from the user session, a delegate wrapping this fragment, and
 * a WalletsRepository (an alias of the presentation2 WalletsPresenter) built from the tracker, and
 * asks it to load. The presenter calls back through WalletsView to toggle the loading, error,
 * empty and content views, and to deliver the view model, which replaces the list adapter. Pending
 * requests are cancelled in onDestroyView before the view is torn down.
 */
package br.com.qualanix.qualanix.ui.wallets.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import api.AboutApi
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.base.AbstractFragment
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.core.user.UserSessionManager
import br.com.qualanix.qualanix.databinding.FragmentWalletsBinding
import br.com.qualanix.qualanix.ui.wallets.presentation.adapter.WalletEventsAdapter
import br.com.qualanix.qualanix.ui.wallets.presentation.model.WalletsViewModel
import app.wallets.delegate.WalletsPresenterDelegate
import ui.util.applyInsetMargins
import ui.util.applyInsetPadding
import org.koin.android.ext.android.inject
import app.wallets.presentation.WalletsPresenter
import app.wallets.presentation.WalletsPresenterContract
import app.wallets.presentation2.WalletsPresenter as WalletsRepository
import resources.resolveAttributeData
import app.resource.AttrIds
import statusbar.setStatusBarColor
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding

class WalletsFragment : AbstractFragment(), WalletsView {

    private val user: UserSessionManager by inject()
    private val tracker: AboutApi by inject()

    /**
     * Null until setupPresenter runs, so the safe calls on it do nothing before onViewCreated.
     */
    private var presenter: WalletsPresenterContract? = null
    /**
     * Bound to the fragment's view, so it is only usable between onViewCreated and onDestroyView.
     */
    private val binding: FragmentWalletsBinding by fragmentViewBinding(FragmentWalletsBinding::bind)

    companion object {

        @JvmStatic
        fun newInstance(): WalletsFragment {
            return WalletsFragment()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.f_wallets_screen
    }

    override fun getToolbarMenuResId(): Int {
        return 0
    }

    override fun getTitleResId(): Int {
        return R.string.title_wallets
    }

    /**
     * Also sets up the app bar. The layout manager is in place before any adapter arrives through
     * showWallets.
     */
    private fun setupRecyclerView() {
        binding.mainAppBar.setup()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@WalletsFragment.context)
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
        }
    }

    override fun showLoading() {
        binding.loadingView.isVisible = true
    }

    override fun hideError() {
        binding.esvError.isVisible = false
    }

    /**
     * The error view's button retries through the same presenter.
     */
    override fun showError() {
        binding.esvError.setVisible(true)
        binding.esvError.setButtonListener { presenter?.loadWallets() }
    }

    /**
     * The empty state gets its own image and no action button.
     */
    override fun showEmpty() {
        binding.evErrorEmpty.setVisible(true)
        binding.evErrorEmpty.setImage(R.drawable.ic_empty_wallets)
        binding.evErrorEmpty.hideButton()
    }

    /**
     * Cancelling before super keeps results from reaching the view callbacks after the binding's
     * view is gone.
     */
    override fun onDestroyView() {
        presenter?.cancelRequests()
        super.onDestroyView()
    }

    /**
     * Reapplies the themed status bar colour on every resume.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().setStatusBarColor(
            requireActivity().resolveAttributeData(AttrIds.colorStatusBar),
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.applyInsetMargins(false, false)
        binding.appBarContainer.applyInsetPadding(true, false)

        // The list is configured before the presenter starts loading, because showWallets only
        // assigns an adapter.
        setupRecyclerView()
        setupPresenter()
    }

    private fun setupPresenter() {

        presenter = WalletsPresenter(
            user,
            WalletsPresenterDelegate(this),
            WalletsRepository(tracker)
        )

        presenter?.loadWallets()
    }

    override fun hideLoading() {
        binding.loadingView.isVisible = false
    }

    override fun showContent() {
        binding.scrollView.isVisible = true
    }

    override fun hideContent() {
        binding.scrollView.isVisible = false
    }

    /**
     * Each call builds a new adapter, replacing whatever list was shown before.
     */
    override fun showWallets(wallets: WalletsViewModel) {
        binding.subtitleText.text = wallets.title
        binding.recyclerView.adapter = WalletEventsAdapter(wallets.events)
    }
}
