/*
 * Supplies the vaccine fragments with the VaccineViewModel and analytics object they take as
 * arguments. It matches on class name and sends anything else to the default reflection path.
 */
package pet.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.config.AnalyticsEvents
import br.com.qualanix.qualanix.pet.preferencesmodules.presentation.vaccine.LastDoseFragment
import br.com.qualanix.qualanix.pet.preferencesmodules.presentation.vaccine.ListVaccineFragment
import br.com.qualanix.qualanix.pet.preferencesmodules.presentation.vaccine.VaccineViewModel

class VaccineFragmentFactory(
    private val vaccineViewModel: VaccineViewModel,
    private val coreAnalyticsManager: AnalyticsEvents,
) : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when {
            className == ListVaccineFragment::class.java.name ->
                ListVaccineFragment.create(vaccineViewModel)

            // PetDetailsFragmentFactory also builds LastDoseFragment, but through
            // productViewModel. Here it gets vaccineViewModel instead, so the model it uses
            // depends on which factory is installed.
            className == LastDoseFragment::class.java.name ->
                LastDoseFragment.create(
                    vaccineViewModel = vaccineViewModel,
                    coreAnalyticsManager = coreAnalyticsManager,
                )

            else -> super.instantiate(classLoader, className)
        }
    }
}
