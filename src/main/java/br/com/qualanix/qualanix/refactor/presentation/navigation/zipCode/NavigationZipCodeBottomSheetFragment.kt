/*
 * Shows a bottom sheet where the user types a postal code. The confirm button stays disabled until
 * the text reaches full length. On confirm it saves the text to storage, notifies the optional
 * listener and closes itself. The layout id is set in onCreate and all view wiring happens in
 * onViewCreated.
 */
package br.com.qualanix.qualanix.refactor.presentation.navigation.zipCode

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.base.BaseBottomSheetFragment
import br.com.qualanix.qualanix.core.storage.PostalAddressStorage
import br.com.qualanix.qualanix.core.util.lang.TextMaskUtils
import by.kirich1409.viewbindingdelegate.viewBinding
import databinding.FragmentNavigationZipCodeBottomsheetBinding
import org.koin.android.ext.android.inject

class NavigationZipCodeBottomSheetFragment : BaseBottomSheetFragment() {
    private val maskHelper: TextMaskUtils by inject()
    private val zipCodeStorage: PostalAddressStorage by inject()
    private val binding by viewBinding(FragmentNavigationZipCodeBottomsheetBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutResId(R.layout.fragment_navigation_zip_code_bottomsheet)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Starts disabled because the field begins empty, and only the length watcher below turns
        // it on.
        binding.button.isEnabled = false

        // The mask watcher is added first, so it runs before the length check below reads the
        // text.
        binding.editPostalCode.addTextChangedListener(maskHelper.cepWatcher(binding.editPostalCode))
        binding.editPostalCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A complete masked postal code has 9 characters
                binding.button.isEnabled = s?.length == 9
            }
        })

        binding.button.setOnClickListener {
            zipCodeStorage.savePostalCode(binding.editPostalCode.text.toString())
            // The listener may be null, and the save and dismiss happen either way.
            listener?.onConfirm()
            dismiss()
        }
    }

    interface Listener {
        fun onConfirm()
    }

    /**
     * Set by the caller after creating the fragment. It is not restored when the fragment is
     * recreated.
     */
    var listener: Listener? = null
}
