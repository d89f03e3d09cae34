/*
 * Request body that Gson serializes as a single "code" field holding the string given to the
 * constructor.
 */
package br.com.qualanix.qualanix.refactor.data.request;

import com.google.gson.annotations.SerializedName;

public class CodeRequest {

    @SerializedName("code")
    String code;

    public CodeRequest(String code) {
        this.code = code;
    }
}
