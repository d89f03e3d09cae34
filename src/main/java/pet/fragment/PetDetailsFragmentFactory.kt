/*
 * Builds the pet-details module fragments with constructor arguments that the default reflection
 * path cannot supply. It matches the requested class name against four fragment classes and gives
 * each one the shared PetDetailsViewModel, adding the analytics events object for three of them.
 * Any other name falls back to FragmentFactory's no-argument reflection.
 */
package pet.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.config.AnalyticsEvents
import br.com.qualanix.qualanix.pet.perfil.presentation.PetDetailsViewModel
import br.com.qualanix.qualanix.pet.preferencesmodules.presentation.addproductflow.AddModuleProductFragment
import br.com.qualanix.qualanix.pet.preferencesmodules.presentation.addproductflow.ModuleProductsFragment
import br.com.qualanix.qualanix.pet.preferencesmodules.presentation.vaccine.FrequencyFragment
import br.com.qualanix.qualanix.pet.preferencesmodules.presentation.vaccine.LastDoseFragment

class PetDetailsFragmentFactory(
    val petDetailsViewModel: PetDetailsViewModel,
    private val coreAnalyticsManager: AnalyticsEvents,
) : FragmentFactory() {
    /**
     * The FragmentManager calls this for new fragments and also when it restores them, so this
     * factory must be installed before restoration happens. Matching is on the exact class name,
     * so a subclass would not match.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when {
            className == ModuleProductsFragment::class.java.name ->
                ModuleProductsFragment.create(petDetailsViewModel)

            className == AddModuleProductFragment::class.java.name ->
                AddModuleProductFragment.create(petDetailsViewModel, coreAnalyticsManager)

            className == FrequencyFragment::class.java.name ->
                FrequencyFragment.create(petDetailsViewModel, coreAnalyticsManager)

            className == LastDoseFragment::class.java.name ->
                LastDoseFragment.create(
                    productViewModel = petDetailsViewModel,
                    coreAnalyticsManager = coreAnalyticsManager,
                )

            else -> super.instantiate(classLoader, className)
        }
    }
}
