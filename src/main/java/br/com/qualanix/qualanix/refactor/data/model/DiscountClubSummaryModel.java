package br.com.qualanix.qualanix.refactor.data.model;

import java.io.Serializable;

/**
 * Plain public text fields with no defaults, so any of them may be null.
 */
public class DiscountClubSummaryModel implements Serializable {

    @Nc.c_2(value = "label")
    public String label;

    @Nc.c_2(value = "message")
    public String message;

    @Nc.c_2(value = "value")
    public String value;

}
