package br.com.qualanix.qualanix.refactor.rest.response;

import json.JsonField;

/**
 * Visit and visitor identifiers, read from "visit_id" and "visitor_id".
 */
public class VisitResponse {
    @JsonField("visit_id")
    String visitId;
    @JsonField("visitor_id")
    String visitorId;

    public String getVisitId() {
        return visitId;
    }

    public String getVisitorId() {
        return visitorId;
    }
}
