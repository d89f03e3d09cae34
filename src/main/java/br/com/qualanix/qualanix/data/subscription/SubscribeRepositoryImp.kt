/*
 * Implements SubscriptionRepository by forwarding each call to one of two injected services:
 * subscription calls go to SubscribeService and card calls go to CreditCardService. Most overrides
 * return the service result unchanged, with the arguments passed in the same order. Six results
 * are reshaped inside map: four use SubscribeProductMapper and one uses CreditCardMapper. The
 * class keeps no state of its own beyond its four constructor dependencies, so its methods can be
 * called in any order and each result depends only on what the service returns.
 */
package br.com.qualanix.qualanix.data.subscription

import br.com.qualanix.qualanix.core.user.UserAddressModel
import br.com.qualanix.qualanix.data.creditcard.CreditCardService
import br.com.qualanix.qualanix.domain.creditcard.CreateCreditCardRequest
import br.com.qualanix.qualanix.domain.subscription.request.ChoosableGiftsUpdate
import br.com.qualanix.qualanix.domain.subscription.request.MoveProductRequest
import br.com.qualanix.qualanix.domain.subscription.response.PreferencesResponse
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import br.com.qualanix.qualanix.domain.subscription.response.VariantResponse
import h9.SubscriptionRepository
import i9.CreditCardMapper
import i9.SubscribeProductMapper
import k9.CancelSubscriptionRequest
import k9.UpdatePaymentMethodRequest
import k9.UpdateProductRequest
import k9.VariantAttributesReader
import k9.VariantSetup
import mo.j_2

/**
 * The four dependencies are supplied by the caller and never reassigned. The mappers only reshape
 * service results and make no calls of their own here.
 */
