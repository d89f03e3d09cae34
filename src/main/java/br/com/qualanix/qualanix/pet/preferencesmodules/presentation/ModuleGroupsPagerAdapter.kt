/*
 * Feeds a pager with one fragment per pet module group. The group whose slug is vaccine gets the
 * vaccine screen, and every other group gets the product preferences screen. The adapter keeps the
 * caller's mutable list, so updateModuleGroup changes groups in place and then has the pager
 * rebuild its pages.
 */
package br.com.qualanix.qualanix.pet.preferencesmodules.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModuleGroup
import br.com.qualanix.qualanix.pet.preferencesmodules.presentation.addedproductsmodules.PetPreferencesWithAddedProductsFragment
import br.com.qualanix.qualanix.pet.preferencesmodules.presentation.vaccine.VaccineFragment

/**
 * pageCount is independent of moduleGroups.size. getPageTitle and getItem index moduleGroups, so pageCount above
 * the list size throws IndexOutOfBoundsException.
 */
class ModuleGroupsPagerAdapter(
    fragmentManager: FragmentManager,
    private val pageCount: Int,
    private val moduleGroups: MutableList<PetModuleGroup>,
    private val petId: String,
    private val showAddedProducts: Boolean
) : FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    companion object {
        const val VACCINE_MODULE_TYPE = "vaccine"
    }

    override fun getCount(): Int = pageCount

    /**
     * name may be null, which gives a null title. Otherwise surrounding whitespace is removed.
     */
    override fun getPageTitle(position: Int): CharSequence? =
        moduleGroups[position].name?.trim()

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE: pages are rebuilt whenever the data changes
        return -2
    }

    /**
     * The pager calls this when it needs a new fragment for a position. Under
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed.
     */
    override fun getItem(position: Int): Fragment {
        return moduleGroups[position].let { moduleGroup ->
            if (moduleGroup.slug == VACCINE_MODULE_TYPE) {
                VaccineFragment.newInstance(moduleGroup, petId)
            } else {
                PetPreferencesWithAddedProductsFragment
                    .newInstance(moduleGroup, petId, showAddedProducts)
            }
        }
    }

    fun updateModuleGroup(atualizedModuleGroup: PetModuleGroup) {
        // Every group whose slug equals the updated one has its modules replaced.
        // notifyDataSetChanged sits inside the loop, so a list of 3 groups sends 3 notifications
        // and an empty list sends none.
        for (moduleLocal in moduleGroups) {
            if (moduleLocal.slug.equals(atualizedModuleGroup.slug)) {
                moduleLocal.modules = atualizedModuleGroup.modules
            }
            notifyDataSetChanged()
        }
    }
}
