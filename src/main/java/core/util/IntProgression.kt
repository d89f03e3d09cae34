/*
 * Computes the last value a stepped integer progression from start toward end reaches without
 * passing end. It uses floor-style remainders so that negative values still give results between 0
 * and step minus 1.
 */
package core.util

private fun progressionDistance(start: Int, end: Int, step: Int): Int {
    return floorMod(floorMod(start, step) - floorMod(end, step), step)
}

public fun getProgressionLastElement(start: Int, end: Int, step: Int): Int {

    if (step > 0) {
        if (start < end) {
            // For example, start 1, end 9, step 3 gives distance floorMod(0 - 1, 3) = 2, so the
            // result is 7 (1, 4, 7).
            return end - progressionDistance(end, start, step)
        }
    } else if (step < 0) {
        if (start > end) {
            return end + progressionDistance(start, end, -step)
        }
    } else {
        throw IllegalArgumentException("Step is zero.")
    }

    // This is reached when the range is empty or a single point for the step's direction.
    return end
}

private fun floorMod(x: Int, y: Int): Int {
    val r =  x % y
    return if (r >= 0) r else r + y
}
