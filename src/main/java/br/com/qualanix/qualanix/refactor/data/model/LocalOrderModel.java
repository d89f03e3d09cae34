/*
 * Serializable record of an order's id, token, number, voucher, period and its completed and
 * subscribed flags, with isValid telling whether enough is set to identify the order.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import br.com.qualanix.qualanix.core.util.lang.StringUtils;

import java.io.Serializable;

public class LocalOrderModel implements Serializable {

    private int id;
    private String token;
    private String orderNumber;
    private boolean completed;
    private boolean isSubscribed;
    private String voucher;
    private int period;

    public int getId() {
        return id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public int getPeriod() {
        return period;
    }

    public String getToken() {
        return token;
    }

    public String getVoucher() {
        return voucher;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isSubscribed() {
        return isSubscribed;
    }

    /**
     * Needs a positive id, a non-null token (an empty one still passes) and a non-empty order
     * number; for example, id 0 fails even when token and number are set.
     */
    public boolean isValid() {
        return id > 0 && token != null && StringUtils.isNotEmpty(orderNumber);
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setSubscribed(boolean subscribed) {
        isSubscribed = subscribed;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }
}
