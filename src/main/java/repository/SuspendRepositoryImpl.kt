package repository

import br.com.qualanix.qualanix.refactor.domain.interactor.ProductQuestionInteractor
import presentation.SuspendRepository

/**
 * Asks to be told when the product with this sku is back in stock.
 */
class SuspendRepositoryImpl(private val interactor: ProductQuestionInteractor) : SuspendRepository {

    override suspend fun load(id: String) {
        interactor.sendQuestion(id)
    }
}
