package br.com.qualanix.qualanix.pet.preferencesmodules.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.H_2
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModuleGroup
import br.com.qualanix.qualanix.pet.preferencesmodules.presentation.addedproductsmodules.PetPreferencesWithAddedProductsFragment
import br.com.qualanix.qualanix.pet.preferencesmodules.presentation.vaccine.VaccineFragment

/**
 * pageCount is independent of moduleGroups.size. g and v index moduleGroups, so pageCount above
 * the list size throws IndexOutOfBoundsException.
 */
class ModuleGroupsPagerAdapter(
    fragmentManager: FragmentManager,
    private val pageCount: Int,
    private val moduleGroups: MutableList<PetModuleGroup>,
    private val petId: String,
    private val showAddedProducts: Boolean
) : H_2(fragmentManager, 1) {
    companion object {
        const val VACCINE_MODULE_TYPE = "vaccine"
    }

    override fun e(): Int = pageCount

    /**
     * A null name stays null. Otherwise surrounding whitespace is removed.
     */
    override fun g(position: Int): CharSequence? =
        moduleGroups[position].getNameValue()?.trim()

    override fun f(`object`: Any): Int {
        // POSITION_NONE: pages are rebuilt whenever the data changes
        return -2
    }

    override fun v(position: Int): Fragment {
        return moduleGroups[position].let { moduleGroup ->
            if (moduleGroup.getSlugValue() == VACCINE_MODULE_TYPE) {
                VaccineFragment.newInstance(moduleGroup, petId)
            } else {
                PetPreferencesWithAddedProductsFragment
                    .newInstance(moduleGroup, petId, showAddedProducts)
            }
        }
    }

    /**
     * Matches by slug and copies only the modules into the existing entry, so its other fields are
     * kept. Every entry with that slug is updated.
     */
    fun updateModuleGroup(atualizedModuleGroup: PetModuleGroup) {
        for (moduleLocal in moduleGroups) {
            if (moduleLocal.getSlugValue().equals(atualizedModuleGroup.getSlugValue())) {
                moduleLocal.setModules(atualizedModuleGroup.getModules())
            }
            l()
        }
    }
}
