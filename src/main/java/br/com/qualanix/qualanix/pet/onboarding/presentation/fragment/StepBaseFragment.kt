/*
 * Base for onboarding step screens, holding the shared PetOnboardingViewModel, the tracker and a
 * string value reported through getValue. In onViewCreated, subclasses first get bindStep with the
 * arguments and the StepModel under DATA_KEY, then onRestoreState if there is saved state.
 */
package br.com.qualanix.qualanix.pet.onboarding.presentation.fragment

import android.os.Bundle
import android.view.View
import br.com.qualanix.qualanix.core.base.AbstractFragment
import br.com.qualanix.qualanix.domain.pet.StepModel
import br.com.qualanix.qualanix.pet.onboarding.PetOnboardingTracker
import br.com.qualanix.qualanix.pet.onboarding.presentation.activity.PetOnboardingActivity
import br.com.qualanix.qualanix.pet.onboarding.presentation.viewmodel.PetOnboardingViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class StepBaseFragment : AbstractFragment(), PetOnboardingActivity.AnalyticsStepSource {

	companion object {
		const val DATA_KEY = "data"
	}

	protected val sharedViewModel by sharedViewModel<PetOnboardingViewModel>()
	protected val tracker by inject<PetOnboardingTracker>()

	/**
	 * Starts empty and changes only through setValue.
	 */
	protected var currentValue: String = ""

	override fun getValue(): String = currentValue

	override fun getAnalyticsStep(): String = ""

	protected fun setValue(value: String) {
		currentValue = value
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Skipped entirely when there are no arguments; data is null when the Bundle has no entry
		// under DATA_KEY.
		arguments?.let { args -> bindStep(args, args.getParcelable(DATA_KEY)) }
		// Runs after bindStep, so restored values overwrite what binding set.
		savedInstanceState?.let { onRestoreState(it) }
	}

	protected abstract fun bindStep(arguments: Bundle, data: StepModel?)

	protected open fun onRestoreState(savedInstanceState: Bundle) = Unit
}
