package br.com.qualanix.qualanix.refactor.rest.request;

public class SkuRequest {

    @Nc.c_2("sku")
    String sku;

    /**
     * Stores the sku as given, with no null or empty check.
     */
    public SkuRequest(String sku) {
        this.sku = sku;
    }

}
