/*
 * Gson-mapped response carrying the visit and visitor identifiers from the "visit_id" and
 * "visitor_id" keys, each null when absent.
 */
package br.com.qualanix.qualanix.refactor.rest.response;

import com.google.gson.annotations.SerializedName;

public class VisitResponse {
    @SerializedName("visit_id")
    String visitId;
    @SerializedName("visitor_id")
    String visitorId;

    public String getVisitId() {
        return visitId;
    }

    public String getVisitorId() {
        return visitorId;
    }
}
