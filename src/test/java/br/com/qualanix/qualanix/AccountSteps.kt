package br.com.qualanix.qualanix

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import br.com.qualanix.qualanix.refactor.presentation.main.MainActivity
import br.com.qualanix.qualanix.ui.more.presentation.MoreFragment
import br.com.qualanix.tabs.BreedNavigator
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The steps that the account tests take as a user would. */
object AccountSteps {

    private val app get() = RuntimeEnvironment.getApplication()

    inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /** The account menu, as the legacy host's account tab shows it. */
    fun accountMenu(): MoreFragment {
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        koin<BreedNavigator>().openAccount(false)
        shadowOf(Looper.getMainLooper()).idle()
        return host.supportFragmentManager.fragments.last { it.isVisible } as MoreFragment
    }

    /** The next screen that the app started. */
    fun nextStarted(): Intent = checkNotNull(shadowOf(app).nextStartedActivity) { "no screen started" }

    /** Presses the positive button of the dialog on top. */
    fun confirmDialog() {
        val dialog = ShadowDialog.getLatestDialog()
        val button = (dialog as? androidx.appcompat.app.AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)
            ?: (dialog as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The last e-mail the shop sent to an address. */
    fun lastMailTo(email: String) = HostedQualaNixApp.backend.data.mails.last { it.to == email }
}
