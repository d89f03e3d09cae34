package br.com.qualanix.qualanix.refactor.data.model;

import java.io.Serializable;

public class ProductImageModel implements Serializable {
    @Nc.c_2("product_url")
    String productUrl;
    @Nc.c_2("hd_url")
    String hdUrl;

    /**
     * There are no setters, so outside this package both URLs can be set only through this
     * constructor.
     */
    public ProductImageModel(String productUrl, String hdUrl) {
        this.productUrl = productUrl;
        this.hdUrl = hdUrl;
    }

    public String getHdUrl() {
        return hdUrl;
    }

    public String getProductUrl() {
        return productUrl;
    }
}
