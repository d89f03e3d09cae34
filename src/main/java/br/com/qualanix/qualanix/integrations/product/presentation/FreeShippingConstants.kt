/*
 * Path, query keys and fixed values that FreeShippingRuleLauncher uses to build the free-shipping
 * page URL, where channel and subchannel carry mobile and android.
 */
package br.com.qualanix.qualanix.integrations.product.presentation

internal const val FREE_SHIPPING_PATH = "/regra/frete-gratis"
internal const val FINGERPRINT_PARAM = "fingerprint"
internal const val ORDER_NUMBER_PARAM = "order_number"
internal const val ZIPCODE_PARAM = "zipcode"
internal const val CHANNEL_PARAM = "channel"
internal const val MOBILE_VALUE = "mobile"
internal const val SUBCHANNEL_PARAM = "subchannel"
internal const val ANDROID_VALUE = "android"
internal const val UTM_SOURCE_PARAM = "utm_source"
