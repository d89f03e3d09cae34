/*
 * One step of a retention flow, deserialized by Gson, with a title, subtitle, text, a type string
 * and a list of elements. Its integer step field defines the natural ordering, so a list of steps
 * can be sorted.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SubscriptionRetentionStepModel implements Serializable, Comparable<SubscriptionRetentionStepModel>{

    @SerializedName("title")
    private String title;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("elements")
    private List<SubscriptionRetentionElementModel> elements;

    /**
     * Read only by compareTo; a missing key leaves 0, which sorts before any positive step.
     */
    @SerializedName("step")
    private int step;

    @SerializedName("type")
    private String type;

    @SerializedName("text")
    private String text;

    /**
     * Compares with < and == instead of subtracting, so extreme step values cannot overflow. For
     * steps 2 and 5 it returns -1, for 5 and 2 it returns 1, and equal steps return 0.
     */
    @Override
    public int compareTo(@NonNull final SubscriptionRetentionStepModel stepModel) {
        if(this.step < stepModel.step)
            return -1;
        if(this.step == stepModel.step)
            return 0;

        return 1;
    }

    public List<SubscriptionRetentionElementModel> getElements() {
        return elements;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
