/*
 * Koin module that wires the SSO login flow. The view model receives a model parser and a login
 * handler, and all four definitions are factories, so each injection builds a new instance.
 */
package br.com.qualanix.qualanix.flutter.sso

import br.com.qualanix.foundation.user.domain.UserRepository
import br.com.qualanix.qualanix.analytics.CompositeEventTracker
import br.com.qualanix.qualanix.analytics.firebase.UserIdTracker
import br.com.qualanix.qualanix.core.storage.PostalAddressStorage
import br.com.qualanix.qualanix.flutter.sso.utils.MsalSignInHelper
import com.braze.Braze
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import org.koin.dsl.module

val ssoModule = module {

  factory<SsoLoginHandler> {
    // The Braze instance is looked up from the Android Context that Koin resolves for this call,
    // not injected directly.
    SsoLoginHandler(
      userRepository = get(),
      userLocationStorage = get(),
      firebaseUserHandler = get(),
      analyticsTrackerManager = get(),
      braze = Braze.getInstance(get())
    )
  }

  factory<SsoModelParser> {
    // A fresh Moshi is built on each parser resolution. The Any adapter reads arbitrary JSON into
    // maps and lists, while the typed adapter maps it onto SsoModel.
    val moshi = Moshi.Builder().build()
    val ssoAnyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java)
    val ssoModelAdapter: JsonAdapter<SsoModel> = moshi.adapter(SsoModel::class.java)
    SsoModelParser(ssoAnyAdapter, ssoModelAdapter)
  }

  factory {
    SsoLoginViewModel(
      modelParser = get(),
      loginHandler = get()
    )
  }

  factory {
    MsalSignInHelper()
  }

}
