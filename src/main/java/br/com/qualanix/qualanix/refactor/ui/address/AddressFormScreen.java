/*
 * View contract that AddressFormPresenter drives: it shows and clears per-field errors, fills the
 * form fields, toggles progress and manual entry, and finishes the screen with a result.
 */
package br.com.qualanix.qualanix.refactor.ui.address;

public interface AddressFormScreen {
	void hideLoading();

	void showLoadedState();

	void clearErrors();

	void showPostalCodeError(CharSequence error);

	void finishWithResult();

	void showLookupProgress();

	void showStreetError();

	void focusNextField();

	/**
	 * The presenter passes true for each field that the postal code lookup left empty; number is
	 * always false.
	 */
	void setFieldsValid(boolean street, boolean neighborhood, boolean city, boolean number);

	void showCityError();

	void clearDistrictError();

	void setStateNames(String[] names);

	void clearStreetError();

	void clearNumberError();

	void clearLabelError();

	void hideLookupProgress();

	void showNumberError();

	void showSaveProgress();

	void enableManualEntry();

	void showDistrictError();

	void showSaveError();

	void clearCityError();

	/**
	 * stateIndex is one above the States index for looked-up and loaded addresses, and -1 for a
	 * blank form.
	 */
	void fillForm(String zipCode, String address1, String number, String address2,
				  String neighborhood, String city, int stateIndex,
				  String label, boolean isDefault, String reference);

	void disableManualEntry();

	void clearPostalCodeError();

	void showStateError();

	void showPostalCodeLengthError();

	void showLabelError();
}
