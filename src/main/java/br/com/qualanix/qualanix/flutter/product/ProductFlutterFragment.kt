/*
 * Hosts the Flutter product route and hands it the slug, sku, group id and three remote-config
 * flags taken from the fragment arguments and the injected config service. It then answers calls
 * on its method channel by opening native screens. Each call name is resolved through
 * ProductMethodChannel, and each known call reads its argument map with casts, builds native
 * models, and then starts an activity or passes a fragment to the injected navigator. The repet
 * modal is configured through fields on its activity class, which are set before its intent is
 * started. Unrecognised call names do nothing.
 */
package br.com.qualanix.qualanix.flutter.product

import android.content.Intent
import android.os.Bundle
import br.com.qualanix.qualanix.flutter.base.BaseFlutterFragment
import br.com.qualanix.qualanix.flutter.cart.CartProductRepetModalActivity
import br.com.qualanix.qualanix.flutter.cart.data.CartProductRepetModalData
import br.com.qualanix.qualanix.flutter.getArgumentsMap
import br.com.qualanix.qualanix.flutter.repet.add_recurrence.RepetAddRecurrenceFlutterActivity
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import br.com.qualanix.qualanix.refactor.domain.model.ProductAnswerModel
import br.com.qualanix.qualanix.refactor.domain.model.ProductQuestionModel
import br.com.qualanix.qualanix.refactor.domain.model.ProductQuestionsWrapperModel
import br.com.qualanix.qualanix.refactor.presentation.product.questions.ProductQuestionsFragment
import br.com.qualanix.qualanix.refactor.presentation.product.review.ProductReviewFragment
import br.com.qualanix.product.features.data.models.SubscriptionBenefits
import br.com.qualanix.product.features.data.models.SubscriptionBenefitsItem
import br.com.qualanix.product.features.data.models.SubscriptionPeriod
import app.config.RemoteConfigService
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import app.navigation.NavigationRouter
import org.koin.android.ext.android.inject

private const val CHANNEL_NAME = "br.com.qualanix.flutter.favorites"
private const val ROUTE_NAME = "product"
private const val SLUG_KEY = "slug"
private const val SKU_KEY = "sku"
private const val EXTERNAL_GROUP_ID_KEY = "external_group_id"
private const val PDP_CLUB_ENABLED_KEY = "pdp_club_enabled"
private const val PDP_CLUB_SCROLL_ENABLED_KEY = "pdp_club_scroll_enabled"
private const val NO_ZIPCODE_CLUB_PRICE_ENABLED_KEY = "is_no_zipcode_club_price_enabled"

internal class ProductFlutterFragment : BaseFlutterFragment() {

    companion object {
        /**
         * The slug is required, while sku and externalGroupId may be null and are stored in the
         * bundle as given.
         */
        fun newInstance(slug: String, sku: String?, externalGroupId: String?) = ProductFlutterFragment()
            .apply {
                arguments = Bundle().apply {
                    putString(SLUG_KEY, slug)
                    putString(SKU_KEY, sku)
                    putString(EXTERNAL_GROUP_ID_KEY, externalGroupId)
                }
            }
    }

    private val navigator: NavigationRouter by inject()
    private val productConfig: RemoteConfigService by inject()

    override fun getChannelName() =
        CHANNEL_NAME
    override fun getRouteName() =
        ROUTE_NAME

    /**
     * A missing slug or sku becomes an empty string, so Flutter gets "" rather than null for these
     * two values, while externalGroupId stays nullable.
     */
    private val slug: String by lazy { requireArguments().getString(SLUG_KEY).orEmpty() }
    private val sku: String by lazy { requireArguments().getString(SKU_KEY).orEmpty() }
    private val externalGroupId: String? by lazy { requireArguments().getString(EXTERNAL_GROUP_ID_KEY) }
    /**
     * Each flag is read from the config service on first access and then cached for the fragment's
     * lifetime, so later config changes are not picked up.
     */
    private val pdpClubEnabled by lazy { productConfig.isPdpClubEnabled() }
    private val pdpClubScrollEnabled by lazy { productConfig.isPdpClubScrollEnabled() }
    private val noZipcodeClubPriceEnabled by lazy { productConfig.isNoZipcodeClubPriceEnabled() }

    /**
     * externalGroupId can be null in this map, unlike slug and sku.
     */
    override fun getFlutterArguments() =
        mapOf(
            SLUG_KEY to slug,
            SKU_KEY to sku,
            EXTERNAL_GROUP_ID_KEY to externalGroupId,
            PDP_CLUB_ENABLED_KEY to pdpClubEnabled,
            PDP_CLUB_SCROLL_ENABLED_KEY to pdpClubScrollEnabled,
            NO_ZIPCODE_CLUB_PRICE_ENABLED_KEY to noZipcodeClubPriceEnabled
        )

    override fun getMethodCallHandler() =
        MethodChannel.MethodCallHandler { call, result ->
            when (ProductMethodChannel.fromMethod(call.method)) {
                ProductMethodChannel.OpenRepetModal -> {
                    openRepetModal(call)
                }

                ProductMethodChannel.AddToCurrentRepet -> {
                    openRepetAddRecurrence(call)
                }

                ProductMethodChannel.OpenProductQuestions -> {
                    openProductQuestions(call)
                }

                ProductMethodChannel.OpenProductReview -> {
                    openProductReview()
                }

                else -> Unit
            }
        }

