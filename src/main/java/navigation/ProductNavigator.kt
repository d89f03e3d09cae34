/*
 * Gathers the product page's exits behind one interface: other screens, modals, sharing, login and
 * deep links. Methods without a Context parameter, such as goHome or openReviews, leave the
 * implementation to reach the screen by its own means.
 */
package navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.product.models.ProductVariantModel
import app.product.questions.ProductQuestionDto
import br.com.qualanix.product.features.data.models.SubscriptionModalContent

/**
 * Where the product page leads, written from its one implementation (the app's
 * ProductNavigatorImpl) and the page's calls.
 */
interface ProductNavigator {
    /**
     * A mutable map of result codes keyed by text, which both the implementation and its callers
     * can read and change.
     */
    val hitchhikeResultCodes: HashMap<String, Int>

    fun openDeepLink(context: Context, target: String)

    fun closeCurrent()

    fun openFreightInfo(context: Context)

    fun openImagesZoom(context: Context, images: List<String>, imageIndex: Int)

    fun goHome()

    fun openProductDetail(slug: String, sku: String?)

    fun openProfile(context: Context)

    fun openRepetModal(
        context: Context,
        product: ProductVariantModel,
        image: String,
        subscriptionModalContent: SubscriptionModalContent
    )

    /**
     * Returns the Intent instead of opening the screen, so the caller chooses how to start it from
     * the given fragment.
     */
    fun createRecurrenceIntent(fragment: Fragment, slug: String, sku: String): Intent

    fun openSsoLogin(context: Context)

    fun openReviews(slug: String)

    fun shareProduct(name: String, slug: String, sku: String, context: Context)

    fun openHitchhike(variant: ProductVariantModel, hitchhikePrice: Float, fragment: Fragment, context: Context)

    fun openProductQuestions(questions: List<ProductQuestionDto>, slug: String)
}
