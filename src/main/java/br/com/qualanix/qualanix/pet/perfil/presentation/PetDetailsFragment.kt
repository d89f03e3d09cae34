/*
 * Shows one pet's profile screen. The pet id comes from the fragment arguments, and the view model
 * loads that pet's details. Three LiveData streams from the view model then decide what is
 * visible: the loading spinner, the error dialog, the header fields, subscriptions, and either
 * recommendations or a pager of module groups. The observers share mutable state: petId, the pager
 * adapter, the last emitted bottom sheet and the hasSubscriptions flag. In the Success branch,
 * subscriptions are handled before module groups, so the pager adapter is built with
 * hasSubscriptions already set. RemoteFlagChecker switches the exit paths between finishing the
 * activity and popping the back stack.
 */
package br.com.qualanix.qualanix.pet.perfil.presentation

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.qualanix.pet.databinding.FragmentPetDetailsBinding
import app.cart.state.CartActions
import app.config.AnalyticsEvents
import app.config.RemoteConfigService
import constants.DeepLinkStrings
import constants.DrawableRes
import app.core.Empty
import app.core.ErrorState
import app.core.RemoteFlagChecker
import app.core.Success
import ids.LayoutIds
import ids.StringIds
import app.navigation.NavigationRouter
import br.com.qualanix.navigation.routers.LegacyBottomNavFragment
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding
import br.com.qualanix.qualanix.core.base.AbstractFragment
import br.com.qualanix.qualanix.core.navigator.productnavigation.ProductModel
import br.com.qualanix.qualanix.core.navigator.productnavigation.ProductNavigationListener
import br.com.qualanix.qualanix.core.navigator.productnavigation.VariantRecommendationViewModel
import br.com.qualanix.qualanix.core.util.FlutterLegacyFragmentActivity
import br.com.qualanix.qualanix.core.util.android.DialogUtils
import br.com.qualanix.qualanix.domain.pet.PetItem
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetDetailsResponse
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModuleGroup
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetSubscriptions
import br.com.qualanix.qualanix.pet.preferencesmodules.presentation.GroupModulesBottomSheetFragment
import br.com.qualanix.qualanix.pet.preferencesmodules.presentation.ModuleGroupsPagerAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent
import ui.util.applyInsetMargins
import ui.util.applyInsetPadding

/**
 * Acts as the ProductNavigationListener handed to the recommendations renderer, so product taps in
 * injected views come back here; only onProductClick does anything.
 */
