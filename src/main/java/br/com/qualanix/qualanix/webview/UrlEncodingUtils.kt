/*
 * String helpers for web view URLs: UTF-8 URL encoding and hex text.
 */
package br.com.qualanix.qualanix.webview

import java.net.URLEncoder

fun String.urlEncode(): String = URLEncoder.encode(this, Charsets.UTF_8.name())

fun String.toHexString() : String {
    // Bytes are UTF-8, each written as two lowercase hex digits, so "A" gives "41".
    return toByteArray().joinToString(separator = "") { byteToHex(it) }
}

private fun byteToHex(byte: Byte): CharSequence {
    return String.format("%02x", byte)
}
