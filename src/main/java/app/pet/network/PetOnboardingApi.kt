/*
 * Posts one onboarding step to a path relative to the base URL and emits the onboarding response.
 */
package app.pet.network

import retrofit2.http.Body
import retrofit2.http.POST
import app.onboarding.OnboardingResponse
import app.onboarding.SendStepResponse
import io.reactivex.Single

interface PetOnboardingApi {

    @POST("api/v3/pets/onboarding")
    fun postOnboarding(@Body step: SendStepResponse): Single<OnboardingResponse>
}
