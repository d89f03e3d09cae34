/*
 * Gives Koin factories for social sign-in: the Facebook LoginManager and GoogleApiAvailability
 * instances from their getInstance calls, and a Google sign-in client built from the Android
 * Context.
 */
package app.di2

import android.content.Context
import br.com.qualanix.qualanix.R
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.GoogleApiAvailability
import org.koin.core.module.Module
import org.koin.dsl.module

val googleSignInModule: Module = module {
    factory { LoginManager.getInstance() }

    factory { GoogleApiAvailability.getInstance() }

    factory {
        val context: Context = get()

        // Asks for the email and an ID token; the token is requested for the client id held in the
        // string resource.
        val options = GoogleSignInOptions
            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(context.getString(R.string.google_sign_in_client_id))
            .build()

        GoogleSignIn.getClient(context, options)
    }
}
