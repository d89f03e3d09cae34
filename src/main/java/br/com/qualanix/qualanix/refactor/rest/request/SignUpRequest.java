/*
 * Sign-up body for Gson: the constructor sets the identity and contact fields, while the password,
 * its confirmation and the newsletter choice are filled through setters afterwards.
 */
package br.com.qualanix.qualanix.refactor.rest.request;

import com.google.gson.annotations.SerializedName;

public class SignUpRequest {

    @SerializedName("email")
    String email;

    @SerializedName("document_number")
    String documentNumber;

    @SerializedName("firstname")
    String firstname;

    @SerializedName("lastname")
    String lastname;

    @SerializedName("phone")
    String phone;

    /**
     * Boxed Boolean, so it stays null rather than false until setNewsletterOptIn is called.
     */
    @SerializedName("newsletter_opt_in")
    Boolean newsletterOptIn;

    @SerializedName("password")
    String password;

    @SerializedName("password_confirmation")
    String passwordConfirmation;

    /**
     * Note the argument order: phone comes third, before firstname and lastname, unlike the field
     * order.
     */
    public SignUpRequest(String email, String document, String phone, String firstname, String lastname) {
        this.email = email;
        this.documentNumber = document;
        this.firstname = firstname;
        this.lastname = lastname;
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPasswordConfirmation(String passwordConfirmation) {
        this.passwordConfirmation = passwordConfirmation;
    }

    public void setNewsletterOptIn(boolean newsletterOptIn) {
        this.newsletterOptIn = newsletterOptIn;
    }

}
