/*
 * Contract for storing showcase item engagement. Adding an item takes an id, a SKU code and the
 * engagement; updating takes only the id and the engagement.
 */
package app.showcase.mapper

import cart.showcase.CartProductEngagement

interface ShowcaseStore {

    fun addItem(id: String, skuCode: String, productEngagement: CartProductEngagement)
    fun updateItem(id: String, productEngagement: CartProductEngagement)

}
