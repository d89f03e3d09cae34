/*
 * Contract for turning plain text into an encrypted string; the declared checked exceptions let
 * Java callers handle JCA failures.
 */
package redirect

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

interface Encrypter {
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * AesEncrypter's result is Base64 text that can include +, /, = and line breaks.
     */
    fun encrypt(text: String): String
}
