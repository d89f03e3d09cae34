/*
 * Screen that shows a pet-finder description with one bolded phrase, a FAQ button and an optional
 * report button, all driven by the extras that createIntent puts on the Intent. onCreate sets the
 * content view first, then wires the header back button, the highlighted text and the listeners,
 * because each step reads views from the binding. Pressing report opens a confirmation modal whose
 * callback dials the support phone. Each user action also fires one tracker callback.
 */
package br.com.qualanix.prime.ui.pet_finder

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import app.ui.callbacks.ActionCallbacks
import app.ui.binding2.DualButtonBinding
import navigation.PrimeNavigator
import org.koin.android.ext.android.inject
import resources.StringIds
import app.bravezo.PrimeViewObject

class PetFinderActivity : AppCompatActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { DualButtonBinding.inflate(layoutInflater) }
    private val navigator : PrimeNavigator by inject()
    private val tracker: ActionCallbacks by inject()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupBackButton()
        setupHighlightedText()
        setupListeners()
    }

    private fun setupListeners() {
        binding.secondButton.setOnClickListener { onFaqClick() }
        binding.firstButton.setOnClickListener { onReportClick() }
        // The report button shows only when the caller passed true, because a missing extra
        // defaults to false and hides it.
        binding.firstButton.isVisible = intent.getBooleanExtra(IS_ENABLED, false)
    }

    private fun setupBackButton() {
        binding.header.setStartButtonClickListener {
            onBackClick()
        }
    }

    private fun setupHighlightedText() {
        val fullText = getString(StringIds.petFinderDescription)
        val highlightText = getString(StringIds.petFinderDescriptionHighlight)

        // Only the first occurrence is bolded. For example, "Find your pet fast" with the
        // highlight "pet" gives start 10 and end 13.
        val start = fullText.indexOf(highlightText)
        val end = start + highlightText.length

        val spannableString = SpannableString(fullText).apply {
            setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.text.text = spannableString
    }

    private fun onBackClick() = onBackPressed()

    private fun onFaqClick(){
        // The FAQ URL extra is placed by createIntent, and the !! assumes the activity was started
        // through it.
        navigator.openRedirectUrl(this, intent.getStringExtra (FAQ_URL)!!)
        tracker.onShow()
    }

    private fun onReportClick() {
        // The dial does not happen here: it runs only after the user confirms in the modal, which
        // passes dialSupport as its callback.
        PetFinderConfirmationModal(buttonListener = ::dialSupport ).show(supportFragmentManager, null)
        tracker.onHide()
    }

    private fun dialSupport () {
        navigator.dialPhone(this, intent.getStringExtra(SUPPORT_PHONE)!!)
        tracker.onCancel()
    }

    /**
     * createIntent is the one place that writes the three keys read by this activity, so the keys
     * and their reads must stay in step.
     */
    companion object IntentFactory {

        private const val SUPPORT_PHONE = "support_phone"
        private const val FAQ_URL = "faq_url"
        private const val IS_ENABLED = "is_enabled"

        fun createIntent(
            context: Context,
            vo: PrimeViewObject,
            isEnabled: Boolean
        ): Intent {
            return Intent(context, PetFinderActivity::class.java).apply {
                putExtra(FAQ_URL, vo.faqUrl)
                putExtra(SUPPORT_PHONE, vo.petFinderPhone)
                putExtra(IS_ENABLED, isEnabled)
            }
        }
    }
}
