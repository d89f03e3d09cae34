package app.order.request

import Nc.c_2

/**
 * Both fields may be null. Annotation keys are snake_case, while properties are camelCase.
 */
class OrderPostalCodeRequest(
    @field:c_2("order_number") val orderNumber: String?,
    @field:c_2("postal_code") val postalCode: String?
)
