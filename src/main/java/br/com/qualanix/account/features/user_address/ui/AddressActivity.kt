/*
 * Hosts the add-address screen. It inflates a container layout and places an AddAddressFragment in
 * it when first created.
 */
package br.com.qualanix.account.features.user_address.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.qualanix.account.R
import br.com.qualanix.account.databinding.ActivityAddressBinding

class AddressActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    AddAddressFragment()
                ).commit()
        }
    }
}
