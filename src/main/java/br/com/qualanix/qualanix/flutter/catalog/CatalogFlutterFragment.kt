/*
 * Hosts the Flutter "catalog" route in a native fragment and answers two method-channel calls by
 * opening native subscription screens. Arguments given to newInstance are stored in the fragment
 * bundle. They are read back lazily and sent to Flutter as a map, with facets flattened into plain
 * maps. openRepetModal parses the call arguments and stores them in static fields on the modal
 * activity before starting it. openAddToCurrentRepet passes its values through the activity's
 * intent factory instead. Missing or mistyped required keys make the hard casts in both paths
 * throw.
 */
package br.com.qualanix.qualanix.flutter.catalog

import android.content.Intent
import br.com.qualanix.base.parcelable_model.Facet
import br.com.qualanix.qualanix.flutter.base.BaseFlutterFragment
import br.com.qualanix.qualanix.flutter.cart.CartProductRepetModalActivity
import br.com.qualanix.qualanix.flutter.cart.data.CartProductRepetModalData
import br.com.qualanix.qualanix.flutter.getArgumentsMap
import br.com.qualanix.qualanix.flutter.repet.add_recurrence.RepetAddRecurrenceFlutterActivity
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import br.com.qualanix.product.features.data.models.SubscriptionBenefits
import br.com.qualanix.product.features.data.models.SubscriptionBenefitsItem
import br.com.qualanix.product.features.data.models.SubscriptionPeriod
import bundle.BundleBuilder
import bundleextensions.readParcelableList
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

private const val FAVORITES_CHANNEL = "br.com.qualanix.flutter.favorites"
private const val CATALOG_ROUTE = "catalog"
private const val PATH_ARG = "path"
private const val ACTIVE_FACETS_ARG = "activeFacets"

class CatalogFlutterFragment : BaseFlutterFragment() {

    /**
     * Read from the bundle on first access and then cached. It is null when newInstance was given
     * no path.
     */
    private val path: String? by lazy { arguments?.getString(PATH_ARG) }
    private val activeFacets: ArrayList<Facet>? by lazy {
        arguments?.readParcelableList(ACTIVE_FACETS_ARG)
    }

    override fun getChannelName() = FAVORITES_CHANNEL
    override fun getRouteName() = CATALOG_ROUTE

    /**
     * Both values may be null, and they are sent to Flutter as null entries rather than being left
     * out.
     */
    override fun getFlutterArguments(): Map<String, Any?> {
        return mapOf(
            PATH_ARG to path,
            ACTIVE_FACETS_ARG to facetsToMaps(activeFacets)
        )
    }

    override fun getMethodCallHandler(): MethodChannel.MethodCallHandler {
        // Names that match no enum entry give null and are ignored.
        return MethodChannel.MethodCallHandler { call, _ ->
            when (CatalogChannelMethod.fromRawValue(call.method)) {
                CatalogChannelMethod.OpenRepetModal -> {
                    openRepetModal(call)
                }
                CatalogChannelMethod.AddToCurrentRepet -> {
                    openAddToCurrentRepet(call)
                }
                null -> Unit
            }
        }
    }

    /**
     * The modal reads its data from static fields rather than the intent, so both fields must be
     * set before startActivity. A later call overwrites them.
     */
    private fun openRepetModal(call: MethodCall) {
        val argumentsMap = call.getArgumentsMap()
        val origin = argumentsMap["origin"] as? String
        val modalData = parseCartProduct(argumentsMap)

        CartProductRepetModalActivity.modalData = modalData
        CartProductRepetModalActivity.origin = origin
        val intent = Intent(context, CartProductRepetModalActivity::class.java)
        // FLAG_ACTIVITY_NO_ANIMATION suppresses the system transition when the modal opens.
        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION

        startActivity(intent)
    }

