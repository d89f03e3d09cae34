/*
 * Screen that shows the landing page layout and registers itself as the header's click listener. A
 * tap on the header button starts the intent built by the injected CreditCardNavigator, with a
 * true boolean extra added.
 */
package br.com.qualanix.qualanix.subcription.landingpage.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import b7.LandingPageViewActivityBinding
import kotlin.LazyThreadSafetyMode
import m4.CreditCardNavigator
import org.koin.android.ext.android.inject

class LandingPageViewActivity : AppCompatActivity(),
    HeaderView.ClickListener {

    companion object {
        private const val EXTRA_PARAM_REPET = "param_landing_page_repet"
    }

    /**
     * The binding is inflated on first access without locking. That first access is setContentView
     * in onCreate.
     */
    private val binding by lazy(mode = LazyThreadSafetyMode.NONE) { LandingPageViewActivityBinding.inflate(layoutInflater) }
    private val navigator by inject<CreditCardNavigator>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.header.setListener(this)
    }

    override fun openRepetPage() {
        startActivity(
            navigator.createIntent(this).apply {
                // Marks the started screen as opened from this landing page through a key that is
                // private to this class.
                putExtra(EXTRA_PARAM_REPET, true)
            }
        )
    }

    fun onReady() {
    }
}
