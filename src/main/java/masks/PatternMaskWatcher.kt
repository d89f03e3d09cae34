/*
 * Reformats an EditText against a pattern where each # takes one typed character and other
 * characters are inserted literals. Each call strips literals, rebuilds the text when raw input
 * grew and writes it back; the echoed change from that write is only recorded.
 */
package masks

import android.widget.EditText

internal class PatternMaskWatcher(
    private val pattern: String,
    private val editText: EditText
) {
    private val patternChars = pattern.replace("#", "").toCharArray().map { it.toString() }
    private var selfChanging = false
    private var lastText = ""

    fun applyMask(text: String) {
        var rawProgress = text
        patternChars.forEach { rawProgress = rawProgress.replace(it, "") }
        // The change caused by our own setText only records the unmasked text
        if (selfChanging) {
            lastText = rawProgress
            selfChanging = false
            return
        }
        var maskedText = text
        // Shrinking input is written back as typed.
        if (rawProgress.length > lastText.length) {
            var masked = ""
            var index = 0
            for (maskChar in pattern) {
                if (maskChar != '#') {
                    masked += maskChar
                } else {
                    // E.g. pattern ##/## with raw 123 yields 12/3.
                    if (index + 1 > rawProgress.length) break
                    masked += rawProgress[index]
                    index++
                }
            }
            maskedText = masked
        }
        selfChanging = true
        editText.setText(maskedText)
        editText.setSelection(maskedText.length)
    }
}
