package br.com.qualanix.qualanix.ui.notifications.presentation.model;

import Json.JsonField;

import java.io.Serializable;

/**
 * Response of 'messages' array
 */
public class PushDataMessageResponse implements Serializable {

    /**
     * The JSON key "msg" fills the text field.
     */
    @JsonField("msg")
    private String text;

    @JsonField("url")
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
