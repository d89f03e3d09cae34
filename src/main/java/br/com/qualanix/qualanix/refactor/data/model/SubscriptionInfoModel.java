/*
 * Gson-mapped subscription details: an integer interval and two listing texts, plus a nested
 * LearnMoreModel for a separate payload that holds learn_more_content.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import com.google.gson.annotations.SerializedName;

public class SubscriptionInfoModel {

    /**
     * Primitive int, so a missing "interval" key leaves 0 rather than null.
     */
    @SerializedName("interval")
    int interval;

    @SerializedName("listing_text_one")
    String listingTextOne;

    @SerializedName("listing_text_two")
    String listingTextTwo;

    public int getInterval() {
        return interval;
    }

    public String getListingTextOne() {
        return listingTextOne;
    }

    public String getListingTextTwo() {
        return listingTextTwo;
    }

    /**
     * Static and independent of the outer fields; it is deserialized on its own from JSON with a
     * learn_more_content key.
     */
    public static class LearnMoreModel {

        @SerializedName("learn_more_content")
        String learnMoreContent;

        public String getLearnMoreContent() {
            return learnMoreContent;
        }
    }
}
