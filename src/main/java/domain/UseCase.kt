package domain

import domain.result.Result

/**
 * A use case that takes a parameter and gives a result.
 */
interface UseCase<P, R> {

    suspend operator fun invoke(param: P): Result<R>
}
