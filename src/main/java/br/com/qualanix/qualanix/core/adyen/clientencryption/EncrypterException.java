/*
 * Checked exception that only wraps a message and a cause, adding nothing beyond Exception's
 * two-argument constructor.
 */
package br.com.qualanix.qualanix.core.adyen.clientencryption;

public class EncrypterException extends Exception {

    private static final long serialVersionUID = 2699577096011945290L;

    public EncrypterException(String s, Throwable cause) {
        super(s, cause);
    }

}
