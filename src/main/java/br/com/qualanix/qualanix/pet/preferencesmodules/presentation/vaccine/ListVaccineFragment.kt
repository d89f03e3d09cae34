/*
 * Shows the vaccines of a PetModuleGroup passed in the arguments as one list and, when one is
 * tapped, opens the last-dose screen in CREATE mode for it. onViewCreated reads the group and the
 * pet id, and setupList flattens and shows the vaccines. onVaccineClick packs the tapped vaccine
 * into a ModuleFrequencyAndLastDoseAuxiliary under LastDoseFragment's key and navigates to that
 * screen.
 */
package br.com.qualanix.qualanix.pet.preferencesmodules.presentation.vaccine

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import br.com.qualanix.pet.databinding.FragmentAddVaccineBinding
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding
import br.com.qualanix.qualanix.core.base.AbstractFragment
import br.com.qualanix.qualanix.core.extensions.setupRecyclerView
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModuleGroup
import br.com.qualanix.qualanix.domain.pet.model.perfil.Vaccine
import br.com.qualanix.qualanix.domain.pet.model.preferencesmodules.LastDoseAction
import br.com.qualanix.qualanix.domain.pet.model.preferencesmodules.ModuleFrequencyAndLastDoseAuxiliary
import resources.LayoutIds
import resources.ResourceIds

class ListVaccineFragment(
    val viewModel: VaccineViewModel? = null
) : AbstractFragment(), VaccineListAdapter.OnVaccineClickListener {
    override fun getToolbarMenuResId(): Int = 0

    companion object {
        const val moduleVaccineBundleKey = "moduleVaccineBundle"

        fun create(viewModel: VaccineViewModel): ListVaccineFragment {
            return ListVaccineFragment(viewModel)
        }
    }

    private var petModuleGroup: PetModuleGroup? = null
    private lateinit var petId: String
    private val binding by fragmentViewBinding(FragmentAddVaccineBinding::bind)
    override fun getLayoutResId(): Int = LayoutIds.fragmentAddVaccine
    override fun getTitleResId(): Int = 0
    /**
     * Held by the fragment rather than the view, so it survives view recreation. The contains
     * check in setupList keeps a second onViewCreated from adding the same entries again.
     */
    private var vaccines: MutableList<Vaccine> = mutableListOf()
    private lateinit var adapter: VaccineListAdapter

    /**
     * Each vaccine takes its module's status as text, so a null status becomes the string "null",
     * and the objects from the arguments are changed in place. The adapter is built only when both
     * a context and the module list exist.
     */
    private fun setupList() {
        petModuleGroup?.modules?.let {
            for (item in it) {
                item.vaccines?.let {
                    for (vaccine in it) {
                        vaccine.status = "${item.status}"
                        if (!vaccines.contains(vaccine)) {
                            vaccines.add(vaccine)
                        }
                    }
                }
            }
        }

        context?.let { context ->
            petModuleGroup?.modules?.let {
                adapter = VaccineListAdapter(this)
                adapter.updateItems(vaccines)
                binding.rvGroupModules.setupRecyclerView(
                    context = context,
                    recyclerViewAdapter = adapter,
                )
            }
        }
    }

    private fun readArguments() {
        arguments?.getParcelable<PetModuleGroup>(moduleVaccineBundleKey)?.let {
            petModuleGroup = it
        }

        // If the pet id is absent, petId stays uninitialized, and reading it in onVaccineClick
        // throws UninitializedPropertyAccessException.
        arguments?.getString(LastDoseFragment.petIdBundleKey)?.let {
            petId = it
        }

        setupList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        readArguments()
    }

    override fun onVaccineClick(vaccine: Vaccine) {
        // Without both sku and id, the bundle carries null. LastDoseFragment's readArguments then
        // sets nothing up, which leaves its calendar without a listener.
        val auxiliaryData = if (vaccine.sku != null && vaccine.id != null) {
            ModuleFrequencyAndLastDoseAuxiliary(
                petId,
                vaccine.sku,
                vaccine.id,
                vaccine.moduleId,
                "vaccine",
                LastDoseAction.CREATE
            )
        } else {
            null
        }

        val bundle = Bundle()
        bundle.putParcelable(
            LastDoseFragment.auxiliaryDataBundleKey,
            auxiliaryData
        )
        Navigation.findNavController(requireView())
            .navigate(
                ResourceIds.lastDoseDestination,
                bundle
            )
    }
}
