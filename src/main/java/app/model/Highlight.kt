/*
 * Gson model of a titled highlight with an integer progress value.
 */
package app.model

import com.google.gson.annotations.SerializedName

class Highlight(

    @field:SerializedName("title")
    val title: String,

    @field:SerializedName("progress")
    val progress: Int

)
