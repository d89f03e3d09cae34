package br.com.qualanix.qualanix

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Request

/** The steps that the catalogue tests take as a user would. */
object CatalogSteps {

    /** Taps the shown text's nearest clickable view (a design-system button wraps its label). */
    fun Activity.tap(text: String) {
        var view: View? = null
        waitUntil { view = window.decorView.all().firstOrNull { it is TextView && it.isShown && it.text.toString() == text }; view != null }
        while (!view!!.hasOnClickListeners()) view = view!!.parent as View
        view!!.performClick()
    }

    /** The dialog fragment open now in the activity or any of its fragments. */
    fun Activity.openDialog(): DialogFragment {
        var dialog: DialogFragment? = null
        waitUntil { dialog = (this as FragmentActivity).supportFragmentManager.all().filterIsInstance<DialogFragment>().lastOrNull { it.isResumed }; dialog?.view != null }
        return dialog!!
    }

    /** The fragment of that type that the activity shows now. */
    inline fun <reified T : Fragment> Activity.shown(): T {
        var fragment: T? = null
        waitUntil { fragment = (this as FragmentActivity).supportFragmentManager.all().filterIsInstance<T>().lastOrNull { it.isVisible }; fragment != null }
        return fragment!!
    }

    fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /** A GET on the stand-in backend, as the test sees its data; signedIn: with the session the app holds. */
    fun backendGet(path: String, signedIn: Boolean = false): Map<*, *> = Gson().fromJson(get(path, signedIn), Map::class.java)

    fun backendList(path: String, signedIn: Boolean = false): List<*> = Gson().fromJson(get(path, signedIn), List::class.java)

    private fun get(path: String, signedIn: Boolean): String {
        val request = Request.Builder().url(HostedQualaNixApp.backend.url + path)
        if (signedIn) request.header("session-access-token", HostedQualaNixApp.backend.data.sessions.keys.last())
        return OkHttpClient().newCall(request.build()).execute().use { it.body!!.string() }
    }
}