class SubscribeRepositoryImp(
    private val subscribeService: SubscribeService,
    private val creditCardService: CreditCardService,
    private val subscribeProductMapper: SubscribeProductMapper,
    private val creditCardMapper: CreditCardMapper
) : SubscriptionRepository {
    override fun fetchSubscriptionList() = subscribeService.fetchSubscriptionList()

    /**
     * fetchSubscription, fetchDeliverySummaryDetail and fetchDeliverySummary take the same two ids
     * but reach different service endpoints, so keep each one wired to its own service method.
     */
    override fun fetchSubscription(publicId: String, deliveryId: String) =
        subscribeService.fetchSubscription(publicId, deliveryId)

    override fun fetchDeliverySummaryDetail(publicId: String, deliveryId: String) =
        subscribeService.fetchDeliverySummaryDetail(publicId, deliveryId)

    override fun fetchPreferences(publicId: String) = subscribeService.fetchPreferences(publicId)

    override fun updateChoosableGifts(
        publicId: String,
        deliveryId: String,
        choosableGiftsUpdate: ChoosableGiftsUpdate
    ) = subscribeService.updateChoosableGifts(publicId, deliveryId, choosableGiftsUpdate)

    override fun updateUserAddress(
        email: String,
        addressModel: UserAddressModel
    ) = subscribeService.updateUserAddress(email, addressModel)

    override fun updateDeliveryProducts(
        publicId: String,
        deliveryId: String,
        listProduct: List<VariantResponse>
    ) = subscribeService.updateDeliveryProducts(publicId, deliveryId, listProduct)

    /**
     * createSubscriptions is separate from createSubscription below, and each forwards to its own
     * same-named service method. The createSubscribeResponse argument is a VariantAttributesReader
     * and is passed on as is.
     */
    override fun createSubscriptions(
        publicId: String,
        createSubscribeResponse: VariantAttributesReader
    ) = subscribeService.createSubscriptions(publicId, createSubscribeResponse)

    override fun updateConsumable(
        publicId: String,
        eventId: String,
        updateProductRequest: UpdateProductRequest
    ) = subscribeService.updateConsumable(publicId, eventId, updateProductRequest)

    /**
     * The service method called here is addSubscriptionProduct, not one named after the override.
     * The quantity is forwarded without any check, so zero or negative values reach the service as
     * given.
     */
    override fun updateQuantitySubscriptionProduct(
        publicId: String,
        quantity: Int,
        createSubscribeResponse: VariantAttributesReader
    ) = subscribeService.addSubscriptionProduct(publicId, quantity, createSubscribeResponse).map {
            subscribeProductMapper.mapSubscriptionProduct(it)
        }

    override fun searchSubscriptions(
        search: String
    ) = subscribeService.searchSubscriptions(search)

    /**
     * The repository signature takes the preferences first and the id second, while the service
     * takes publicId first. The swap is deliberate, and both parameters must keep their positions
     * when either signature changes.
     */
    override fun savePreferences(
        preferencesResponse: PreferencesResponse,
        publicId: String
    ) = subscribeService.savePreferences(publicId, preferencesResponse)

    /**
     * The argument order is swapped here in the same way as in savePreferences.
     */
    override fun updatePreferences(
        preferencesResponse: PreferencesResponse,
        publicId: String
    ) = subscribeService.updatePreferences(publicId, preferencesResponse)

    override fun fetchSubscriptionStatus(
        publicId: String
    ) = subscribeService.fetchSubscriptionStatus(publicId)

    /**
     * This is one of only three methods that use creditCardService; the others are
     * createCreditCard and fetchCreditCard.
     */
    override fun requestCreditCardCode(email: String, type: Int) =
        creditCardService.requestCreditCardCode(email, type)

    override fun createCreditCard(
        email: String,
        createCreditCardRequest: CreateCreditCardRequest
    ) = creditCardService.createCreditCard(email, createCreditCardRequest)

    override fun searchProducts(searchWord: String) =
        subscribeService.searchProducts(searchWord)

    override fun requestAccountVerification(email: String, action: Int) =
        subscribeService.requestAccountVerification(email, action)

    /**
     * Product details pass through mapSubscribedProduct. This is a different mapper method from
     * the mapSubscriptionProduct used by the delete and detail lookups.
     */
    override fun fetchProductDetails(publicId: String, sku: String) =
        subscribeService.fetchProductDetails(publicId, sku).map {
            subscribeProductMapper.mapSubscribedProduct(it)
        }

    override fun fetchUserAddresses(userEmail: String) =
        subscribeService.fetchUserAddresses(userEmail)

    /**
     * The service method is plural (fetchCreditCards). Its whole result goes through
     * mapCreditCards in a single call, not item by item.
     */
    override fun fetchCreditCard(email: String) =
        creditCardService.fetchCreditCards(email).map {
            creditCardMapper.mapCreditCards(it)
        }

    override fun moveSubscriptionProduct(
        publicId: String,
        moveProductRequest: MoveProductRequest
    ) = subscribeService.moveSubscriptionProduct(publicId, moveProductRequest)

    override fun fetchVariants(publicId: String, deliveryId: String) =
        subscribeService.fetchVariants(publicId, deliveryId)

    override fun fetchSubscriptionDetails(publicId: String) =
        subscribeService.fetchSubscriptionDetails(publicId)

    override fun reactivateSubscription(
        publicId: String,
        reactivateSubscriptionRequest: VariantSetup
    ) = subscribeService.reactivateSubscription(publicId, reactivateSubscriptionRequest)

    /**
     * Unlike the expression-bodied overrides, this method and the next declare
     * j_2<SubscribeResponse> explicitly, so the service call must produce exactly that type.
     */
    override fun createSubscription(
        publicId: String,
        createSubscribeResponse: VariantAttributesReader
    ): j_2<SubscribeResponse> {
        return subscribeService.createSubscription(publicId, createSubscribeResponse)
    }

    /**
     * The quantity is forwarded between publicId and the reader, matching the service parameter
     * order.
     */
    override fun createSubscriptionWithQuantity(
        publicId: String,
        quantity: Int,
        createSubscribeResponse: VariantAttributesReader
    ): j_2<SubscribeResponse> {
        return subscribeService.createSubscriptionWithQuantity(
            publicId,
            quantity,
            createSubscribeResponse
        )
    }

    /**
     * The plural mapper mapSubscriptionProducts receives the whole service result. The singular
     * mapSubscriptionProduct is used where one product comes back.
     */
    override fun fetchListSubscriptionProducts(publicId: String) =
        subscribeService.fetchSubscriptionProducts(publicId).map {
            subscribeProductMapper.mapSubscriptionProducts(it)
        }

    override fun fetchSubscriptionDeliveries(publicId: String) =
        subscribeService.fetchSubscriptionDeliveries(publicId)

    override fun selectConsumable(publicId: String, consumableId: String) =
        subscribeService.selectConsumable(publicId, consumableId)

    override fun fetchDeliveryInfo(publicId: String) =
        subscribeService.fetchDeliveryInfo(publicId)

    /**
     * updatePaymentMethod and updateDeliveryPaymentMethod take identical arguments but call
     * different service methods.
     */
    override fun updatePaymentMethod(
        publicId: String,
        deliveryId: String,
        updatePaymentMethodRequest: UpdatePaymentMethodRequest
    ) = subscribeService.updatePaymentMethod(publicId, deliveryId, updatePaymentMethodRequest)

    /**
     * Products are addressed by an index here, not by an id. The value is forwarded unchecked, and
     * the returned product goes through mapSubscriptionProduct.
     */
    override fun deleteSubscriptionProduct(publicId: String, index: Int) =
        subscribeService.deleteSubscriptionProduct(publicId, index).map {
            subscribeProductMapper.mapSubscriptionProduct(it)
        }

    /**
     * The cancellation reason request is forwarded unchanged alongside publicId.
     */
    override fun cancelSubscription(
        publicId: String,
        reasonCancellationSubscriptionRequest: CancelSubscriptionRequest
    ) = subscribeService.cancelSubscription(
        publicId,
        reasonCancellationSubscriptionRequest
    )

    override fun skipDelivery(publicId: String, deliveryId: String) =
        subscribeService.skipDelivery(publicId, deliveryId)

    override fun fetchConsumableDetails(publicId: String, consumableId: String) =
        subscribeService.fetchConsumableDetails(publicId, consumableId)

    override fun fetchDeliverySummary(publicId: String, deliveryId: String) =
        subscribeService.fetchDeliverySummary(publicId, deliveryId)

    override fun updateDeliveryPaymentMethod(
        publicId: String,
        deliveryId: String,
        updatePaymentMethodRequest: UpdatePaymentMethodRequest
    ) = subscribeService.updateDeliveryPaymentMethod(
        publicId,
        deliveryId,
        updatePaymentMethodRequest
    )

    override fun fetchSubscriptionHistory(publicId: String) =
        subscribeService.fetchSubscriptionHistory(publicId)

    /**
     * The service method is fetchSubscriptionProductDetail. Its result is mapped with
     * mapSubscriptionProduct, the same as deleteSubscriptionProduct, so both return the same
     * mapped shape.
     */
    override fun fetchDetailSubscriptionProducts(publicId: String, index: Int) =
        subscribeService.fetchSubscriptionProductDetail(publicId, index).map {
            subscribeProductMapper.mapSubscriptionProduct(it)
        }
}