    override fun createError(call: MethodCall) = HummingbirdError(call)

    private fun openRepetAddRecurrence(call: MethodCall) {
        val map = call.getArgumentsMap()
        // sku and slug come from the call arguments here, not from the fragment's own fields, and
        // a missing or non-string value makes the cast throw.
        val sku = map["sku"] as String
        val slug = map["slug"] as String
        // product and origin are optional, and the safe casts yield null when they are absent or
        // of another type.
        val product = map["product"] as? HashMap<String, Any>
        val origin = map["origin"] as? String
        val returnIntent = RepetAddRecurrenceFlutterActivity
            .newIntent(requireContext(), slug, sku, product, origin)
        startActivity(returnIntent)
    }

    private fun openProductQuestions(call: MethodCall) {
        val map = call.getArgumentsMap()
        // The questions come from the Flutter call, while the slug passed alongside them is the
        // fragment's own argument.
        val questions = map["questions"] as List<Map<String, Any?>>
        val fragment = ProductQuestionsFragment.newInstance(
            ProductQuestionsWrapperModel(
                buildQuestions(questions)
            ),
            slug
        )
        navigator.showFragment(fragment)
    }

    private fun openProductReview() {
        navigator.showFragment(ProductReviewFragment.newInstance(slug))
    }

    /**
     * Every field is hard-cast, so one malformed question or answer aborts the whole conversion.
     * For example, a question with identifier 3 and an empty "answers" list becomes a model with
     * no answers.
     */
    private fun buildQuestions(list: List<Map<String, Any?>>): List<ProductQuestionModel> {
        return list.map { map ->
            val answers = map["answers"] as List<Map<String, Any?>>
            return@map ProductQuestionModel(
                map["identifier"] as Int,
                map["author"] as String,
                map["title"] as String,
                answers.map {
                    ProductAnswerModel(
                        it["identifier"] as Int,
                        it["vote_up"] as Int,
                        it["vote_down"] as Int,
                        it["author"] as String,
                        it["title"] as String,
                        it["user_voted_up"] as Boolean,
                        it["user_voted_down"] as Boolean
                    )
                }
            )
        }
    }

    private fun openRepetModal(call: MethodCall) {
        val map = call.getArgumentsMap()
        val origin = map["origin"] as? String
        val cartProduct = buildCartProduct(map)

        // modalData and origin are set on the activity's companion before the intent is started,
        // so they are in place when it launches. Each new call overwrites the values from the
        // previous one.
        CartProductRepetModalActivity.apply {
            modalData = cartProduct
            this.origin = origin
        }
        Intent(context, CartProductRepetModalActivity::class.java).apply {
            // The modal opens without the default activity transition.
            flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        }.also {
            startActivity(it)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun buildCartProduct(map: Map<String, Any?>): CartProductRepetModalData {
        // main_periods, periods and benefits are required: if one is missing, the cast throws
        // before any data object is built.
        val subscriptionMainPeriods = map["main_periods"] as List<Map<String, Any?>>
        val subscriptionPeriods = map["periods"] as List<Map<String, Any?>>
        val subscriptionBenefits = map["benefits"] as Map<String, Any?>
        val subscriptionBenefitsItems = subscriptionBenefits["items"] as List<Map<String, Any?>>
        // The price fields are cast to Double, so Flutter must send them as floating-point values.
        return CartProductRepetModalData(
            sku = map["sku"] as String,
            fullName = map["full_name"] as String,
            image = map["image"] as String,
            price = map["price"] as Double,
            listPrice = map["list_price"] as? Double,
            displayPrice = map["display_price"] as String,
            // Without a list price the current display price is shown instead
            displayListPrice = map["display_list_price"] as? String
                ?: map["display_price"] as String,
            quantity = 1,
            discountBadge = map["discount_badge"] as? String,
            mainPeriods = subscriptionMainPeriods.map {
                // Main periods and the full period list are parsed with identical field mappings.
                SubscriptionPeriod(
                    isDefaultOption = it["is_default_option"] as Boolean,
                    label = it["label"] as String,
                    shortLabel = it["short_label"] as String,
                    value = it["value"] as Int,
                    behavior = it["behavior"] as String
                )
            },
            periods = subscriptionPeriods.map {
                SubscriptionPeriod(
                    isDefaultOption = it["is_default_option"] as Boolean,
                    label = it["label"] as String,
                    shortLabel = it["short_label"] as String,
                    value = it["value"] as Int,
                    behavior = it["behavior"] as String
                )
            },
            benefits = SubscriptionBenefits(
                title = subscriptionBenefits["title"] as String,
                label = subscriptionBenefits["label"] as String,
                items = subscriptionBenefitsItems.map {
                    // Every benefit item needs both an icon and a label as strings.
                    SubscriptionBenefitsItem(
                        icon = it["icon"] as String,
                        label = it["label"] as String
                    )
                }
            )
        )
    }
}
