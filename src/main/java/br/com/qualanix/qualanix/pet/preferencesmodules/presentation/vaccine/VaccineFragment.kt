/*
 * Shows a pet's vaccine products in a list and opens a bottom sheet to add a vaccine, change a
 * product's frequency or change its last dose date. The module group comes from the fragment
 * arguments, and its modules are fetched again on every resume. Three observed state streams each
 * copy the returned modules onto that shared group, rebind the list or the empty state, and
 * dismiss any open sheet. One comes from the vaccine view model and two from the pet profile view
 * model. The loading, list, empty-state and error views are toggled against one scrolling
 * container.
 */
package br.com.qualanix.qualanix.pet.preferencesmodules.presentation.vaccine

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.config.AnalyticsEvents
import app.core.Empty
import app.core.ErrorState
import app.core.Success
import br.com.qualanix.pet.databinding.FragmentVaccineBinding
import br.com.qualanix.qualanix.core.arch.ui.viewBinding
import br.com.qualanix.qualanix.core.base.AbstractFragment
import br.com.qualanix.qualanix.core.extensions.setupRecyclerView
import br.com.qualanix.qualanix.domain.pet.model.perfil.ManageModuleProductRequest
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModuleGroup
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetTabContent
import br.com.qualanix.qualanix.domain.pet.model.perfil.VaccineProduct
import br.com.qualanix.qualanix.domain.pet.model.preferencesmodules.ModuleFrequencyAndLastDoseAuxiliary
import br.com.qualanix.qualanix.pet.perfil.presentation.PetDetailsViewModel
import br.com.qualanix.qualanix.pet.preferencesmodules.presentation.GroupModulesBottomSheetFragment
import br.com.qualanix.qualanix.pet.preferencesmodules.presentation.GroupModulesBottomSheetFragment.Graph
import layout.LayoutIds
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pet.modules.UpdateModuleProductUseCase
import strings.DeepLinkStrings

class VaccineFragment : AbstractFragment(), VaccineProductAdapter.VaccineProductListener {

    private val viewModel: VaccineViewModel by viewModel()
    private val petProfileViewModel: PetDetailsViewModel by viewModel()
    private val analytics by inject<AnalyticsEvents>()

    /**
     * Set from the arguments in onViewCreated. Every successful state replaces its modules, and
     * the sheets and auxiliary data read it, so touching it before onViewCreated throws.
     */
    private lateinit var moduleGroup: PetModuleGroup
    /**
     * Holds the last sheet that was opened, so the next successful state can dismiss it. It is
     * null until a sheet is shown.
     */
    private var bottomSheetFragment: GroupModulesBottomSheetFragment? = null
    /**
     * Falls back to an empty string when the argument is absent.
     */
    private val petId by lazy { requireArguments().getString(ARG_PET_ID).orEmpty() }
    private val binding by viewBinding(FragmentVaccineBinding::bind)

