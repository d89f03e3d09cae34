/*
 * Decides whether an onboarding sheet appears by checking a boolean flag stored under the data's
 * key. It then shows the sheet as a bottom sheet.
 */
package br.com.qualanix.qualanix.core.onboarding

import androidx.fragment.app.FragmentManager
import app.storage.KeyValueStorage

class OnboardingSheetController(private val storage: KeyValueStorage) {

    fun shouldShow(data: OnboardingData) = !storage.getBoolean(data.getKeyValue())

    fun showIfNeeded(fragmentManager: FragmentManager, data: OnboardingData) {
        if (shouldShow(data)) {
            // The flag is saved before showing, so the sheet counts as seen even if it is closed
            // at once. showSheet alone skips this check.
            storage.putBoolean(data.getKeyValue(), true)
            showSheet(fragmentManager, data)
        }
    }

    fun showSheet(fragmentManager: FragmentManager, data: OnboardingData) {
        OnboardingBottomSheetFragment(data).show(fragmentManager, null)
    }
}
