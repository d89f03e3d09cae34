package util

/**
 * Reads a whole number out of a numeric value, dropping any fraction (2.0 gives 2).
 */
object IntParser {
    fun parse(value: Double): Int = value.toInt()
}
