/*
 * Holds an optional error message, which is null when constructed without one.
 */
package app.cart

import json.JsonField

class ErrorResponse(
    @JsonField("error") val error: String? = null
)
