package app.theme

import app.strings.DeepLinkStrings

/**
 * It is an interface that has fun getResourceId(): Int. Two objects implement this interface:
 * [PrimaryResourceProvider] and [SecondaryResourceProvider]. Each of them has a getResourceId(): Int that is self-explanatory
 */
interface ResourceProvider {
    fun getResourceId(): Int

    /**
     * Each provider is a single shared object. The two differ only in which placeholder string
     * resource they return.
     */
    object PrimaryResourceProvider: ResourceProvider {
        override fun getResourceId(): Int = DeepLinkStrings.pdl_primary_input_placeholder
    }

    object SecondaryResourceProvider: ResourceProvider {
        override fun getResourceId(): Int = DeepLinkStrings.pdl_secondary_input_placeholder
    }
}
