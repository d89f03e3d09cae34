/*
 * Encrypts text with AES in GCM mode, using a key built from the UTF-8 bytes of a string. It
 * returns Base64 of the cipher's IV followed by the ciphertext. A decrypting side can then split
 * off the IV without it being sent separately.
 */
package redirect

import android.util.Base64
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec

class AesEncrypter(private val secretKey: String) : Encrypter {

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    override fun encrypt(text: String): String {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // The UTF-8 byte length of secretKey must be 16, 24 or 32, or init throws
        // InvalidKeyException; since no IV is passed, the cipher generates a random one on every
        // call.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(secretKey.toByteArray(Charsets.UTF_8), "AES"))
        val iv = cipher.iv.copyOf()
        // The generated IV is prepended to the ciphertext
        val encryptedBytes = iv + cipher.doFinal(text.toByteArray(Charsets.UTF_8))
        // Base64.DEFAULT inserts line breaks and a trailing newline, so callers that put the
        // result into a URL must encode it, as UriRedirectParser does.
        return String(Base64.encode(encryptedBytes, Base64.DEFAULT))
    }
}
