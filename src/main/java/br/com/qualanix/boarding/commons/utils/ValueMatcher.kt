package br.com.qualanix.boarding.commons.utils

/**
 * Tells whether a filter's chosen keys hold the given key.
 */
object ValueMatcher {

    fun matches(values: Collection<String>?, key: String): Boolean = values?.contains(key) == true
}
