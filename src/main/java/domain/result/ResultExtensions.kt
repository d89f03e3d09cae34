package domain.result

/**
 * Both helpers return the receiver unchanged, so onSuccess and onFailure can be chained.
 */
inline fun <T> Result2<T>.onFailure(action: (exception: Throwable) -> Unit): Result2<T> {
    if (this is Result2.Failure)
        action(this.exception)
    return this
}

inline fun <T> Result2<T>.onSuccess(action: (value: T) -> Unit): Result2<T> {
    if (this is Result2.Success)
        action(this.value)
    return this
}
