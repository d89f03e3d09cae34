/*
 * Bottom sheet that hosts a nested navigation graph for adding or updating a pet's vaccines and
 * products inside one module group. onViewCreated closes the sheet when no group was given.
 * Otherwise it shows the group title, opens one destination graph chosen by the Graph value, and
 * wires the close button. Each navigate method fills a Bundle under fixed keys and installs a
 * fragment factory on the nested NavHostFragment's fragment manager. The factory is built from the
 * matching view model and the analytics object, and the method then navigates. If the needed view
 * model is null, no navigation happens.
 */
package br.com.qualanix.qualanix.pet.preferencesmodules.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import databinding.FragmentModulesContainerBottomsheetBinding
import app.config.AnalyticsEvents
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding
import br.com.qualanix.qualanix.core.base.BaseBottomSheetFragment
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModuleGroup
import br.com.qualanix.qualanix.domain.pet.model.preferencesmodules.LastDoseAction
import br.com.qualanix.qualanix.domain.pet.model.preferencesmodules.ModuleFrequencyAndLastDoseAuxiliary
import br.com.qualanix.qualanix.domain.pet.model.preferencesmodules.ModuleProductAuxiliary
import br.com.qualanix.qualanix.pet.perfil.presentation.PetDetailsViewModel
import br.com.qualanix.qualanix.pet.preferencesmodules.presentation.vaccine.VaccineViewModel
import org.koin.java.KoinJavaComponent
import pet.fragment.PetDetailsFragmentFactory
import pet.fragment.VaccineFragmentFactory
import res.LayoutIds
import res.NavigationGraphIds
import res.ResourceIds

/**
 * Every field comes through the constructor, so the sheet must be built directly with these
 * arguments. Re-created by the fragment manager (a rotation, a restored process), it has none of
 * them and closes.
 */
