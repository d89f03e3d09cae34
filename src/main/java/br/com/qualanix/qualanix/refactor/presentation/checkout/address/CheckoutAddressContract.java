/*
 * Screen operations the address-step presenter calls on its view: showing the saved list or the
 * empty form, opening the address form, remove dialogs, messages and the loading state.
 */
package br.com.qualanix.qualanix.refactor.presentation.checkout.address;

import br.com.qualanix.qualanix.core.user.UserAddressModel;
import br.com.qualanix.qualanix.refactor.presentation.checkout.CheckoutView;

import java.util.List;

public interface CheckoutAddressContract extends CheckoutView {

  void showErrorMessage(String message);

  void showRemoveConfirmation(UserAddressModel address);

  void showAddressForm(UserAddressModel address, String observations);

  void showAddressList(List<UserAddressModel> addresses, String observations);

  void showBlockedRemoveDialog();

  void showGenericError();

  void setLoading(boolean show);

  void showFormError(String observations);
}
