/*
 * Converts a review list response into domain models: each review becomes an OrderItem and the
 * rating block becomes one ReviewSummary. Fields are copied one to one except the reformatted
 * date, the rating turned into a float, and the computed vote balance.
 */
package review.mapping

import br.com.qualanix.qualanix.refactor.domain.model.OrderItem
import br.com.qualanix.qualanix.refactor.domain.model.ReviewSummary
import br.com.qualanix.qualanix.review.models.ReviewListResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DefaultReviewMapper : ReviewMapper {
    /**
     * Parses with inputDatePattern and formats with outputDatePattern in the default locale,
     * turning day/month/year hour:minute into year-month-day, T, time with seconds, milliseconds
     * and zone offset; new formatters are built on each call.
     */
    private fun isoDate(date: String): String {
        val inputFormat = SimpleDateFormat(inputDatePattern, Locale.getDefault())
        val outputFormat = SimpleDateFormat(outputDatePattern, Locale.getDefault())
        // A null parse result falls back to the current time, while a string that fails to parse
        // makes parse throw ParseException.
        return outputFormat.format(inputFormat.parse(date) ?: Date())
    }

    override fun toOrderItems(response: ReviewListResponse): List<OrderItem> =
        response.reviews.map { review ->
            OrderItem().apply {
                id = review.id
                name = review.name
                date = isoDate(review.date)
                title = review.title
                description = review.description
                pros = review.pros
                cons = review.cons
                rating = review.rating.toFloat()
                votesPositive = review.votesPositive
                votesNegative = review.votesNegative
                // Balance is positive minus negative votes, so 7 up and 2 down gives 5, and more
                // downvotes give a negative value.
                votesBalance = review.votesPositive - review.votesNegative
            }
        }

    override fun toSummary(response: ReviewListResponse): ReviewSummary =
        ReviewSummary().apply {
            val ratingResponse = response.rating
            rating1 = ratingResponse.rating1
            rating2 = ratingResponse.rating2
            rating3 = ratingResponse.rating3
            rating4 = ratingResponse.rating4
            rating5 = ratingResponse.rating5
            ratingAvg = ratingResponse.ratingAverage
            reviewsCount = ratingResponse.reviewsCount
        }
}