    private fun openAddToCurrentRepet(call: MethodCall) {
        val argumentsMap = call.getArgumentsMap()
        // sku and slug are cast without a fallback, so a missing or non-String value throws.
        // product and origin use safe casts and become null instead.
        val sku = argumentsMap["sku"] as String
        val mainSlug = argumentsMap["slug"] as String
        val product = argumentsMap["product"] as? HashMap<String, Any>
        val origin = argumentsMap["origin"] as? String
        // requireContext throws if the fragment is not attached when the call arrives.
        val intent = RepetAddRecurrenceFlutterActivity.newIntent(
            context = requireContext(),
            slug = mainSlug,
            sku = sku,
            product = product,
            origin = origin
        )

        startActivity(intent)
    }

    override fun createError(call: MethodCall): HummingbirdError {
        return HummingbirdError(call)
    }

    private enum class CatalogChannelMethod(val rawValue: String) {
        OpenRepetModal("openRepetModal"),
        AddToCurrentRepet("addToCurrentRepet");

        companion object {
            /**
             * Matches the exact channel string, case-sensitive, for example "openRepetModal" gives
             * OpenRepetModal. Any other string gives null.
             */
            fun fromRawValue(rawValue: String): CatalogChannelMethod? {
                return values().firstOrNull { it.rawValue == rawValue }
            }
        }
    }

    /**
     * Turns the Flutter argument map into modal data. main_periods, periods and benefits, and
     * every required field inside them, are hard-cast, so one absent key fails the whole parse.
     * Only list_price, discount_badge and display_list_price may be absent.
     */
    private fun parseCartProduct(argumentsMap: Map<String, Any?>): CartProductRepetModalData {
        val mainPeriods = argumentsMap["main_periods"] as List<Map<String, Any?>>
        val periods = argumentsMap["periods"] as List<Map<String, Any?>>
        val benefits = argumentsMap["benefits"] as Map<String, Any?>
        val items = benefits["items"] as List<Map<String, Any?>>

        // displayListPrice falls back to display_price when display_list_price is missing or not a
        // String. quantity always starts at 1.
        return CartProductRepetModalData(
            sku = argumentsMap["sku"] as String,
            fullName = argumentsMap["full_name"] as String,
            image = argumentsMap["image"] as String,
            price = argumentsMap["price"] as Double,
            listPrice = argumentsMap["list_price"] as? Double,
            displayPrice = argumentsMap["display_price"] as String,
            displayListPrice = argumentsMap["display_list_price"]
                as? String
                ?: (argumentsMap["display_price"] as String),
            quantity = 1,
            discountBadge = argumentsMap["discount_badge"] as? String,
            mainPeriods = mainPeriods.map { period ->
                SubscriptionPeriod(
                    isDefaultOption = period["is_default_option"] as Boolean,
                    label = period["label"] as String,
                    shortLabel = period["short_label"] as String,
                    value = period["value"] as Int,
                    behavior = period["behavior"] as String,
                )
            },
            periods = periods.map { period ->
                SubscriptionPeriod(
                    isDefaultOption = period["is_default_option"] as Boolean,
                    label = period["label"] as String,
                    shortLabel = period["short_label"] as String,
                    value = period["value"] as Int,
                    behavior = period["behavior"] as String,
                )
            },
            benefits = SubscriptionBenefits(
                title = benefits["title"] as String,
                label = benefits["label"] as String,
                items = items.map { item ->
                    SubscriptionBenefitsItem(
                        icon = item["icon"] as String,
                        label = item["label"] as String
                    )
                }
            )
        )
    }

    /**
     * Returns null for a null list. Otherwise each facet becomes a map with "key" and "values",
     * the shape the Flutter side receives under activeFacets.
     */
    private fun facetsToMaps(list: ArrayList<Facet>?): List<Map<String, Any?>>? =
        list?.map { facet -> mapOf("key" to facet.key, "values" to facet.values) }

    companion object CatalogFlutterFragmentFactory {
        /**
         * Null arguments are not written to the bundle, so the lazy readers return null for them.
         */
        fun newInstance(path: String?, activeFacets: ArrayList<Facet>? = null): CatalogFlutterFragment {
            val fragment = CatalogFlutterFragment()
            fragment.arguments = BundleBuilder.build().apply {
                path?.let { putString(PATH_ARG, it) }
                activeFacets?.let { putParcelableArrayList(ACTIVE_FACETS_ARG, it) }
            }
            return fragment
        }
    }
}
