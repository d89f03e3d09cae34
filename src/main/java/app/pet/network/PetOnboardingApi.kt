package app.pet.network

import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2
import app.onboarding.OnboardingResponse
import app.onboarding.SendStepResponse
import io.reactivex.Single as j_2

interface PetOnboardingApi {

    /**
     * This path has no leading slash, unlike the paths in PetApi.
     */
    @o_2("api/v3/pets/onboarding")
    fun postOnboarding(@a_2 step: SendStepResponse): j_2<OnboardingResponse>
}
