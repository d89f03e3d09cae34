/*
 * Unwraps nullable use-case params, throwing NullParamsException when they are null.
 */
package domain.result

import br.com.qualanix.base.domain.NullParamsException

fun <Params> requireParams(params: Params?): Params =
    params ?: throw NullParamsException
