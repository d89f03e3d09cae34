/*
 * Parses a login payload on the view model's scope, hands a successful result to the login
 * handler, then signals completion through LiveData.
 */
package br.com.qualanix.qualanix.flutter.sso

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SsoLoginViewModel(
    private val modelParser: SsoModelParser,
    private val loginHandler: SsoLoginHandler
) : ViewModel() {
    private val completeEvent: MutableLiveData<Unit> = MutableLiveData()

    fun getCompleteEvent(): MutableLiveData<Unit> = completeEvent

    fun onCompleteLogin(data: Any) {
        viewModelScope.launch {
            val ssoModel = modelParser.parse(data)
            ssoModel?.let {
                loginHandler.onLogin(ssoModel)
            }

            // Set after the handler call, and even when parsing gives null.
            completeEvent.value = Unit
        }
    }
}
