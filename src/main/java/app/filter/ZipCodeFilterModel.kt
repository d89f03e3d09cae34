/*
 * Holds one zip-code filter entry read from JSON; each property maps to the snake_case key named
 * in its JsonField annotation.
 */
package app.filter

import Json.JsonField

data class ZipCodeFilterModel(
    @JsonField("label") val label: String,
    @JsonField("zip_code") val zipCode: String,
    @JsonField("enabled") val enabled: Boolean,
    @JsonField("description") val description: String,
    @JsonField("filter_url") val filterUrl: String,
    @JsonField("clear_filter_url") val clearFilterUrl: String,
    @JsonField("active") val active: Boolean,
)
