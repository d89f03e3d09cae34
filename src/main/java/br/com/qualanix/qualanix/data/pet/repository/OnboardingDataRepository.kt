/*
 * Connects onboarding and pet creation to remote services. Each method converts domain input into
 * the service's format, makes one call and maps the reply back into a domain value.
 */
package br.com.qualanix.qualanix.data.pet.repository

import android.net.Uri
import br.com.qualanix.qualanix.data.pet.mapper.OnboardingMappers
import br.com.qualanix.qualanix.data.pet.mapper.PetMappers
import br.com.qualanix.qualanix.domain.pet.OnboardingStep
import br.com.qualanix.qualanix.domain.pet.PetCreatedVO
import br.com.qualanix.qualanix.domain.pet.SendStep
import okhttp3.z_2
import onboarding.OnboardingDataSource
import parsing.Parser
import reactive.Single
import services.OnboardingService
import services.VariantAttributesReader

class OnboardingDataRepository(
    private val service: OnboardingService,
    private val duckService: VariantAttributesReader,
    private val onboardingMappers: OnboardingMappers,
    private val petMappers: PetMappers,
    private val parser: Parser
) : OnboardingDataSource {

    override fun nextStep(sendStep: SendStep): Single<OnboardingStep> {
        // The request mapper shapes the SendStep for the service, and the step mapper receives the
        // original step name paired with the reply, so the resulting OnboardingStep depends on
        // both.
        return service.nextStep(onboardingMappers.requestMapper().map(sendStep))
            .map { onboardingMappers.stepMapper().map(sendStep.stepName() to it) }
    }

    override fun createPet(inputs: Map<String, Any>, imagePath: Uri?, key: String?): Single<PetCreatedVO> {
        val convertedInputs: Map<String, z_2> = parser.parse(inputs)
        // The nullable imagePath and key go to parser.parseFile unchanged, alongside the parsed
        // inputs.
        return duckService.createPet(convertedInputs, parser.parseFile(imagePath, key))
            .map { petMappers.createdMapper().map(it) }
    }
}
