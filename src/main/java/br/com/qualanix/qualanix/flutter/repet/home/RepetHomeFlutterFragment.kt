/*
 * Hosts a Flutter screen on the favorites channel at route repetHome and answers calls coming back
 * from Dart. When it starts, getDefaultArguments drains PendingSnackbarMessage, so a message
 * queued elsewhere reaches Flutter once as the snackbarMessage argument. onMethodCall maps the
 * method name through RepetMethodChannel. The landing-page request replaces the fragment_container
 * content with LandingPageFragment, and the place-order request starts CloseOrderNowActivity for a
 * result. A RESULT_OK return shows a two-second success snackbar over this fragment's view.
 */
package br.com.qualanix.qualanix.flutter.repet.home

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import br.com.qualanix.designsystem.snackbar.DesignSystemSnackbarType
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.flutter.base.BaseFlutterFragment
import br.com.qualanix.qualanix.flutter.repet.utils.RepetMethodChannel
import br.com.qualanix.qualanix.flutter.repet.utils.RepetMethodChannelHandler
import br.com.qualanix.qualanix.flutter.repet.utils.deliveryId
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import br.com.qualanix.qualanix.repet.legacy.close_now.CloseOrderNowActivity
import br.com.qualanix.qualanix.repet.legacy.landing_page.ui.LandingPageFragment
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.launch
import feedback.SnackbarBuilder

class RepetHomeFlutterFragment : BaseFlutterFragment(), MethodChannel.MethodCallHandler {
    /**
     * Kept as a Lazy so the handler, which needs requireActivity(), is built on first use rather
     * than when the fragment is constructed.
     */
    private val methodChannelHandlerLazy = lazy { createMethodChannelHandler() }
    private val lazyHandler by methodChannelHandlerLazy

    /**
     * Registered in a property initializer so registration happens while the fragment is being
     * created; the launch itself happens later, in openPlaceOrder.
     */
    private val landingResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        showSuccessSnackbar(result)
    }

    override fun getChannelName(): String =
        "br.com.qualanix.flutter.favorites"
    override fun getRouteName(): String =
        "repetHome"

    /**
     * Reading clears the holder, so a second call returns null and Flutter gets no arguments
     * unless a new message was queued in between.
     */
    override fun getDefaultArguments(): Map<String, String>? =
        PendingSnackbarMessage.consumePendingMessage()?.let { message ->
            mapOf("snackbarMessage" to message)
        }

    override fun getMethodCallHandler(): RepetMethodChannelHandler =
        lazyHandler

    override fun createError(call: MethodCall): HummingbirdError {
        return HummingbirdError(call)
    }

    companion object {
        fun newInstance() = RepetHomeFlutterFragment()
        private fun RepetHomeFlutterFragment.createMethodChannelHandler() = RepetMethodChannelHandler(requireActivity(), this)

        private fun addLandingPageFragment(transaction: FragmentTransaction) {
            transaction.replace(R.id.fragment_container, LandingPageFragment())
        }

        /**
         * Cancelled or failed results show nothing; only RESULT_OK produces the snackbar.
         */
        private fun RepetHomeFlutterFragment.showSuccessSnackbar(result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                SnackbarBuilder.fromResource(requireView(), R.string.close_order_success)
                    .setType(DesignSystemSnackbarType.Success)
                    .setDuration(2000)
                    .show(0)
            }
        }
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Method names that map to neither case are ignored here.
        when (RepetMethodChannel.fromMethod(call.method)) {
            RepetMethodChannel.OpenRepetLandingPage -> openRepetLandingPage()
            RepetMethodChannel.OpenRepetPlaceOrder  -> openPlaceOrder(call)
            else -> Unit
        }
    }

    private fun openRepetLandingPage() {
        val transaction: FragmentTransaction.() -> Unit = { addLandingPageFragment(this) }
        val fm = parentFragmentManager
        // A plain commit after state is saved would throw, so the transaction is deferred to the
        // view lifecycle scope and committed allowing state loss.
        if (fm.isStateSaved) {
            // State already saved: defer the transaction to the view's lifecycle scope
            viewLifecycleOwner.lifecycleScope.launch {
                val fragmentTransaction = fm.beginTransaction()
                fragmentTransaction.transaction()
                fragmentTransaction.commitAllowingStateLoss()
            }
            return
        }
        val fragmentTransaction = fm.beginTransaction()
        fragmentTransaction.transaction()
        fragmentTransaction.commit()
    }

    private fun openPlaceOrder(call: MethodCall) {
        landingResultLauncher.launch(CloseOrderNowActivity.createIntent(requireContext(), call.deliveryId))
    }
}
