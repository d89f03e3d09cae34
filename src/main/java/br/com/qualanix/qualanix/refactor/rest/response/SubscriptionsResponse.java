/*
 * Gson-mapped response wrapping the "subscriptions" list, which stays null when the key is missing
 * from the JSON.
 */
package br.com.qualanix.qualanix.refactor.rest.response;

import br.com.qualanix.qualanix.refactor.data.model.SubscriptionModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SubscriptionsResponse {
    @SerializedName("subscriptions")
    List<SubscriptionModel> subscriptions;

    public List<SubscriptionModel> getSubscriptions() {
        return subscriptions;
    }
}
