/*
 * Hosts the coupon edit form. It reads a view object from its launching intent, fills the labels
 * and rules, and enables saving only while the typed code passes the length and character checks.
 * Saving hands the code, minus a leading @, to MgmEditCouponViewModel. The view model's state
 * LiveData then drives the screen: Loading shows the spinner, Error restores the form with a
 * snackbar, and Success returns the new view object as the activity result and closes.
 */
package br.com.qualanix.mgm.presentation.edit

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import br.com.qualanix.designsystem.snackbar.DesignSystemSnackbarType
import br.com.qualanix.mgm.presentation.edit.CouponEditContract.Companion.EXTRA_DATA
import br.com.qualanix.mgm.presentation.edit.view_object.MgmEditVO
import app.ids.StyleIds
import insets.applyInsetMargins
import insets.applyInsetPadding
import app.ui.binding4.FormBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import snackbar.DesignSystemSnackbar
import mgm.tracking.MgmTracker
import app.viewbinding.UiState
import java.util.regex.Pattern
import kotlin.LazyThreadSafetyMode

class MgmEditCouponActivity: AppCompatActivity() {

    /**
     * An unsynchronized lazy is enough because every use here runs on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { FormBinding.inflate(layoutInflater) }

    private val viewModel: MgmEditCouponViewModel by viewModel()

    private val tracker: MgmTracker by inject()

    /**
     * Holds the view object's failure text, which becomes the error snackbar label; it stays empty
     * when no data arrives.
     */
    private var couponText: String = EMPTY

    /**
     * The toolbar and state observation are set up even for a null view object, but fields, input
     * limits and buttons are wired only when data is present.
     */
    private fun populate(dataVO: MgmEditVO?) {
        couponText = dataVO?.failure ?: EMPTY
        showContent()
        setupToolbar()
        observeState()
        dataVO?.let {
            fillFields(it)
            setupCouponInput(it.minSize, it.maxSize)
            setupButtons()
        }
    }

    private fun fillFields(vo: MgmEditVO) {
        binding.apply {
            sectionTitleView.text = vo.title
            titleView.text = vo.subtitle
            subtitleView.text = vo.confirmSubtitle
            inputText.text = vo.couponPrefix + vo.couponEdit

            // Joins the rules one per line with no trailing newline; an empty list leaves the text
            // empty.
            textView.text = with(StringBuilder()) {
                vo.rules.forEachIndexed { index, s ->
                    append(s)
                    if (index != vo.rules.lastIndex) append("\n")
                }
                toString()
            }
        }
    }

    /**
     * The regex allows letters, digits, underscore and hyphen and also accepts an empty string, so
     * emptiness is caught by the minimum length check instead.
     */
    private fun isValidCoupon(coupon: String): Boolean {
        val pattern = Pattern.compile(VALIDATION_COUPON_REGEX)
        val matcher = pattern.matcher(coupon.stripAtPrefix())
        return matcher.matches()
    }

    // Drops a leading "@" typed before the coupon code.
    private fun String.stripAtPrefix(): String =
        if (isNotEmpty() && this[0].toString() == PREFIX) this.split(PREFIX)[1] else this

    /**
     * footerButton saves and starts disabled until onCouponTextChanged sees a valid code;
     * submitButton cancels.
     */
    private fun setupButtons() {
        binding.apply {
            footerButton.setOnClickListener(::onSubmitClicked)
            footerButton.isEnabled = false
            submitButton.setOnClickListener(::onCancelClicked)
        }
    }

    private fun setupToolbar() {
        binding.header.setStartButtonClickListener(::onBackClicked)
    }

    /**
     * Limits typing to maxSize and preloads the error text shown whenever the field is set
     * invalid.
     */
    private fun setupCouponInput(minSize: Int, maxSize: Int) {
        binding.inputText.apply {
            setMaxLength(maxSize)
            this.setErrorText(getString(StyleIds.couponError))
            addTextChangeListener { s -> onCouponTextChanged(minSize, s) }
        }
    }

    private fun observeState() {
        viewModel.state.observe(this@MgmEditCouponActivity) { state -> handleViewState(state) }
    }

    /**
     * Success sends the mapped view object back under EXTRA_DATA, where
     * CouponEditContract.parseResult reads it.
     */
    private fun handleViewState(state: UiState<MgmEditVO>){
        when(state) {
            is UiState.Success -> {
                val intent = Intent().putExtra(EXTRA_DATA,state.data)
                setResult(RESULT_OK, intent)
                finish()
            }
            is UiState.Error -> {
                showContent()
                DesignSystemSnackbar.create(parent = binding.root, label = couponText)
                    .setType(DesignSystemSnackbarType.Error).show()
            }
            is UiState.Loading -> showLoading()
        }
    }

    private fun showLoading() {
        binding.mgmEditViewsContainer.isVisible = false
        binding.contentBinding.mgmLoadingContent.isVisible = true
    }

    private fun showContent() {
        binding.mgmEditViewsContainer.isVisible = true
        binding.contentBinding.mgmLoadingContent.isVisible = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.root.applyInsetMargins(top = false, bottom = true)
        binding.appBarContainer.applyInsetPadding(top = true, bottom = false)

        // A missing extra gives null, which leaves the form visible but without filled fields or
        // button handlers.
        val state = intent.extras?.getParcelable<MgmEditVO?>(EXTRA_DATA)
        populate(state)
    }

    private fun onSubmitClicked(view: View) {
        // A null field text is sent as an empty string.
        viewModel.updateMgmCoupon(binding.inputText.text?.stripAtPrefix() ?: EMPTY)
        tracker.trackSaveCoupon()
    }

    private fun onCancelClicked(view: View) {
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun onCouponTextChanged(minSize: Int, text: String?) {
        text?.let {
            val canEnableButton =
                (text.stripAtPrefix().length >= minSize && isValidCoupon(text))
            binding.footerButton.isEnabled = canEnableButton
            if (canEnableButton) binding.inputText.setValidState() else binding.inputText.setInvalidState()
        }
    }

    companion object {
        private const val PREFIX = "@"
        private const val VALIDATION_COUPON_REGEX = "^[a-zA-Z0-9_-]*$"
        private const val EMPTY = ""
    }
}
