/*
 * Gson request body that nests the given email under "data", giving the shape
 * {"data":{"email":...}}; only the constructor builds the EmailData.
 */
package br.com.qualanix.qualanix.refactor.data.request;

import com.google.gson.annotations.SerializedName;

public class EmailRequest {

    @SerializedName("data")
    EmailData data;

    public EmailRequest(String email) {
        data = new EmailData(email);
    }

    static class EmailData {

        @SerializedName("email")
        String email;

        EmailData(String email) {
            this.email = email;
        }
    }
}
