/*
 * Activity running a walkthrough pager over the tour items of a parcelable view model.
 * createIntent stores that model under one extra key, and initView reads it back. initView sets up
 * the toolbar, gives the pager an adapter with buttonClose as its callback, links the page
 * indicator and fades the back and forward buttons for each selected page. buttonClose opens the
 * given deep link through DeepLinkActivity and then finishes. The tour screen name is sent to
 * analytics on every resume.
 */
package br.com.qualanix.qualanix.ui.landingpage.subscription.presentation

import app.analytics.CheckoutAnalytics
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import br.com.qualanix.deeplink.DeepLinkActivity
import br.com.qualanix.qualanix.AppResources.StyleIds
import app.ui.binding.WalkthroughBinding
import br.com.qualanix.qualanix.ui.base.BaseActivity
import br.com.qualanix.qualanix.ui.landingpage.subscription.presentation.model.SubscriptionInfoViewModel
import br.com.qualanix.qualanix.utils.UiUtils
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject
import resources.ColorIds
import resources.DrawableRes

class SubscriptionInfoTourActivity : BaseActivity() {

    /**
     * NONE mode skips locking. The first access is setContentView in onCreate, on the main thread.
     */
    private val binding by lazy(mode = LazyThreadSafetyMode.NONE) {
        WalkthroughBinding.inflate(layoutInflater)
    }

    private val tracker: CheckoutAnalytics by inject()
    private var disposable: Disposable? = null
    private var viewModel: SubscriptionInfoViewModel? = null

    companion object {

        private const val EXTRA_DATA = "data"

        @JvmStatic
        fun createIntent(context: Context, viewModel: SubscriptionInfoViewModel?): Intent {
            return Intent(context, SubscriptionInfoTourActivity::class.java).also { intent ->
                intent.putExtra(EXTRA_DATA, viewModel)
            }
        }
    }

    /**
     * Passed to the adapter as a function reference, so the adapter decides which deep link to
     * open.
     */
    private fun buttonClose(deepLink: String) {
        val intent = DeepLinkActivity.buildIntent(this, deepLink)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Sent on each resume, so returning to the screen tracks it again.
        tracker.trackDeepLink(getString(StyleIds.subscription_info_tour_screen_name))
    }

    private fun initView() {
        // Only the presence of the extra is checked here. A present but null model still gets the
        // toolbar.
        if (intent.hasExtra(EXTRA_DATA)) {
            binding.toolbar.setNavigationIcon(DrawableRes.ic_navigation)
            UiUtils.tintDrawableFromResource(binding.toolbar.navigationIcon, this, ColorIds.toolbar_icon_tint)
            binding.toolbar.setNavigationOnClickListener { finish() }
            setToolbarTitle(getString(StyleIds.subscription_info_tour_title))
        } else {
            finish()
        }
        viewModel = intent.getParcelableExtra(EXTRA_DATA)

        // If the model or its items are null, the pager gets no adapter.
        binding.pager.adapter = viewModel?.fetchTourItems?.let { items ->
            SubscriptionInfoTourAdapter(items, ::buttonClose)
        }
        binding.indicator.setupFromPager(binding.pager)

        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                setButtonVisible(binding.firstButton, position > 0)
                // The second button shows while a later page exists. With 4 items the bound is 3,
                // so page 2 shows it and page 3 hides it. Missing items give -1, which hides it on
                // every page.
                setButtonVisible(binding.secondButton, position < viewModel?.fetchTourItems?.size?.minus(1) ?: -1)
            }
        })

        binding.secondButton.setOnClickListener {
            // Changing the page fires onPageSelected, which updates both buttons.
            binding.pager.currentItem += 1
        }

        binding.firstButton.setOnClickListener {
            binding.pager.currentItem -= 1
        }
    }

    // Fades the button in or out, hiding it once the fade-out ends
    fun setButtonVisible(button: View, visible: Boolean) {
        // A fade-out still running or not yet started is cancelled, so its end action cannot hide
        // the button again.
        if (visible) button.animate().cancel()
        if (visible && (button.visibility != View.VISIBLE || button.alpha < 1.0f)) {
            button.clearAnimation()
            // Alpha is reset when hidden so the fade starts from fully transparent. The check keeps
            // repeat calls on a fully shown button from restarting it.
            if (button.visibility != View.VISIBLE) button.alpha = 0.0f
            button.visibility = View.VISIBLE
            button.animate().alpha(1.0f).setDuration(250L).start()
            return
        }
        if (!visible && button.visibility == View.VISIBLE) {
            button.clearAnimation()
            // INVISIBLE keeps the button's layout space, so the other controls do not shift.
            button.animate().alpha(0.0f).setDuration(250L).withEndAction { button.visibility = View.INVISIBLE }.start()
        }
    }
}
