/*
 * Hosts the Flutter "login" route and answers its channel calls by running Google, Facebook or
 * Microsoft sign-in, then replying to Flutter with a map that holds the provider token. When a
 * call arrives, its pending MethodChannel.Result is stored in that provider's own field. The
 * matching callback uses it later: the activity result launcher for Google, the hidden LoginButton
 * callback plus FacebookEmailFetcher for Facebook, and MsalSignInHelper's lambdas for Microsoft. A
 * completeLogin call goes to the view model instead. When the view model's complete event fires,
 * the activity opens any redirect URL from its intent, sets RESULT_OK and finishes.
 */
package br.com.qualanix.qualanix.flutter.sso

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import br.com.qualanix.deeplink.DeepLinkActivity
import br.com.qualanix.qualanix.flutter.base.BaseFlutterActivity
import br.com.qualanix.qualanix.flutter.sso.utils.FacebookEmailFetcher
import br.com.qualanix.qualanix.flutter.sso.utils.MsalSignInHelper
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SsoLoginActivity : BaseFlutterActivity(), FacebookEmailFetcher.Callback {

    companion object {
        fun createIntent(context: Context) = createIntentWithRedirect(context)

        /**
         * Stores the URL under the "deeplinkRedirectUrl" extra, which openDeepLinkRedirect reads
         * once login completes. A null URL means no redirect activity is started.
         */
        fun createIntentWithRedirect(context: Context, redicrectUrl: String? = null): Intent =
            Intent(context, SsoLoginActivity::class.java)
                .putExtra("deeplinkRedirectUrl", redicrectUrl)
    }

    private val viewModel: SsoLoginViewModel by viewModel()

    private lateinit var facebookLoginButton: LoginButton
    private lateinit var facebookCallbackManager: CallbackManager

    /**
     * Each field holds the latest Flutter call for its provider and is overwritten by the next
     * one. A reply therefore always goes to the most recent call for that provider.
     */
    private var googleResult: MethodChannel.Result? = null
    private var facebookResult: MethodChannel.Result? = null
    private var microsoftResult: MethodChannel.Result? = null

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleGoogleSignInResult(it)
    }

    private val googleSignInClient: GoogleSignInClient by inject()

    private val authHelper: MsalSignInHelper by inject()

    // Hidden button used only to trigger the Facebook login flow
    private fun addFacebookLoginButton() {
        facebookLoginButton = LoginButton(this)
        facebookLoginButton.visibility = View.GONE
        findViewById<ViewGroup>(android.R.id.content).addView(facebookLoginButton)
    }

    private fun signInWithFacebook(result: MethodChannel.Result) {
        facebookResult = result
        // The click starts the Facebook login flow. Its outcome arrives through the callback
        // registered in setupFacebookLogin, so onCreate must have run first.
        facebookLoginButton.performClick()
    }

    private fun signInWithGoogle(result: MethodChannel.Result) {
        googleResult = result
        signInLauncher.launch(googleSignInClient.signInIntent)
    }

    override fun getChannelName() = "br.com.qualanix.flutter.favorites"

    override fun getRouteName() = "login"

    override fun getMethodCallHandler(): MethodChannel.MethodCallHandler {
        return MethodChannel.MethodCallHandler { call, result ->
            when (SsoLoginMethodChannel.fromMethod(call.method)) {
                SsoLoginMethodChannel.SignInFacebook -> signInWithFacebook(result)
                SsoLoginMethodChannel.SignInGoogle -> signInWithGoogle(result)
                SsoLoginMethodChannel.SignInMicrosoft -> signInWithMicrosoft(result)
                // CompleteLogin sends no reply on result. The activity finishes instead when the
                // view model's complete event fires.
                SsoLoginMethodChannel.CompleteLogin -> viewModel.onCompleteLogin(call.arguments)
                null -> {}
            }
        }
    }

    override fun createError(call: MethodCall): HummingbirdError {
        return HummingbirdError(call)
    }

    private fun handleSignInIntent(data: Intent?) {
        val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
        try {
            // getResult throws ApiException on a failed sign-in, and the catch below turns it into
            // an error reply.
            val account: GoogleSignInAccount = task.getResult(ApiException::class.java)
            replyToken(googleResult, account.idToken!!)
        } catch (e: ApiException) {
            replyError(googleResult)
        }
    }

    private fun handleGoogleSignInResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> handleSignInIntent(result.data)
            // A cancel counts as success with no token. replyToken turns the null into an empty
            // token string.
            Activity.RESULT_CANCELED -> replyToken(googleResult, null)
            else -> {
                replyError(googleResult)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The redirect activity is started before finish(), so the deep link opens as this login
        // screen closes.
        viewModel.getCompleteEvent().observe(this) {
            openDeepLinkRedirect()
            setResult(Activity.RESULT_OK)
            finish()
        }
        // Adds the hidden button to android.R.id.content, so it runs after super.onCreate.
        setupFacebookLogin()
    }

    private fun signInWithMicrosoft(result: MethodChannel.Result) {
        microsoftResult = result
        authHelper.signIn(
            activity = this,
            onSuccess = {
                replyToken(microsoftResult, it)
            },
            onCancel = {
                replyToken(microsoftResult, null)
            },
            onError = {
                replyError(microsoftResult)
            }
        )
    }

    private fun replyError(result: MethodChannel.Result?) {
        // Errors carry an empty code and no message or details. Nothing is sent while no call is
        // pending, when result is null.
        result?.error("", null, null)
    }

    private fun replyToken(result: MethodChannel.Result?, token: String?) {
        // Sends {"token": token}, with null mapped to "". For example, a cancel sends {"token":
        // ""}.
        result?.success(mapOf("token" to (token ?: "")))
    }

    private fun setupFacebookLogin() {
        addFacebookLoginButton()
        facebookCallbackManager = CallbackManager.Factory.create()

        facebookLoginButton.setPermissions(
            "public_profile",
            "email"
        )
        facebookLoginButton.registerCallback(facebookCallbackManager, object : FacebookCallback<LoginResult> {
            override fun onError(error: FacebookException) {
                replyError(facebookResult)
            }

            override fun onSuccess(result: LoginResult) {
                // Success is not answered here. The fetcher reports back through
                // onCredentialsReady or onEmailUnavailable, which send the reply.
                FacebookEmailFetcher(this@SsoLoginActivity).requestEmail(result)
            }

            override fun onCancel() {
                replyToken(facebookResult, null)
            }
        })
    }

    override fun onCredentialsReady(
        email: String,
        token: String
    ) {
        // The email is dropped, and only the token is sent to Flutter.
        replyToken(facebookResult, token)
    }

    override fun onEmailUnavailable(requestedExtraPermission: Boolean) {
        // Every case of a missing email is an error reply, whether or not extra permission was
        // requested.
        replyError(facebookResult)
    }

    private fun openDeepLinkRedirect() {
        intent.getStringExtra("deeplinkRedirectUrl")?.let {
            startActivity(DeepLinkActivity.createIntent(this, it))
        }
    }
}
