package rand

import app.random.ThreadLocalRandomSource
import kotlin.random.Random
import platform.RandomBase

/**
 * Supplies the Random used by RandomBase, choosing the source from the device SDK level.
 */
open class SdkAwareRandomProvider : RandomBase() {

    /**
     * Returns a [Random] chosen by the SDK version of the device.
     */
    override fun random(): Random = when {
        // SDK 34 or higher, or an SDK level that cannot be read, selects ThreadLocalRandomSource.
        // Known levels below 34 use the base implementation.
        isSdkAtLeast(minSdk = 34) -> ThreadLocalRandomSource()
        else ->  super.random()
    }

    /**
     * Returns the evaluation of a given [minSdk] against the current SDK version.
     *
     * @param minSdk The minimum SDK version to check against.
     * @return `true` if the current SDK version meets or exceeds [minSdk], or if it is unknown; `false` otherwise.
     */
    private fun isSdkAtLeast(minSdk: Int): Boolean {
        val sdkInt = SdkVersion.sdkInt
        // A null level means unknown and counts as meeting any minimum.
        return sdkInt == null || sdkInt >= minSdk
    }

    private object SdkVersion {

        /**
         * Read once, when SdkVersion is first used. A zero or negative SDK_INT is treated as
         * unknown, the same as a failed lookup.
         */
        val sdkInt: Int? = when (val sdk = getInt("android.os.Build\$VERSION", name = "SDK_INT")) {
            null -> null
            else -> if (sdk > 0) sdk else null
        }

        /**
         * Retrieves an integer field from a class by name, handling potential reflection errors.
         *
         * @param className The fully qualified name of the class.
         * @param name The name of the integer field to retrieve.
         * @return The integer value of the field, or `null` if any reflection error occurs
         *         or the field is not an integer.
         */
        fun getInt(className: String, name: String): Int? {
            return try {
                val buildData = Class.forName(className)
                val dataLength = buildData.getField(name)
                dataLength.get(null) as? Int
            } catch (_: Throwable) {
                null
            }
        }
    }
}
