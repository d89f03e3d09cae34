/*
 * Drives the Prime home screen from PrimeViewModel's state. onViewCreated binds the layout once,
 * wires the listeners that need no data, then observes the state with the view lifecycle and
 * re-renders on each emission. render chooses which of the loading, error, empty and content views
 * is shown. Only a successful state reaches bindPrime, which pushes the pets into the pets card
 * and sets every data-dependent listener around the latest PrimeViewObject. The navigator comes
 * from Koin injection and the view model from Koin's viewModel delegate.
 */
package br.com.qualanix.prime.ui.main

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.bravezo.PrimeViewObject
import app.ui.binding2.HomeCardsBinding
import app.viewbinding.UiState
import br.com.qualanix.prime.R
import br.com.qualanix.prime.presentation.view_models.PrimeViewModel
import br.com.qualanix.prime.ui.appointment.ScheduleAppointmentActivity
import br.com.qualanix.prime.ui.benefits.BenefitsActivity
import br.com.qualanix.prime.ui.chat.PrimeChatActivity
import br.com.qualanix.prime.ui.health_cards.HealthCardsActivity
import br.com.qualanix.prime.ui.pet_finder.PetFinderActivity
import navigation.PrimeNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.extensions.setupHeader

/**
 * The Prime home that PrimeActivity shows: the pets, benefits and support cards of the member's
 * plan, a loading view while the view model fetches it, an empty state when the plan has no pets
 * (its button adds one) and an error state whose button fetches again. The cards open the Prime
 * screens with the data they take.
 */
class PrimeFragment : Fragment(R.layout.fragment_prime) {

    private val viewModel: PrimeViewModel by viewModel()
    private val navigator: PrimeNavigator by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = HomeCardsBinding.bind(view)
        setupHeader(binding.header)
        // Set once here because retrying needs no data. refresh asks the view model to fetch
        // again, and the new state comes back through the observer.
        binding.secondEmptyState.setButtonClickListener { viewModel.refresh() }
        binding.supportCard.setSupportClickListener { navigator.openHelpUrl(requireContext(), false) }
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so the
        // binding captured in this lambda is not used after its view is gone.
        viewModel.state.observe(viewLifecycleOwner) { state -> render(binding, state) }
    }

    private fun render(binding: HomeCardsBinding, state: UiState<PrimeViewObject>) {
        // prime is null for every state except Success, so for Loading and Error both comparisons
        // below are false and both the empty state and the content stay hidden. Examples: Success
        // with hasPrime false shows only emptyState, and Error shows only secondEmptyState.
        val prime = (state as? UiState.Success)?.data
        binding.loading.isVisible = state is UiState.Loading
        binding.secondEmptyState.isVisible = state is UiState.Error
        binding.emptyState.isVisible = prime?.hasPrime == false
        binding.scrollView.isVisible = prime?.hasPrime == true
        // Only success data rebinds the cards. Loading and Error leave the last bound cards and
        // listeners in place, just hidden.
        if (prime != null) bindPrime(binding, prime)
    }

    private fun bindPrime(binding: HomeCardsBinding, prime: PrimeViewObject) {
        // One listener serves both the empty state's button and the pets card's add button, so
        // both open the same addPetUrl.
        val addPet = View.OnClickListener { navigator.openRedirectUrl(requireContext(), prime.addPetUrl) }
        binding.emptyState.setButtonClickListener(addPet)
        // Each success rebinds the pets and sets these listeners again, replacing the earlier
        // ones, so clicks use the prime from the latest success.
        binding.petsCard.bindPets(prime.pets)
        binding.petsCard.setAddPetClickListener(addPet)
        binding.petsCard.setHealthCardsClickListener { position ->
            startActivity(HealthCardsActivity.createIntent(requireContext(), position))
        }
        binding.petsCard.setAppointmentClickListener {
            startActivity(ScheduleAppointmentActivity.createIntent(requireContext(), prime))
        }
        binding.petsCard.setChatClickListener {
            startActivity(PrimeChatActivity.createIntent(requireContext(), prime.chat))
        }
        binding.petsCard.setPetFinderClickListener { pet ->
            startActivity(PetFinderActivity.createIntent(requireContext(), prime, pet.tagVisible))
        }
        binding.benefitsCard.setBenefitsClickListener {
            startActivity(BenefitsActivity.createIntent(requireContext(), prime.benefits))
        }
    }
}
