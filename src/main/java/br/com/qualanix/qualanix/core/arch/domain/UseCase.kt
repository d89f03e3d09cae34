package br.com.qualanix.qualanix.core.arch.domain

import network.error.ErrorMapper

abstract class UseCase<Params, Data>(
    protected val errorMapper: ErrorMapper
) {

    /**
     * Every Exception thrown by block becomes a Result.Error through errorMapper, so callers
     * never see a throw.
     */
    @Suppress("TooGenericExceptionCaught")
    protected suspend fun safeExecute(block: suspend () -> Data): Result<Data> {
        return try {
            Result.Success(block())
        } catch (exception: Exception) {
            exception.toErrorResult()
        }
    }

    /**
     * As safeExecute, for the use cases that answer UseCaseResult.
     */
    @Suppress("TooGenericExceptionCaught")
    protected suspend fun safeCall(block: suspend () -> Data): UseCaseResult<Data> {
        return try {
            UseCaseResult.Success(block())
        } catch (exception: Exception) {
            UseCaseResult.Failure(errorMapper.toAppException(exception))
        }
    }

    protected fun Exception.toErrorResult(): Result.Error<Data> =
        Result.Error(error = errorMapper.toAppException(this))

    abstract suspend fun execute(params: Params): Result<Data>

}
