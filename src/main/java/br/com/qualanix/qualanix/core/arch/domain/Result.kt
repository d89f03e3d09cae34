/*
 * Holds either a successful value or an AppException, for callers to match.
 */
package br.com.qualanix.qualanix.core.arch.domain

import network.error.AppException

sealed class Result<T> {
    class Success<T>(val value: T) : Result<T>()
    class Error<T>(val error: AppException) : Result<T>()
}
