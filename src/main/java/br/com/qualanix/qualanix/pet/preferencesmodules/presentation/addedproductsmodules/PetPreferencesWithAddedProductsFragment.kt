/*
 * Shows one pet module group inside the pet details screen: each resume fetches the group through
 * GroupModulesViewModel, and the result either lists the group's modules that have products, with
 * an optional questions card, or shows the tab's empty-state content. moduleGroup is a mutable
 * copy read from the arguments and is patched by observers on both view models, and every
 * successful update ends in renderModuleGroup. Bottom sheets opened from this screen get the
 * parent's PetDetailsViewModel, so their results come back as state updates that redraw the list.
 * onViewCreated must set petDetailsViewModel and moduleGroup before observeViewModel runs and
 * before onResume calls loadModuleGroup.
 */
package br.com.qualanix.qualanix.pet.preferencesmodules.presentation.addedproductsmodules

import app.config.AnalyticsEvents
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.qualanix.pet.R
import br.com.qualanix.pet.databinding.FragmentPetPreferencesAddedProductsBinding
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding
import br.com.qualanix.qualanix.core.base.AbstractFragment
import br.com.qualanix.qualanix.domain.pet.model.perfil.ModuleGroupQuestions
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModule
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModuleGroup
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetProduct
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetTabContent
import br.com.qualanix.qualanix.domain.pet.model.preferencesmodules.ModuleFrequencyAndLastDoseAuxiliary
import br.com.qualanix.qualanix.pet.perfil.presentation.PetDetailsFragment
import br.com.qualanix.qualanix.pet.perfil.presentation.PetDetailsViewModel
import br.com.qualanix.qualanix.pet.preferencesmodules.presentation.GroupModulesBottomSheetFragment
import br.com.qualanix.qualanix.pet.preferencesmodules.presentation.GroupModulesViewModel
import br.com.qualanix.qualanix.pet.questions.QuestionsBottomSheetFragment
import app.cart.state.CartActions
import deeplink.DeepLinkStrings
import app.navigation.NavigationRouter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.core.Empty
import app.core.ErrorState
import app.core.Success

/**
 * Passed to ModuleListAdapter as its listener, so the product rows call back into onEditClicked,
 * onDeleteClicked and onProductClicked here.
 */
class PetPreferencesWithAddedProductsFragment : AbstractFragment(), ProductAdapter.ProductActionListener {

    /**
     * Kept so that a successful answer-questions state can dismiss the sheet that produced it.
     */
    private var questionsBottomSheetFragment: QuestionsBottomSheetFragment? = null
    private val binding by fragmentViewBinding(FragmentPetPreferencesAddedProductsBinding::bind)
    private val groupModulesViewModel: GroupModulesViewModel by viewModel()

