/*
 * The callbacks AddressFragmentPresenter makes on its screen: a loading toggle with a message
 * resource, an error message, and separate completion calls for a new address and an updated one.
 */
package br.com.qualanix.qualanix.refactor.presentation.address;

import br.com.qualanix.qualanix.core.user.UserAddressModel;

interface AddressFragmentContract {
	void setLoading(boolean isLoading, int messageRes);

	void showError(String errorMessage);

	void onAddressSaved(UserAddressModel address);

	void onAddressUpdated(UserAddressModel address);
}
