/*
 * Typed readers for a MethodCall's map arguments. Most of them check the value's type and fall
 * back to a default, null or empty value when the key is missing or the type differs.
 */
package br.com.qualanix.qualanix.flutter

import io.flutter.plugin.common.MethodCall

fun MethodCall.getArgumentsMap(): Map<String, Any?> {
    return arguments<Map<String, Any?>>() ?: emptyMap()
}

/**
 * A string such as "true" is not a Boolean and yields default.
 */
fun MethodCall.getBoolean(key: String, default: Boolean = false): Boolean {
    val value = getArgumentsMap()[key]
    return when (value) {
        is Boolean -> value
        else -> default
    }
}

/**
 * Any Number converts, so an Int 3 gives 3.0f, and other values give 0f.
 */
fun MethodCall.getFloat(key: String): Float {
    val value = getArgumentsMap()[key]
    return when (value) {
        is Number -> value.toFloat()
        else -> 0f
    }
}

/**
 * Like getStringMap and getMapList, this checks only the outer type: a present value of another
 * type throws ClassCastException, and entries go unchecked.
 */
fun MethodCall.getNestedMap(key: String): Map<String, Any?>? {
    @Suppress("UNCHECKED_CAST")
    return arguments<Map<String, Any?>>()?.get(key) as Map<String, Any?>?
}

fun MethodCall.getStringMap(key: String): Map<String, String?> {
    @Suppress("UNCHECKED_CAST")
    return arguments<Map<*, *>>()?.get(key) as Map<String, String?>? ?: emptyMap()
}

fun MethodCall.getMapList(key: String): List<Map<String, Any?>> {
    @Suppress("UNCHECKED_CAST")
    return arguments<Map<*, *>>()?.get(key) as List<Map<String, Any?>>? ?: emptyList()
}

fun MethodCall.getBooleanOrNull(key: String): Boolean? {
    return when (val value = getArgumentsMap()[key]) {
        is Boolean -> value
        else -> null
    }
}

fun MethodCall.getStringOrNull(key: String): String? {
    return when (val value = getArgumentsMap()[key]) {
        is String -> value
        else -> null
    }
}

fun MethodCall.getStringOrEmpty(key: String): String {
    return when (val value = getArgumentsMap()[key]) {
        is String -> value
        else -> ""
    }
}

fun MethodCall.getUrl(): String {
    return getStringOrEmpty("url")
}
