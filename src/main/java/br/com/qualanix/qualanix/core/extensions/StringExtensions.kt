/*
 * String and CharSequence helpers for styled text, null or blank checks and Gson parsing. The
 * highlight functions wrap the text in a SpannableString and style ranges found by plain indexOf
 * lookups, using the SpannableString extensions.
 */
package br.com.qualanix.qualanix.core.extensions

import android.content.Context
import android.text.SpannableString
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import res.ColorIds

fun String.toSpannable(
        isBold: Boolean
): SpannableString {
        return when {
                isBold -> {
                        SpannableString(this).applyBold(
                                0,
                                this.length
                        )
                }
                else -> {
                        SpannableString(this)
                }
        }
}


fun String?.isNotNullOrBlank(): Boolean = !this.isNullOrBlank()

inline fun <reified T> String.fromJson(): T {
        // Reified T lets the anonymous TypeToken capture full generic types such as List<Item>,
        // which a plain class token would erase. Malformed JSON makes Gson throw.
        val type: Type = object : TypeToken<T>() {}.type
        return Gson().fromJson(this, type)
}

fun String.highlightWords(highlights: List<String>): SpannableString {
        val spannableString = SpannableString(this)

        for (word in highlights) {
                if (spannableString.contains(word)) {
                        // indexOf finds only the first occurrence, so "a b a" with ["a"] bolds
                        // just 0..1. The contains check keeps index from being -1.
                        val index = indexOf(word)
                        spannableString.applyBold(
                                start = index,
                                end = index + word.length
                        )
                }
        }

        return spannableString
}

fun String.highlightWordsInColor(context: Context, highlights: List<String>): SpannableString {
        val spannableString = SpannableString(this)
        val color = ContextCompat.getColor(context, ColorIds.highlight)

        for (word in highlights) {
                if (spannableString.contains(word)) {
                        // Follows the same first-occurrence rule as highlightWords, but applies
                        // the highlight colour instead of bold.
                        val index = indexOf(word)
                        spannableString.applyColor(
                                color = color,
                                start = index,
                                end = index + word.length,
                        )
                }
        }

        return spannableString
}

fun CharSequence?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()
