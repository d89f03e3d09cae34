/*
 * Builds a transfer Uri on the configured host that carries the target URL plus two values from
 * UserSessionManager. Each value is encrypted by the Encrypter and then URL-encoded into its own
 * query parameter.
 */
package redirect

import android.net.Uri
import br.com.qualanix.qualanix.core.user.UserSessionManager
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

class UriRedirectParser(
    private val host: String,
    private val encrypter: Encrypter,
    private val userManager: UserSessionManager,
) : RedirectParser {

    // Builds the transfer URL with the encrypted, URL-encoded user data and target URL
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    override fun parse(url: String): Uri {
        // Uri.encode is required because encrypted output may contain +, /, = or newlines that
        // would break the query; the token parameter carries photoUrl and email carries sessionId.
        val token = encrypter.encrypt(userManager.photoUrl).let { Uri.encode(it) }
        val email = encrypter.encrypt(userManager.sessionId).let { Uri.encode(it) }
        // With AesEncrypter each call uses a fresh IV, so the same url produces a different
        // redirect value on every parse.
        val redirect = encrypter.encrypt(url).let { Uri.encode(it) }

        // host is inserted without encoding, so it must be a bare host name, optionally with a
        // port.
        return Uri.parse("https://$host/app/transfer?email=${email}&token=${token}&redirect=${redirect}")
    }
}
