/*
 * Counts two results equal only when both are Success with equal values.
 */
package br.com.qualanix.base.extension

import resource.Resource

val flowDistinctResult: (Resource<*>, Resource<*>) -> Boolean = { old, new ->
    old is Resource.Success
        && new is Resource.Success
        && old.value == new.value
}
