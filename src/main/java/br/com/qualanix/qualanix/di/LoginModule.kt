/*
 * Koin factories for login dependencies: Facebook and Google availability singletons fetched
 * through getInstance, a Google sign-in client built from the web_client_id string resource, and
 * an AuthProvider from its factory. Every request reruns the lambda.
 */
package br.com.qualanix.qualanix.di

import android.content.Context
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.GoogleApiAvailability
import auth.AuthProvider
import auth.AuthProviderFactory
import br.com.qualanix.qualanix.R
import org.koin.dsl.module

val loginModule =
    module {
        factory<LoginManager> { LoginManager.getInstance() }

        factory<GoogleApiAvailability> { GoogleApiAvailability.getInstance() }

        factory<GoogleSignInClient> {
            // Context comes from Koin, so an Android context must be registered.
            val context = get<Context>()
            val gso =
                GoogleSignInOptions
                    .Builder(GoogleSignInOptions.m)
                    .b()
                    .d(context.getString(R.string.web_client_id))
                    .build()

            GoogleSignIn.getClient(context, gso)
        }

        factory<AuthProvider> {
            // The context argument is resolved from Koin by the type that create expects.
            AuthProviderFactory.create(context = get())
        }
    }
