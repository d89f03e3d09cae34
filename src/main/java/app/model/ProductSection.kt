package app.model

/**
 * Groups ProductDetails under one title, kept in the order of items.
 */
class ProductSection(

    @field:Nc.c_2("title")
    val title: String,

    @field:Nc.c_2("items")
    val items: List<ProductDetails>

)
