package br.com.qualanix.qualanix.refactor.rest.request;

public class CartItemRequest {

    @Nc.c_2("sku")
    private String sku;

    @Nc.c_2("quantity")
    private int quantity;

    @Nc.c_2("hitchhike")
    private boolean hitchhike;

    @Nc.c_2("utm_source")
    private String utmSource;

    @Nc.c_2("utm_campaign")
    private String utmCampaign;

    @Nc.c_2("utm_medium")
    private String utmMedium;

    @Nc.c_2("channel")
    private String channel;

    @Nc.c_2("subchannel")
    private String subchannel;

    /**
     * The parameter order is channel, subchannel, then utm source, medium, campaign, which differs
     * from the field order. All of these are Strings, so a swap compiles silently.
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
