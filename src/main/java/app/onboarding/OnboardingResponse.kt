/*
 * Top-level onboarding payload: the declared step count, held separately from the step list.
 */
package app.onboarding

import json.JsonField

data class OnboardingResponse(
    @field:JsonField("total_steps") val totalSteps: Int,
    @field:JsonField("steps") val steps: List<StepResponse>
)
