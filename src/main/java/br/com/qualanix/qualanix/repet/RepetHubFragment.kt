/*
 * Shows one of three child screens depending on the current user, choosing again on every resume,
 * and tints the status bar while the fragment is visible. On resume it resolves the status bar
 * colour from the activity theme, reads the user from the injected facade, and replaces the
 * container's child. onStop restores the default status bar look.
 */
package br.com.qualanix.qualanix.repet

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.ui.setStatusBarColor
import br.com.qualanix.foundation.user.utils.UserRepositoryFacade
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.databinding.FragmentRepetHubBinding
import br.com.qualanix.qualanix.flutter.repet.home.RepetHomeFlutterFragment
import br.com.qualanix.qualanix.repet.legacy.landing_page.ui.LandingPageFragment
import br.com.qualanix.qualanix.ui.subscription.list.presentation.SubscriptionsFragment
import designsystem.R as DesignSystemR
import org.koin.android.ext.android.inject
import resources.resolveAttributeData
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding

private const val SNACKBAR_MESSAGE_KEY = "snackbarMessage"

class RepetHubFragment : Fragment(R.layout.fragment_repet_hub) {

    companion object {
        @JvmStatic
        fun newInstance(snackbarMessage: String? = null): RepetHubFragment =
            RepetHubFragment().apply {
                arguments = Bundle().apply {
                    putString(SNACKBAR_MESSAGE_KEY, snackbarMessage)
                }
            }
    }

    private val binding by fragmentViewBinding(FragmentRepetHubBinding::bind)
    private val userRepository by inject<UserRepositoryFacade>()

    override fun onResume() {
        super.onResume()
        setStatusBarColor(
            this,
            requireActivity().resolveAttributeData(DesignSystemR.attr.statusBarColor),
            lightStatusBar = true
        )

        // A null user means nobody is loaded and falls through to the landing page below.
        val user = userRepository.getUser()

        // replace drops the previous child, so each resume builds a fresh instance and the shown
        // screen follows subscription changes.
        childFragmentManager.commit {
            replace(
                binding.container.id,
                if (user != null) {
                    // Order matters: a user with both repetSubscriber and isSubscriber true gets
                    // the Flutter home, not the subscriptions list.
                    when {
                        user.repetSubscriber -> RepetHomeFlutterFragment.newInstance()
                        user.isSubscriber -> SubscriptionsFragment.newInstance()
                        else -> LandingPageFragment.newInstance()
                    }
                } else LandingPageFragment.newInstance()
            )
        }
    }

    override fun onStop() {
        // Defaults put the status bar back to its standard look
        setStatusBarColor(this)
        // The status bar is reset before super.onStop runs.
        super.onStop()
    }
}
