/*
 * Date patterns DefaultReviewMapper uses to parse review dates and reformat them.
 */
package review.mapping

internal const val inputDatePattern = "dd/MM/yyyy HH:mm"
internal const val outputDatePattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
