/*
 * Renders a product's review card in one of two modes chosen by bind. An Item shows binding.layout
 * and fills the per-star breakdown, the summary line with the total count, and one featured
 * review. None reveals the empty-state block that asks for a first review. The three click
 * callbacks are read at click time, so the host can assign them before or after bind.
 */
package br.com.qualanix.product.features.presentation.components.review.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import br.com.qualanix.designsystem.card_base.DesignSystemCardBase
import app.ui.binding3.RatingDivisorBinding
import progress.convert
import resourceids.StringResources
import app.product.summary.PromotionViewObject
import app.styles.applyStyle

internal class ProductReviewView(
    context: Context,
    attrs: AttributeSet?
) : DesignSystemCardBase(context, attrs) {

    private val binding = RatingDivisorBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Click listeners call this property instead of capturing its value, so a later reassignment
     * still takes effect. The default does nothing.
     */
    var onReviewClicked: () -> Unit = {}

    var onSeeMoreReviewClicked: () -> Unit = {}

    var onFirstReviewClicked: () -> Unit = {}

    init {
        // The empty-state block starts hidden, and only setupEmptyState makes it visible.
        binding.includedFirst.contentLayout.visibility = View.GONE
    }

    fun bind(vo: PromotionViewObject) {
        when (vo) {
            is PromotionViewObject.Item -> setupReview(vo)
            is PromotionViewObject.None -> setupEmptyState()
        }
    }

    private fun setupDemonstrationReview(vo: PromotionViewObject.Item) {
        // Formats the pill message with the first style, if there is one, and otherwise uses the
        // plain message. With no pill text the footer is set to null.
        val demonstration = vo.pillText?.let { demonstration ->
            demonstration.styles
                .firstOrNull()
                ?.let { it.applyStyle(demonstration.message) }
                ?: demonstration.message
        }
        binding.footerText.text = demonstration
        binding.ratingBar.setValue(vo.rating)
        // The count becomes a string before it fills the format argument; for example, a
        // ratingCount of 12 is passed as "12".
        binding.subtitleText.text = context.getString(StringResources.reviewTotalCount, vo.ratingCount.toString())
        binding.actionButton.setOnClickListener { onReviewClicked() }
    }

    private fun setupItemReview(vo: PromotionViewObject.Item) {
        val review = vo.review
        binding.includedSecond.apply {
            rating.setValue(review.rating.toFloat())
            footerText.text = review.title
            sixthText.text = review.name
            thirdText.text = context.getString(StringResources.reviewDate, review.date)
            fourthText.text = review.description
            button.setOnClickListener { onSeeMoreReviewClicked() }
            // Pros and cons each make two views visible and write the text into one of them, but
            // only when the value is non-null.
            review.pros?.let {
                eighthText.visibility = View.VISIBLE
                seventhText.visibility = View.VISIBLE
                seventhText.text = it
            }
            review.cons?.let {
                secondText.visibility = View.VISIBLE
                firstText.visibility = View.VISIBLE
                firstText.text = it
            }
        }
    }

    private fun setupRatingReview(vo: PromotionViewObject.Item) {
        with(binding.includedThird) {
            // Looks up ratings by star value from 5 down to 1. Each entry's first value is shown
            // as text and its second goes through convert for the bar, so a missing key leaves
            // that row unchanged.
            vo.ratings[5]?.let {
                sixthLabel.text = "5"
                firstLabel.text = it.first.toString()
                firstProgressBar.setProgress(it.second.convert())
            }
            vo.ratings[4]?.let {
                seventhLabel.text = "4"
                secondLabel.text = it.first.toString()
                secondProgressBar.setProgress(it.second.convert())
            }
            vo.ratings[3]?.let {
                ninthLabel.text = "3"
                fourthLabel.text = it.first.toString()
                fourthProgressBar.setProgress(it.second.convert())
            }
            vo.ratings[2]?.let {
                tenthLabel.text = "2"
                fifthLabel.text = it.first.toString()
                fifthProgressBar.setProgress(it.second.convert())
            }
            vo.ratings[1]?.let {
                eighthLabel.text = "1"
                thirdLabel.text = it.first.toString()
                thirdProgressBar.setProgress(it.second.convert())
            }
        }
    }

    private fun setupReview(vo: PromotionViewObject.Item) {
        binding.layout.visibility = View.VISIBLE
        setupRatingReview(vo)
        setupDemonstrationReview(vo)
        setupItemReview(vo)
    }

    private fun setupEmptyState() {
        binding.includedFirst.apply {
            contentLayout.visibility = View.VISIBLE
            actionButton.setLabel(StringResources.firstReviewLabel)
            actionButton.setOnClickListener { onFirstReviewClicked() }
            descriptionText.text = context.getText(StringResources.emptyReviewDescription)
        }
    }
}
