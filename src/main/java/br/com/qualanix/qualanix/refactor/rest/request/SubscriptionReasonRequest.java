package br.com.qualanix.qualanix.refactor.rest.request;

import java.io.Serializable;

/**
 * Serializable, so it can also travel in an Intent or Bundle as well as being sent.
 */
public class SubscriptionReasonRequest implements Serializable {

    @Nc.c_2("reason")
    long reasonId;

    @Nc.c_2("observation")
    String observation;

    public SubscriptionReasonRequest(long reasonId, String observation) {
        this.reasonId = reasonId;
        this.observation = observation;
    }

}
