package br.com.qualanix.qualanix.refactor.data.model;

import java.io.Serializable;

/**
 * Cart promotion with a label and a description, both returned as stored and possibly null.
 */
public class CartSubscribedPromotionsModel implements Serializable {

    @Nc.c_2(value = "description")
    String description;

    @Nc.c_2(value = "label")
    String label;

    public String getDescription() {
        return description;
    }

    public String getLabel() {
        return label;
    }

}
