/*
 * Creates pets and submits onboarding steps through two remote services, mapping each reply into a
 * domain value. createPet builds request parts from the form map and optional image with the
 * gateway's parser, then calls one service; submitPet maps the step into a request for the
 * onboarding service and pairs its reply with the step's species option. Request building runs
 * when each method is called, before anyone subscribes.
 */
package app.pet.remote

import android.net.Uri
import io.reactivex.Single
import br.com.qualanix.qualanix.data.pet.mapper.PetCreatedMapperProvider
import br.com.qualanix.qualanix.data.pet.mapper.PetMapper
import br.com.qualanix.qualanix.domain.pet.OnboardingModel
import br.com.qualanix.qualanix.domain.pet.PetCreatedVO
import br.com.qualanix.qualanix.domain.pet.SendStepVO
import app.onboarding.OnboardingResponse
import payment.PaymentGateway
import app.pet.api.PetApi as PetCreationApi
import app.pet.network.PetApi
import app.pet.network.PetOnboardingApi
import pet.response.PetResponse

class PetCreatedRepository(
    private val service: PetOnboardingApi,
    private val duckService: PetApi,
    private val onboardingMappers: PetMapper,
    private val petMappers: PetCreatedMapperProvider,
    private val parser: PaymentGateway
) : PetCreationApi {
    override fun createPet(
        inputs: Map<String, Any>,
        image: Uri?,
        contentType: String?
    ): Single<PetCreatedVO> {

        // Parsing runs at call time, so any exception it throws goes to the caller directly rather
        // than through the Single's error path.
        val parts = parser.parse(inputs)
        val imageParts = parser.createRequestParams(image, contentType)

        return duckService.createPet(parts, imageParts).map { mapToPetCreated(it) }

    }

    override fun submitPet(sendStep: SendStepVO): Single<OnboardingModel> {

        val sendStepRequest =
            onboardingMappers.petRequestMapper.map(sendStep)
        return service.postOnboarding(sendStepRequest).map { mapToPetSend(sendStep, it) }
    }

    private fun mapToPetCreated(it: PetResponse) =
        petMappers.petCreatedMapper.map(it)

    private fun mapToPetSend(
        petModel: SendStepVO,
        onboardingResponse: OnboardingResponse
    ): OnboardingModel {
        // The species option comes from the step that was sent, not from the reply, so the mapper
        // needs both halves of the pair.
        val map = onboardingMappers.optionValuesMapper.map(
            Pair(petModel.getSpeciesOption(), onboardingResponse)
        )
        return map

    }
}
