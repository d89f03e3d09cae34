/*
 * Holds what is sent for one pet step: the chosen species option, the step number and its inputs,
 * of which only the inputs can be swapped afterward.
 */
package br.com.qualanix.qualanix.domain.pet

data class SendStepVO(
  private val species: OptionVO,
  private val step: Int,
  private var inputs: SendInputsVO
) {
  fun getInputsValue() = inputs

  /**
   * Replacing inputs changes equals and hashCode, so avoid it while the instance sits in a
   * hash-based set or map.
   */
  fun setInputsValue(inputs: SendInputsVO) {
    this.inputs = inputs
  }

  fun getSpeciesOption() = species

  fun getStepNumber() = step

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SendStepVO) return false

    if (species != other.species) return false
    if (step != other.step) return false
    if (inputs != other.inputs) return false

    return true
  }

  override fun hashCode(): Int {
    var result = species.hashCode()
    result = 31 * result + step.hashCode()
    result = 31 * result + inputs.hashCode()
    return result
  }

  override fun toString() = "SendStepVO(species=$species, step=$step, inputs=$inputs)"
}
