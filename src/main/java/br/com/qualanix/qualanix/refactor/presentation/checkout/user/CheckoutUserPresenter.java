/*
 * Validates and saves the user-data checkout step for a CheckoutUserView. attach stores the step's
 * user and the view, fills the form and records a screen view. Each validate method checks one
 * field and tells the view to show or hide that field's error. saveUser runs all four checks, then
 * passes the user, with the stored email, to updateCheckout.
 */
package br.com.qualanix.qualanix.refactor.presentation.checkout.user;

import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.refactor.domain.interactor.CheckoutInteractor;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStepModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutUpdateModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutUserModel;
import br.com.qualanix.qualanix.refactor.presentation.checkout.CheckoutAnalytics;
import br.com.qualanix.qualanix.refactor.presentation.checkout.CheckoutPresenter;
import br.com.qualanix.qualanix.utils.DocumentValidator;

public class CheckoutUserPresenter extends CheckoutPresenter {

  private static final String STEP_NAME = "meus_dados";

  private final DocumentValidator validator;
  private final CheckoutAnalytics analytics;
  private CheckoutUserModel currentUser;
  private CheckoutUserView userView;

  public CheckoutUserPresenter(
      CheckoutInteractor checkoutOrder, DocumentValidator validator, CheckoutAnalytics analytics) {
    super(checkoutOrder);
    this.validator = validator;
    this.analytics = analytics;
  }

  /**
   * Must come before every other call: userView and currentUser are set only here, and the
   * validators and saveUser dereference them.
   */
  void attach(CheckoutUserView view, CheckoutStepModel stepModel) {
    super.attach(view, stepModel.getStep());
    this.currentUser = stepModel.getUser();
    this.userView = view;
    this.userView.fillForm(currentUser);

    this.analytics.trackScreenView(STEP_NAME);
  }

  void saveUser(CheckoutUserModel user) {
    if (validateUser(user)) {
      // The form does not submit an email, so it is copied from the user received in attach.
      user.withEmail(currentUser.getEmail());

      this.analytics.trackAddRegistrationInfo();

      super.updateCheckout(CheckoutUpdateModel.forUser(user));
    }
  }

  boolean validateUser(CheckoutUserModel user) {
    final boolean validFirstName = validateFirstName(user.getFirstName());
    final boolean validLastName = validateLastName(user.getLastName());
    final boolean validCpf = validateDocument(user.getDocumentNumber());
    final boolean validPhone = validatePhone(user.getPhone());
    // The non-short-circuit & makes all four validators run, so every invalid field shows its
    // error at once instead of stopping at the first.
    return validFirstName & validLastName & validCpf & validPhone;
  }

  boolean validateDocument(String document) {
    if (!this.validator.isValidCpf(document)) {
      this.userView.showDocumentError(true);
      return false;
    }
    this.userView.showDocumentError(false);
    return true;
  }

  boolean validateFirstName(String firstName) {
    if (StringUtils.isEmptyOrNullString(firstName)) {
      this.userView.showFirstNameError(true);
      return false;
    }
    // Names of up to two characters fail: "ab" is rejected, "abc" passes.
    if (firstName.length() <= 2) {
      this.userView.showFirstNameError(true);
      return false;
    }
    this.userView.showFirstNameError(false);
    return true;
  }

  boolean validateLastName(String lastName) {
    if (StringUtils.isEmptyOrNullString(lastName)) {
      this.userView.showLastNameError(true);
      return false;
    }
    this.userView.showLastNameError(false);
    return true;
  }

  boolean validatePhone(String phone) {
    if (!this.validator.isValidPhone(phone)) {
      this.userView.showPhoneError(true);
      return false;
    }
    // A valid number that is not a mobile number only shows the warning and still returns true, so
    // saving goes ahead.
    if (!this.validator.isValidMobilePhone(phone)) {
      this.userView.showPhoneWarning(true);
      return true;
    }
    // showPhoneError(false) also hides the warning and restores the normal label.
    this.userView.showPhoneError(false);
    return true;
  }
}
