/*
 * Makes lowercase, hyphen-joined slugs. NFD splits accents off so the regex drops them, so "São
 * Paulo" becomes "sao-paulo".
 */
package util

import java.text.Normalizer
import java.util.Locale

fun toSlug(text: String?): String {
    return Normalizer
        .normalize(text ?: "", Normalizer.Form.NFD)
        .replace("[^A-Za-z0-9 :]".toRegex(), "")
        .trim()
        .replace(" ", "-")
        .lowercase()
}

@JvmName("toSlugOf")
fun String?.toSlug(): String = toSlug(this)
