package app.util.text

/**
 * Returns the number of bytes used to encode a portion of `string` as UTF-8.
 *
 * @param startIndex the index of the string's first character. Defaults to the start of the string.
 * @param endIndex the index beyond the string's last character. Defaults to the end of the string.
 */
fun String.utf8Size(startIndex: Int = 0, endIndex: Int = length): Long {
    // Example: "a€😀" gives 1 + 3 + 4 = 8 bytes, the emoji taking two chars.
    require(startIndex >= 0) { "beginIndex < 0: $startIndex" }
    require(endIndex >= startIndex) { "endIndex < beginIndex: $endIndex < $startIndex" }
    require(endIndex <= length) { "endIndex > string.length: $endIndex > $length" }

    var size = 0L

    var i = startIndex
    while (i < endIndex) {
        val c = get(i)

        when {
            c.toInt() < 0x80 -> {
                size += 1L
                i += 1
            }
            c.toInt() < 0x800 -> {
                size += 2L
                i += 1
            }
            // A high surrogate followed by a low one is a single 4-byte code point. A lone or
            // reversed surrogate counts as 1 byte.
            c.toInt() in 0xd800..0xdfff -> {
                // 0 is outside the low range, so a high surrogate just before endIndex counts
                // alone.
                val low = if (i + 1 < endIndex) get(i + 1).toInt() else 0
                if (c.toInt() > 0xdbff || low !in 0xdc00..0xdfff) {
                    size += 1L
                    i += 1
                } else {
                    size += 4L
                    i += 2
                }
            }
            else -> {
                size += 3L
                i += 1
            }
        }
    }

    return size
}
