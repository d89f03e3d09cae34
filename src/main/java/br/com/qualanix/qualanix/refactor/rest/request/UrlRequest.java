/*
 * Wraps a single URL under the JSON key url for Gson.
 */
package br.com.qualanix.qualanix.refactor.rest.request;

import com.google.gson.annotations.SerializedName;

public class UrlRequest {

    @SerializedName("url")
    String url;

    public UrlRequest(String url) {
        this.url = url;
    }

}
