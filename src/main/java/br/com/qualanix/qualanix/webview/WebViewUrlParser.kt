package br.com.qualanix.qualanix.webview

import java.net.URLEncoder

/**
 * URLEncoder applies form encoding, so spaces become "+" rather than "%20".
 */
fun String.encodeUrl(): String = URLEncoder.encode(this, Charsets.UTF_8.name())

// Lowercase hex of the UTF-8 bytes, two digits per byte
fun String.toHex(): String = toByteArray(Charsets.UTF_8).joinToString(separator = "") {
    "%02x".format(it)
}
