/*
 * Compound view that lists the benefits from BenefitsPresentation and keeps a running price total.
 * The adapter reports each toggle through onBenefitAdded or onBenefitRemoved. Each of these
 * adjusts total and rewrites the total text.
 */
package br.com.qualanix.qualanix.subcription.landingpage.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import b7.LandingPageBenefitsViewBinding
import br.com.qualanix.qualanix.core.extensions.setup
import br.com.qualanix.qualanix.subcription.SubscriptionResources
import br.com.qualanix.qualanix.subcription.landingpage.presentation.BenefitsPresentation

class LandingPageBenefitsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BenefitsAdapter.BenefitsListener {

    private lateinit var adapter: BenefitsAdapter
    /**
     * Starts at zero and changes only in the two callbacks. It stays correct only if each removal
     * reports the same price as its matching addition.
     */
    private var total: Double = 0.0

    private val binding: LandingPageBenefitsViewBinding

    private fun setupBenefitsList() {
        adapter = BenefitsAdapter(BenefitsPresentation.benefits(), this)
        binding.rvBenefits.setup(context, adapter)
    }

    /**
     * The binding must be assigned before setupBenefitsList runs, because that method reads
     * binding.rvBenefits.
     */
    init {
        inflate(context, SubscriptionResources.layout.benefitsLayout, this)
        this.binding = LandingPageBenefitsViewBinding.bind(this)
        setupBenefitsList()
    }

    override fun onBenefitRemoved(price: Double) {
        total -= price
        updateTotalText()
    }

    override fun onBenefitAdded(price: Double) {
        total += price
        updateTotalText()
    }

    private fun updateTotalText() {
        // Two decimals, so a total of 12.5 shows as "12.50". String.format uses the default
        // locale, so the separator may be a comma.
        binding.totalText.text =
            resources.getString(SubscriptionResources.string.benefitsTotal, String.format("%.2f", total))
    }

    fun onReady() {
    }
}
