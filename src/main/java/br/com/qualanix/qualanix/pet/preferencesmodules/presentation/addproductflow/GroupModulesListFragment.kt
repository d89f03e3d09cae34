/*
 * Lists the modules of one pet module group and, when a module is tapped, hands a
 * ModuleProductAuxiliary on to the add-product screen. onViewCreated reads both the group and the
 * auxiliary from the fragment arguments. The group's modules feed a vertical ModuleListAdapter.
 * Its click callback writes the tapped module's data into the auxiliary, then navigates with it
 * under AddModuleProductFragment's argument key.
 */
package br.com.qualanix.qualanix.pet.preferencesmodules.presentation.addproductflow

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.qualanix.pet.R
import br.com.qualanix.pet.databinding.FragmentModulesListBinding
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding
import br.com.qualanix.qualanix.core.base.AbstractFragment
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModule
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModuleGroup
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetTaxonomyGroup
import br.com.qualanix.qualanix.domain.pet.model.preferencesmodules.ModuleProductAuxiliary

class GroupModulesListFragment : AbstractFragment(), ModuleListAdapter.ModuleClickListener {

    /**
     * Stays null when the arguments lack a group, and then no list is shown.
     */
    private var moduleGroup: PetModuleGroup? = null
    /**
     * Received from the previous screen and forwarded once filled in; if it is absent, the next
     * screen gets a null entry and reads nothing.
     */
    private var moduleAuxiliary: ModuleProductAuxiliary? = null
    private val binding by fragmentViewBinding(FragmentModulesListBinding::bind)

    override fun getLayoutResId(): Int =
        R.layout.fragment_modules_list

    override fun getTitleResId(): Int =
        0

    override fun getToolbarMenuResId(): Int =
        0

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.also { bundle ->
            bundle.getParcelable<PetModuleGroup>(MODULE_GROUP_KEY)?.also {
                moduleGroup = it
            }
        }

        arguments?.also { bundle ->
            bundle.getParcelable<ModuleProductAuxiliary>(AddModuleProductFragment.ADD_PRODUCT_AUXILIAR_KEY)?.also {
                moduleAuxiliary = it
            }
        }

        binding.titleText.text = requireContext().getString(R.string.manage_pet_title)
        // A missing group, or a group without modules, leaves the RecyclerView without an adapter.
        moduleGroup?.run {
            modules?.apply { setupModulesList(this) }
        }
    }

    private fun setupModulesList(modules: List<PetModule>) {
        val moduleAdapter = ModuleListAdapter(modules, this)
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this.context)
            adapter = moduleAdapter
        }
    }

    override fun onModuleClick(
        moduleName: String,
        position: Int,
        recommendationQuery: String,
        moduleTaxonomyGroups: List<PetTaxonomyGroup>
    ) {
        // Mutates the received auxiliary in place, so it keeps fields such as productId that were
        // set earlier. productName carries the group slug, which AddModuleProductFragment reads as
        // its category for analytics. quantity carries the clicked module's id (the adapter hands on PetModule.id).
        moduleAuxiliary?.apply {
            productName = moduleGroup?.slug
            productBrand = recommendationQuery
            productImageUrl = moduleName
            quantity = position
            tags = moduleTaxonomyGroups.collectTaxonomyNames()
        }

        // The same mutated auxiliary object is bundled under the key that
        // AddModuleProductFragment.readArguments looks up.
        val args = Bundle().apply { putParcelable(AddModuleProductFragment.ADD_PRODUCT_AUXILIAR_KEY, moduleAuxiliary) }
        Navigation.findNavController(requireView()).navigate(R.id.action_to_pet_add_product, args)
    }

    /**
     * Flattens every group's slugs in order and skips groups whose slugs are null; groups holding
     * [a, b], null and [c] give [a, b, c].
     */
    private fun List<PetTaxonomyGroup>.collectTaxonomyNames() = mutableListOf<String>().apply {
        this@collectTaxonomyNames.forEach {
            it.slugs?.forEach { slug ->
                add(slug)
            }
        }
    }

    companion object {

        /**
         * Key under which the previous screen must put the PetModuleGroup.
         */
        const val MODULE_GROUP_KEY = "moduleGroup"
    }
}