class GroupModulesBottomSheetFragment constructor(
    private val moduleGroup: PetModuleGroup? = null,
    private val petId: String? = null,
    private val productListener: PetDetailsViewModel? = null,
    private val vaccineListener: VaccineViewModel? = null,
    private val graph: Graph? = null,
    private val auxiliary: ModuleFrequencyAndLastDoseAuxiliary? = null,
    private val coreAnalyticsManager: AnalyticsEvents = KoinJavaComponent.get(AnalyticsEvents::class.java),
) :
    BaseBottomSheetFragment() {
    /**
     * This is read only from onViewCreated and from click handlers, once the view exists.
     */
    private val binding by fragmentViewBinding(FragmentModulesContainerBottomsheetBinding::bind)

    /**
     * Selects which nested graph navigateToGraph opens.
     */
    enum class Graph {
        ADD_VACCINE,
        ADD_PRODUCT,
        UPDATE_FREQUENCY,
        UPDATE_VACCINE_LAST_DOSE,
        UPDATE_PRODUCT_LAST_DOSE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set in onCreate, which the fragment lifecycle runs before it creates the view.
        setLayoutResId(LayoutIds.fragment_modules_container_bottomsheet)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismiss() also calls productListener.dismissBottomSheet(), so a sheet without a group
        // still notifies the product view model.
        if (moduleGroup == null) return dismiss()

        binding.titleText.text = moduleGroup.title

        // This runs after inflation because each navigate method looks up the nested
        // NavHostFragment by id in the child fragment manager.
        navigateToGraph()

        setupCloseButton()
    }

    private fun navigateToGraph() {
        val bundle = Bundle()

        // A null graph falls into the else branch, the same path as UPDATE_VACCINE_LAST_DOSE.
        when (graph) {
            Graph.ADD_VACCINE -> navigateToAddVaccine(bundle)
            Graph.ADD_PRODUCT -> navigateToAddProduct(bundle)
            Graph.UPDATE_FREQUENCY -> navigateToUpdateFrequency(bundle)
            Graph.UPDATE_PRODUCT_LAST_DOSE -> navigateToUpdateProductLastDose(bundle)
            else -> navigateToUpdateVaccineLastDose(bundle)
        }
    }

    private fun navigateToAddProduct(
        bundle: Bundle,
    ) {
        // This local shadows the auxiliary field. It is a new object carrying the group slug as
        // productName and the pet id as productId.
        val auxiliary = ModuleProductAuxiliary().apply {
            productName = moduleGroup?.slug
            productId = petId
        }
        bundle.apply {
            // moduleGroup is stored twice, under moduleGroup and moduleVaccineBundle, so a
            // destination reading either key gets the group.
            putParcelable("moduleGroup", moduleGroup)
            putParcelable("addProductAuxiliar", auxiliary)
            putParcelable(
                "moduleVaccineBundle",
                moduleGroup
            )
            putString("petIdBundle", petId)
        }

        // Without productListener the bundle is built but never used, and nothing is navigated.
        productListener?.let {
            val navHostFragment =
                childFragmentManager.findFragmentById(ResourceIds.nav_host_fragment) as NavHostFragment
            // The factory must be installed before navigate, so the destination fragments are
            // created by a factory that holds the view model and the analytics object.
            navHostFragment.childFragmentManager.setFragmentFactory(
                PetDetailsFragmentFactory(
                    it,
                    coreAnalyticsManager
                )
            )
            navHostFragment.findNavController()
                .navigate(
                    NavigationGraphIds.nav_add_product,
                    bundle
                )
        }
    }

    private fun navigateToAddVaccine(
        bundle: Bundle,
    ) {
        bundle.apply {
            putParcelable("moduleVaccineBundle", moduleGroup)
            putString("petIdBundle", petId)
        }

        // Only this branch uses vaccineListener and VaccineFragmentFactory. Every other branch
        // needs productListener.
        vaccineListener?.let {
            val navHostFragment = childFragmentManager.findFragmentById(ResourceIds.nav_host_fragment)
                    as NavHostFragment

            navHostFragment.childFragmentManager.setFragmentFactory(
                VaccineFragmentFactory(
                    it,
                    coreAnalyticsManager
                )
            )

            navHostFragment.findNavController()
                .navigate(NavigationGraphIds.nav_add_vaccine, bundle)
        }
    }

    private fun navigateToUpdateFrequency(
        bundle: Bundle,
    ) {
        productListener?.let {
            // The field auxiliary, which may be null, goes under addProductAuxiliary. The
            // add-product path uses the different key addProductAuxiliar.
            bundle.putParcelable(
                "addProductAuxiliary",
                auxiliary
            )

            val navHostFragment =
                childFragmentManager.findFragmentById(ResourceIds.nav_host_fragment) as NavHostFragment
            navHostFragment.childFragmentManager.setFragmentFactory(
                PetDetailsFragmentFactory(
                    it,
                    coreAnalyticsManager
                )
            )
            navHostFragment.findNavController()
                .navigate(
                    NavigationGraphIds.nav_update_frequency,
                    bundle
                )
        }
    }

    private fun navigateToUpdateVaccineLastDose(
        bundle: Bundle,
    ) {
        // This changes the auxiliary object the sheet was given, before the productListener check,
        // so the change happens even when no navigation follows.
        auxiliary?.lastDoseAction = LastDoseAction.UPDATE_VACCINE

        productListener?.let {
            bundle.putParcelable(
                "auxiliaryDataBundle",
                auxiliary
            )

            val navHostFragment =
                childFragmentManager.findFragmentById(ResourceIds.nav_host_fragment) as NavHostFragment
            navHostFragment.childFragmentManager.setFragmentFactory(
                PetDetailsFragmentFactory(
                    it,
                    coreAnalyticsManager
                )
            )
            navHostFragment.findNavController()
                .navigate(NavigationGraphIds.nav_update_last_dose, bundle)
        }
    }

    private fun navigateToUpdateProductLastDose(
        bundle: Bundle,
    ) {
        // Both last-dose paths open nav_update_last_dose with the same bundle key. Only
        // lastDoseAction differs between them.
        auxiliary?.lastDoseAction = LastDoseAction.UPDATE_PRODUCT

        productListener?.let {
            bundle.putParcelable(
                "auxiliaryDataBundle",
                auxiliary
            )

            val navHostFragment =
                childFragmentManager.findFragmentById(ResourceIds.nav_host_fragment) as NavHostFragment
            navHostFragment.childFragmentManager.setFragmentFactory(
                PetDetailsFragmentFactory(
                    it,
                    coreAnalyticsManager
                )
            )
            navHostFragment.findNavController()
                .navigate(NavigationGraphIds.nav_update_last_dose, bundle)
        }
    }

    /**
     * After super.dismiss(), productListener is told to dismiss through dismissBottomSheet.
     * vaccineListener gets no call.
     */
    override fun dismiss() {
        super.dismiss()
        productListener?.dismissBottomSheet()
    }

    private fun setupCloseButton() {
        // Tapping imageView closes the sheet through onCloseClick.
        binding.imageView.setOnClickListener { onCloseClick() }
    }

    /**
     * The close button takes the same path as dismiss, so productListener is notified here too.
     */
    private fun onCloseClick() = dismiss()
}
