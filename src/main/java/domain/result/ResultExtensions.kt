/*
 * Inline hooks that run the callback only for the matching Result case and return the same Result,
 * so calls can chain.
 */
package domain.result

inline fun <T> Result<T>.onFailure(action: (exception: Throwable) -> Unit): Result<T> {
    if (this is Result.Failure)
        action(this.exception)
    return this
}

inline fun <T> Result<T>.onSuccess(action: (value: T) -> Unit): Result<T> {
    if (this is Result.Success)
        action(this.value)
    return this
}
