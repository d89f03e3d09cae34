/*
 * Checks the params and delegates the shipping lookup to ProductRepository, returning the
 * repository's Result as it is.
 */
package br.com.qualanix.product.features.domain.use_cases

import app.product.models.ProductShippingModel
import br.com.qualanix.base.domain.BusinessException
import br.com.qualanix.product.features.data.repositories.ProductRepository
import domain.result.requireParams
import domain.result.Result
import domain.result.UseCase

class GetProductShippingUseCase(
    private val repository: ProductRepository
) : UseCase<GetProductShippingUseCase.Params, ProductShippingModel> {
    /**
     * An exception from reading the params or from the repository call becomes a Failure wrapping
     * BusinessException, so callers always get a Result.
     */
    override suspend fun invoke(params: Params?): Result<ProductShippingModel> = try {
        val validParams: Params = requireParams(params)
        repository.getProductShipping(sku = validParams.sku, postalCode = validParams.postalCode)
    } catch (exception: Exception) {
        Result.Failure(BusinessException(exception))
    }

    /**
     * Both fields are non-null, matching the repository's required postal code, and equality
     * compares sku and postalCode.
     */
    class Params(val sku: String, val postalCode: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Params) return false

            if (sku != other.sku) return false
            if (postalCode != other.postalCode) return false

            return true
        }

        override fun hashCode(): Int {
            var result = sku.hashCode()
            result = 31 * result + postalCode.hashCode()
            return result
        }

        override fun toString(): String {
            return "Params(sku=$sku, postalCode=$postalCode)"
        }
    }
}
