/*
 * Adapts the Rx calls of SubscriptionProductInteractor into suspend functions that return Result,
 * for the SubscriptionIntegration contract. Each method awaits the Rx source, wraps the value in
 * Success and turns any throwable into a Failure. For a single subscribed product, HTTP errors are
 * mapped by status to SubscriptionRepetException cases. Listing subscriptions wraps every error in
 * BusinessException.
 */
package br.com.qualanix.qualanix.integrations.product.data

import br.com.qualanix.base.domain.BusinessException
import br.com.qualanix.qualanix.domain.subscription.response.Subscription
import br.com.qualanix.qualanix.domain.subscription.response.SubscribedProductResponse
import br.com.qualanix.qualanix.refactor.interactor.SubscriptionProductInteractor
import br.com.qualanix.product.features.data.exceptions.SubscriptionRepetException
import domain.result.Result
import integration.SubscriptionIntegration
import kotlinx.coroutines.rx2.await
import retrofit2.HttpException

class ProductSubscriberPurchaseImpl(
    private val subscriptionInteractor: SubscriptionProductInteractor,
) : SubscriptionIntegration {
    override suspend fun getSubscriptionRepetProductIntegration(
        slug: String,
        sku: String
    ): Result<SubscribedProductResponse> {
        return try {
            // The product goes in the path and the customer (the public id that CheckSubscriptionSourceUseCase
            // passes as slug) in the session header.
            val subscribedResult = subscriptionInteractor.fetchSubscribedProduct(sku, slug).await()
            Result.Success(subscribedResult)
        } catch (throwable: Throwable) {
            // Only HttpException gets status mapping, and any other throwable is wrapped in
            // BusinessException.
            when (throwable) {
                is HttpException -> handleHttpError(throwable)
                else -> Result.Failure(BusinessException(throwable))
            }
        }
    }

    override suspend fun listAvailableSubscriptionsIntegration(): Result<List<Subscription>> {
        return try {
            val subscriptions = subscriptionInteractor.fetchSubscriptions().await()
            // A null subscriptions field becomes an empty list, so callers get Success with no
            // entries rather than a null.
            Result.Success(subscriptions.subscriptions.orEmpty())
        } catch (throwable: Throwable) {
            Result.Failure(BusinessException(throwable))
        }
    }

    /**
     * For example, a 403 gives the suspending case, a 404 the not-found case, and any other code
     * such as 500 falls to the generic HTTP case.
     */
    private fun handleHttpError(throwable: HttpException): Result<SubscribedProductResponse> {
        return if (throwable.code() == 403) {
            Result.Failure(SubscriptionRepetException.SubscriptionRepetSuspendingException)
        } else if (throwable.code() == 404) {
            Result.Failure(SubscriptionRepetException.SubscriptionRepetNotFoundException)
        } else {
            Result.Failure(SubscriptionRepetException.SubscriptionRepetHttpHandleException)
        }
    }
}
