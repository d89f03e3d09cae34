/*
 * Runs an interactive Microsoft sign-in and reduces its outcome to three plain callbacks. signIn
 * first creates a multiple-account MSAL client from the raw config resource. Only after that
 * asynchronous creation succeeds does the listener start token acquisition from the given
 * activity. The nested callback then forwards the access token, a cancellation or an error, and
 * the MsalException itself is never passed on to callers.
 */
package br.com.qualanix.qualanix.flutter.sso.utils

import android.app.Activity
import br.com.qualanix.qualanix.AppResources
import com.microsoft.identity.client.AcquireTokenParameters
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException

class MsalSignInHelper {

  fun signIn(
    activity: Activity,
    onSuccess: (String) -> Unit,
    onCancel: () -> Unit,
    onError: () -> Unit
  ) {
    // Client creation is asynchronous: the listener continues the flow on success, and a creation
    // failure goes straight to onError.
    PublicClientApplication.createMultipleAccountPublicClientApplication(
      activity,
      AppResources.RawIds.msal_config,
      MsalAppCreatedListener(
        activity = activity,
        onSuccessCallback = onSuccess,
        onCancelCallback = onCancel,
        onErrorCallback = onError
      )
    )
  }

  private class MsalAppCreatedListener(
    private val activity: Activity,
    private val onSuccessCallback: (String) -> Unit,
    private val onCancelCallback: () -> Unit,
    private val onErrorCallback: () -> Unit
  ) : IPublicClientApplication.IMultipleAccountApplicationCreatedListener {

    override fun onCreated(application: IMultipleAccountPublicClientApplication) {

      // Only the email scope is requested, so the token handed to onSuccess is issued for that
      // scope.
      val scopes = listOf("email")

      val authenticationCallback = AuthCallback(
        onSuccessCallback = onSuccessCallback,
        onCancelCallback = onCancelCallback,
        onErrorCallback = onErrorCallback
      )

      // startAuthorizationFromActivity ties the interactive prompt to the caller's activity, and
      // the callback receives the final outcome.
      val acquireTokenParameters = AcquireTokenParameters.Builder()
        .startAuthorizationFromActivity(activity)
        .withScopes(scopes)
        .withCallback(authenticationCallback)
        .build()

      application.acquireToken(acquireTokenParameters)
    }

    override fun onError(exception: MsalException) {
      onErrorCallback()
    }

    private class AuthCallback(
      private val onSuccessCallback: (String) -> Unit,
      private val onCancelCallback: () -> Unit,
      private val onErrorCallback: () -> Unit
    ) : AuthenticationCallback {
      override fun onCancel() {
        onCancelCallback()
      }

      override fun onError(exception: MsalException) {
        onErrorCallback()
      }

      /**
       * Only the access token string leaves this class; any other data in the result is not
       * forwarded.
       */
      override fun onSuccess(authenticationResult: IAuthenticationResult) {
        onSuccessCallback(authenticationResult.accessToken)
      }
    }
  }

}
