/*
 * Makes crypto's Encrypter name refer to app.crypto.Encrypter.
 */
package crypto

typealias Encrypter = app.crypto.Encrypter
