package app.core.model

import Nc.c_2

/**
 * Wraps a list of error messages, which may be empty.
 */
class ValidationErrors(
    @field:c_2("errors") val errors: List<String>
)
