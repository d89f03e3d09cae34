/*
 * Implements ProductRepository by calling ProductService and passing each raw response through its
 * matching mapper before wrapping it in Result.Success. Each method catches Exception, logs it
 * under its own tag and returns Result.Failure with a BusinessException.
 */
package br.com.qualanix.product.features.data.repositories

import android.util.Log
import app.product.models.ProductModel
import app.product.models.ProductShippingModel
import br.com.qualanix.base.domain.BusinessException
import service.ProductService
import domain.result.Result
import product.mapper.ProductResponseMapper
import product.mapper.ShippingResponseMapper

class ProductRepositoryImpl(
    private val productServices: ProductService,
    private val productModelMapper: ProductResponseMapper,
    private val productShippingMapper: ShippingResponseMapper
) : ProductRepository {

    /**
     * Any Exception from the service call or the mapper ends as a Failure wrapping
     * BusinessException, so callers get a Result instead of a thrown Exception.
     */
    override suspend fun getProduct(sku: String, postalCode: String?): Result<ProductModel> = try {
        productServices.getProduct(sku, postalCode).let { result ->
            Result.Success(productModelMapper.toProductModel(result))
        }
    } catch (exception: Exception) {
        // An exception without a message is logged as an empty string.
        Log.e("PDP_ERROR", exception.message ?: "")
        Result.Failure(BusinessException(exception))
    }

    override suspend fun getProductShipping(sku: String, postalCode: String): Result<ProductShippingModel> = try {
        // Mapping runs inside the try, so an exception thrown by the shipping mapper also becomes
        // a Failure.
        productServices.getProductShipping(sku, postalCode).let { result -> Result.Success(productShippingMapper.mapShipping(result)) }
    } catch (exception: Exception) {
        // The shipping path logs under its own tag, so its errors can be told apart from product
        // lookup errors in the log.
        Log.e("PDP_SHIPPING", exception.message ?: "")
        Result.Failure(BusinessException(exception))
    }
}
