/*
 * Declares suspending lookups of a product and of its shipping by sku; each returns a Result
 * instead of throwing.
 */
package br.com.qualanix.product.features.data.repositories

import app.product.models.ProductModel
import app.product.models.ProductShippingModel
import domain.result.Result

interface ProductRepository {

    suspend fun getProduct(
        sku: String,
        postalCode: String?
    ): Result<ProductModel>

    /**
     * Unlike getProduct, this lookup requires a postal code.
     */
    suspend fun getProductShipping(
        sku: String,
        postalCode: String
    ): Result<ProductShippingModel>
}
