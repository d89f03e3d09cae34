/*
 * Takes an HTTP client, a JalsaNo request provider and a JalsaNo response handler as private
 * properties; the only member it adds is a log tag from the class's simple name.
 */
package app.jalsano

import com.microsoft.identity.common.java.net.UrlConnectionHttpClient
import jalsano.providers.JalsaNoRequestProvider
import jalsano.providers.JalsaNoResponseHandler

class SignUpInteractor(private val httpClient: UrlConnectionHttpClient, private val jalsaNoRequestProvider: JalsaNoRequestProvider, private val jalsaNoResponseHandler: JalsaNoResponseHandler) {
    private val TAG: String = SignUpInteractor::class.java.simpleName
}
