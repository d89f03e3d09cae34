package model.decision

import Nc.c_2

class EngagementResponse(
    @field:c_2("decision_id") val decisionId: String?,
    @field:c_2("id") val id: String,
    @field:c_2("type") val type: String
)
