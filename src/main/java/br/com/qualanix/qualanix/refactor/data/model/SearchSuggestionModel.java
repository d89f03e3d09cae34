/*
 * Stores one search suggestion's display text and timestamp, and reports it as valid only when the
 * text is non-empty and the timestamp is positive.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import br.com.qualanix.qualanix.core.util.lang.StringUtils;

import java.io.Serializable;

public class SearchSuggestionModel implements Serializable {

    private String display;
    private long timestamp;

    public String getDisplay() {
        return display;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isValid() {
        // A fresh instance fails the timestamp check, since timestamp starts at 0 until
        // setTimestamp gets a positive value.
        return StringUtils.isNotEmptyString(display) && timestamp > 0;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}
