/*
 * Decides which subscription flow a purchase of a sku should follow for a loaded user.
 * onUserLoaded checks the params and the user, then handleServiceSubscription picks a branch.
 * Without a subscription it fails with SubscriptionNotFoundErrorState. For a repeat subscription
 * it fetches the subscribed product. Otherwise it lists the available subscriptions. The mapping
 * helpers turn each integration Result into a PurchaseResult or a failure state, and they read the
 * sku from a field instead of taking it as a parameter.
 */
package br.com.qualanix.product.features.domain.use_cases

import br.com.qualanix.base.domain.BusinessException
import br.com.qualanix.foundation.user.domain.LoggedUserUseCase
import br.com.qualanix.foundation.user.domain.UserModel
import br.com.qualanix.foundation.user.domain.UserRepository
import br.com.qualanix.qualanix.domain.subscription.response.SubscribedProductResponse
import br.com.qualanix.qualanix.domain.subscription.response.Subscription
import br.com.qualanix.product.features.data.exceptions.SubscriptionRepetException
import br.com.qualanix.product.features.data.exceptions.UserIsNotCompleteException
import integration.SubscriptionIntegration
import domain.result.requireParams
import domain.result.Result

class CheckSubscriptionSourceUseCase(
    userRepository: UserRepository,
    private val subscriptionIntegration: SubscriptionIntegration
) : LoggedUserUseCase<CheckSubscriptionSourceUseCase.Params, PurchaseResult>(userRepository) {

    /**
     * onUserLoaded assigns this before any branch runs, so mapError and the mappers build results
     * and error states for the current sku.
     */
    private var sku: String = ""

    /**
     * A BusinessException is returned as it is, and any other Throwable is wrapped, so this method
     * always returns a Result.
     */
    override suspend fun onUserLoaded(params: Params?, model: UserModel): Result<PurchaseResult> = try {
        // Any exception raised while reading the params reaches the catch blocks below.
        val validParams: Params = requireParams(params)
        this.sku = validParams.sku

        // An incomplete user throws UserIsNotCompleteException here, ending the call before any
        // integration request is made.
        validateUser(model)

        handleServiceSubscription(
            sku = validParams.sku,
            model = model,
            isRepetSubscribe = validParams.isRepetSubscribe,
            hasSubscription = validParams.hasSubscription
        )
    } catch (error: BusinessException) {
        Result.Failure(error)
    } catch (throwable: Throwable) {
        Result.Failure(BusinessException(throwable))
    }

    /**
     * Only SubscriptionRepetNotFoundException becomes SubscriptionNotFoundErrorState for the
     * current sku; every other error passes through unchanged.
     */
    private fun mapError(error: BusinessException): Result<PurchaseResult> {
        return when (error) {
            is SubscriptionRepetException.SubscriptionRepetNotFoundException -> Result.Failure(SubscriptionNotFoundErrorState(sku))
            else -> Result.Failure(error)
        }
    }

    private fun validateUser(user: UserModel) {
        if (!user.completed) {
            throw UserIsNotCompleteException
        }
    }

    /**
     * A success with a null list still succeeds, using an empty list. Any failure becomes
     * SubscriptionNotFoundErrorState, and the original exception is dropped.
     */
    private fun mapSubscriptionSources(result: Result<List<Subscription>>): Result<PurchaseResult> {
        return when (result) {
            is Result.Success ->
                Result.Success(PurchaseResult.PerformSubscriptionHitchhike(sku, result.value ?: emptyList()))
            is Result.Failure ->
                Result.Failure(SubscriptionNotFoundErrorState(sku))
        }
    }

    private suspend fun handleServiceSubscription(
        sku: String,
        model: UserModel,
        isRepetSubscribe: Boolean,
        hasSubscription: Boolean
    ): Result<PurchaseResult> {
        // hasSubscription is checked first. So when hasSubscription is false and isRepetSubscribe
        // is true, the call fails without reaching the integration.
        return when {
            hasSubscription.not() -> Result.Failure(SubscriptionNotFoundErrorState(sku))
            isRepetSubscribe -> {
                // The user's publicId and the sku identify which repeat subscription product to
                // fetch.
                val subscribedProductResult = subscriptionIntegration.getSubscriptionRepetProductIntegration(model.publicId, sku)

                return mapSubscribedProduct(subscribedProductResult)
            }
            else -> {
                val subscriptionsResult = subscriptionIntegration.listAvailableSubscriptionsIntegration()

                return mapSubscriptionSources(subscriptionsResult)
            }
        }
    }

    private fun mapSubscribedProduct(
        subscribedProductResult: Result<SubscribedProductResponse>
    ): Result<PurchaseResult> {
        return when (subscribedProductResult) {
            is Result.Success -> {
                mapSubscribedProductResponse(subscribedProductResult.value)
            }
            is Result.Failure -> {
                mapError(subscribedProductResult.exception)
            }
        }
    }

    private fun mapSubscribedProductResponse(response: SubscribedProductResponse?): Result<PurchaseResult> {
        // A response counts as found only when it has a profile whose profileId is not 0. For
        // example, a missing profile or a profileId of 0 fails with
        // SubscriptionNotFoundErrorState.
        return if (response != null && response.profile != null && response.profile?.profileId != 0) {
            Result.Success(PurchaseResult.PerformProductDetailRepet(sku, response))
        } else {
            Result.Failure(SubscriptionNotFoundErrorState(sku))
        }
    }

    /**
     * Equality and hashCode compare all three fields, so two Params built with the same values are
     * equal.
     */
    class Params(
        val sku: String,
        val isRepetSubscribe: Boolean,
        val hasSubscription: Boolean
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Params) return false

            if (sku != other.sku) return false
            if (isRepetSubscribe != other.isRepetSubscribe) return false
            if (hasSubscription != other.hasSubscription) return false

            return true
        }

        override fun hashCode(): Int {
            var result = sku.hashCode()
            result = 31 * result + isRepetSubscribe.hashCode()
            result = 31 * result + hasSubscription.hashCode()
            return result
        }

        override fun toString(): String {
            return "Params(sku=$sku, isRepetSubscribe=$isRepetSubscribe, hasSubscription=$hasSubscription)"
        }
    }
}