    override fun getLayoutResId(): Int =
        LayoutIds.fragmentVaccine
    override fun getToolbarMenuResId(): Int =
        0
    override fun getTitleResId(): Int =
        0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the group argument written by newInstance is missing. This must run
        // before observeViewModels, because the observers write to this group.
        moduleGroup = requireArguments().getParcelable<PetModuleGroup>(ARG_MODULE_GROUP)!!
        observeViewModels()
        setupEmptyAddButton()
    }

    override fun onResume() {
        super.onResume()
        trackTabView()
        // Fetches on every resume. The result arrives through the module state observer rather
        // than being returned here.
        loadVaccines()
    }

    /**
     * Asks the vaccine view model to delete the product's sku from the module whose id
     * bindModuleGroup stored in amount. It returns without tracking anything when amount or sku is
     * null.
     */
    override fun onEditRequested(vaccine: VaccineProduct) {
        val amount = vaccine.amount ?: return
        val sku = vaccine.sku ?: return
        val params = UpdateModuleProductUseCase.Params(
            petId,
            "vaccine",
            amount,
            ManageModuleProductRequest(sku)
        )
        viewModel.deleteProduct(params)
        trackRemoveFinish()
    }

    /**
     * Opens the frequency sheet bound to the pet profile view model. The auxiliary data is null
     * when the sku or the group slug is missing, and the sheet is still shown in that case.
     */
    override fun onDeleteRequested(vaccine: VaccineProduct) {
        val auxiliary = vaccine.sku?.let { sku ->
            moduleGroup.slug?.let { slug ->
                buildAuxiliary(sku, null, vaccine, slug)
            }
        }
        bottomSheetFragment = createBottomSheet(
            t0 = petProfileViewModel,
            f0 = null,
            graph = Graph.UPDATE_FREQUENCY,
            auxiliary = auxiliary
        ).also { it.show(parentFragmentManager, activity?.localClassName) }
        trackFrequencyEditStart()
    }

    /**
     * Auxiliary data needs sku, id and slug all present, and the product id is passed as the
     * selected sku. Here the event is tracked before the sheet is shown.
     */
    override fun onDetailsRequested(vaccine: VaccineProduct) {
        val auxiliary = vaccine.sku?.let { sku ->
            vaccine.id?.let { selectedSku ->
                moduleGroup.slug?.let { slug ->
                    buildAuxiliary(sku, selectedSku, vaccine, slug)
                }
            }
        }
        bottomSheetFragment = createBottomSheet(
            t0 = petProfileViewModel,
            f0 = null,
            graph = Graph.UPDATE_VACCINE_LAST_DOSE,
            auxiliary = auxiliary
        ).also {
            trackDateEditStart()
            it.show(parentFragmentManager, activity?.localClassName)
        }
    }

    private fun loadVaccines() {
        // Uses the same "vaccine" type string that onEditRequested puts in its delete request.
        viewModel.fetchModule(petId, "vaccine")
    }

    private fun setupEmptyAddButton() {
        binding.includedFooter.btnAdd.setOnClickListener { showAddVaccineSheet() }
    }

    private fun showAddVaccineSheet() {
        // The add sheet gets the vaccine view model and no profile view model, the reverse of the
        // two edit sheets.
        bottomSheetFragment = createBottomSheet(
            t0 = null,
            f0 = viewModel,
            graph = Graph.ADD_VACCINE,
            auxiliary = null
        ).also { it.show(parentFragmentManager, activity?.localClassName) }
        trackCreateStart()
    }

    private fun observeViewModels() {
        // Empty is treated as in progress and shows the spinner, while other state types are
        // ignored. The Success value must be a PetModuleGroup, or the cast throws.
        viewModel.getModuleState().observe(viewLifecycleOwner, FunctionObserver { state ->
            when (state) {
                is Success -> {
                    setLoadingVisible(false)
                    // Only the modules are taken from the result. The group's content and slug
                    // stay as they came in the arguments.
                    moduleGroup.modules = (state.value as PetModuleGroup).modules
                    bindModuleGroup(moduleGroup)
                    bottomSheetFragment?.dismiss()
                }
                is Empty -> setLoadingVisible(true)
                is ErrorState -> {
                    setLoadingVisible(false)
                    showError()
                }
                else -> Unit
            }
        })
        // Same handling as the module state, applied to the profile view model's frequency
        // results.
        petProfileViewModel.getFrequencyState().observe(viewLifecycleOwner, FunctionObserver { state ->
            when (state) {
                is Success -> {
                    setLoadingVisible(false)
                    moduleGroup.modules = (state.value as PetModuleGroup).modules
                    bindModuleGroup(moduleGroup)
                    bottomSheetFragment?.dismiss()
                }
                is Empty -> setLoadingVisible(true)
                is ErrorState -> {
                    setLoadingVisible(false)
                    showError()
                }
                else -> Unit
            }
        })
        // Same handling again, for the profile view model's last-dose results.
        petProfileViewModel.getLastDoseState().observe(viewLifecycleOwner, FunctionObserver { state ->
            when (state) {
                is Success -> {
                    setLoadingVisible(false)
                    moduleGroup.modules = (state.value as PetModuleGroup).modules
                    bindModuleGroup(moduleGroup)
                    bottomSheetFragment?.dismiss()
                }
                is Empty -> setLoadingVisible(true)
                is ErrorState -> {
                    setLoadingVisible(false)
                    showError()
                }
                else -> Unit
            }
        })
    }

    /**
     * Flattens the products of every module into one list in module order, so module A with two
     * products and module B with one give three rows. A product whose vaccineId matches a vaccine
     * entry in its own module is changed in place: it gets that entry's vaccine_type as note and
     * the module id as amount. Products with no match keep their old values and are still listed.
     */
    private fun bindModuleGroup(group: PetModuleGroup) {
        moduleGroup = group
        val vaccinesList = mutableListOf<VaccineProduct>()
        group.modules?.forEach { module ->
            if (module.vaccineProducts.isNotEmpty()) {
                module.vaccineProducts.forEach { vaccine ->
                    // Copy the matching vaccine's data and the owning module id onto the product
                    module.vaccines?.forEach { vaccineFromModule ->
                        if (vaccine.vaccineId == vaccineFromModule.id) {
                            vaccine.note = vaccineFromModule.vaccine_type
                            vaccine.amount = module.id
                        }
                    }
                    vaccinesList.add(vaccine)
                }
            }
        }
        if (vaccinesList.isNotEmpty()) {
            // A new adapter is created and attached on each bind, replacing the previous one.
            val vaccineAdapter = VaccineProductAdapter(this).also {
                binding.rvVaccine.setupRecyclerView(requireActivity(), it)
            }
            vaccineAdapter.updateItems(vaccinesList)
            setEmptyStateVisible(false)
        } else {
            // If the group has no content, showTabContent returns early and no view changes, so
            // whatever was shown before stays visible.
            showTabContent(moduleGroup)
        }
    }

    private fun showTabContent(group: PetModuleGroup) {
        val content = group.content ?: return
        bindTabContent(content)
        // The empty state's action button opens the same add sheet as the footer button.
        setAddButtonListener { showAddVaccineSheet() }
        setEmptyStateVisible(true)
    }

    private fun bindTabContent(content: PetTabContent) {
        binding.includedState.ivImage.loadUrl(content.image)
        binding.includedState.tvTitle.text = content.title
        binding.includedState.tvDescription.text = content.description
        binding.includedState.btnAction.text = content.buttonLabel
    }

    private fun setLoadingVisible(visible: Boolean) {
        // The spinner and the vaccines container are shown exclusively: showing one hides the
        // other.
        binding.pbLoading.isVisible = visible
        setVaccinesContainerVisible(visible.not())
    }

    private fun setVaccinesContainerVisible(visible: Boolean) {
        binding.nsvVaccinesContainer.isVisible = visible
    }

    private fun setEmptyStateVisible(visible: Boolean) {
        // Showing the empty state hides the vaccines container, and hiding it shows the container
        // again.
        binding.includedState.container.isVisible = visible
        setVaccinesContainerVisible(visible.not())
    }

    /**
     * The observers call this right after setLoadingVisible(false), so hiding the container here
     * overrides the container that call just showed.
     */
    override fun showError() {
        binding.esvVaccineError
            .withTitle(DeepLinkStrings.errorTitle)
            .withDescription(DeepLinkStrings.errorDescription)
            .setButtonListener { onRetryClicked() }
        binding.esvVaccineError.isVisible = true
        binding.nsvVaccinesContainer.isVisible = false
    }

    private fun onRetryClicked() {
        loadVaccines()
        // The error view is hidden at once, without waiting for the reload result.
        binding.esvVaccineError.isVisible = false
    }

    private fun findModuleIdForProduct(product: VaccineProduct): Int? {
        // Returns the id of the first module that holds a product with the same id. It returns
        // null when nothing matches or modules is null, and an id found in two modules resolves to
        // the first.
        return moduleGroup.modules?.firstOrNull { mod ->
            mod.vaccineProducts.any { it.id == product.id }
        }?.id
    }

    private fun buildAuxiliary(
        sku: String,
        selectedSku: String?,
        product: VaccineProduct,
        slug: String
    ): ModuleFrequencyAndLastDoseAuxiliary {
        // Arguments are positional: pet id, sku, selected sku, module id, slug.
        return ModuleFrequencyAndLastDoseAuxiliary(
            petId,
            sku,
            selectedSku,
            findModuleIdForProduct(product),
            slug
        )
    }

    private fun setAddButtonListener(function: (View) -> Unit) {
        binding.includedState.btnAction.setOnClickListener(function)
    }

    /**
     * Passes t0 and f0 through unchanged, and each caller here sets exactly one of them.
     */
    private fun createBottomSheet(
        t0: PetDetailsViewModel?,
        f0: VaccineViewModel?,
        graph: Graph,
        auxiliary: ModuleFrequencyAndLastDoseAuxiliary?
    ) = GroupModulesBottomSheetFragment(moduleGroup, petId, t0, f0, graph, auxiliary, analytics)

    /**
     * Each tracker sends three fixed strings to the injected analytics.
     */
    private fun trackCreateStart() {
        analytics.trackEvent("pet_profile", "vaccine_create", "start")
    }

    private fun trackFrequencyEditStart() {
        analytics.trackEvent("pet_profile", "vaccine_edit", "frequency_start")
    }

    private fun trackDateEditStart() {
        analytics.trackEvent("pet_profile", "vaccine_edit", "date_start")
    }

    private fun trackRemoveFinish() {
        analytics.trackEvent("pet_profile", "vaccine_remove", "finish")
    }

    private fun trackTabView() {
        analytics.trackEvent("pet_profile", "tab", "vaccine")
    }

    companion object Factory {
        private const val ARG_PET_ID = "pet_id"
        private const val ARG_MODULE_GROUP = "module_group"

        /**
         * Both values are stored as arguments, so they are still there when the fragment is
         * recreated. onViewCreated requires the group, while petId falls back to empty.
         */
        fun newInstance(moduleGroup: PetModuleGroup, petId: String): VaccineFragment {
            return VaccineFragment().apply {
                arguments = bundleOf(
                    ARG_MODULE_GROUP to moduleGroup,
                    ARG_PET_ID to petId
                )
            }
        }
    }
}
