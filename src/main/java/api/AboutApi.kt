package api

import br.com.qualanix.qualanix.refactor.data.request.ContactRequest
import br.com.qualanix.qualanix.refactor.data.request.EmailRequest
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Product questions and answers: a question or an answer is sent with the user's email and name,
 * and a vote on an answer with the user's email.
 */
interface AboutApi {

    @POST("products/{productId}/questions/{questionId}/answers")
    fun answerQuestion(
        @Path("productId") productId: String?,
        @Path("questionId") questionId: Int,
        @Body request: ContactRequest
    ): Completable

    @POST("products/{productId}/questions")
    fun commentOnProduct(
        @Path("productId") productId: String?,
        @Body request: ContactRequest
    ): Completable

    @POST("products/{productId}/questions/{questionId}/answers/{answerId}/positive")
    fun submitPositiveAnswer(
        @Path("productId") productId: String?,
        @Path("questionId") questionId: Int,
        @Path("answerId") answerId: Int,
        @Body request: EmailRequest
    ): Completable

    @POST("products/{productId}/questions/{questionId}/answers/{answerId}/negative")
    fun submitNegativeAnswer(
        @Path("productId") productId: String?,
        @Path("questionId") questionId: Int,
        @Path("answerId") answerId: Int,
        @Body request: EmailRequest
    ): Completable
}
