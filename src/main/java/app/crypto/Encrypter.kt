package app.crypto

import adyen.com.adyencse.encrypter.ClientSideEncrypter

/**
 * Encrypts card data on the device with the client-side encryption public key it is built with.
 */
class Encrypter(publicKey: String) {

    private val clientSideEncrypter = ClientSideEncrypter(publicKey)

    fun encrypt(plainText: String): String = clientSideEncrypter.encrypt(plainText)
}
