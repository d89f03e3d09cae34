/*
 * Pairs one onboarding step with the total step count, exposed read-only; equality and hashing
 * compare just these two values.
 */
package br.com.qualanix.qualanix.domain.pet

data class OnboardingModel(
  private val stepsCount: Int,
  private val step: StepModel
) {
  val currentStep get() = step

  val stepsTotal get() = stepsCount

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnboardingModel) return false

    if (stepsCount != other.stepsCount) return false
    if (step != other.step) return false

    return true
  }

  override fun hashCode(): Int {
    var result = stepsCount.hashCode()
    // Standard 31-multiplier combination, so an equal count and an equal step always give equal
    // hashes.
    result = 31 * result + step.hashCode()
    return result
  }

  override fun toString() = "OnboardingModel(stepsCount=$stepsCount, step=$step)"
}
