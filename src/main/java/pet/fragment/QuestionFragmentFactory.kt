/*
 * Creates the three pet question fragments, giving each the shared PetDetailsViewModel and two
 * callbacks from the host: one that takes a Boolean and an Int for progress, and one that
 * dismisses the bottom sheet. Names it does not recognize go to the default reflection path.
 */
package pet.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import br.com.qualanix.qualanix.pet.perfil.presentation.PetDetailsViewModel
import br.com.qualanix.qualanix.pet.questions.BirthDateQuestionFragment
import br.com.qualanix.qualanix.pet.questions.ListQuestionFragment
import br.com.qualanix.qualanix.pet.questions.WeightQuestionFragment

class QuestionFragmentFactory(
    private val petDetailsViewModel: PetDetailsViewModel,
    private val bindProgress: (Boolean, Int) -> Unit,
    private val dismissBottomSheet: () -> Unit,
) : FragmentFactory() {
    /**
     * Every branch passes the same three objects in the same order, so all question fragments
     * share one ViewModel instance and the same host callbacks.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when {
            className == ListQuestionFragment::class.java.name ->
                ListQuestionFragment(petDetailsViewModel, bindProgress, dismissBottomSheet)

            className == BirthDateQuestionFragment::class.java.name ->
                BirthDateQuestionFragment(petDetailsViewModel, bindProgress, dismissBottomSheet)

            className == WeightQuestionFragment::class.java.name ->
                WeightQuestionFragment(petDetailsViewModel, bindProgress, dismissBottomSheet)

            else -> super.instantiate(classLoader, className)
        }
    }
}
