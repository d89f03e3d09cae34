/*
 * One selectable reason in a retention flow, keyed by a numeric id, with a title and the steps
 * that follow choosing it.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SubscriptionRetentionReasonModel implements Serializable {

    @SerializedName("id")
    private long id;

    @SerializedName("title")
    private String title;

    /**
     * Kept in the order the JSON lists them; SubscriptionRetentionStepModel compares by its step
     * number when a sorted order is needed.
     */
    @SerializedName("steps")
    private List<SubscriptionRetentionStepModel> steps;


    public long getId() {
        return id;
    }

    public List<SubscriptionRetentionStepModel> getSteps() {
        return steps;
    }

    public String getTitle() {
        return title;
    }

}
