/*
 * Implements the product feature's navigation contract by turning each request into an Intent
 * started from the given Context or Fragment, or into a call on the injected NavigationRouter,
 * which handles in-app screen changes, fragments and loading state. Before launch, product models
 * are converted into the types the target screens expect. The Repet modal gets its data through a
 * static field, the hitchhike screen through a mapped legacy variant, and questions through a
 * wrapper model.
 */
package br.com.qualanix.qualanix.integrations.product.presentation

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import animations.AnimResources
import br.com.qualanix.deeplink.DeepLinkActivity
import br.com.qualanix.qualanix.AppResources
import br.com.qualanix.qualanix.core.util.android.ExternalAppLauncher
import br.com.qualanix.qualanix.flutter.cart.CartCheckoutDataManager
import br.com.qualanix.qualanix.flutter.cart.CartProductRepetModalActivity
import br.com.qualanix.qualanix.flutter.cart.data.CartProductRepetModalData
import br.com.qualanix.qualanix.flutter.repet.add_recurrence.RepetAddRecurrenceFlutterActivity
import br.com.qualanix.qualanix.flutter.sso.SsoLoginActivity
import br.com.qualanix.qualanix.refactor.domain.model.ProductQuestionsWrapperModel
import br.com.qualanix.qualanix.refactor.presentation.product.questions.ProductQuestionsFragment
import br.com.qualanix.qualanix.refactor.presentation.product.review.ProductReviewFragment
import br.com.qualanix.qualanix.refactor.ui.product.ImagesZoomActivity
import br.com.qualanix.qualanix.refactor.ui.profile.ProfileActivity
import br.com.qualanix.qualanix.refactor.ui.subscription.hitchhike.SubscriptionHitchhikeProductActivity
import br.com.qualanix.product.features.data.models.SubscriptionModalContent
import app.checkout2.ProductQuestionMapper
import app.checkout2.ProductVariantMapper
import app.navigation.NavigationRouter
import app.product.models.ProductVariantModel
import navigation.ProductNavigator
import app.product.questions.ProductQuestionDto
import strings.StringResources

