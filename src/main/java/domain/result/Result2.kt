package domain.result

import br.com.qualanix.base.domain.BusinessException

/**
 * Failure only accepts a BusinessException, so other throwables cannot be wrapped.
 */
sealed class Result2<out T> {
    class Success<out T>(val value: T) : Result2<T>()
    class Failure<out T>(val exception: BusinessException) : Result2<T>()
}
