package extensions

import android.os.Bundle
import br.com.qualanix.base.parcelable_model.Facet

/**
 * Reads values that were written into a Bundle by a screen's newInstance.
 */
object BundleReader {

    /**
     * The facets stored with putParcelableArrayList under key, or null when the key is absent.
     */
    @Suppress("DEPRECATION")
    fun readFacets(bundle: Bundle, key: String): ArrayList<Facet>? = bundle.getParcelableArrayList(key)
}
