/*
 * Builds the Fragment or Intent for a deep link through the injected IntentNavigator, choosing
 * search or fallback screens by a remote-config flag. Callers pass path values already extracted
 * as pathParams and query values as maps. Add-to-cart data travels to the main stack as Intent
 * extras.
 */
package br.com.qualanix.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import br.com.qualanix.base.parcelable_model.Facet
import app.config.RemoteConfigService
import org.koin.java.KoinJavaComponent
import app.routing.IntentNavigator

class DeepLinkRouter {

    /**
     * Resolved lazily from Koin on first access, so it must be registered before any builder
     * method runs.
     */
    val navigator: IntentNavigator by KoinJavaComponent.inject(IntentNavigator::class.java)
    val remoteConfig: RemoteConfigService by KoinJavaComponent.inject(RemoteConfigService::class.java)

    fun createFragment(uri: Uri) : Fragment? {
        return if (remoteConfig.isSearchEnabled) {
            val q = uri.getQueryParameter("q")

            // Every query parameter except q and page becomes a single-value Facet, e.g.
            // ?q=racao&marca=x&page=2 gives query "racao" and one facet marca=[x].
            val queryParams = uri.getQueryParams()
                .filter { it.key != "q" && it.key != "page" }
                .map { Facet(it.component1(), listOf(it.component2())) }

            navigator.fragmentNavigator.searchProductFragment(
                query = q,
                facets = ArrayList(queryParams),
                uri = uri
            )
        } else {
            createFallbackFragment(uri)
        }
    }

    fun createCategoryFragment(pathParams: List<String>): Fragment {
        return navigator.fragmentNavigator.breedDetailFragment(slug = pathParams.first())
    }

    fun createIntent(uri: Uri): Intent {
        return navigator.launchLoginView(uri.toString())
    }

    fun createSearchFragment(
        pathParams: List<String>,
        searchQueries: Map<String, String>
    ): Fragment {
        // SKU is looked up under an upper-case key; when it is absent, an empty string is passed.
        return navigator.fragmentNavigator.productTabbedFragment(
            slug = pathParams.first(),
            sku = searchQueries["SKU"].orEmpty()
        )
    }

    fun createProductFragment(pathParams: List<String>): Fragment {
        // Needs at least two path values, slug then id; fewer throws.
        return navigator.fragmentNavigator.productQuestionFragment(
            slug = pathParams.first(),
            id = pathParams[1]
        )
    }

    fun createHostIntent(uri: Uri, host: String): Intent {
        val hasQueryParams = uri.getQueryParams().let {
            it.isNotEmpty() && it.containsKey("q")
        }

        // Host and uri are forwarded only when a q parameter exists; otherwise the main stack
        // opens with neither.
        return if (hasQueryParams) {
            navigator.mainStackIntent(host, uri)
        } else {
            navigator.mainStackIntent(null, null)
        }
    }

    fun createAddToCartIntent(
        uri: Uri,
        host: String,
        pathParams: List<String>,
        queryParams: Map<String, String>
    ): Intent {
        val mapSkuIdQuantity = HashMap<String, Int>()
        // The two path values are comma-separated lists paired by position: "a,b,c" with "2,,"
        // gives a=2, b=1, c=1, because a missing or empty quantity counts as 1.
        val skuIds = pathParams.first().split(",")
        val quantities = pathParams[1].split(",")

        skuIds.forEachIndexed { index, skuId ->
            val quantity = quantities.getOrNull(index).run {
                if(this.isNullOrEmpty()) "1" else this
            }

            // A repeated SKU keeps its last quantity, and a non-numeric quantity makes toInt
            // throw.
            mapSkuIdQuantity[skuId] = quantity.toInt()
        }

        // Only "true", ignoring case, turns this on; an absent value means false.
        val subscribe = queryParams["SUBSCRIBE_DISCOUNT_CLUB"]?.toBoolean() ?: false
        val origin = queryParams["DISCOUNT_CLUB_ORIGIN"]
        val appIntent = navigator.mainStackIntent(host, uri)

        val bundle = Bundle()
        bundle.putSerializable("DEEPLINK_ADD_PRODUCT_ON_CART", mapSkuIdQuantity)
        bundle.putSerializable("DEEPLINK_SUBSCRIBE_DISCOUNT_CLUB", subscribe)
        bundle.putString("DEEPLINK_DISCOUNT_CLUB_ORIGIN", origin)
        appIntent.putExtras(bundle)

        return appIntent
    }

    private fun createFallbackFragment(uri: Uri) : Fragment? {
        val q = uri.getQueryParameter("q")

        return if (q != null) {
            navigator.fragmentNavigator.navigationFragment(null, uri.toString())
        } else {
            null
        }
    }
}
