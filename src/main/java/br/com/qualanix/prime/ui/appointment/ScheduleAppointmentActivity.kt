/*
 * Shows a two-item detail screen whose button opens the schedule-appointment URL in an embedded
 * browser and then records an analytics event. Callers build the launch intent with createIntent,
 * which stores the URL from a PrimeViewObject under a private extra key. The click listener reads
 * that key back on each tap. The navigator and analytics come from Koin injection.
 */
package br.com.qualanix.prime.ui.appointment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.koin.android.ext.android.inject
import app.bravezo.PrimeViewObject
import app.resource.ImageIds
import app.ui.binding2.ButtonDetailBinding
import analytics.ScreenAnalytics
import strings.TextIds
import navigation.PrimeNavigator

internal class ScheduleAppointmentActivity : AppCompatActivity() {

    /**
     * Inflated once on first use, which is setContentView in onCreate; the unsynchronized lazy is
     * enough because only main-thread code touches it.
     */
    private val binding: ButtonDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        ButtonDetailBinding.inflate(layoutInflater)
    }
    private val navigator: PrimeNavigator by inject()
    private val analytics: ScreenAnalytics by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupBackButton()
        initSecondDetailItem()
        initFirstDetailItem()
        setupScheduleClickListener()
    }

    private fun setupBackButton() {
        binding.header.setStartButtonClickListener {
            onBackPressed()
        }
    }

    private fun initSecondDetailItem() {
        binding.secondDetail.apply {
            titleIcon = ImageIds.appointmentSecondIcon
            titleText = TextIds.appointmentSecondTitle
            descriptionText = TextIds.appointmentSecondDescription
        }
    }

    private fun initFirstDetailItem() {
        binding.firstDetail.apply {
            titleIcon = ImageIds.appointmentFirstIcon
            titleText = TextIds.appointmentFirstTitle
            descriptionText = TextIds.appointmentFirstDescription
        }
    }

    private fun setupScheduleClickListener() {
        binding.button.setOnClickListener {
            // Read at tap time, not in onCreate, so an intent without this extra, or with a null
            // URL, throws a NullPointerException only when the button is tapped.
            val url = intent.getStringExtra(SCHEDULE_APPOINTMENT_URL)!!
            navigator.openEmbeddedBrowser(this, url)
            // Runs after navigation, so no event is recorded if opening the browser throws.
            analytics.trackScheduleAppointmentClick()
        }
    }

    companion object {
        private const val SCHEDULE_APPOINTMENT_URL = "schedule_appointment_url"

        fun createIntent(context: Context, prime: PrimeViewObject): Intent {
            return Intent(
                context,
                ScheduleAppointmentActivity::class.java
            ).apply {
                putExtra(SCHEDULE_APPOINTMENT_URL, prime.scheduleAppointmentUrl)
            }
        }
    }
}
