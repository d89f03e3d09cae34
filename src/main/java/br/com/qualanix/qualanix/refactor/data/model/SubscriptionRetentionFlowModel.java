/*
 * Read-only Gson model of a retention flow: a title, the step shown before the reason list, the
 * step shown on success, and the list of reasons, each reason carrying its own steps. It
 * implements Serializable, and so do the step and reason types it references.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SubscriptionRetentionFlowModel implements Serializable {

    @SerializedName("title")
    private String title;

    /**
     * JSON "before_option" maps here and "success_option" maps to finishStep, so the Java names
     * differ from the keys.
     */
    @SerializedName("before_option")
    private SubscriptionRetentionStepModel initialStep;

    @SerializedName("success_option")
    private SubscriptionRetentionStepModel finishStep;

    @SerializedName("options")
    private List<SubscriptionRetentionReasonModel> reasons;

    public SubscriptionRetentionStepModel getFinishStep() {
        return finishStep;
    }

    public SubscriptionRetentionStepModel getInitialStep() {
        return initialStep;
    }

    public List<SubscriptionRetentionReasonModel> getReasons() {
        return reasons;
    }

    public String getTitle() {
        return title;
    }

}
