/*
 * Passes a map of string keys to integer values to the cart port's purchase call, returning Unit
 * on success and wrapping any thrown error in a BusinessException failure.
 */
package br.com.qualanix.product.features.domain.use_cases

import services.ProductCartPort
import br.com.qualanix.base.domain.BusinessException
import domain.result.requireParams
import domain.result.Result
import domain.result.UseCase

class PurchaseUseCase(
    private val productPurchase: ProductCartPort,
) : UseCase<Map<String, Int>, Unit> {

    override suspend fun invoke(params: Map<String, Int>?) : Result<Unit> {
        return try {
            val validProductId = requireParams(params)
            productPurchase.purchase(validProductId)
            Result.Success(Unit)
        } catch (error: Throwable) {
            Result.Failure(BusinessException(error))
        }
    }
}
