package io.text

import app.util.text.c_2
import java.io.EOFException

/** Guesses whether the buffer holds text by sampling up to 16 code points of its first 64 bytes. */
fun c_2.isText(): Boolean {
    try {
        val prefix = c_2()
        // Reads at most 64 bytes, and smaller buffers are read whole.
        val byteCount = size.coerceAtMost(64)
        f(prefix, 0, byteCount)
        for (i in 0 until 16) {
            if (prefix.n0()) {
                break
            }
            val codePoint = prefix.P0()
            // Tabs, newlines and carriage returns pass. Other control code points return false.
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        return true
    } catch (e: EOFException) {
        return false
    }
}
