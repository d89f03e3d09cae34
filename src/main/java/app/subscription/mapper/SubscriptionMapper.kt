/*
 * Turns subscription responses into SubscribeProductVO objects for one subscribed product, for a
 * list of products, or for a single product. All three read the same variant fields (SKU, name,
 * display prices and plain prices) through safe calls. A missing item or variant therefore leaves
 * those fields null instead of failing. Only mapSubscribedProduct can return null, which happens
 * when there is no item value. Address, recurrence and payment are each rebuilt into a value or
 * VO, and the rules differ a little between the methods.
 */
package app.subscription.mapper

import br.com.qualanix.qualanix.domain.subscription.repetvo.PaymentVO
import br.com.qualanix.qualanix.domain.subscription.repetvo.RecurrencesVO
import br.com.qualanix.qualanix.domain.subscription.repetvo.SubscribeProductVO
import br.com.qualanix.qualanix.domain.subscription.response.ListProductResponse
import br.com.qualanix.qualanix.domain.subscription.response.SubscribedProductResponse

class SubscriptionMapper {
    fun mapSubscribedProduct(subscribeProductResponse: SubscribedProductResponse) : SubscribeProductVO? {
        // With no item value nothing is mapped and the caller gets null. Any other missing part
        // only makes its own field null.
        val itemValueResponse = subscribeProductResponse.itemValue ?: return null
        val variantValueResponse = itemValueResponse.variant2
        val sku = variantValueResponse?.sku
        // contracts and address both come from profileValue, so a null profile leaves both null.
        val contracts = subscribeProductResponse.profileValue?.contracts
        val name = variantValueResponse?.fullName
        val displayPrice = variantValueResponse?.displayPrice
        val displaySubscriberPrice = variantValueResponse?.displaySubscriberPrice
        val plainPrice = variantValueResponse?.price
        val plainSubscriberPrice = variantValueResponse?.subscriberPrice
        val address = subscribeProductResponse.profileValue?.address
        // Null only when the whole address is missing. Unlike the list mappers, the individual
        // parts are not checked first. For example, "Rua A", "10" and "Rio" give "Rua A,10Rio".
        val fullAddress = address?.run { "${firttAddress},${houseNumber}${city}" }
        val zipCode = address?.zipCode
        // Only the monthly recurrence is carried over, as title, subtitle, description and count.
        // A null recurrencesValue gives null.
        val recurrencesValueVO = subscribeProductResponse.recurrencesValue?.let {
            RecurrencesVO(it.monthly.title, it.monthly.subtitle, it.monthly.description, it.monthly.count)
        }
        val imageUrl = variantValueResponse?.hdImageUrl
        val paymentResponse = subscribeProductResponse.profileValue?.payment
        // Needs both a profile and its payment. The VO's id is the profile's paymentId, not a
        // value from the payment object.
        val paymentValue = subscribeProductResponse.profileValue?.let {
            paymentResponse?.let { payment -> PaymentVO(it.paymentId, payment.method, payment.details) }
        }
        // The names cross over here: displayNameValue gets the display price, and displayPrice
        // gets the display subscriber price. The id, contract, quantity, frequency and delivery
        // fields are not passed, so they keep the VO's defaults.
        return SubscribeProductVO(
            imageUrl = imageUrl,
            sku = sku,
            contracts = contracts,
            productName = name,
            displayNameValue = displayPrice,
            displayPrice = displaySubscriberPrice,
            unitPrice = plainPrice,
            plainSubscriberPrice = plainSubscriberPrice,
            addressValue = fullAddress,
            zipCodeValue = zipCode,
            recurrencesValue = recurrencesValueVO,
            paymentValue = paymentValue
        )
    }

