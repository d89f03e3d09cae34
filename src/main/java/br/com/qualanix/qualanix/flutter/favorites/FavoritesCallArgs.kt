/*
 * Kotlin extension properties that pull the favorites arguments out of a Flutter MethodCall by
 * key, so the fragment's handler reads each value by name instead of by string key.
 */
package br.com.qualanix.qualanix.flutter.favorites

import br.com.qualanix.qualanix.flutter.getFloat
import br.com.qualanix.qualanix.flutter.getStringOrEmpty
import io.flutter.plugin.common.MethodCall

val MethodCall.message: String
    get() = this.getStringOrEmpty("message")

val MethodCall.name: String
    get() = this.getStringOrEmpty("name")

val MethodCall.price: Float
    get() = this.getFloat("price")

val MethodCall.sku: String
    get() = this.getStringOrEmpty("sku")

val MethodCall.slug: String
    get() = this.getStringOrEmpty("slug")
