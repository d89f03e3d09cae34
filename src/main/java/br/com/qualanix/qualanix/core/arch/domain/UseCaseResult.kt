package br.com.qualanix.qualanix.core.arch.domain

import network.error.AppException

/**
 * The result of a use case written on UseCase.safeCall: the data, or the mapped error. It is a
 * Result, so these use cases override UseCase.execute.
 */
sealed class UseCaseResult<T> : Result<T>() {
    class Success<T>(val data: T) : UseCaseResult<T>()
    class Failure<T>(val error: AppException) : UseCaseResult<T>()
}
