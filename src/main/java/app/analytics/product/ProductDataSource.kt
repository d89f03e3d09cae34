package app.analytics.product

/**
 * The product page's interaction events, written from ProductPageTracker, the class that sends
 * them, and the product page that reports them.
 */
interface ProductDataSource {
    fun fillZipCode()
    fun viewShippingSimulator()
    fun showInfoModal()
    fun viewSpecifications()
    fun clickBuySubscription()
    fun viewSubscriptionBenefits()
    fun clickBuy()
    fun clickNotifyMe()
    fun clickDordeTro()
    fun trackStock(type: String, availability: String, sku: String, variation: String)
    fun clickMoreQuestions()
    fun clickFirstQuestion()
    fun clickFirstReview()
    fun clickReviewProduct()
    fun clickMoreReviews()
    fun clickPromotionsCard()
    fun selectPromotion()
    fun clickShare()
    fun showDiscountMessage()
    fun selectSize(variation: String)
    fun clickOfferBuy()
    fun clickSubscriptionBuy()
}
