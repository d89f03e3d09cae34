package br.com.qualanix.qualanix.prime

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.qualanix.prime.ui.main.PrimeFragment

class PrimeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only on first creation, so a restored PrimeFragment is kept.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            replace(android.R.id.content, PrimeFragment())
            commit()
        }
    }
}
