/*
 * Contract that turns one ReviewListResponse into either a list of OrderItem entries or a single
 * ReviewSummary of its ratings.
 */
package review.mapping

import br.com.qualanix.qualanix.refactor.domain.model.OrderItem
import br.com.qualanix.qualanix.refactor.domain.model.ReviewSummary
import br.com.qualanix.qualanix.review.models.ReviewListResponse

interface ReviewMapper {
    fun toOrderItems(response: ReviewListResponse): List<OrderItem>
    fun toSummary(response: ReviewListResponse): ReviewSummary
}
