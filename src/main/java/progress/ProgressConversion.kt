package progress

import kotlin.math.roundToInt

/**
 * A star value's share of the reviews, in percent, as the whole-number progress of a bar whose
 * maximum is 100.
 */
fun Double.convert(): Int = roundToInt()
