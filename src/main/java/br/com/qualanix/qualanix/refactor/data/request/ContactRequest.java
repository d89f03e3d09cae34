/*
 * Builds a request body whose contact fields (email, name and title) sit inside a "data" object.
 */
package br.com.qualanix.qualanix.refactor.data.request;

import com.google.gson.annotations.SerializedName;

public class ContactRequest {

    @SerializedName("data")
    ContactData data;

    /**
     * The subject argument is stored as title and serialized under the "title" key, so the JSON
     * has no "subject" field.
     */
    public ContactRequest(String email, String name, String subject) {
        data = new ContactData(email, name, subject);
    }

    static class ContactData {

        @SerializedName("email")
        String email;

        @SerializedName("name")
        String name;

        @SerializedName("title")
        String title;

        ContactData(String email, String name, String title) {
            this.email = email;
            this.name = name;
            this.title = title;
        }
    }
}
