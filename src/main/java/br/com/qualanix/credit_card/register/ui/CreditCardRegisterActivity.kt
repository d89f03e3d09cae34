package br.com.qualanix.credit_card.register.ui

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

class CreditCardRegisterActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Always opens for a non-main card, so the fragment keeps the main-card checkbox visible.
        val fragment = RegisterFragment.newInstance(isMainCard = false)

        supportFragmentManager.beginTransaction().apply {
            replace(android.R.id.content, fragment)
            commit()
        }
    }

    companion object {}
}
