/*
 * Converts one value of type From into a value of type To.
 */
package br.com.qualanix.qualanix.core.base

interface Mapper<From, To> {
    fun map(from: From): To
}
