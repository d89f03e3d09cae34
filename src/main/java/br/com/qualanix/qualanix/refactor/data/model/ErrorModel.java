/*
 * Holds the message Gson reads from an "error" JSON key; it is null when the key is absent.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import com.google.gson.annotations.SerializedName;

public class ErrorModel {

    @SerializedName("error")
    String error;

    public String getError() {
        return error;
    }
}
