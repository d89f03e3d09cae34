/*
 * Shows a two-item detail screen with four links, each opening one URL carried by a
 * BenefitsViewObject. createIntent parcels the view object into the launch intent, and the
 * activity unparcels it lazily on the first link tap. Each link is then routed through the
 * injected navigator and reported through an injected ScreenCallbacks. The header's start button
 * goes back.
 */
package br.com.qualanix.prime.ui.benefits

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.koin.android.ext.android.inject
import app.resource.ImageIds
import app.ui.binding2.LinksDetailBinding
import app.ui.callbacks.ScreenCallbacks
import br.com.qualanix.prime.presentation.view_objects.BenefitsViewObject
import strings.TextIds
import navigation.PrimeNavigator

internal class BenefitsActivity : AppCompatActivity() {

    /**
     * Created on first access in onCreate; the unsynchronized lazy relies on use from the main
     * thread only.
     */
    private val binding: LinksDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        LinksDetailBinding.inflate(layoutInflater)
    }
    private val navigator: PrimeNavigator by inject()
    private val tracker: ScreenCallbacks by inject()
    /**
     * Uses the default synchronized lazy. Its first read happens inside a click listener, so a
     * launch intent lacking this extra fails with a NullPointerException on the first link tap,
     * not at startup.
     */
    private val benefitsViewObject: BenefitsViewObject by lazy {
        intent.getParcelableExtra(EXTRAS_BENEFITS_VIEW_OBJECT)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupBackButton()
        initSecondDetailItem()
        initFirstDetailItem()
        setupClickListeners()
    }

    private fun setupBackButton() {
        binding.header.setStartButtonClickListener {
            onBackPressed()
        }
    }

    private fun initSecondDetailItem() {
        binding.secondDetail.apply {
            titleIcon = ImageIds.benefitsSecondIcon
            titleText = TextIds.benefitsSecondTitle
            descriptionText = TextIds.benefitsSecondDescription
        }
    }

    private fun initFirstDetailItem() {
        binding.firstDetail.apply {
            titleIcon = ImageIds.benefitsFirstIcon
            titleText = TextIds.benefitsFirstTitle
            descriptionText = TextIds.benefitsFirstDescription
        }
    }

    /**
     * Each link opens one URL from the view object and fires its own tracker callback, so taps can
     * be told apart. The first two use openRedirectUrl; the others use openEmbeddedBrowser.
     */
    private fun setupClickListeners() {
        // Link names and view-object fields follow different orders: fourthLink opens purchaseUrl,
        // firstLink boardingUrl, secondLink dayCareUrl and thirdLink petSitterUrl.
        binding.fourthLink.setOnClickListener {
            navigator.openRedirectUrl(this, benefitsViewObject.purchaseUrl)
            tracker.onConfirm()
        }
        binding.firstLink.setOnClickListener {
            navigator.openRedirectUrl(this, benefitsViewObject.boardingUrl)
            tracker.onHide()
        }
        binding.secondLink.setOnClickListener {
            navigator.openEmbeddedBrowser(this, benefitsViewObject.dayCareUrl)
            tracker.onCancel()
        }
        binding.thirdLink.setOnClickListener {
            navigator.openEmbeddedBrowser(this, benefitsViewObject.petSitterUrl)
            tracker.onShow()
        }
    }

    companion object {
        private const val EXTRAS_BENEFITS_VIEW_OBJECT = "extras_benefits_view_object"

        fun createIntent(context: Context, benefits: BenefitsViewObject): Intent {
            return Intent(
                context,
                BenefitsActivity::class.java
            ).apply {
                // BenefitsViewObject is Parcelable through @Parcelize, so all four URLs travel as
                // one extra under the private key.
                putExtra(EXTRAS_BENEFITS_VIEW_OBJECT, benefits)
            }
        }
    }
}
