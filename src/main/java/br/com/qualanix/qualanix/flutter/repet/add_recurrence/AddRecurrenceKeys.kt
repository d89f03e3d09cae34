/*
 * Constant keys for this module: intent extra names, the Flutter channel package and route name,
 * and the key under which the result bundle carries a quantity.
 */
package br.com.qualanix.qualanix.flutter.repet.add_recurrence

internal object intentKeys {
    const val SLUG_KEY = "slug_key"
    const val SKU_KEY = "sku_key"
    const val PRODUCT_KEY = "product_key"
}

internal object channel {
    const val CHANNEL_PACKAGE = "br.com.qualanix.flutter.favorites"
    const val CHANNEL_NAME = "repetAddRecurrence"
}

internal object BundleKeys {
    const val QUANTITY = "quantity"
}
