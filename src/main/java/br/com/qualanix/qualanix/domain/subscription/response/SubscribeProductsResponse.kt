/*
 * A plain class pairing a SubscribeResponse with a VariantResponse list; it has no JsonField
 * mappings, and equality is by reference.
 */
package br.com.qualanix.qualanix.domain.subscription.response

class SubscribeProductsResponse(
    val subscribeResponse: SubscribeResponse,
    val listProduct: List<VariantResponse>
)
