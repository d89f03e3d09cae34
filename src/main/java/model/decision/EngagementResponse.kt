/*
 * Gson-mapped engagement payload read from fields; decision_id is declared nullable, while id and
 * type are not.
 */
package model.decision

import com.google.gson.annotations.SerializedName

class EngagementResponse(
    @field:SerializedName("decision_id") val decisionId: String?,
    @field:SerializedName("id") val id: String,
    @field:SerializedName("type") val type: String
)
