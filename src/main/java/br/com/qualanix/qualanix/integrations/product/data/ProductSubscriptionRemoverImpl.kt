/*
 * Implements InStockNotifier by passing each notify call's SKU unchanged to
 * ProductQuestionInteractor.sendQuestion, with no logic of its own.
 */
package br.com.qualanix.qualanix.integrations.product.data

import br.com.qualanix.qualanix.refactor.domain.interactor.ProductQuestionInteractor
import services.InStockNotifier

class ProductSubscriptionRemoverImpl(private val interactor: ProductQuestionInteractor) : InStockNotifier {
    override suspend fun notify(sku: String) {
        interactor.sendQuestion(sku)
    }
}
