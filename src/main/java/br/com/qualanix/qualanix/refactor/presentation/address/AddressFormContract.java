/*
 * Lists the calls the address presenter makes on its form. These are per-field error toggles, text
 * setters and a state selection for looked-up values, clearing of the zip code and a loading
 * toggle. getAddress reads the current input back as a model.
 */
package br.com.qualanix.qualanix.refactor.presentation.address;

import br.com.qualanix.qualanix.core.user.UserAddressModel;

public interface AddressFormContract {
	void setNeighborhoodError(boolean isValid);

	void setStreetText(String text);

	void setStateError(boolean isValid);

	void setCityError(boolean isValid);

	void setNumberError(boolean isValid);

	void setComplementError(boolean isValid);

	void clearZipCode();

	UserAddressModel getAddress();

	void setLoading(boolean isLoading);

	void setNeighborhoodText(String text);

	void setZipCodeError(boolean isValid);

	void setReferenceError(boolean isValid);

	void setCityText(String text);

	void setStateSelection(String state);
}
