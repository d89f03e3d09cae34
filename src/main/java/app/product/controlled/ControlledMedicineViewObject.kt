package app.product.controlled

import viewobject.ProductViewObject

/**
 * The controlled-medicine section of the product page: its tag label and alert text, shown only
 * for a controlled medicine.
 */
data class ControlledMedicineViewObject(
    val isControlledMedicine: Boolean,
    val label: String?,
    val description: String?
) : ProductViewObject
