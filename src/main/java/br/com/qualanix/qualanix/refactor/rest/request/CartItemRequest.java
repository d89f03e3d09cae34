/*
 * Holds one cart item to be sent as JSON through Gson, with each field written under the key named
 * in its SerializedName annotation. Every value is set once by the constructor, and there are no
 * setters.
 */
package br.com.qualanix.qualanix.refactor.rest.request;

import com.google.gson.annotations.SerializedName;
public class CartItemRequest {

    @SerializedName("sku")
    private String sku;

    @SerializedName("quantity")
    private int quantity;

    @SerializedName("hitchhike")
    private boolean hitchhike;

    @SerializedName("utm_source")
    private String utmSource;

    @SerializedName("utm_campaign")
    private String utmCampaign;

    @SerializedName("utm_medium")
    private String utmMedium;

    @SerializedName("channel")
    private String channel;

    @SerializedName("subchannel")
    private String subchannel;

    /**
     * The parameter order differs from the field order: channel and subchannel come before the UTM
     * values, and utmMedium comes before utmCampaign.
     */
    public CartItemRequest(String sku, int quantity, boolean hitchhike, String channel, String subchannel,
                           String utmSource, String utmMedium, String utmCampaign) {
        this.sku = sku;
        this.quantity = quantity;
        this.hitchhike = hitchhike;
        this.utmSource = utmSource;
        this.utmCampaign = utmCampaign;
        this.utmMedium = utmMedium;
        this.channel = channel;
        this.subchannel = subchannel;
    }
}
