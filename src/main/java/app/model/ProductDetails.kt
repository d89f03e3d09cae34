package app.model

/**
 * The two benefit properties are bound to display_max_value and display_min_value, not to their
 * own names.
 */
class ProductDetails(

    @field:Nc.c_2("image")
    val image: String,

    @field:Nc.c_2("text")
    val text: String,

    @field:Nc.c_2("highlights")
    val highlights: List<String>,

    @field:Nc.c_2("display_max_value")
    val benefitMaxValue: String,

    @field:Nc.c_2("display_min_value")
    val benefitMinValue: String,

    @field:Nc.c_2("progress")
    val progress: Int,

    @field:Nc.c_2("completed")
    val completed: Boolean

)
