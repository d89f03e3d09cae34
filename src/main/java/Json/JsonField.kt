/*
 * Lets models mark their JSON keys with JsonField, Gson's SerializedName annotation under another
 * name.
 */
package Json

import com.google.gson.annotations.SerializedName

typealias JsonField = SerializedName
