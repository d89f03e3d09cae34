package br.com.qualanix.qualanix.refactor.rest.request;

public class SignUpRequest {

    @Nc.c_2("email")
    String email;

    @Nc.c_2("document_number")
    String documentNumber;

    @Nc.c_2("firstname")
    String firstname;

    @Nc.c_2("lastname")
    String lastname;

    @Nc.c_2("phone")
    String phone;

    /**
     * Boxed so the field stays null, not false, when the setter is never called.
     */
    @Nc.c_2("newsletter_opt_in")
    Boolean newsletterOptIn;

    @Nc.c_2("password")
    String password;

    @Nc.c_2("password_confirmation")
    String passwordConfirmation;

    /**
     * Phone comes before the names here, unlike in the field order; every parameter is a String,
     * so a swap compiles.
     */
    public SignUpRequest(String email, String document, String phone, String firstname, String lastname) {
        this.email = email;
        this.documentNumber = document;
        this.firstname = firstname;
        this.lastname = lastname;
        this.phone = phone;
    }

    /**
     * Password and confirmation stay null until their setters run.
     */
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
