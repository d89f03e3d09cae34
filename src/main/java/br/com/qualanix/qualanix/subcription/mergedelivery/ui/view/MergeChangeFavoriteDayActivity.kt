/*
 * Shows the favorite delivery day received in the launching intent and lets the user keep it or
 * ask MergeDeliveryViewModel to change it. onCreate sets the content view and runs init, which
 * reads the extra, fills the message text and subscribes to preferencesLiveData. The change button
 * sends favoriteDay to the view model. The observer then renders each state, finishes with result
 * 10 on Success, or shows a dialog on Error. The keep button returns the same result 10 without
 * calling the view model.
 */
package br.com.qualanix.qualanix.subcription.mergedelivery.ui.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import app.viewbinding.UiState
import br.com.qualanix.qualanix.core.extensions.setDialogButton
import br.com.qualanix.qualanix.core.extensions.showDialog
import br.com.qualanix.qualanix.subcription.R
import br.com.qualanix.qualanix.subcription.mergedelivery.ui.presentation.MergeDeliveryViewModel
import br.com.qualanix.qualanix.subcription.track.SubscriptionTracker
import databinding.SubscriptionActivityChangeFavoriteDayBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MergeChangeFavoriteDayActivity : AppCompatActivity() {

    private val viewModel: MergeDeliveryViewModel by viewModel()
    /**
     * Inflated on first access. LazyThreadSafetyMode.NONE is enough because only main-thread
     * lifecycle and click code touches it.
     */
    private val binding: SubscriptionActivityChangeFavoriteDayBinding by lazy(LazyThreadSafetyMode.NONE) {
        SubscriptionActivityChangeFavoriteDayBinding.inflate(layoutInflater)
    }
    private val tracker: SubscriptionTracker by inject()

    /**
     * Stays 0 when the intent carries no extras.
     */
    private var favoriteDay = 0

    private fun <Data> renderState(state: UiState<Data>) {
        with(binding) {
            // The card and both buttons appear only on Success; Loading and Error hide them, and
            // observeState shows them again on Error so the change can be retried.
            lvLoading.isVisible = state.isLoading()
            cvFavoriteDay.isVisible = state.isSuccess()
            dsButtonChangeDayFavorite.isVisible = state.isSuccess()
            dsButtonkeepFavoriteDeliveryDay.isVisible = state.isSuccess()
        }
    }

    private fun init() {
        // Extras must be read before the text is bound so the message shows the received day. For
        // example, 15 is formatted into favorite_day_message.
        readIntentExtras()
        bindFavoriteDayText()
        observeState()

        binding.dsButtonChangeDayFavorite.setOnClickListener {
            tracker.trackChangeFavoriteDay()
            // Nothing on this screen changes favoriteDay after readIntentExtras, so the request
            // carries the day that came in the intent.
            viewModel.changeFavoriteDay(favoriteDay)
        }

        binding.dsButtonkeepFavoriteDeliveryDay.setOnClickListener {
            tracker.trackKeepFavoriteDay()
            // Keeping the day returns the same code 10 as a successful change.
            setResult(10)
            finish()
        }

        binding.ctbToolbar.setNavigationOnClickListener {
            // Finishing without setResult leaves the caller with the default canceled result.
            finish()
        }
    }

    private fun readIntentExtras() {
        intent.extras?.let {
            favoriteDay = it.getInt(PARAM_FAVORITE_DAY)
        }
    }

    private fun observeState() {
        // Bound to this activity's lifecycle. renderState runs first, and the branches below then
        // adjust what it hid.
        viewModel.preferencesLiveData.observe(this) { state ->
            renderState(state)
            when (state) {
                is UiState.Success -> {
                    setResult(10)
                    finish()
                }
                is UiState.Error -> {
                    binding.cvFavoriteDay.isVisible = true
                    binding.dsButtonChangeDayFavorite.isVisible = true
                    binding.dsButtonkeepFavoriteDeliveryDay.isVisible = true
                    showDialog {
                        // orEmpty turns a null error message into an empty dialog text.
                        setMessage(state.message.orEmpty())
                        setDialogButton(getString(R.string.understand_all_caps))
                    }
                }
                else -> Unit
            }
        }
    }

    private fun bindFavoriteDayText() {
        binding.tvFavoriteDay.text =
            resources.getString(R.string.favorite_day_message, favoriteDay)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is attached before init, so every view init touches is already on screen.
        setContentView(binding.root)
        init()
    }

    companion object {
        private const val PARAM_FAVORITE_DAY = "param_favorite_day"

        /**
         * favoriteDay is nullable here, while readIntentExtras reads it back with getInt.
         */
        fun createIntent(context: Context?, favoriteDay: Int?) =
            Intent(context, MergeChangeFavoriteDayActivity::class.java)
                .putExtra(PARAM_FAVORITE_DAY, favoriteDay)
    }
}

/**
 * Lets renderState map a state to view visibility without repeating type checks.
 */
private fun <Data> UiState<Data>.isLoading(): Boolean = this is UiState.Loading

private fun <Data> UiState<Data>.isSuccess(): Boolean = this is UiState.Success
