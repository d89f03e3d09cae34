/*
 * Pairs a reason id, sent under the key reason, with a free-text observation; the class also
 * implements Serializable.
 */
package br.com.qualanix.qualanix.refactor.rest.request;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class SubscriptionReasonRequest implements Serializable {

    @SerializedName("reason")
    long reasonId;

    @SerializedName("observation")
    String observation;

    public SubscriptionReasonRequest(long reasonId, String observation) {
        this.reasonId = reasonId;
        this.observation = observation;
    }

}
