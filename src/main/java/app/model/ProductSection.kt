/*
 * Gson model that groups ProductDetails items under a section title.
 */
package app.model

import com.google.gson.annotations.SerializedName

class ProductSection(

    @field:SerializedName("title")
    val title: String,

    @field:SerializedName("items")
    val items: List<ProductDetails>

)
