/*
 * Carries the string Gson reads from an "html" key; getHtml returns it unchanged, or null if the
 * key is missing.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import com.google.gson.annotations.SerializedName;

public class HtmlModel {

    @SerializedName("html")
    private String html;

    public String getHtml() {
        return html;
    }
}
