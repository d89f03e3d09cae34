/*
 * Wraps the library's ClientSideEncrypter so that both building and encrypting raise only the
 * app's own EncrypterException.
 */
package payment;

import adyen.com.adyencse.encrypter.ClientSideEncrypter;
import br.com.qualanix.qualanix.core.adyen.clientencryption.EncrypterException;

/**
 * Encrypts card payloads with the client-side encryption public key it is built with, through
 * Adyen's ClientSideEncrypter.
 */
public class Encrypter {

    private final ClientSideEncrypter encrypter;

    public Encrypter(String publicKey) throws EncrypterException {
        try {
            encrypter = new ClientSideEncrypter(publicKey);
        } catch (adyen.com.adyencse.encrypter.exception.EncrypterException e) {
            // Keeps the library's message and cause, so callers catch one exception type and still
            // see the original error.
            throw new EncrypterException(e.getMessage(), e);
        }
    }

    public String encrypt(String plainText) throws EncrypterException {
        try {
            return encrypter.encrypt(plainText);
        } catch (adyen.com.adyencse.encrypter.exception.EncrypterException e) {
            throw new EncrypterException(e.getMessage(), e);
        }
    }
}
