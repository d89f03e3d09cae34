package br.com.qualanix.qualanix

import android.view.View
import android.widget.EditText
import br.com.qualanix.foundation.user.domain.UserRepository
import br.com.qualanix.qualanix.refactor.ui.login.LoginActivity
import domain.result.Result
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric

/** Signs the seeded customer in through the login screen, against the stand-in, as a user does. */
fun signIn(email: String = "ana@example.com", password: String = "secret123") {
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    login.findViewById<EditText>(R.id.edit_email).setText(email)
    login.findViewById<EditText>(R.id.edit_password).setText(password)
    login.findViewById<View>(R.id.button_login).performClick()
    val users = GlobalContext.get().get<UserRepository>()
    waitUntil { runBlocking { users.getUser() } is Result.Success }
}

/** The texts that the view and its children show. */
fun View.shownTexts(): List<String> = when {
    !isShown -> emptyList()
    this is android.widget.TextView -> listOf(text.toString())
    this is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTexts() }
    else -> emptyList()
}
