/*
 * Static helpers for sorted primitive arrays: binary searches over the first size elements, shared
 * empty arrays, and capacity sizing that rounds a request up to a power-of-two byte size minus 12.
 */
package collections

object ArrayUtils {
    @JvmField
    val EMPTY_INTS = IntArray(0)
    @JvmField
    val EMPTY_LONGS = LongArray(0)
    @JvmField
    val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

    @JvmStatic
    fun binarySearchInt(array: IntArray, size: Int, value: Int): Int {
        var start = 0
        var end = size - 1

        while (start <= end) {
            // ushr 1 keeps the midpoint non-negative even when end + start overflows Int.
            val mid = (end + start) ushr 1
            val midVal = array[mid]

            when {
                midVal < value -> start = mid + 1
                midVal > value -> end = mid - 1
                else -> return mid // value found
            }
        }

        // A miss returns minus the insertion point minus one: searching 5 in [1, 3, 7] ends with
        // start 2 and returns -3.
        return start.inv() // value not present

    }

    @JvmStatic
    fun binarySearchLong(array: LongArray, size: Int, value: Long): Int {
        var end = size - 1
        var start = 0

        while (start <= end) {
            val mid = (end + start) ushr 1
            val midVal = array[mid]

            when {
                midVal < value -> start = mid + 1
                midVal > value -> end = mid - 1
                else -> return mid // value found
            }
        }

        return start.inv()

    }

    @JvmStatic
    fun equalObjects(o1: Any?, o2: Any?): Boolean = o1 == o2

    @JvmStatic
    fun idealByteArraySize(size: Int): Int {
        for (i in 4..31) {
            // Candidates are 2^i minus 12 bytes: size 20 returns 20, while size 21 returns 52.
            val value = (1 shl i) - 12
            if (size <= value) {
                return value
            }
        }

        // Sizes above 2^31 - 12 bytes come back unchanged.
        return size
    }

    @JvmStatic
    fun idealIntArraySize(size: Int) = idealByteArraySize(size*4) / 4

    @JvmStatic
    fun idealLongArraySize(size: Int) = idealByteArraySize(size*8) / 8
}
