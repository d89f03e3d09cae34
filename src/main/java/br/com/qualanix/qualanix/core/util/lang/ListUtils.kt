package br.com.qualanix.qualanix.core.util.lang

/**
 * List checks that treat a null list as empty.
 */
object ListUtils {

    @JvmStatic
    fun isEmpty(list: List<*>?): Boolean = list == null || list.isEmpty()
}