class PetDetailsFragment :
    AbstractFragment(),
    ProductNavigationListener {

    val viewModel: PetDetailsViewModel by viewModel()
    private val analytics: AnalyticsEvents by inject()
    private val benefitsProvider: CartActions by inject()
    private val petNavigator: ProfileNavigator by inject()
    private val recommendationsRenderer: RecommendationsRenderer by inject()
    private val navigator: NavigationRouter by inject()
    private val binding: FragmentPetDetailsBinding by fragmentViewBinding(FragmentPetDetailsBinding::bind)

    /**
     * Lets injected code fill the recommendations container; the fragment passes itself as the
     * click listener and shares its own analytics instance.
     */
    interface RecommendationsRenderer {
        fun render(
            container: LinearLayout,
            items: List<PetItem>,
            context: Context,
            navigationListener: ProductNavigationListener,
            analytics: AnalyticsEvents
        )
    }

    /**
     * Read from arguments in onViewCreated; while null, loading, retry, back navigation and
     * module-group rendering are all skipped.
     */
    private var petId: String? = null
    /**
     * Rebuilt on every module-groups render, then patched in place when a single group update
     * succeeds.
     */
    private var productsAdapter: ModuleGroupsPagerAdapter? = null
    /**
     * Holds whichever sheet the view model emitted last, so a successful group update can dismiss
     * it.
     */
    private var moduleGroupsSheet: GroupModulesBottomSheetFragment? = null
    /**
     * Set to true by the first non-empty subscription list and never reset; it is passed to the
     * pager adapter as showAddedProducts.
     */
    private var hasSubscriptions = false

    override fun getLayoutResId(): Int = LayoutIds.fragmentPetDetails

    override fun getToolbarMenuResId(): Int = 0

    override fun getTitleResId(): Int = StringIds.petDetailsTitle

    override fun onProductClick(
        model: ProductModel?,
        position: Int,
        collectionIdentifier: String,
    ) {
        // Only products with a slug navigate; position and collectionIdentifier are not used.
        model?.slug?.let { slug ->
            navigator.toProduct(slug, model.sku)
        }
    }

    override fun onVariantRecommendationClick(
        model: VariantRecommendationViewModel?,
        position: Int,
        collectionIdentifier: String,
    ) {
    }

    override fun onDismiss() {
    }

    override fun showError() {
        // The first listener re-requests the same petId, and the second either backs out of the
        // screen or just dismisses the dialog.
        val dialog = DialogUtils.createDialogFromResIdsWithNegativeListener(
            context,
            DeepLinkStrings.errorTitle,
            DeepLinkStrings.errorMessage,
            DeepLinkStrings.retry,
            { _, _ ->
                petId?.let { viewModel.loadPetDetails(it) }
            },
            { dialog, _ ->
                handleErrorDialog(dialog)
            },
        )
        // Not cancelable, so the user has to choose one of the two buttons; the safe call skips
        // this when no dialog was created.
        dialog?.setCancelable(false)
    }

    override fun onResume() {
        super.onResume()
        // Without a logged-in user this screen closes itself on resume: under the flag the whole
        // activity finishes, otherwise only the top back stack entry is popped.
        if (!navigator.isLoggedIn()) {
            if (RemoteFlagChecker.isEnabled()) {
                requireActivity().finish()
            } else {
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The root view takes inset margins with top and bottom excluded, while the app bar
        // container takes top padding instead.
        view.applyInsetMargins(top = false, bottom = false)
        binding.appBarContainer.applyInsetPadding(top = true, bottom = false)
        // Observers are attached before petId is read and the load is requested.
        observeViewModel()
        petId =
            requireArguments()
                .getString(
                    ARG_ID,
                )
        loadPet()
        setupListeners()
        setupToolbar()
    }

    private fun setupToolbar() {
        binding.toolbar.setLogo(DrawableRes.logo)
        // The logo is always set; the back icon that finishes the whole activity exists only while
        // the flag is on.
        if (RemoteFlagChecker.isEnabled()) {
            binding.toolbar.setNavigationIcon(DrawableRes.navigationBack)
            binding.toolbar.setNavigationOnClickListener {
                requireActivity().finish()
            }
        }
    }

    private fun loadPet() {
        petId?.let { viewModel.loadPetDetails(it) }
    }

    private fun navigateToPet() {
        // Read from Koin on each tap, so a changed remote config value applies without recreating
        // the fragment.
        val showCompositionOnProductDetails =
            KoinJavaComponent.get<RemoteConfigService>(RemoteConfigService::class.java).isPetUpdateFlutterEnabled()
        if (this.petId != null) {
            // The remote-config check wins over RemoteFlagChecker; when neither is enabled, the id
            // is only passed to showMessage.
            if (showCompositionOnProductDetails) {
                petNavigator.openExternalLink(requireContext(), this.petId.toString())
            } else if (RemoteFlagChecker.isEnabled()) {
                startActivity(
                    FlutterLegacyFragmentActivity.createIntent(
                        requireContext(),
                        LegacyBottomNavFragment.PET_DETAILS,
                        mapOf("petId" to this.petId.toString()),
                    ),
                )
            } else {
                navigator.showMessage(this.petId.toString())
            }
        }
    }

    private fun setupListeners() {
        binding.backImage.setOnClickListener {
            navigateToPet()
        }
    }

    private fun setupBenefitsBar() {
        // Runs inside bindPetDetails, so every Success state sets up the bar again.
        binding.benefitsBar.setup(childFragmentManager, benefitsProvider, viewLifecycleOwner)
    }

    private fun showLoading(show: Boolean) {
        // The two views are always opposite: show = true hides the scroll content and shows the
        // spinner, and false does the reverse.
        binding.nsvContainerScroll.visibility = if (show.not()) View.VISIBLE else View.GONE
        binding.pbLoading.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun observeViewModel() {
        // Empty shows the spinner, ErrorState hides it and opens the dialog, and Success binds the
        // content; any other state is ignored.
        viewModel.getPetDetailsState().observe(viewLifecycleOwner) { state ->
            when (state) {
                is Empty -> {
                    showLoading(true)
                }
                is ErrorState -> {
                    showLoading(false)
                    showError()
                }
                is Success -> {
                    // An unchecked cast; a Success carrying any other type throws
                    // ClassCastException here.
                    val pet = state.value as PetDetailsResponse
                    bindPetDetails(pet)
                    // Must run before showModuleGroups below, because it sets hasSubscriptions,
                    // which the pager adapter reads.
                    pet.getSubscriptionsValue()?.let {
                        if (it.isNotEmpty()) showSubscriptions(it)
                    }
                    // Recommendations take precedence over the module groups
                    if (pet.shelf != null && pet.shelf!!.isNotEmpty()) {
                        // For example, shelf = [] falls through to the module groups, while a
                        // shelf with one item renders only recommendations.
                        showRecommendations(pet.shelf)
                    } else {
                        pet.getModuleGroupsValue()?.let { showModuleGroups(it) }
                    }
                    showLoading(false)
                }
                else -> Unit
            }
        }
        viewModel.getModuleGroupState().observe(viewLifecycleOwner) { state ->
            if (state is Success) {
                val updatedGroup = state.value as PetModuleGroup
                productsAdapter?.updateModuleGroup(updatedGroup)
                moduleGroupsSheet?.dismiss()
            }
        }
        viewModel.getBottomSheetState().observe(viewLifecycleOwner) { sheet ->
            moduleGroupsSheet = sheet
        }
    }

    private fun bindPetDetails(pet: PetDetailsResponse) {
        with(binding) {
            // The same thumb URL feeds both the banner and the header, each with its own loading
            // call.
            val petImage = pet.getImagesValue()
            bannerImage.loadUrlWithCacheStrategy(petImage?.getThumbValue())
            subtitleText.text = pet.getNameValue()
            pet.getAgeText()?.let {
                // With the non-short-circuit `and`, isNotBlank alone decides, so "   " is skipped.
                // The icons are only ever made visible here, so a later blank value leaves an
                // earlier icon and text in place.
                if (it.isNotEmpty() and it.isNotBlank()) {
                    titleText.text = it
                    ivPetInfoAgeIcon.visibility = View.VISIBLE
                }
            }
            pet.getDisplayWeightValue()?.let {
                if (it.isNotEmpty() and it.isNotBlank()) {
                    // For "12.5" this gives "12.5kg", with no space before the unit.
                    textTwo.text = formatWeight(it)
                    ivPetInfoWeightIcon.visibility = View.VISIBLE
                }
            }
            headerImage.loadUrlDefault(petImage?.getThumbValue())
            setupBenefitsBar()
        }
    }

    private fun formatWeight(value: String?): String {
        return StringBuilder().apply {
            // A null value yields an empty string rather than the bare unit.
            value?.let {
                append(it)
                append(WEIGHT_UNIT)
            }
        }.toString()
    }

    private fun showModuleGroups(items: List<PetModuleGroup>) {
        // With no petId nothing is shown. Otherwise a fresh adapter gets one page per group, and
        // the tabs are re-linked to the pager.
        petId?.let { id ->
            productsAdapter = ModuleGroupsPagerAdapter(
                fragmentManager = childFragmentManager,
                pageCount = items.size,
                moduleGroups = items.toMutableList(),
                petId = id,
                showAddedProducts = hasSubscriptions
            )
            binding.apply {
                vpPetCustomProducts.visibility = View.VISIBLE
                vpPetCustomProducts.adapter = productsAdapter
                tabLayout.setupWithViewPager(vpPetCustomProducts)
            }
        }
    }

    private fun showRecommendations(items: List<PetItem>?) {
        if (items != null) {
            // Rendering is skipped when the fragment is detached and has no context.
            val localContext = context
            if (localContext != null) {
                recommendationsRenderer.render(
                    container = binding.llRecomendations,
                    items = items,
                    context = localContext,
                    navigationListener = this@PetDetailsFragment,
                    analytics = analytics
                )
            }
        }
    }

    private fun showSubscriptions(items: List<PetSubscriptions>) {
        // Only a non-empty list flips hasSubscriptions and reveals the title and list; an empty
        // list leaves both hidden.
        if (items.isNotEmpty()) {
            hasSubscriptions = true
            binding.apply {
                tvSignaturesTitle.visibility = View.VISIBLE
                rvSignatures.visibility = View.VISIBLE
                rvSignatures.layoutManager = LinearLayoutManager(rvSignatures.context)
                val adapter =
                    SubscriptionsAdapter(items) { id ->
                        onSubscriptionClicked(id)
                    }
                rvSignatures.adapter = adapter
            }
        }
    }

    private fun onSubscriptionClicked(id: String) {
        // Opens the subscription's deep link first, then logs a fixed event whose three labels do
        // not depend on which subscription was tapped.
        petNavigator.openDeepLink(requireContext(), id)
        analytics.trackEvent(
            "pet_profile",
            "subscription",
            "listed_subscription",
        )
    }

    private fun handleErrorDialog(dialog: DialogInterface?) {
        // While attached, the dialog's negative button backs out of the screen; once detached, it
        // only closes the dialog.
        if (context != null) {
            activity?.onBackPressed()
        } else {
            dialog?.dismiss()
        }
    }

    companion object {
        /**
         * Appended directly after the weight text by formatWeight.
         */
        const val WEIGHT_UNIT = "kg"
        /**
         * Shared key between newInstance and onViewCreated, where requireArguments throws if the
         * fragment was created without arguments.
         */
        const val ARG_ID = "id"
        const val SCREEN_NAME = "pet-profile-detail"

        /**
         * Stores the id under ARG_ID so onViewCreated can read it back after the fragment is
         * recreated.
         */
        fun newInstance(id: String): PetDetailsFragment {
            val bundle = Bundle()
            bundle.putString(
                ARG_ID,
                id,
            )
            val fragment = PetDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
