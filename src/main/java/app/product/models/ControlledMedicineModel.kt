/*
 * A controlled-medicine flag, with an optional tag label and alert text.
 */
package app.product.models

data class ControlledMedicineModel(
    val isControlled: Boolean,
    val tagLabel: String?,
    val alertDescription: String?
)
