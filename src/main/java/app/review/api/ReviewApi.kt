/*
 * Retrofit interface for product reviews: it creates and lists reviews by slug, votes on a review
 * and fetches pending reviews. Each method returns a Retrofit Call, so no request is sent until
 * the caller executes or enqueues it. The two POST methods return Call<Void>, so no response body
 * is read for them.
 */
package app.review.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import br.com.qualanix.qualanix.review.models.CreateReviewRequest
import br.com.qualanix.qualanix.review.models.PendingReviewResponse
import br.com.qualanix.qualanix.review.models.ReviewListResponse
import br.com.qualanix.qualanix.review.models.VoteReviewRequest

import retrofit2.Call

interface ReviewApi {

    @POST("/superapp/product/reviews/{slug}")
    fun createReview(
        @Path("slug") slug: String,
        @Body request: CreateReviewRequest
    ): Call<Void>

    @POST("/superapp/product/reviews/vote")
    fun voteReview(
        @Body request: VoteReviewRequest
    ): Call<Void>

    /**
     * The slug fills the path and page becomes a query parameter: getReviews("x", 2) requests
     * /superapp/product/reviews/x?page=2.
     */
    @GET("/superapp/product/reviews/{slug}")
    fun getReviews(
        @Path("slug") slug: String,
        @Query("page") page: Int
    ): Call<ReviewListResponse>

    @GET("/superapp/product/reviews/pending")
    fun getPendingReviews(): Call<List<PendingReviewResponse>>
}
