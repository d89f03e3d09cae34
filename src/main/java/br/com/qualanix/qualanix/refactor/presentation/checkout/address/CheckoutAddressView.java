/*
 * Custom view for the address step of checkout. It inflates a screen holding an inline address
 * form, a placeholder group and a RecyclerView, and forwards each user action to a
 * CheckoutAddressPresenter obtained from Koin. The presenter answers through the
 * CheckoutAddressContract methods, which switch between list and form, open dialogs and push an
 * AddressFragment. The hosting context must be an AppCompatActivity, because the fragment and
 * dialog calls cast it to one.
 */
package br.com.qualanix.qualanix.refactor.presentation.checkout.address;

import app.ui.binding.AddressFormScreenBinding;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.core.component.BlockPrimaryAddressRemoveDialog;
import br.com.qualanix.qualanix.core.user.UserAddressModel;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStepModel;
import br.com.qualanix.qualanix.refactor.presentation.address.AddressFormView;
import br.com.qualanix.qualanix.refactor.presentation.address.AddressFragment;
import br.com.qualanix.qualanix.refactor.presentation.checkout.CheckoutStepView;
import app.core.DialogUtils;
import resources.DeepLinkStrings;

import java.util.List;

import org.koin.java.KoinJavaComponent;

public class CheckoutAddressView extends CheckoutStepView implements CheckoutAddressContract,
    AddressListAdapter.AddressActionListener {

  private final CheckoutAddressPresenter presenter =
      (CheckoutAddressPresenter) KoinJavaComponent.get(CheckoutAddressPresenter.class);
  private AddressFormScreenBinding binding;
  private NestedScrollView scrollView;
  private AddressFormView addressForm;
  private Group placeholderGroup;
  private RecyclerView addressList;
  private androidx.appcompat.app.AlertDialog loadingDialog;
  private BlockPrimaryAddressRemoveDialog removeDialog = new BlockPrimaryAddressRemoveDialog();

  public CheckoutAddressView(@NonNull final Context context) {
    super(context);
    // Passing true attaches the inflated layout as this view's child. getViews must follow so the
    // cached view fields are set before any presenter callback uses them.
    binding = AddressFormScreenBinding.inflate(LayoutInflater.from(context), this, true);
    getViews();
    binding.includedHeader.button.setOnClickListener(this::onSaveClick);
  }

  private void onSaveClick(View view) {
    submitForm();
  }

  /**
   * Runs from the confirm dialog's positive button; validateAndSave then drives the removal and
   * its loading dialog.
   */
  private void onRemoveConfirmed(final UserAddressModel address, DialogInterface dialog,
      int positiveButton) {
    presenter.validateAndSave(address);
  }

  /**
   * Builds a new adapter over the given list on each call, so checked states come from the models'
   * own flags, and scrolls back to the top.
   */
  private void showAddresses(List<UserAddressModel> addresses) {
    addressList.setVisibility(View.VISIBLE);
    addressList.setLayoutManager(new LinearLayoutManager(getContext()));
    addressList.setAdapter(new AddressListAdapter(addresses, this));
    addressList.scrollToPosition(0);
  }

  private void getViews() {
    scrollView = binding.scrollView;
    addressForm = binding.addressForm;
    placeholderGroup = binding.contentGroup;
    addressList = binding.itemsList;
  }

  /**
   * Falls back to the generic removal error text when the message is null or empty.
   */
  @Override
  public void showErrorMessage(String message) {
    String error = StringUtils.isEmptyOrNullString(message) ? getResources().getString(
        br.com.qualanix.qualanix.AppResources.StyleIds.address_remove_error) : message;
    DialogUtils.showMessage(getContext(), error);
  }

  @Override
  public void showRemoveConfirmation(final UserAddressModel address) {
    DialogUtils.showConfirmDialog(getContext(),
        br.com.qualanix.qualanix.AppResources.StyleIds.address_remove_title,
        br.com.qualanix.qualanix.AppResources.StyleIds.address_remove_message,
        DeepLinkStrings.confirm, (dialog, positiveButton) -> onRemoveConfirmed(address, dialog,
            positiveButton));
  }

  @Override
  public void onAddressConfirmed(UserAddressModel address) {
    presenter.submitAddress(address);
  }

  public void attachStep(CheckoutStepModel step) {
    presenter.attachView(this, step);
  }

  /**
   * Submits nothing when the inline form reports an invalid address.
   */
  public void submitForm() {
    if (addressForm.isAddressValid()) {
      presenter.submitAddress(addressForm.getAddress());
    }
  }

  /**
   * Opens the form in a fragment over the activity content and adds it to the back stack under
   * "address". A null address opens a blank form. Confirmed addresses go to updateAddress and
   * changed ones go to addAddress.
   */
  @Override
  public void showAddressForm(UserAddressModel address, String observations) {
    AddressFragment addressFragment = new AddressFragment(address, observations, new AddressFragment.Listener() {
      @Override
      public void onAddressConfirmed(@NonNull UserAddressModel userAddress) {
        presenter.updateAddress(userAddress);
      }

      @Override
      public void onAddressChanged(@NonNull UserAddressModel userAddress) {
        presenter.addAddress(userAddress);
      }
    });
    ((AppCompatActivity) getContext()).getSupportFragmentManager()
        .beginTransaction()
        .add(android.R.id.content, addressFragment)
        .addToBackStack("address")
        .commit();
  }

  /**
   * The placeholder is hidden at once, while the list appears 200 ms later through postDelayed on
   * this view.
   */
  @Override
  public void showAddressList(List<UserAddressModel> addresses, String observations) {
    placeholderGroup.setVisibility(GONE);
    postDelayed(() -> showAddresses(addresses), 200);
  }

  @Override
  public void onRemoveRequested(final UserAddressModel address) {
    presenter.onRemoveRequested(address);
  }

  @Override
  public void showBlockedRemoveDialog() {
    removeDialog.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), getClass().getName());
  }

  @Override
  public void onAddNewAddress() {
    presenter.onAddAddressRequested();
  }

  @Override
  public void showGenericError() {
    DialogUtils.showMessage(getContext(), getResources().getString(
        br.com.qualanix.qualanix.AppResources.StyleIds.address_removed));
  }

  /**
   * Any current dialog is passed to dismissDialog before a new one is shown, so false only
   * dismisses it.
   */
  @Override
  public void setLoading(boolean show) {
    DialogUtils.dismissDialog(loadingDialog, (Activity) getContext());
    if (show) {
      loadingDialog = DialogUtils.showProgressDialog(getContext(),
          br.com.qualanix.qualanix.AppResources.StyleIds.loading);
    }
  }

  @Override
  public void onEditRequested(UserAddressModel address) {
    presenter.onEditRequested(address);
  }

  /**
   * Used when there are no addresses: it scrolls to the top, hides the list and shows the inline
   * form with the reference text filled in.
   */
  @Override
  public void showFormError(String observations) {
    scrollView.scrollTo(0, 0);
    addressList.setVisibility(GONE);
    placeholderGroup.setVisibility(VISIBLE);
    addressForm.setReferenceText(observations);
  }
}
