/*
 * Gives Gson's SerializedName annotation a second name, JsonField.
 */
package json

import com.google.gson.annotations.SerializedName

typealias JsonField = SerializedName
