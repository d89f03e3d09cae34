/*
 * Displays a pet's health cards from HealthCardsViewModel state. It wires the card view's
 * callbacks to clipboard copy, URL opening and tracker events. Each state from the view model's
 * LiveData goes to doOnBind with bindHealthCards, then to handleState, which records Error states.
 * The selected pet position comes from the launching intent and is used twice: as the view model's
 * injection parameter and as the card view's initial selection. The empty-state button calls
 * refresh and tracks the retry.
 */
package br.com.qualanix.prime.ui.health_cards

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.qualanix.prime.R
import br.com.qualanix.prime.presentation.view_models.HealthCardsViewModel
import app.ui.binding2.HealthCardsBinding
import extensions.doOnBind
import extensions.setupHeader
import snackbar.AppSnackbar
import navigation.PrimeNavigator
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.viewbinding.UiState
import tracking.HealthCardsTracker
import app.bravezo.PetDocumentViewObject

class HealthCardsActivity : AppCompatActivity() {

	private val binding by lazy(LazyThreadSafetyMode.NONE) { HealthCardsBinding.inflate(layoutInflater) }

	/**
	 * Koin resolves this lazily on first access. At that point petPosition is read from the intent
	 * and passed through parametersOf.
	 */
	private val viewModel: HealthCardsViewModel by inject { parametersOf(petPosition) }

	private val presenter: PrimeNavigator by inject()

	private val tracker: HealthCardsTracker by inject()

	/**
	 * Defaults to 0 when the extra is absent. It must index into the bound list, since bindItems
	 * reads items[initialSelection] directly.
	 */
	private val petPosition by lazy { intent.getIntExtra("extras_selected_pet_position", 0) }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(binding.root)

		setupHeader(binding.header)

		setupActionButton()
		observeLiveData()
	}

	private fun observeLiveData() {
		viewModel.state.observe(this) { state ->
			doOnBind(state, ::bindHealthCards)
			handleState(state)
		}
	}

	private fun setupActionButton() {
		binding.emptyState.setButtonClickListener {
			viewModel.refresh()
			tracker.trackRetryClick()
		}
	}

	private fun handleState(state: UiState<List<PetDocumentViewObject>>) {
		// Only Error states are tracked here; every other state is ignored by this method.
		if (state is UiState.Error) {
			tracker.trackError()
		}
	}

	private fun bindHealthCards(items: List<PetDocumentViewObject>) = with(binding.cardsView) {
		bindItems(items, petPosition)

		// These assignments replace any lambdas set by an earlier bind instead of adding to them.
		copyCodeListener = { copyToClipboard(it) }
		openContractListener = { openContract(it) }
		openInvoiceListener = { openInvoice(it) }
		viewInProgressHealthCard = { tracker.trackInProgressView() }
	}

	private fun openContract(url: String) {
		presenter.openRedirectUrl(this, url)
		tracker.trackOpenContract()
	}

	private fun openInvoice(url: String) {
		presenter.openRedirectUrl(this, url)
		tracker.trackOpenInvoice()
	}

	private fun copyToClipboard(code: String) {
		// Looks the clipboard up by class. The clip pairs a label from resources with the raw
		// code, and a snackbar confirms the copy.
		val clipboard = this.getSystemService(ClipboardManager::class.java)
		val clip = ClipData.newPlainText(getString(R.string.prime_health_card_clip_label), code)
		clipboard.setPrimaryClip(clip)
		AppSnackbar.make(binding.root, getString(R.string.prime_health_card_code_copied)).show()
		tracker.trackCopyCode()
	}

	companion object Launcher {
		fun createIntent(context: Context, position: Int): Intent {
			return Intent(context, HealthCardsActivity::class.java).apply {
				putExtra("extras_selected_pet_position", position)
			}
		}
	}
}
