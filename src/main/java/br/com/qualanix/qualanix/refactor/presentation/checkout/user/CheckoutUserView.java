/*
 * Callbacks the user-data presenter uses to fill the form and to toggle each field's error text,
 * plus a phone warning; every show method displays with true and hides with false.
 */
package br.com.qualanix.qualanix.refactor.presentation.checkout.user;

import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutUserModel;
import br.com.qualanix.qualanix.refactor.presentation.checkout.CheckoutView;

public interface CheckoutUserView extends CheckoutView {

  void showPhoneError(boolean shouldShow);

  void showLastNameError(boolean shouldShow);

  void showFirstNameError(boolean shouldShow);

  void showDocumentError(boolean shouldShow);

  void showPhoneWarning(boolean shouldShow);

  void fillForm(CheckoutUserModel userModel);
}
