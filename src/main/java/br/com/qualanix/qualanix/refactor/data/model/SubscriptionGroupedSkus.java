package br.com.qualanix.qualanix.refactor.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * A labelled group of products. Every field may be null, since nothing here initializes them.
 */
public class SubscriptionGroupedSkus implements Serializable {

    @Nc.c_2("behavior")
    private String behavior;

    @Nc.c_2("label")
    private String label;

    @Nc.c_2("skus")
    private List<SubscriptionProductModel> products;

    public String getBehavior() {
        return behavior;
    }

    public String getLabel() {
        return label;
    }

    public List<SubscriptionProductModel> getProducts() {
        return products;
    }

}
