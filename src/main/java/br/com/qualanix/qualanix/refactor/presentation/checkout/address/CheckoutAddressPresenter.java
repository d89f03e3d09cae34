/*
 * Drives the address step of checkout by holding the current CheckoutStepModel and rendering it as
 * either the address list or the empty form. Adds, edits and removals change that model and then
 * re-render it. attachView must run before any other call, since it sets the view and the step the
 * other methods read. Choosing an address saves it to storage and sends a checkout update through
 * the base presenter.
 */
package br.com.qualanix.qualanix.refactor.presentation.checkout.address;

import br.com.qualanix.qualanix.core.storage.PostalAddressStorage;
import br.com.qualanix.qualanix.core.user.UserAddressModel;
import br.com.qualanix.qualanix.core.user.UserSessionManager;
import br.com.qualanix.qualanix.refactor.domain.interactor.CheckoutInteractor;
import br.com.qualanix.qualanix.refactor.domain.interactor.UserAddressInteractor;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStepModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutUpdateModel;
import br.com.qualanix.qualanix.refactor.presentation.checkout.CheckoutAnalytics;
import br.com.qualanix.qualanix.refactor.presentation.checkout.CheckoutPresenter;

public class CheckoutAddressPresenter extends CheckoutPresenter {

  private final UserAddressInteractor addressInteractor;
  private final CheckoutAnalytics navigator;
  /**
   * Screen name sent to analytics whenever the step is rendered with tracking on.
   */
  private final String stepKey = "endereco";
  private final PostalAddressStorage sessionStorage;
  private CheckoutAddressContract view;
  private CheckoutStepModel step;
  private UserSessionManager userSession;

  public CheckoutAddressPresenter(CheckoutInteractor shippingInteractor,
                                  UserAddressInteractor addressInteractor, PostalAddressStorage sessionStorage,
                                  CheckoutAnalytics navigator, UserSessionManager userSession) {
    super(shippingInteractor);
    this.addressInteractor = addressInteractor;
    this.sessionStorage = sessionStorage;
    this.navigator = navigator;
    this.userSession = userSession;
  }

  /**
   * Keeps the held step object and only copies the new address list into it, then re-renders
   * without tracking a screen view.
   */
  @Override
  protected void onStepLoaded(final CheckoutStepModel step) {
    super.onStepLoaded(step);
    this.step.getAddress().setList(step.getAddress().getList());
    applyStep(this.step, false);
  }

  public void attachView(CheckoutAddressContract view, final CheckoutStepModel step) {
    super.attach(view, step.getStep());
    this.view = view;
    applyStep(step, true);
  }

  /**
   * Shared rendering path: it replaces the held step, then shows the list when there are addresses
   * and the empty form otherwise, passing the user's reference as the observations text.
   */
  private void applyStep(CheckoutStepModel step, boolean track) {
    this.step = step;
    if (step.getAddress().hasAddresses()) {
      view.showAddressList(step.getAddress().getList(), step.getUser().getReference());
    } else {
      view.showFormError(step.getUser().getReference());
    }
    if (track) {
      navigator.trackScreenView(stepKey);
    }
  }

  /**
   * Removal is blocked only when the session is completed and the address is the favorite; every
   * other case asks for confirmation.
   */
  void onRemoveRequested(UserAddressModel address) {
    if (userSession.isCompleted() && address.isFavorite()) {
      view.showBlockedRemoveDialog();
    } else {
      view.showRemoveConfirmation(address);
    }
  }

  public void addAddress(UserAddressModel address) {
    step.getAddress().addAddress(address);
    applyStep(step, true);
  }

  /**
   * The stored postal code is read before saveAddress runs, so the update carries the value stored
   * before this call, not the chosen address's zip code.
   */
  void submitAddress(UserAddressModel address) {
    navigator.trackAddAddressInfo();
    String zipCode = sessionStorage.getPostalCode();
    sessionStorage.saveAddress(address.getZipCode(), address.getState(),
        address.getCity());
    super.updateCheckout(CheckoutUpdateModel.forAddress(address, zipCode));
  }

  public void updateAddress(final UserAddressModel address) {
    step.getAddress().updateAddress(address);
    applyStep(step, false);
  }

  public void onAddAddressRequested() {
    view.showAddressForm(null, step.getUser().getReference());
  }

  /**
   * Shows loading, then calls fetchTextResponse with the address id. On success performSave
   * removes the address from the step and re-renders. On failure loading is hidden and the error
   * text is shown.
   */
  public void validateAndSave(UserAddressModel address) {
    view.setLoading(true);
    super.addDisposable(addressInteractor.fetchTextResponse(address.getId(),
        () -> performSave(address), this::handleError));
  }

  private void handleError(String error) {
    view.setLoading(false);
    view.showErrorMessage(error);
  }

  private void performSave(final UserAddressModel address) throws Exception {
    onSaveSucceeded(address);
  }

  private void onSaveSucceeded(UserAddressModel address) {
    view.setLoading(false);
    view.showGenericError();
    step.getAddress().removeAddress(address);
    applyStep(step, true);
  }

  public void onEditRequested(UserAddressModel address) {
    view.showAddressForm(address, step.getUser().getReference());
  }
}
