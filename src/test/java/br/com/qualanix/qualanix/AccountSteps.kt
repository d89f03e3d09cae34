package br.com.qualanix.qualanix

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import br.com.qualanix.qualanix.core.user.UserSessionManager
import br.com.qualanix.qualanix.refactor.presentation.main.MainActivity
import br.com.qualanix.qualanix.refactor.ui.login.LoginActivity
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

    /** Signs the seeded customer in on the legacy sign-in screen. */
    fun signIn(email: String = "ana@example.com", password: String = "secret123") {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.edit_email).setText(email)
        login.findViewById<EditText>(R.id.edit_password).setText(password)
        login.findViewById<View>(R.id.button_login).performClick()
        waitUntil { koin<UserSessionManager>().isLoggedIn() }
    }

    /** The account menu, as the legacy host's account tab shows it. */
    fun accountMenu(): MoreFragment {
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        koin<BreedNavigator>().openAccount(false)
        shadowOf(Looper.getMainLooper()).idle()
        return host.supportFragmentManager.fragments.last { it.isVisible } as MoreFragment
    }

    /** The next screen that the app started. */
    fun nextStarted(): Intent = checkNotNull(shadowOf(app).nextStartedActivity) { "no screen started" }

    /** Starts the screen of an intent that the app started, as Android would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    /** Opens a link as Android does: a VIEW intent to the activity whose intent filter takes it. */
    fun <T : Activity> openLink(url: String): T {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = checkNotNull(app.packageManager.resolveActivity(view, 0)) { "no activity takes $url" }.activityInfo
        return open(view.setClassName(target.packageName, target.name))
    }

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
