package app.dordetro

import Nc.c_2

/**
 * products is nullable, so callers must handle null as well as empty.
 */
data class DordeTroResponse(
    @c_2("title")
    val title: String,
    @c_2("products")
    val products: List<DordeTroProduct>?
)
