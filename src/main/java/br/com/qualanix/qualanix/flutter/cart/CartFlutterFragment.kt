/*
 * Hosts the Flutter cart screen and answers its method-channel calls on the native side. When
 * Flutter invokes openCheckout, the fragment creates a loading dialog, asks the presenter for the
 * checkout step, then either starts CheckoutActivity with the step and the subscription flag or
 * shows an error dialog. The presenter's disposables are created in onViewCreated and cleared in
 * onDestroyView, so pending loads are bound to the view's lifetime.
 */
package br.com.qualanix.qualanix.flutter.cart

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.core.DialogUtils
import app.resource.AttrIds
import br.com.qualanix.qualanix.AppResources
import br.com.qualanix.qualanix.core.extensions.negativeButton
import br.com.qualanix.qualanix.core.extensions.setStyledTitle
import br.com.qualanix.qualanix.core.extensions.showDialog
import br.com.qualanix.qualanix.flutter.base.BaseFlutterFragment
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStepModel
import br.com.qualanix.qualanix.refactor.presentation.checkout.CheckoutActivity
import common.DeepLinkStrings
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.koin.android.ext.android.inject
import resources.resolveAttributeData
import statusbar.setStatusBarColor

/**
 * Same string as the channel used by CartProductRepetModalActivity.
 */
private const val CART_CHANNEL_NAME: String = "br.com.qualanix.flutter.favorites"
/**
 * Returned as the route name given to the Flutter side.
 */
private const val CART_METHOD_NAME: String = "cart"

class CartFlutterFragment : BaseFlutterFragment() {

    private val presenter: CartCheckoutPresenter by inject()

    override fun getChannelName(): String =
        CART_CHANNEL_NAME

    override fun getRouteName(): String =
        CART_METHOD_NAME

    override fun getMethodCallHandler(): MethodChannel.MethodCallHandler =
        MethodChannel.MethodCallHandler(::handleMethodCall)

    override fun createError(call: MethodCall) = HummingbirdError(call)

    override fun onDestroyView() {
        presenter.disposeAll()
        super.onDestroyView()
    }

    /**
     * The loading dialog is dismissed on either outcome before anything else is shown.
     */
    private fun openCheckout(isSubscriber: Boolean) {
        val loadingDialog: AlertDialog = DialogUtils.createLoadingDialog(context, AppResources.string.loading_message)
        presenter.loadCheckout(
            onSuccess = {
                showCheckoutSuccess(loadingDialog, isSubscriber, it)
            },
            onError = {
                showCheckoutError(loadingDialog, it)
            }
        )
    }

    private fun showCheckoutError(loadingDialog: AlertDialog, errorMessage: String?) {
        loadingDialog.dismiss()
        requireContext().showDialog {
            setStyledTitle(getString(DeepLinkStrings.error_title))
            // Falls back to the generic message when the presenter could not extract an error
            // text.
            setMessage(errorMessage ?: getString(AppResources.string.generic_error_message))
            negativeButton(getString(DeepLinkStrings.negative_button_label))
        }
    }

    private fun showCheckoutSuccess(
        loadingDialog: AlertDialog,
        isSubscriber: Boolean,
        checkoutModel: CheckoutStepModel
    ) {
        loadingDialog.dismiss()
        startActivity(CheckoutActivity.createIntent(context, checkoutModel, isSubscriber))
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the themed status bar color each time the fragment resumes.
        requireActivity().setStatusBarColor(context!!.resolveAttributeData(AttrIds.statusBarColor), true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run before any method call can reach openCheckout, since the presenter's container
        // is created here.
        presenter.initDisposables()
    }

    private fun handleMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Calls are matched by method name; names with no matching entry are ignored.
        when (CartMethodChannel.fromMethod(call.method)) {
            // The subscription flag comes from the call's is_subscribed argument, defaulting to
            // false.
            CartMethodChannel.OpenCheckout -> openCheckout(call.isSubscribed())
            else -> Unit
        }
    }

    companion object {
        fun newInstance() = CartFlutterFragment()
    }
}