    /**
     * Both lateinit fields are assigned in onViewCreated, and any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var petDetailsViewModel: PetDetailsViewModel
    private lateinit var moduleGroup: PetModuleGroup
    private val analytics: AnalyticsEvents by inject()
    private val cartActions: CartActions by inject()
    private val navigator: NavigationRouter by inject()

    /**
     * Wires all four state streams to viewLifecycleOwner, so observers are removed with the view
     * and registered again when the view is recreated.
     */
    private fun observeViewModel() {
        with(groupModulesViewModel) {
            getModuleGroupState().observe(viewLifecycleOwner) {
                when (it) {
                    is Success -> {
                        setLoading(false)
                        // Modules are copied only when the ids match, so a result for a different
                        // group leaves this tab's data alone, though the screen still re-renders.
                        if (moduleGroup.id == it.value.id) {
                            moduleGroup.modules = it.value.modules
                        }
                        renderModuleGroup()
                    }
                    is Empty -> {
                        // Empty is treated as loading: the spinner shows and the empty-state
                        // container is hidden until a result arrives.
                        setLoading(true)
                        binding.includedState.container.setVisibility(View.GONE)
                    }
                    is ErrorState -> {
                        setLoading(false)
                        showError()
                    }
                    else -> Unit
                }
            }
        }

        with(petDetailsViewModel) {
            getFrequencyState().observe(viewLifecycleOwner) {
                if (it is Success) {
                    // bottomSheetFragment holds only the sheets opened by onEditClicked and
                    // onDeleteClicked; the add-product sheets are handed to
                    // petDetailsViewModel.showBottomSheet instead.
                    bottomSheetFragment?.dismiss()
                    if (moduleGroup.id == it.value.id) {
                        moduleGroup.modules = it.value.modules
                    }
                    renderModuleGroup()
                }
            }

            getLastDoseState().observe(viewLifecycleOwner) {
                if (it is Success) {
                    bottomSheetFragment?.dismiss()
                    if (moduleGroup.id == it.value.id) {
                        moduleGroup.modules = it.value.modules
                    }
                    renderModuleGroup()
                }
            }

            getAnswerQuestionsState().observe(viewLifecycleOwner) {
                if (it is Success) {
                    questionsBottomSheetFragment?.dismiss()
                    if (moduleGroup.id == it.value.id) {
                        // Answering questions replaces the whole group rather than only its
                        // modules, so the questions data and its progress are refreshed too.
                        moduleGroup = it.value
                    }
                    renderModuleGroup()
                }
            }
        }
    }

    private fun showTabContent() {
        binding.includedState.container.setVisibility(View.VISIBLE)
        binding.clAddedProductsContainer.setVisibility(View.GONE)
    }

    /**
     * These four trackers map a known slug to one event; any other slug sends nothing.
     */
    private fun trackAddProduct(slug: String) {
        when (slug) {
            ACCESSORY -> analytics.trackEvent("pet_profile", "product_add", "accessory_start")
            TOY -> analytics.trackEvent("pet_profile", "product_add", "toy_start")
            CARE -> analytics.trackEvent("pet_profile", "product_add", "care_start")
            FOOD -> analytics.trackEvent("pet_profile", "product_add", "food_start")
            HYGIENE -> analytics.trackEvent("pet_profile", "product_add", "hygiene_start")
        }
    }

    private fun trackCreateProduct(slug: String) {
        when (slug) {
            ACCESSORY -> analytics.trackEvent("pet_profile", "product_create", "accessory_start")
            TOY -> analytics.trackEvent("pet_profile", "product_create", "toy_start")
            CARE -> analytics.trackEvent("pet_profile", "product_create", "care_start")
            FOOD -> analytics.trackEvent("pet_profile", "product_create", "food_start")
            HYGIENE -> analytics.trackEvent("pet_profile", "product_create", "hygiene_start")
        }
    }

    private fun trackViewProduct(slug: String) {
        when (slug) {
            ACCESSORY -> analytics.trackEvent("pet_profile", "product_view", "accessory_start")
            TOY -> analytics.trackEvent("pet_profile", "product_view", "toy_start")
            CARE -> analytics.trackEvent("pet_profile", "product_view", "care_start")
            FOOD -> analytics.trackEvent("pet_profile", "product_view", "food_start")
            HYGIENE -> analytics.trackEvent("pet_profile", "product_view", "hygiene_start")
        }
    }

    private fun trackTab(slug: String) {
        when (slug) {
            ACCESSORY -> analytics.trackEvent("pet_profile", "tab", "accessory")
            TOY -> analytics.trackEvent("pet_profile", "tab", "toy")
            CARE -> analytics.trackEvent("pet_profile", "tab", "care")
            FOOD -> analytics.trackEvent("pet_profile", "tab", "food")
            HYGIENE -> analytics.trackEvent("pet_profile", "tab", "hygiene")
        }
    }

    /**
     * Keeps, in their original order, only the modules whose product list is non-null and
     * non-empty; for example [A with 2 products, B null, C empty] gives [A].
     */
    private fun filterModulesWithProducts(modules: List<PetModule>): List<PetModule> {
        val filteredList: MutableList<PetModule> = mutableListOf()
        modules.forEach { module ->
            val products = module.products
            if (!products.isNullOrEmpty()) {
                filteredList.add(module)
            }
        }
        return filteredList
    }

