package br.com.qualanix.qualanix.refactor.data.model;

import java.io.Serializable;

/**
 * Plain read-only strings. Nothing here limits which type or action values appear.
 */
public class SubscriptionRetentionElementModel implements Serializable {

    @Nc.c_2("action")
    String action;

    @Nc.c_2("label")
    String label;

    @Nc.c_2("type")
    String type;

    public String getAction() {
        return action;
    }

    public String getLabel() {
        return label;
    }

    public String getType() {
        return type;
    }

}
