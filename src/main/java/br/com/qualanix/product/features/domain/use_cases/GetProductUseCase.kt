/*
 * Loads a product by slug and optional sku from the repository, turning a missing slug or a null
 * repository result into a failure that carries a plain BusinessException.
 */
package br.com.qualanix.product.features.domain.use_cases

import app.product.models.ProductModel
import br.com.qualanix.base.domain.BusinessException
import br.com.qualanix.product.features.data.repositories.ProductRepository
import domain.result.Result
import domain.result.UseCase

class GetProductUseCase(
    private val repository: ProductRepository
) : UseCase<GetProductUseCase.Params, ProductModel> {
    data class Params(
        val slug: String,
        val sku: String?,
    )

    override suspend fun invoke(params: Params?): Result<ProductModel> {
        val slug = params?.slug ?: return Result.Failure(BusinessException())
        /**
         * The sku goes to the repository as is, even when null.
         */
        return repository.getProduct(slug, params.sku) ?: Result.Failure(BusinessException())
    }
}
