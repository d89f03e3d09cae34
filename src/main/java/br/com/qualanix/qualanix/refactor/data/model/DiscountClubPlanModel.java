package br.com.qualanix.qualanix.refactor.data.model;

import java.io.Serializable;

/**
 * Plan entry. DiscountClubModel reads totalPrice from the first one.
 */
public class DiscountClubPlanModel implements Serializable {

    @Nc.c_2(value = "total_price")
    public double totalPrice;
}