    private fun renderTabContent(tabContent: PetTabContent) {
        with(tabContent) {
            binding.includedState.image.loadImage(image)
            binding.includedState.title.text = title
            binding.includedState.description.text = description
            binding.includedState.button.text = buttonLabel
        }
    }

    private fun renderModules(modules: List<PetModule>) {
        // With a null slug the adapter is null, which clears the list. A new adapter and layout
        // manager are built on every render.
        val adapter = moduleGroup.slug?.let { slug ->
            ModuleListAdapter(
                petId,
                slug,
                filterModulesWithProducts(modules),
                petDetailsViewModel,
                this,
                analytics
            )
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
    }

    /**
     * The listener is replaced on each render, so clicks never stack. The analytics optedOut flag
     * is set to false here, while the empty-state button sets it to true.
     */
    private fun setupAddProductButton() {
        binding.button.setOnClickListener {
            analytics.optedOut = false
            GroupModulesBottomSheetFragment(
                moduleGroup = moduleGroup,
                petId = petId,
                productListener = petDetailsViewModel,
                graph = GroupModulesBottomSheetFragment.Graph.ADD_PRODUCT,
                coreAnalyticsManager = analytics
            ).also { sheet ->
                sheet.show(parentFragmentManager, activity?.localClassName)
                // Registering the sheet with the shared view model lets the parent side control
                // it, since this path does not store it in bottomSheetFragment.
                petDetailsViewModel.showBottomSheet(sheet)
            }
            moduleGroup.slug?.let { trackAddProduct(it) }
        }
    }

    /**
     * Before the sheet opens, the questions object is mutated so that firstLabel carries the slug
     * and secondLabel the pet id. A click does nothing when the slug is null.
     */
    private fun renderQuestions(questions: ModuleGroupQuestions) {
        binding.includedItem.container.setVisibility(View.VISIBLE)
        binding.includedItem.image.loadImage(questions.image)
        binding.includedItem.title.text = questions.title
        binding.includedItem.container.setOnClickListener {
            moduleGroup.slug?.let { slug ->
                questions.firstLabel = slug
                questions.secondLabel = petId
                questionsBottomSheetFragment = QuestionsBottomSheetFragment(
                    questions,
                    petDetailsViewModel
                )
                questionsBottomSheetFragment?.show(parentFragmentManager, activity?.localClassName)
            }
        }
        // When progress is null the bar is left untouched and keeps whatever value it had before.
        questions.progress?.let { binding.includedItem.progressBar.progress = it.toFloat().toInt() }
    }

    /**
     * Only starts the fetch; the outcome arrives through getModuleGroupState. Without a slug no
     * request is made and the screen stays as it is.
     */
    private fun loadModuleGroup() {
        moduleGroup.slug?.let {
            groupModulesViewModel.fetchModuleGroup(
                petId, it
            )
        }
    }

    private fun setOnButtonClick(function: (View) -> Unit) {
        binding.includedState.button.setOnClickListener { function(it) }
    }

    /**
     * hasProducts chooses between the product list with the add button and the empty-state
     * content.
     */
    private fun renderModuleGroup() {
        if (moduleGroup.hasProducts()) {
            moduleGroup.modules?.let {
                renderModules(it)
                setupAddProductButton()
            }

            moduleGroup.questions?.let {
                // The card is shown only when there is at least one question. With questions
                // present but the list empty, the card's visibility is left as it was.
                if (moduleGroup.questions?.questionsList?.size ?: 0 > 0) {
                    renderQuestions(it)
                }
            } ?: let {
                // Reached only when questions is null, because the let block above always returns
                // Unit.
                binding.includedItem.container.setVisibility(View.GONE)
            }
        } else {
            // No products yet: show the tab's empty content with a button that opens the add flow
            moduleGroup.content?.let { renderTabContent(it) }
            // This replaces any earlier listener on the empty-state button, so repeated renders do
            // not register duplicate clicks.
            setOnButtonClick {
                analytics.optedOut = true
                GroupModulesBottomSheetFragment(
                    moduleGroup,
                    petId,
                    petDetailsViewModel,
                    graph = GroupModulesBottomSheetFragment.Graph.ADD_PRODUCT,
                    coreAnalyticsManager = analytics
                ).also { sheet ->
                    sheet.show(parentFragmentManager, activity?.localClassName)
                    petDetailsViewModel.showBottomSheet(sheet)
                }
                moduleGroup.slug?.let { trackCreateProduct(it) }
            }

            showTabContent()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_pet_preferences_added_products
    }

    override fun getTitleResId(): Int {
        return 0
    }

    override fun getToolbarMenuResId(): Int {
        return 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assumes the parent is PetDetailsFragment, and any other parent throws
        // ClassCastException. Sharing its view model is what carries results from the sheets back
        // to this screen.
        petDetailsViewModel = (parentFragment as PetDetailsFragment).viewModel
        // The !! fails if the fragment was not created through newInstance, because only that sets
        // ARG_MODULE_GROUP.
        moduleGroup = requireArguments().getParcelable(
            ARG_MODULE_GROUP
        )!!

        observeViewModel()
    }

    /**
     * Spinner and content are mutually exclusive; loading true shows the spinner and hides the
     * container.
     */
    override fun setLoading(loading: Boolean) {
        binding.pbLoading.setVisibility(if (loading) View.VISIBLE else View.GONE)
        binding.clAddedProductsContainer.setVisibility(if (loading) View.GONE else View.VISIBLE)
    }

    /**
     * auxiliary is built only when the variant, its sku and the group slug are all non-null,
     * otherwise it is null; the sheet opens with UPDATE_FREQUENCY in either case. The row position
     * is passed as frequency, so position 2 gives frequency 2.
     */
    override fun onEditClicked(product: PetProduct, position: Int) {
        val variant = product.selectedVariant
        val auxiliary = if (variant != null) {
            val sku = variant.sku
            if (sku != null) {
                val slug = moduleGroup.slug
                if (slug != null) {
                    ModuleFrequencyAndLastDoseAuxiliary(
                        moduleName = petId,
                        moduleSelectedProductSku = sku,
                        moduleGroupSlug = slug,
                        frequency = position,
                    )
                } else null
            } else null
        } else null
        bottomSheetFragment = GroupModulesBottomSheetFragment(
            moduleGroup,
            petId,
            petDetailsViewModel,
            graph = GroupModulesBottomSheetFragment.Graph.UPDATE_FREQUENCY,
            auxiliary = auxiliary,
            coreAnalyticsManager = analytics
        )
        bottomSheetFragment?.show(parentFragmentManager, activity?.localClassName)
        analytics.trackEvent("pet_profile", "product_edit", "care_frequency_start")
    }

    /**
     * Builds the same auxiliary as onEditClicked but opens the sheet on UPDATE_PRODUCT_LAST_DOSE,
     * so this row action edits the last dose date.
     */
    override fun onDeleteClicked(product: PetProduct, position: Int) {
        val variant = product.selectedVariant
        val auxiliary = if (variant != null) {
            val sku = variant.sku
            if (sku != null) {
                val slug = moduleGroup.slug
                if (slug != null) {
                    ModuleFrequencyAndLastDoseAuxiliary(
                        moduleName = petId,
                        moduleSelectedProductSku = sku,
                        moduleGroupSlug = slug,
                        frequency = position,
                    )
                } else null
            } else null
        } else null
        bottomSheetFragment = GroupModulesBottomSheetFragment(
            moduleGroup,
            petId,
            petDetailsViewModel,
            graph = GroupModulesBottomSheetFragment.Graph.UPDATE_PRODUCT_LAST_DOSE,
            auxiliary = auxiliary,
            coreAnalyticsManager = analytics
        )
        analytics.trackEvent("pet_profile", "product_edit", "care_date_start")
        bottomSheetFragment?.show(parentFragmentManager, activity?.localClassName)
    }

    /**
     * Handed to ModuleProductBottomSheetFragment: onAddProduct navigates to the product page,
     * while onRemoveProduct adds the sku to the cart through cartActions.addItem.
     */
    private val moduleProductListener = object : ModuleProductBottomSheetFragment.ProductActionListener {
        override fun onAddProduct(slug: String, sku: String) {
            analytics.trackEvent("pet_profile", "product_view", "product_page_button")
            navigator.toProduct(slug, sku)
        }

        override fun onRemoveProduct(sku: String) {
            analytics.trackEvent("pet_profile", "product_view", "subscription_add")
            with(cartActions) { addItem(sku = sku) }
        }

    }

    /**
     * The product sheet opens only when both the group name and slug are non-null, and it receives
     * hasSubscriptions from the arguments.
     */
    override fun onProductClicked(product: PetProduct) {
        val name = moduleGroup.name
        if (name != null) {
            val slug = moduleGroup.slug
            if (slug != null) {
                ModuleProductBottomSheetFragment(product, name, hasSubscriptions, moduleProductListener, slug, analytics).also { sheet ->
                    sheet.show(parentFragmentManager, activity?.localClassName)
                }
                trackViewProduct(slug)
            }
        }
    }

    /**
     * The retry button hides the error view and fetches again; loading and the result are then
     * handled by the module group observer.
     */
    override fun showError() {
        with(binding.esvModuleProductsError) {
            withTitle(DeepLinkStrings.errorTitle)
                .setTitle(DeepLinkStrings.errorButton)
                .setButtonListener {
                    loadModuleGroup()
                    binding.esvModuleProductsError.visibility = View.GONE
                }
        }
        binding.esvModuleProductsError.visibility = View.VISIBLE
        binding.clAddedProductsContainer.visibility = View.GONE
        binding.includedState.container.visibility = View.GONE
    }

    /**
     * Fetching on every resume keeps the list current after returning from the product page, the
     * cart or a sheet, and logs the tab view each time.
     */
    override fun onResume() {
        super.onResume()
        moduleGroup.slug?.let { trackTab(it) }
        loadModuleGroup()
    }

    private var bottomSheetFragment: GroupModulesBottomSheetFragment? = null

    /**
     * Read once on first access, after the arguments exist. It falls back to an empty string when
     * the argument is missing.
     */
    private val petId by lazy {
        requireArguments().getString(ARG_PET_ID) ?: ""
    }

    /**
     * getBoolean returns false when the key is absent.
     */
    private val hasSubscriptions by lazy {
        requireArguments().getBoolean(ARG_HAVE_SUBSCRIPTIONS)
    }

    companion object {
        /**
         * The slug values compared by the track functions; a group whose slug matches none of them
         * sends no analytics.
         */
        const val ACCESSORY = "accessory"
        const val FOOD = "food"
        const val CARE = "care"
        const val HYGIENE = "hygiene"
        const val TOY = "toy"
        private const val ARG_MODULE_GROUP = "MODULE_GROUP"
        private const val ARG_PET_ID = "PET_ID"
        private const val ARG_HAVE_SUBSCRIPTIONS = "HAVE_SUBSCRIPTIONS"

        /**
         * The only path that sets the three arguments read in onViewCreated and the lazy fields.
         * The module group is stored as a Parcelable and read back with getParcelable.
         */
        fun newInstance(moduleGroup: PetModuleGroup, petId: String, haveSubs: Boolean) =
            PetPreferencesWithAddedProductsFragment().apply {
                arguments = bundleOf(
                    ARG_MODULE_GROUP to moduleGroup,
                    ARG_PET_ID to petId,
                    ARG_HAVE_SUBSCRIPTIONS to haveSubs
                )
            }
    }
}
