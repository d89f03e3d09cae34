/*
 * Unchecked exception carrying an optional cause, message and numeric code.
 */
package br.com.qualanix.base.domain

open class BusinessException(
    override val cause: Throwable? = null,
    override val message: String? = null,
    private val code: Int? = null
) : RuntimeException(cause)
