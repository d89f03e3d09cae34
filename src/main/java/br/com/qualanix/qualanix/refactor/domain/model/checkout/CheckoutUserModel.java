/*
 * User data for the checkout user step. Fields come from JSON or from chained with setters, which
 * each return this. The model is then sent back through CheckoutUpdateModel.forUser. Receiver and
 * reference have getters only, so they keep their parsed values.
 */
package br.com.qualanix.qualanix.refactor.domain.model.checkout;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckoutUserModel implements Serializable {

  @SerializedName("document_number")
  String documentNumber;

  @SerializedName("email")
  String email;

  @SerializedName("firstname")
  String firstName;

  @SerializedName("lastname")
  String lastName;

  @SerializedName("phone")
  String phone;

  @SerializedName("receiver")
  String receiver;

  // The address observations that the address step shows with the list and the form.
  @SerializedName("reference")
  String reference;

  /**
   * Like the other with methods, this mutates this instance and returns it, so a chain edits one
   * object rather than copies.
   */
  public CheckoutUserModel withDocumentNumber(String documentNumber) {
    this.documentNumber = documentNumber;
    return this;
  }

  public CheckoutUserModel withEmail(String email) {
    this.email = email;
    return this;
  }

  public CheckoutUserModel withFirstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

  public String getDocumentNumber() {
    return documentNumber;
  }

  public String getEmail() {
    return email;
  }

  public String getFirstName() {
    return firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public String getPhone() {
    return phone;
  }

  public String getReceiver() {
    return receiver;
  }

  public CheckoutUserModel withLastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  public CheckoutUserModel withPhone(String phone) {
    this.phone = phone;
    return this;
  }

  public String getReference() {
    return reference;
  }
}
