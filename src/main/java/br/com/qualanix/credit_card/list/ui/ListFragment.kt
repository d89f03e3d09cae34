/*
 * Shows the user's cards and drives the screen from the view model's LiveData. state switches
 * between the loading, error, empty and content views, sideEffect shows snackbars, and scrollReset
 * jumps the list to the top. Row actions arrive through CreditCardActionListener and go to the
 * view model as delete or main-card requests. The register form is opened through the injected
 * navigator, and its fragment result triggers a refresh. Every observer is tied to
 * viewLifecycleOwner, so it stops when the view is destroyed.
 */
package br.com.qualanix.credit_card.list.ui

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.fragment.app.Fragment
import app.viewbinding.viewBinding
import br.com.qualanix.credit_card.R
import br.com.qualanix.credit_card.databinding.FragmentListCreditCardBinding
import br.com.qualanix.credit_card.list.presentation.view_models.ListViewModel as CreditCardListViewModel
import br.com.qualanix.credit_card.list.presentation.view_objects.CardViewObject
import br.com.qualanix.credit_card.list.presentation.view_objects.CreditCardEffect
import br.com.qualanix.credit_card.list.presentation.view_objects.CreditCardViewState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import br.com.qualanix.qualanix.core.extensions.hideKeyboard
import snackbar.AppSnackbar
import ui.util.applyInsetMargins

internal class ListFragment : Fragment(R.layout.fragment_list_credit_card), CreditCardActionListener {

    private val viewModel by viewModel<CreditCardListViewModel>()
    private val binding by viewBinding(FragmentListCreditCardBinding::bind)
    /**
     * Created once per fragment instance with an empty list, so the same adapter is reattached if
     * the view is recreated; content states fill it through updateItems.
     */
    private val adapter by lazy { CreditCardAdapter(emptyList(), this) }
    private val navigator by inject<RegisterScreenNavigator>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.applyInsetMargins(true, true)
        setupListeners()
        bindAdapter()
        observeScrollToTop()
        observeState()
        listenCardRegistration()
        observeSnackbar()
    }

    private fun observeSnackbar() {
        viewModel.sideEffect.observe(viewLifecycleOwner) { showSnackbar(it) }
    }

    private fun observeScrollToTop() {
        viewModel.scrollReset.observe(viewLifecycleOwner) { binding.creditCardsListView.layoutManager?.scrollToPosition(0) }
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) {
            // The keyboard is hidden on every state emission, whatever the state is.
            binding.root.hideKeyboard()

            when (it) {
                is CreditCardViewState.Loading -> showLoading()
                is CreditCardViewState.Error -> showError()
                is CreditCardViewState.Empty -> showEmpty()
                is CreditCardViewState.Content -> showCreditCards(it.cards)
            }
        }
    }

    private fun listenCardRegistration() {
        // The key must equal the one the result is sent with; the result bundle is ignored, and
        // any result reloads the list.
        parentFragmentManager.setFragmentResultListener(
            "registerCreditCardResult",
            viewLifecycleOwner,
        ) { _, _ -> refreshCreditCards() }
    }

    private fun refreshCreditCards() {
        viewModel.refresh()
    }

    private fun navigateToCreditCardForm(isRegister: Boolean) {
        navigator.showRegister(parentFragmentManager, isRegister)
    }

    private fun bindAdapter() {
        binding.creditCardsListView.adapter = adapter
    }

    private fun setupListeners() {
        binding.run {
            // The empty view's button opens the form with isRegister true, while the add button
            // passes false.
            emptyView.setButtonClickListener { navigateToCreditCardForm(true) }
            errorView.setButtonClickListener { viewModel.onRetry() }
            addCreditCardButton.setOnClickListener { navigateToCreditCardForm(false) }
            toolbar.setStartButtonClickListener { requireActivity().onBackPressed() }
        }
    }

    private fun showLoading() {
        updateVisibility(loading = true)
    }

    private fun showError() {
        updateVisibility(error = true)
    }

    private fun showEmpty() {
        updateVisibility(empty = true)
    }

    private fun showCreditCards(cards: List<CardViewObject>) {
        updateVisibility(content = true)
        updateCreditCards(cards)
    }

    private fun showSnackbar(event: CreditCardEffect) {
        AppSnackbar
            .make(binding.root, event.message(requireContext()))
            .setDuration(event.duration())
            .show()
    }

    /**
     * Each show method sets exactly one flag. For example, showError leaves only errorView
     * visible, with the add button shown and enabled; for empty or loading the add button is
     * hidden.
     */
    private fun updateVisibility(
        loading: Boolean = false,
        error: Boolean = false,
        empty: Boolean = false,
        content: Boolean = false,
    ) {
        binding.run {
            loadingView.visibility = when (loading) {
                true -> VISIBLE
                false -> GONE
            }
            errorView.visibility = when (error) {
                true -> VISIBLE
                false -> GONE
            }
            emptyView.visibility = when (empty) {
                true -> VISIBLE
                false -> GONE
            }
            creditCardsListView.visibility = when (content) {
                true -> VISIBLE
                false -> GONE
            }
            addCreditCardButton.visibility = when {
                empty || loading -> GONE
                else -> VISIBLE
            }
            addCreditCardButton.isEnabled = content || error
        }
    }

    private fun updateCreditCards(cards: List<CardViewObject>) {
        // The layout manager state is saved before the diff and restored after it, so applying new
        // items keeps the current scroll position; jumping to the top is left to scrollReset.
        val recyclerState = binding.creditCardsListView.layoutManager?.onSaveInstanceState()
        adapter.updateItems(cards)

        binding.creditCardsListView.layoutManager?.onRestoreInstanceState(recyclerState)
    }

    /**
     * Bound to each row's delete button in CreditCardItemView, so a click requests deletion of
     * that card.
     */
    override fun onCardClicked(creditCard: CardViewObject) {
        viewModel.onDeleteCreditCard(creditCard)
    }

    /**
     * Reached only when a row's switch is turned on; the row resets its own switch, and the new
     * main card shows up after the next state update.
     */
    override fun onCardToggled(creditCard: CardViewObject) {
        viewModel.onUpdateMainCreditCard(creditCard)
    }
}
