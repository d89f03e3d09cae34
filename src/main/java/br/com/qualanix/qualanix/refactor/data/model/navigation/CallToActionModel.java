/*
 * Four strings read from JSON: button, title, url, and the subtitle taken from the "sub_title"
 * key. Each is returned as stored, or null when its key is missing.
 */
package br.com.qualanix.qualanix.refactor.data.model.navigation;

import com.google.gson.annotations.SerializedName;

public class CallToActionModel {

    @SerializedName("button")
    String button;

    @SerializedName("sub_title")
    String subTitle;

    @SerializedName("title")
    String title;

    @SerializedName("url")
    String url;

    public String getButton() {
        return button;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