class ProductNavigatorImpl(
    private val tabsNavigator: NavigationRouter,
    private val freightInfoNavigator: FreeShippingRuleLauncher,
    private val cartFlutterHelper: CartCheckoutDataManager,
) : ProductNavigator {

    /**
     * The target string goes unchanged to DeepLinkActivity's intent factory, which builds the
     * Intent that is started.
     */
    override fun openDeepLink(context: Context, target: String) {
        val deepLinkIntent = DeepLinkActivity
            .factory
            .buildIntent(context, target)
        ContextCompat.startActivity(context, deepLinkIntent, null)
    }

    /**
     * Loading is hidden before the screen closes so that an indicator shown for this screen does
     * not stay visible; finishFlow below closes without this step.
     */
    override fun closeCurrent() {
        tabsNavigator.hideLoading()
        tabsNavigator.closeScreen()
    }

    override fun openFreightInfo(context: Context) {
        freightInfoNavigator.open(context)
    }

    /**
     * images is copied into a new ArrayList for newIntent, and imageIndex selects the image shown
     * first.
     */
    override fun openImagesZoom(context: Context, images: List<String>, imageIndex: Int) {
        val intent = ImagesZoomActivity.newIntent(
            context, ArrayList(images), imageIndex
        )
        context.startActivity(intent)
    }

    /**
     * Delegates to the router's toOrders.
     */
    override fun goHome() {
        tabsNavigator.toOrders()
    }

    override fun openProductDetail(slug: String, sku: String?) {
        tabsNavigator.toProduct(slug, sku)
    }

    override fun openProfile(context: Context) {
        val intent = ProfileActivity.newIntent(context)
        ContextCompat.startActivity(context, intent, null)
    }

    override fun openRepetModal(
        context: Context,
        product: ProductVariantModel,
        image: String,
        subscriptionModalContent: SubscriptionModalContent
    ) {
        // Builds the modal payload from subscriber pricing. price and displayPrice take the
        // subscriber values, displayListPrice falls back to displayPrice when the variant has no
        // display list price, and quantity always starts at 1.
        val cartProductRepetModalData = CartProductRepetModalData(
            sku = product.sku,
            fullName = product.name,
            image = image,
            price = product.subscriberPrice,
            listPrice = product.listPrice,
            displayPrice = product.displaySubscriberPrice,
            displayListPrice = product.displayListPrice ?: product.displayPrice,
            quantity = 1,
            discountBadge = product.subscriberDiscountPercentage,
            mainPeriods = subscriptionModalContent.mainPeriods,
            periods = subscriptionModalContent.periods,
            benefits = subscriptionModalContent.benefits
        )
        // The modal reads its data from this static field, so it must be assigned before the
        // activity starts; each call overwrites the previous value.
        CartProductRepetModalActivity.modalData = cartProductRepetModalData
        val intent = Intent(context, CartProductRepetModalActivity::class.java)
        // Assigning flags replaces any flags already on the Intent; the only flag here suppresses
        // the opening animation.
        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        context.startActivity(intent)
    }

    /**
     * Only builds the Intent, and the caller launches it; requireContext throws if the fragment is
     * not attached.
     */
    override fun createRecurrenceIntent(
        fragment: Fragment,
        slug: String,
        sku: String
    ): Intent =
        RepetAddRecurrenceFlutterActivity.Companion.newIntent(
            fragment.requireContext(),
            slug,
            sku
        )

    override fun openSsoLogin(context: Context) {
        val intent = SsoLoginActivity.createIntentWithRedirect(context)
        ContextCompat.startActivity(context, intent, null)
    }

    override fun openReviews(slug: String) {
        tabsNavigator.showFragment(ProductReviewFragment.newInstance(slug))
    }

    /**
     * The share text comes from the string resource formatted with slug and sku, and name is
     * passed to shareText alongside it.
     */
    override fun shareProduct(name: String, slug: String, sku: String, context: Context) {
        val text = context.getString(StringResources.SHARE_PRODUCT_TEXT, slug, sku)
        ExternalAppLauncher.shareText(context, name, text)
    }

    /**
     * A new map is built on every read. Its single entry holds the same code that openHitchhike
     * passes as the request code, so callers can match the returned result.
     */
    override val hitchhikeResultCodes: HashMap<String, Int>
        get() = hashMapOf("PRODUCT_HITCHHIKE_RESULT_CODE" to HitchhikeResultCodes.HITCHHIKE_RESULT_CODE)



    override fun openHitchhike(
        variant: ProductVariantModel,
        hitchhikePrice: Float,
        fragment: Fragment,
        context: Context
    ) {
        val modelLegacy = ProductVariantMapper.toVariantModel(variant, hitchhikePrice)
        val intent = SubscriptionHitchhikeProductActivity.createIntent(
            context,
            modelLegacy
        )
        // Started from the fragment so that the result is delivered to this fragment's
        // onActivityResult under HITCHHIKE_RESULT_CODE.
        fragment.startActivityForResult(intent, HitchhikeResultCodes.HITCHHIKE_RESULT_CODE)
        // Applied after the launch so the fade replaces the default transition; this is skipped
        // when the fragment has no host activity.
        fragment.activity?.overridePendingTransition(AppResources.anim.anim_fade_in, AnimResources.anim_fade_out)
    }

    /**
     * Question DTOs are mapped to models and wrapped before the fragment is created and shown
     * through the router.
     */
    override fun openProductQuestions(questions: List<ProductQuestionDto>, slug: String) {
        val models = ProductQuestionMapper.toQuestionModels(questions)
        val questionWrapperModelLegacy = ProductQuestionsWrapperModel(models)
        val productQuestionsFragment = ProductQuestionsFragment.newInstance(questionWrapperModelLegacy, slug)
        tabsNavigator.showFragment(productQuestionsFragment)
    }

    fun finishFlow() {
        tabsNavigator.closeScreen()
    }
}
