package bundle

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Builds a Bundle from key/value pairs. Each value is stored with the put method for its type, as
 * androidx bundleOf does; a value of an unsupported type throws IllegalArgumentException.
 */
object BundleBuilder {

    @JvmStatic
    fun build(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    @JvmStatic
    fun fromPairs(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}
