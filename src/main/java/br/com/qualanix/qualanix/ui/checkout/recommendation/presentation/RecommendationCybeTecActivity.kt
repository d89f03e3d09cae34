/*
 * Shows a checkout recommendation screen built from a delivery option and a recommendation list
 * passed as intent extras. createIntent packs those extras. onCreate inflates the layout and
 * builds a CybeTecViewImpl presenter around a RecommendationMiniHubViewAdapter wrapping this
 * activity. It then passes the extras back to the presenter's showCybeTec. The activity implements
 * RecommendationCybeTecView, whose methods toggle the scroll, loading and error views, fill the
 * products and summary, and return the saved SKUs as the activity result.
 */
package br.com.qualanix.qualanix.ui.checkout.recommendation.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import app.checkout.cybetec.CybeTecView
import app.checkout.cybetec.CybeTecViewImpl
import app.core.DialogUtils
import app.ui.binding.RecommendationCybeTecBinding
import br.com.qualanix.qualanix.AppResources
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.refactor.data.model.LineItemModel
import br.com.qualanix.qualanix.refactor.domain.model.DeliveryOptionModel
import br.com.qualanix.qualanix.ui.base.BaseActivity
import br.com.qualanix.qualanix.ui.checkout.recommendation.presentation.model.CybeTecLightboxViewModel
import br.com.qualanix.qualanix.utils.UiUtils
import adapter.RecommendationMiniHubViewAdapter
import theme.ColorIds

class RecommendationCybeTecActivity : BaseActivity(), RecommendationCybeTecView {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must only be touched from the UI
     * thread; it is inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: RecommendationCybeTecBinding by lazy(LazyThreadSafetyMode.NONE) {
        RecommendationCybeTecBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Null until init runs, so every call goes through a safe call and does nothing before then.
     */
    private var presenter: CybeTecView? = null

    companion object {

        private const val EXTRA_DATA = "data"

        private const val EXTRA_SKU = "sku"

        private const val EXTRA_RECOMMENDATIONS = "recommendations"

        @JvmStatic
        fun createIntent(context: Context, deliveryOption: DeliveryOptionModel?, lineItemModel: List<LineItemModel>?, recommendations: CybeTecLightboxViewModel?) : Intent {
            return Intent(context, RecommendationCybeTecActivity::class.java).apply {
                putExtra(EXTRA_DATA, deliveryOption)
                // putExtra needs a concrete ArrayList here, so any other List implementation, or
                // null, stores a null extra.
                putExtra(EXTRA_SKU, lineItemModel as? ArrayList<LineItemModel>)
                putExtra(EXTRA_RECOMMENDATIONS, recommendations)
            }
        }

    }

    private fun bindClickListeners() {
        binding.firstImage.setOnClickListener { finishActivity(it) }
        // The icon tint is applied once, when the listeners are bound, not on later redraws.
        UiUtils.tintDrawableFromResource(binding.firstImage.drawable, this, ColorIds.iconTint)
        binding.secondaryButton.setOnClickListener { onConfirmClicked(it) }
        binding.primaryButton.setOnClickListener { onBackClicked(it) }
    }

    private fun finishActivity(view: View) {
        finish()
    }

    private fun onConfirmClicked(view: View) {
        presenter?.submitSelection()
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun init() {
        // The adapter receives this activity, so the presenter is rebuilt every time onCreate
        // runs.
        presenter = CybeTecViewImpl(RecommendationMiniHubViewAdapter(this))

        // The extras are read back with the same keys and types createIntent used; a missing or
        // mismatched extra reaches the presenter as null.
        presenter?.showCybeTec(
            intent.getSerializableExtra(EXTRA_DATA) as? DeliveryOptionModel,
            intent.getParcelableExtra<Parcelable>(EXTRA_RECOMMENDATIONS) as? CybeTecLightboxViewModel
        )
    }

    /**
     * Passed to cybeTecView.showProducts as the per-product callback, so each SKU chosen there is
     * forwarded to the presenter.
     */
    private fun onKeepAvailableProduct(sku: String) {
        presenter?.addImageUrl(sku)
    }

    /**
     * Repeats the initial showCybeTec call with the original extras, so a retry after an error
     * reloads the same data.
     */
    private fun reloadRecommendations() {
        presenter?.showCybeTec(
            intent.getSerializableExtra(EXTRA_DATA) as? DeliveryOptionModel,
            intent.getParcelableExtra<Parcelable>(EXTRA_RECOMMENDATIONS) as? CybeTecLightboxViewModel
        )
    }

    // region Override methods

    override fun showContent() {
        binding.scrollView.visibility = View.VISIBLE
        binding.loadingView.visibility = View.GONE
    }

    override fun showError() {
        binding.scrollView.visibility = View.GONE
        binding.errorView.setVisible(true)
        // The retry button is wired each time an error is shown, pointing at
        // reloadRecommendations.
        binding.errorView.setButtonListener { this.reloadRecommendations() }
    }

    override fun showProductsRecommendations(recommendations: CybeTecLightboxViewModel) {
        binding.cybeTecView.showProducts(recommendations, this::onKeepAvailableProduct)
    }

    override fun showSummary(imageUrl: String?, subtitle: String?) {
        binding.secondImage.loadImage(imageUrl)
        binding.subtitleText.text = subtitle
    }

    override fun showDialog() {
        DialogUtils.showMessage(
            this,
            getString(AppResources.StyleIds.cybeTecDialogTitle),
            getString(AppResources.StyleIds.cybeTecDialogMessage)
        )
    }

    override fun showLoading() {
        binding.scrollView.visibility = View.VISIBLE
        binding.loadingView.visibility = View.GONE
    }

    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)

        this.init()
        this.bindClickListeners()
    }

    /**
     * The result reuses the "sku" key, but here it carries a list of SKU strings rather than the
     * line items sent in, so the caller must read it with getStringArrayListExtra.
     */
    override fun finishWithSkus(skuListSaved: ArrayList<String>) {
        val returnIntent = Intent().apply {
            putStringArrayListExtra(EXTRA_SKU, skuListSaved)
        }
        // The result must be set before finish so the calling screen receives RESULT_OK with the
        // SKU list.
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    override fun hideError() {
        // Reverses showError by hiding the error view and showing the scroll view again.
        binding.errorView.setVisible(false)
        binding.scrollView.visibility = View.VISIBLE
    }

}
