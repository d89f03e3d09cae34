/*
 * Holds one ecommerce action name and a bundle of transaction parameters keyed with
 * FirebaseAnalytics.Param names. Each setter writes into that bundle and returns this, so calls
 * chain. getEventName maps the action to a Firebase event name, and getParams hands out a copy for
 * the hit builder to merge.
 */
package app.ecommerce;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The product action of a hit ("purchase", "add", "detail" ...): names the FirebaseAnalytics
 * ecommerce event and carries the transaction fields.
 */
public class EventAction
{
    private final String action;
    /**
     * Setting the same field twice overwrites the earlier value, since a Bundle keeps one value
     * per key.
     */
    private final Bundle params = new Bundle();

    public EventAction(final String action)
    {
        this.action = action;
    }

    public String getAction()
    {
        return action;
    }

    /**
     * The FirebaseAnalytics event that stands for this action; unknown actions keep their name.
     */
    public String getEventName()
    {
        // Matching is exact and case-sensitive, so "Purchase" falls to default and is logged under
        // that name unchanged. A null action throws NullPointerException at the switch.
        switch (action)
        {
            case "purchase":
                return FirebaseAnalytics.Event.PURCHASE;
            case "add":
                return FirebaseAnalytics.Event.ADD_TO_CART;
            case "remove":
                return FirebaseAnalytics.Event.REMOVE_FROM_CART;
            case "detail":
                return FirebaseAnalytics.Event.VIEW_ITEM;
            case "click":
                return FirebaseAnalytics.Event.SELECT_ITEM;
            case "checkout":
                return FirebaseAnalytics.Event.BEGIN_CHECKOUT;
            case "refund":
                return FirebaseAnalytics.Event.REFUND;
            default:
                return action;
        }
    }

    public EventAction setTransactionId(final String transactionId)
    {
        params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId);
        return this;
    }

    public EventAction setRevenue(final double revenue)
    {
        params.putDouble(FirebaseAnalytics.Param.VALUE, revenue);
        return this;
    }

    public EventAction setTax(final double tax)
    {
        params.putDouble(FirebaseAnalytics.Param.TAX, tax);
        return this;
    }

    public EventAction setShipping(final double shipping)
    {
        params.putDouble(FirebaseAnalytics.Param.SHIPPING, shipping);
        return this;
    }

    public EventAction setCouponCode(final String couponCode)
    {
        params.putString(FirebaseAnalytics.Param.COUPON, couponCode);
        return this;
    }

    public Bundle getParams()
    {
        // A copy, so a caller that merges or changes it does not alter this action's stored
        // parameters.
        return new Bundle(params);
    }
}
