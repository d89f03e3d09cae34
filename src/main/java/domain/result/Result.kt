/*
 * Sealed outcome type: Success carries a value, Failure carries a BusinessException.
 */
package domain.result

import br.com.qualanix.base.domain.BusinessException

sealed class Result<out T> {
    class Success<out T>(val value: T) : Result<T>()
    class Failure<out T>(val exception: BusinessException) : Result<T>()
}
