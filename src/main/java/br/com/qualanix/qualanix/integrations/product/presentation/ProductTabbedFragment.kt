/*
 * Hosts a product page and uses a remote config toggle to choose between the Flutter page and the
 * native ProductPageFragment. Callers build it through Factory.newInstance, which stores the slug,
 * SKU and external group id in the arguments. Lazy properties read those values back on first use.
 * When the view is created, the fragment sets up the header and benefits bar, hides the header if
 * Flutter is on, and places the chosen child in the product container.
 */
package br.com.qualanix.qualanix.integrations.product.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.cart.state.CartActions
import app.config.RemoteConfigService
import br.com.qualanix.qualanix.core.arch.ui.viewBinding
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.base.AbstractFragment
import br.com.qualanix.qualanix.core.storage.PostalAddressStorage
import br.com.qualanix.qualanix.databinding.FragmentTabbedProductBinding
import br.com.qualanix.qualanix.flutter.product.ProductFlutterFragment
import br.com.qualanix.product.features.presentation.ProductPageFragment
import header.createPdpHeader
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

class ProductTabbedFragment : AbstractFragment() {
    override fun getLayoutResId() = 0
    override fun getTitleResId() = 0
    override fun getToolbarMenuResId() = 0

    private val tracker: CartActions by inject()

    private val binding by viewBinding(FragmentTabbedProductBinding::bind)

    /**
     * A missing slug becomes an empty string, so it is never null, while sku and externalGroupId
     * stay nullable.
     */
    private val slug: String by lazy {
        requireArguments()
            .getString(SLUG_KEY)
            .orEmpty()
    }

    private val sku: String? by lazy {
        requireArguments()
            .getString(SKU_KEY)
    }

    private val externalGroupId: String? by lazy {
        requireArguments().getString(EXTERNAL_GROUP_ID_KEY)
    }

    private val storage: PostalAddressStorage by inject()
    private val featureToggles: RemoteConfigService by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is made from this inflated view, so it can only be used from onViewCreated
        // onward.
        return inflater.inflate(R.layout.fragment_tabbed_product, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For example, a null sku with slug "shoe" gives the title "null | shoe".
        title = "$sku | $slug"

        val isFlutterEnabled = featureToggles.isFlutterPdpEnabled()
        val header = binding.headerV2

        // get() resolves the header's dependency from Koin at this point.
        header.createPdpHeader(this, get())
        // The header is hidden while the Flutter page is on.
        header.isVisible = !isFlutterEnabled
        binding.benefitsBar.setup(childFragmentManager, tracker, viewLifecycleOwner)

        // The Flutter product page replaces the native one when enabled
        childFragmentManager.beginTransaction()
            .replace(
                R.id.product_container,
                if (isFlutterEnabled) {
                    // The Flutter page receives externalGroupId, and the native page receives the
                    // stored postal code in its place.
                    ProductFlutterFragment.newInstance(
                        slug,
                        sku,
                        externalGroupId
                    )
                } else ProductPageFragment.newInstance(slug, sku, storage.getPostalCode())
            )
            .commit()
    }

    companion object Factory {
        private const val SLUG_KEY = "SLUG"
        private const val SKU_KEY = "SKU"
        private const val EXTERNAL_GROUP_ID_KEY = "EXTERNAL_GROUP_ID"

        /**
         * The keys are private, so this method is the only way to supply the arguments the lazy
         * properties expect.
         */
        fun newInstance(slug: String, sku: String?, externalGroupId: String?) =
            ProductTabbedFragment().apply {
                arguments = Bundle().apply {
                    putString(SLUG_KEY, slug)
                    putString(SKU_KEY, sku)
                    putString(EXTERNAL_GROUP_ID_KEY, externalGroupId)
                }
            }
    }
}
