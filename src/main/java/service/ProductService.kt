package service

import br.com.qualanix.product.features.data.models.ProductResponse
import br.com.qualanix.product.features.data.models.ProductShippingResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The product page's backend calls, written from ProductRepositoryImpl's calls (the tree doesn't
 * give their paths: these are ours, beside the product reviews' /superapp/product paths).
 */
interface ProductService {

    @GET("/superapp/product/{slug}")
    suspend fun getProduct(
        @Path("slug") slug: String,
        @Query("sku") sku: String?
    ): ProductResponse

    @GET("/superapp/product/{sku}/shipping")
    suspend fun getProductShipping(
        @Path("sku") sku: String,
        @Query("zipcode") postalCode: String
    ): ProductShippingResponse
}