    /**
     * Maps every entry in input order and never drops one, so the output has the same size as the
     * input. An empty list gives an empty list.
     */
    fun mapProductList(listProduct: List<ListProductResponse>): List<SubscribeProductVO> {
        val subscribers = mutableListOf<SubscribeProductVO>()
        for (item in listProduct) {
            val id = item.id
            // A null item is allowed here, unlike in mapSubscribedProduct. It makes every field
            // that comes from the variant null.
            val itemValueResponse = item.item
            val variantValueResponse = itemValueResponse?.variant2
            val sku = variantValueResponse?.sku
            val contractId = item.contractId
            val quantityValue = item.quantity
            val name = variantValueResponse?.fullName
            val displayPrice = variantValueResponse?.displayPrice
            val displaySubscriberPrice = variantValueResponse?.displaySubscriberPrice
            val plainPrice = variantValueResponse?.price
            val plainSubscriberPrice = variantValueResponse?.subscriberPrice
            val addressObject = item.address
            val firstAddress = addressObject?.firttAddress
            val houseNumber = addressObject?.houseNumber
            val city = addressObject?.city
            // Null when the address or any of its parts is missing. Otherwise the parts are joined
            // as written.
            val fullAddress = if (firstAddress != null && houseNumber != null && city != null) "$firstAddress,$houseNumber${city}" else null
            val zipCode = addressObject?.zipCode
            val recurrencesValueVO = item.recurrencesValue?.let {
                // monthly is read with safe calls, so a recurrence with no monthly part gives a VO
                // whose four fields are all null.
                RecurrencesVO(it.monthly?.title, it.monthly?.subtitle, it.monthly?.description, it.monthly?.count)
            }
            // Uses productImageUrl, while mapSubscribedProduct uses hdImageUrl.
            val imageUrl = variantValueResponse?.productImageUrl
            val paymentValueResponse = item.payment
            // The payment VO's id is this entry's own id turned into text with toString, not a
            // payment id.
            val paymentValue = paymentValueResponse?.let { PaymentVO(item.id.toString(), it.method, it.details) }
            val displayFrequency = item.displayFrequency
            val frequency = item.frequency
            val initiateAt = item.initiateAt
            val timeline = item.timeline
            // Uses the same crossed price mapping as mapSubscribedProduct. Next delivery values
            // are not passed, so they keep the VO's defaults.
            subscribers.add(
                SubscribeProductVO(
                    imageUrl = imageUrl,
                    addressValue = fullAddress,
                    id = id,
                    sku = sku,
                    contractId = contractId,
                    quantityValue = quantityValue,
                    productName = name,
                    displayNameValue = displayPrice,
                    displayPrice = displaySubscriberPrice,
                    unitPrice = plainPrice,
                    plainSubscriberPrice = plainSubscriberPrice,
                    zipCodeValue = zipCode,
                    recurrencesValue = recurrencesValueVO,
                    paymentValue = paymentValue,
                    displayFrequency = displayFrequency,
                    frequency = frequency,
                    initiateAt = initiateAt,
                    timeline = timeline,
                )
            )
        }
        return subscribers
    }

    /**
     * Maps one entry the way mapProductList maps each item, and also passes the next delivery
     * values. It always returns a VO, never null.
     */
    fun mapProduct(productResponse: ListProductResponse): SubscribeProductVO {
        val id = productResponse.id
        val itemValueResponse = productResponse.item
        val variantValueResponse = itemValueResponse?.variant2
        val sku = variantValueResponse?.sku
        val contractId = productResponse.contractId
        val quantityValue = productResponse.quantity
        val name = variantValueResponse?.fullName
        val displayPrice = variantValueResponse?.displayPrice
        val displaySubscriberPrice = variantValueResponse?.displaySubscriberPrice
        val plainPrice = variantValueResponse?.price
        val plainSubscriberPrice = variantValueResponse?.subscriberPrice
        val addressObject = productResponse.address
        val firstAddress = addressObject?.firttAddress
        val houseNumber = addressObject?.houseNumber
        val city = addressObject?.city
        // Null when the address or any of its parts is missing, as in mapProductList.
        val fullAddress = if (firstAddress != null && houseNumber != null && city != null) "$firstAddress,$houseNumber${city}" else null
        val zipCode = addressObject?.zipCode
        val recurrencesValueResponse = productResponse.recurrencesValue
        val recurrencesValueVO = recurrencesValueResponse?.let {
            // Only the monthly recurrence is read; a null recurrencesValue gives null.
            RecurrencesVO(it.monthly.title, it.monthly.subtitle, it.monthly.description, it.monthly.count)
        }
        val imageUrl = variantValueResponse?.productImageUrl
        val paymentValueResponse = productResponse.payment
        val paymentValue = paymentValueResponse?.let {
            // As in mapProductList, the payment id is the entry id as text.
            PaymentVO(productResponse.id.toString(), it.method, it.details)
        }
        val displayFrequency = productResponse.displayFrequency
        val frequency = productResponse.frequency
        val initiateAt = productResponse.initiateAt
        val nextDelivery = productResponse.nextDelivery
        val displayNextDelivery = productResponse.displayNextDelivery
        val timeline = productResponse.timeline

        // displayNameValue gets the display price, and displayPrice gets the display subscriber
        // price, as in the other two mappers.
        return SubscribeProductVO(
            imageUrl = imageUrl,
            addressValue = fullAddress,
            id = id,
            sku = sku,
            contractId = contractId,
            quantityValue = quantityValue,
            productName = name,
            displayNameValue = displayPrice,
            displayPrice = displaySubscriberPrice,
            unitPrice = plainPrice,
            plainSubscriberPrice = plainSubscriberPrice,
            zipCodeValue = zipCode,
            recurrencesValue = recurrencesValueVO,
            paymentValue = paymentValue,
            displayFrequency = displayFrequency,
            frequency = frequency,
            initiateAt = initiateAt,
            nextDeliveryValue = nextDelivery,
            displayNextDeliveryValue = displayNextDelivery,
            timeline = timeline,
        )
    }
}
