/*
 * Contract that maps a plain URL to the Uri actually opened. Implementations may encrypt while
 * doing so, hence the declared crypto exceptions, which BrowserRedirector catches.
 */
package redirect

import android.net.Uri
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

interface RedirectParser {
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun parse(url: String): Uri
}
