package domain

import domain.result.Result2

/**
 * A use case that takes a parameter and gives a result.
 */
interface UseCase<P, R> {

    suspend operator fun invoke(param: P): Result2<R>
}
