package io.text

import okio.Buffer
import java.io.EOFException

/** Guesses whether the buffer holds text by sampling up to 16 code points of its first 64 bytes. */
fun Buffer.isText(): Boolean {
    try {
        val prefix = Buffer()
        // Reads at most 64 bytes, and smaller buffers are read whole.
        val byteCount = size.coerceAtMost(64)
        copyTo(prefix, 0, byteCount)
        for (i in 0 until 16) {
            if (prefix.exhausted()) {
                break
            }
            val codePoint = prefix.readUtf8CodePoint()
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
