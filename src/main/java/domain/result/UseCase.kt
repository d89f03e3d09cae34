/*
 * Contract for suspend use cases invoked like functions; params default to null and the outcome is
 * a Result.
 */
package domain.result

interface UseCase<in Params, Data> {
    suspend operator fun invoke(params: Params? = null): Result<Data>
}
