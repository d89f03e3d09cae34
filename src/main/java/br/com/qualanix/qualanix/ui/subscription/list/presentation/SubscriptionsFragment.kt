/*
 * Shows a user's subscriptions in a tab and acts as the display side of a controller. The
 * controller is built from a view delegate wrapping this fragment, a presenter over the injected
 * cart repository, and the user session. onViewCreated prepares the list and builds the
 * controller, and onResume asks it to load on every resume. The overridden view methods toggle the
 * loading, list, generic-error, login-error and info-panel widgets. The info panel is attached to
 * the root view on demand and is torn down in onStop and onDestroyView. Both retry paths go back
 * through the controller's load.
 */
package br.com.qualanix.qualanix.ui.subscription.list.presentation

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.qualanix.qualanix.AppResources
import br.com.qualanix.qualanix.core.base.AbstractFragment
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.core.user.UserSessionManager
import br.com.qualanix.qualanix.databinding.FragmentSubscriptionsBinding
import br.com.qualanix.qualanix.domain.pet.SubscriptionVO
import br.com.qualanix.qualanix.flutter.sso.SsoLoginActivity
import br.com.qualanix.qualanix.ui.landingpage.subscription.presentation.view.SubscriptionInfoMainView
import br.com.qualanix.qualanix.ui.subscription.list.presentation.adapter.SubscriptionAdapter
import controller.SubscriptionsController
import controller.SubscriptionsControllerImpl
import deeplinks.DeepLinkStrings
import delegate.SubscriptionsViewDelegate
import app.navigation.NavigationRouter
import org.koin.android.ext.android.inject
import subscriptions.SubscriptionsPresenter
import repository.CartRepository
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding
import br.com.qualanix.tabs.NavigationTab
import br.com.qualanix.tabs.TabbedFragment

class SubscriptionsFragment : TabbedFragment(),
    SubscriptionsView {
    override val tab = NavigationTab.SUBSCRIPTIONS
    /**
     * Despite the name this holds the cart repository, and its only use is being passed into
     * SubscriptionsPresenter in setupPresenter.
     */
    private val presenter: CartRepository by inject()
    /**
     * Holds the navigation router, used to open orders when a list item's questions action fires.
     */
    private val viewModel: NavigationRouter by inject()

    private val userSession: UserSessionManager by inject()

    private val binding: FragmentSubscriptionsBinding by fragmentViewBinding(FragmentSubscriptionsBinding::bind)
    /**
     * Created lazily by setInfoViewVisible(true) and set back to null by removeInfoView, so a
     * non-null value means a panel has been created and started.
     */
    private var infoView: SubscriptionInfoMainView? = null

    /**
     * Stays null until onViewCreated, so every call goes through a safe call and does nothing
     * before setup.
     */
    private var subscriptionsController: SubscriptionsController? = null

    override fun getToolbarMenuResId(): Int = 0

    override fun getLayoutResId(): Int = AppResources.StringIds.subscriptions

    override fun getTitleResId(): Int = DeepLinkStrings.subscriptions

    private fun setupRecyclerView() {
        binding.appBar.withTitleRes(AppResources.AppBarIds.subscriptions).setVisible(true)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SubscriptionsFragment.context)
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
        }

        configureErrorImages()
    }

    override fun hideContent() {
        binding.recyclerView.visibility = View.GONE
    }

    override fun setInfoViewVisible(visible: Boolean) {
        if (visible) {
            // The null check makes repeated calls with true do nothing, so at most one panel is
            // created at a time.
            if (infoView == null) {
                infoView = SubscriptionInfoMainView(requireContext()).apply {
                    // Sized to fill the parent FrameLayout so the panel covers the list area.
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    ).apply {
                        // Keeps the info view aligned with the list's top margin
                        topMargin = if (binding.recyclerView.layoutParams is FrameLayout.LayoutParams) {
                            (binding.recyclerView.layoutParams as? FrameLayout.LayoutParams)?.topMargin ?: 0
                        } else {
                            0
                        }
                    }
                }

                // The panel is added to the fragment's root view on top of the list, then started.
                if (requireView() is ViewGroup) {
                    (requireView() as? ViewGroup)?.addView(infoView)
                }
                infoView?.onStart()
            }
        } else if (infoView != null) {
            // Hiding goes through the fragment's own onStop, which runs the superclass stop and
            // then removeInfoView.
            onStop()
        }
    }

    /**
     * Destroys the panel before detaching it, then clears the field even when there was none, so
     * calling this twice does nothing the second time.
     */
    private fun removeInfoView() {
        infoView?.let {
            if (requireView() is ViewGroup) {
                it.onDestroy()
                (requireView() as? ViewGroup)?.removeView(infoView)
            }
        }
        this.infoView = null
    }

    /**
     * A new controller is built each time the view is created, and its view delegate wraps this
     * fragment.
     */
    private fun setupPresenter() {
        subscriptionsController = SubscriptionsControllerImpl(
            SubscriptionsViewDelegate(this),
            SubscriptionsPresenter(presenter),
            userSession
        )
    }

    private fun configureErrorImages() {
        binding.esvErrorLogin.setWidthImage(ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.esvErrorLogin.setHeightImage(ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Hides the error at once and posts the reload to the main looper, so it runs after the
     * current message, such as the click handling, has finished.
     */
    override fun retry() {
        binding.esvError.setVisible(false)
        Handler(Looper.getMainLooper()).post {
            reloadSubscriptions()
        }
    }

    /**
     * Inside this method the parameter named viewModel shadows the router field. Each call makes a
     * new adapter, which replaces the previous list contents.
     */
    override fun showSubscriptionsViewModel(viewModel: List<SubscriptionVO>) {
        binding.recyclerView.apply {
            visibility = View.VISIBLE
            adapter =
                SubscriptionAdapter(
                    viewModel,
                    this@SubscriptionsFragment::onItemQuestions,
                    this@SubscriptionsFragment::onItemSubscription)
        }
    }

    override fun hideError() {
        binding.esvError.setVisible(false)
    }

    override fun showError() {
        binding.esvError.setVisible(true)
        // The listener is reset each time the error is shown, and tapping it calls load directly
        // without hiding the error first, unlike retry.
        binding.esvError.setButtonListener { retryLoad() }
    }

    override fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.loadingView.visibility = View.GONE
    }

    override fun showLoginError() {
        binding.esvErrorLogin.setVisible(true)
        // The login error's button opens the SSO login screen with a redirect intent.
        binding.esvErrorLogin.setButtonListener { openLogin() }
    }

    override fun hideLoginError() {
        binding.esvErrorLogin.setVisible(false)
    }

    /**
     * The panel is removed and the controller released with the view, and onViewCreated builds a
     * new controller.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        removeInfoView()
        subscriptionsController?.release()
    }

    /**
     * Loading on every resume means returning from the login activity starts a fresh load.
     */
    override fun onResume() {
        super.onResume()
        subscriptionsController?.load()
    }

    override fun onStop() {
        super.onStop()
        removeInfoView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupPresenter()
    }

    private fun onItemQuestions() {
        viewModel.toOrders()
    }

    private fun onItemSubscription(id: Long) {
    }

    private fun retryLoad() {
        subscriptionsController?.load()
    }

    private fun openLogin() {
        context?.startActivity(SsoLoginActivity.createIntentWithRedirect(requireContext()))
    }

    private fun reloadSubscriptions() {
        subscriptionsController?.load()
    }

    companion object {
        @JvmStatic
        fun newInstance(): SubscriptionsFragment = SubscriptionsFragment()
    }
}
