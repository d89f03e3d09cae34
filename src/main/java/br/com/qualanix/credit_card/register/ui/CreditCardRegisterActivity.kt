/*
 * Hosts RegisterFragment as the whole content view, always with isMainCard false so the main-card
 * checkbox stays visible. It copies the fragment's result bundle into this activity's RESULT_OK
 * extras.
 */
package br.com.qualanix.credit_card.register.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity

class CreditCardRegisterActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fragment = RegisterFragment.newInstance(isMainCard = false)

        // Adding the fragment only on first creation avoids stacking a second one after
        // recreation, since the fragment manager restores the existing one.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            replace(android.R.id.content, fragment)
            commit()
        }
        // The screens that open this one for a result read RESULT_OK with the registered card.
        supportFragmentManager.setFragmentResultListener("registerCreditCardResult", this) { _, result ->
            setResult(RESULT_OK, Intent().putExtras(result))
        }
    }

    companion object {}
}
