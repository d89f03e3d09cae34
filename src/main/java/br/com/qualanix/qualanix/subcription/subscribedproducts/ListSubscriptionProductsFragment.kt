/*
 * Shows the subscriptions tab's list of subscribed products and reacts to the result of each
 * product's detail screen. onViewCreated sets up the state observer, the empty-state search button
 * and the error image size, then asks the view model for products. The observer turns each
 * Loading, Success, Empty or Failure state into visibility changes on the list, the loading
 * indicator and the two error views. Tapping a product opens the detail screen for a result under
 * request code 1. An OK result reloads the list, and result code 10 sends a back press to the host
 * activity.
 */
package br.com.qualanix.qualanix.subcription.subscribedproducts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.core.component.ErrorSimpleView
import br.com.qualanix.qualanix.core.extensions.observe
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.core.extensions.setupRecyclerView
import br.com.qualanix.qualanix.domain.subscription.repetvo.SubscribeProductVO
import br.com.qualanix.qualanix.subcription.CreditCardListener
import br.com.qualanix.qualanix.subcription.SubscriptionResources
import br.com.qualanix.tabs.NavigationTab
import br.com.qualanix.tabs.TabbedFragment
import m4.CreditCardNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import r3.Empty
import r3.Failure
import r3.Loading
import r3.Success

class ListSubscriptionProductsFragment : TabbedFragment(), CreditCardListener<SubscribeProductVO> {

    @Suppress("LateinitUsage")
    private lateinit var adapter: SubscribedProductsAdapter
    private val viewModel: SubscribedProductsViewModel by viewModel()
    private val navigator: CreditCardNavigator by inject()

    override fun getLayoutId(): Int = SubscriptionResources.LayoutResources.fragment_list_subscription_products
    override fun getTab(): NavigationTab = NavigationTab.SUBSCRIPTIONS
    override fun setupViews() {

    }
    override fun getEmptyStateLayoutId(): Int = 0

    override fun onProductClick(subscribeProductVO: SubscribeProductVO) {
        // A null contractId skips navigation. Otherwise the converted id goes into the detail
        // intent, whose result comes back to onActivityResult under the same request code 1.
        subscribeProductVO.contractId?.toInt()?.let {
            startActivityForResult(
                SubscriptionProductDetailActivity.intentFactory.createIntent(
                    requireContext(),
                    it
                ),
                1
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The list is hidden before the refetch so old rows are not shown while loading. The
        // observer shows it again only when a Success state arrives.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            requireView().findViewById<View>(SubscriptionResources.IdResources.rvProduct).setVisible(false)
            viewModel.fetchProducts()
        } else if (requestCode == 1 && resultCode == 10) {
            activity?.onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer and the empty-state button are wired before the first fetch at the end of
        // this method.
        setupObserver()
        setupSearchButton()
        setupErrorImageSize()
        viewModel.fetchProducts()
    }

    private fun setupErrorImageSize() {
        requireView().findViewById<ErrorSimpleView>(SubscriptionResources.IdResources.evErrorEmpty)
            .setWidthImage(ViewGroup.LayoutParams.WRAP_CONTENT)
        requireView().findViewById<ErrorSimpleView>(SubscriptionResources.IdResources.evErrorEmpty)
            .setHeightImage(ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun setupObserver() {
        // Every state except Loading turns the loading indicator off. Empty and Failure each show
        // their own error view and hide the list.
        viewModel.products.observe(this) {
            when (it) {
                is Loading -> setLoading(true)
                is Success<List<SubscribeProductVO>> -> {
                    bindProducts(it.data)
                    setLoading(false)
                    setProductsVisible(true)
                }
                is Empty -> {
                    setLoading(false)
                    requireView().findViewById<View>(SubscriptionResources.IdResources.evErrorEmpty).setVisible(true)
                    setProductsVisible(false)
                }
                is Failure -> {
                    setLoading(false)
                    requireView().findViewById<View>(SubscriptionResources.IdResources.evErrorGeneric).setVisible(true)
                    setProductsVisible(false)
                }
            }
        }
    }

    private fun setProductsVisible(isVisible: Boolean) {
        requireView().findViewById<View>(SubscriptionResources.IdResources.rvProduct).setVisible(isVisible)
    }

    private fun bindProducts(products: List<SubscribeProductVO>) {
        // Each Success builds a new adapter with the fresh list and replaces the previous one. The
        // fragment is passed as the click listener that receives onProductClick.
        adapter = SubscribedProductsAdapter(products, this, true)
        // If the fragment has no context, the adapter field is set but never attached to the
        // RecyclerView.
        context?.let {
            requireView().findViewById<RecyclerView>(SubscriptionResources.IdResources.rvProduct).setupRecyclerView(
                it,
                adapter
            )
        }
    }

    private fun setupSearchButton() {
        // The button on the empty-state view opens the search screen built by the injected
        // navigator.
        requireView().findViewById<ErrorSimpleView>(SubscriptionResources.IdResources.evErrorEmpty)
            .setButtonListener {
                startActivity(navigator.createSearchIntent(requireContext()))
            }
    }
}
