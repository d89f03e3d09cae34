/*
 * Carries registration form values plus photo data, always adding the species id under species_id.
 */
package br.com.qualanix.qualanix.domain.pet

import android.net.Uri

class PetRegistrationInputs(
  speciesId: Int,
  inputs: Map<String, Any>,
  val photoUri: Uri?,
  val photoLabel: String?
) {
  var inputs = inputs.plus("species_id" to speciesId)
}
