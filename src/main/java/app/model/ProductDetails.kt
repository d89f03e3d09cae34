/*
 * Gson model of one product entry; the min and max benefit values arrive as display strings, not
 * numbers.
 */
package app.model

import com.google.gson.annotations.SerializedName

class ProductDetails(

    @field:SerializedName("image")
    val image: String,

    @field:SerializedName("text")
    val text: String,

    @field:SerializedName("highlights")
    val highlights: List<String>,

    @field:SerializedName("display_max_value")
    val benefitMaxValue: String,

    @field:SerializedName("display_min_value")
    val benefitMinValue: String,

    @field:SerializedName("progress")
    val progress: Int,

    @field:SerializedName("completed")
    val completed: Boolean

)
