package br.com.qualanix.qualanix.refactor.rest.request;

public class UrlRequest {

    @Nc.c_2("url")
    String url;

    /**
     * Stores the url as given, with no null or empty check.
     */
    public UrlRequest(String url) {
        this.url = url;
    }

}
