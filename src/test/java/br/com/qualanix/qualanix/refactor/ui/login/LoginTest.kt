package br.com.qualanix.qualanix.refactor.ui.login

import android.view.View
import android.widget.EditText
import br.com.qualanix.foundation.user.domain.UserRepository
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.waitUntil
import domain.result.Result2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Test
    fun wrongPasswordShowsTheErrorAndTheSeededCustomerSignsIn() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val users = GlobalContext.get().get<UserRepository>()

        login.submit("ana@example.com", "wrong")
        waitUntil { login.findViewById<View>(R.id.text_login_error).visibility == View.VISIBLE }
        assertTrue(runBlocking { users.getUser() } !is Result2.Success)

        login.submit("ana@example.com", "secret123")
        waitUntil { runBlocking { users.getUser() } is Result2.Success }
        val user = (runBlocking { users.getUser() } as Result2.Success).value
        assertEquals("ana@example.com", user.email)
        assertEquals("c0ffee00-0000-4000-8000-000000000001", user.publicId)
    }

    private fun LoginActivity.submit(email: String, password: String) {
        findViewById<EditText>(R.id.edit_email).setText(email)
        findViewById<EditText>(R.id.edit_password).setText(password)
        findViewById<View>(R.id.button_login).performClick()
    }
}
