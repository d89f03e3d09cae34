/*
 * A screen for creating or editing one address. It embeds AddressFormView, titles the app bar by
 * whether an address was passed in, and saves through AddressFragmentPresenter when the menu item
 * is tapped. The presenter reports loading, errors and completion through AddressFragmentContract;
 * on completion the fragment tells its Listener and leaves the screen with onBackPressed. The
 * address, fallback text and listener arrive only through the three-argument constructor. When the
 * framework recreates the fragment through the empty constructor they are null, so the new-address
 * title shows and no listener is told.
 */
package br.com.qualanix.qualanix.refactor.presentation.address;

import app.ui.binding.AddressFormBinding;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.user.UserAddressModel;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.utils.UiUtils;
import app.core.DialogUtils;
import ui.util.ViewExtensionsKt;

import java.io.Serializable;

import org.koin.java.KoinJavaComponent;

public class AddressFragment extends Fragment implements AddressFragmentContract {

	private UserAddressModel address;
	private AddressFormBinding binding;
	private String fallbackText;
	private Listener listener;
	private final AddressFragmentPresenter presenter = KoinJavaComponent.get(AddressFragmentPresenter.class);
	private AlertDialog progressDialog;

	public AddressFragment() {
	}

	public AddressFragment(UserAddressModel address, String fallbackText, Listener listener) {
		this.address = address;
		this.fallbackText = fallbackText;
		this.listener = listener;
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = AddressFormBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Disposing the pending save stops presenter callbacks from reaching a fragment whose view
		// is gone.
		presenter.cancelRequest();
	}

	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
		ViewExtensionsKt.applyInsetMargins(binding.getRoot(), false, true);
		ViewExtensionsKt.applyInsetPadding(binding.appBarLayout, true, false);
		binding.appBar.withTitleRes(address == null ? AppResources.StyleIds.newAddressTitle : AppResources.StyleIds.editAddressTitle)
			.withUpNavigation()
			.withMenu(AppResources.IntegerIds.addressMenu, this::onMenuItemClick);
		// This runs before attachView. fillAddress detaches the zip watcher while writing the zip,
		// so preloading starts no lookup.
		populateAddress(address, fallbackText);
		presenter.attachView(this, address);
	}

	private void populateAddress(UserAddressModel address, String reference) {
		if (address != null) {
			binding.addressForm.fillAddress(address);
		}
		// The fallback only fills an empty field, so a stored value is never overwritten. For
		// example, editing an address whose first name is empty shows the fallback text.
		if (address == null || StringUtils.isEmptyOrNullString(address.getFirstName())) {
			binding.addressForm.setReferenceText(reference);
		}
	}

	private boolean onMenuItemClick(MenuItem item) {
		saveAddress();
		return true;
	}

	void saveAddress() {
		UiUtils.hideKeyboard(getView());
		// An invalid form only shows its error labels; nothing is sent.
		if (binding.addressForm.isAddressValid()) {
			presenter.saveAddress(binding.addressForm.getAddress());
		}
	}

	@Override
	public void setLoading(boolean isLoading, int messageRes) {
		DialogUtils.dismiss(progressDialog, (Activity) getContext());
		// The context check skips showing a dialog once the fragment is detached.
		if (isLoading && getContext() != null) {
			progressDialog = DialogUtils.showProgress(getContext(), messageRes);
		}
	}

	@Override
	public void showError(String errorMessage) {
		// Null or empty error text is replaced by the generic error string.
		DialogUtils.showToast(getContext(), StringUtils.isEmptyOrNullString(errorMessage) ? getString(AppResources.StyleIds.genericErrorMessage) : errorMessage);
	}

	@Override
	public void onAddressSaved(UserAddressModel address) {
		// Without a listener or an attached context nothing happens, and the screen stays open.
		if (listener != null && getContext() != null) {
			listener.onAddressConfirmed(address);
			((Activity) getContext()).onBackPressed();
		}
	}

	@Override
	public void onAddressUpdated(UserAddressModel address) {
		if (listener != null && getContext() != null) {
			listener.onAddressChanged(address);
			((Activity) getContext()).onBackPressed();
		}
	}

	/**
	 * Extends Serializable, so an implementation can be put in a Bundle as a Serializable value.
	 */
	public interface Listener extends Serializable {
		void onAddressConfirmed(UserAddressModel address);

		void onAddressChanged(UserAddressModel address);
	}
}
