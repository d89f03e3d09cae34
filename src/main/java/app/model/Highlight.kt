package app.model

/**
 * Uses the same progress key as ProductDetails. No range is checked here.
 */
class Highlight(

    @field:Nc.c_2("title")
    val title: String,

    @field:Nc.c_2("progress")
    val progress: Int

)
