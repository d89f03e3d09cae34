/*
 * Hosts the card list screen by placing ListFragment in the content area only on first creation;
 * after recreation the fragment manager restores the existing fragment instead.
 */
package br.com.qualanix.credit_card.list.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit

internal class CreditCardListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) supportFragmentManager.commit {
            replace(android.R.id.content, ListFragment())
        }
    }
}
