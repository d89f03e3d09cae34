/*
 * Gson-mapped entry of a push payload's "messages" list, pairing a text with a link URL.
 */
package br.com.qualanix.qualanix.ui.notifications.presentation.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Response of 'messages' array
 */
public class PushDataMessageResponse implements Serializable {

    /**
     * The JSON key is "msg", so renaming this Java field leaves the payload format unchanged.
     */
    @SerializedName("msg")
    private String text;

    @SerializedName("url")
    private String url;

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
