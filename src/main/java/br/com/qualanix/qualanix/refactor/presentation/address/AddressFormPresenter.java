/*
 * Drives the address form through the attached AddressFormContract. It looks up an address by zip
 * code through FindAddressInteractor, then either fills the view from the result or resets it. It
 * also validates the form field by field and updates each error label as it goes. attachView must
 * run before findAddress or isFormValid, since both use the view. The interactor answers through
 * the two method references: showFoundAddress on success and onFindFailure on error.
 */
package br.com.qualanix.qualanix.refactor.presentation.address;

import br.com.qualanix.qualanix.core.user.UserAddressModel;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.refactor.data.model.FindAddressModel;
import br.com.qualanix.qualanix.refactor.domain.interactor.FindAddressInteractor;

public class AddressFormPresenter {

	private final FindAddressInteractor findAddressInteractor;
	private AddressFormContract view;

	public AddressFormPresenter(FindAddressInteractor findAddressInteractor) {
		this.findAddressInteractor = findAddressInteractor;
	}

	public void attachView(AddressFormContract view) {
		this.view = view;
	}

	public void findAddress(String zipCode) {
		// Look up only once the masked zip code is complete
		if (zipCode.length() == 9) {
			// Text of any other length does nothing, so each keystroke before the code is complete
			// is ignored. Both callbacks turn the loading flag set here back off.
			view.setLoading(true);
			findAddressInteractor.findAddress(zipCode, this::showFoundAddress, this::onFindFailure);
		}
	}

	/**
	 * Resets the error flags of every field except city, then writes the looked-up values. In the
	 * view, each text setter disables its input when given non-empty text, so found values are
	 * locked and empty ones stay editable.
	 */
	void showFoundAddress(FindAddressModel address) {
		view.setLoading(false);
		view.setZipCodeError(false);
		view.setNumberError(false);
		view.setComplementError(false);
		view.setReferenceError(false);
		view.setNeighborhoodError(false);
		view.setStateError(false);
		view.setCityText(address.getStreet());
		view.setStreetText(address.getNeighborhood());
		view.setNeighborhoodText(address.getCity());
		view.setStateSelection(address.getStateShort());
	}

	private void onFindFailure(Throwable error) throws Exception {
		// The error itself is dropped; every failure gets the same reset.
		clearForm();
	}

	/**
	 * Passing null to the text setters re-enables those inputs, and a null state returns the
	 * spinner to its hint and unlocks it. clearZipCode fires the view's zip watcher with empty
	 * text, which findAddress ignores because its length is 0, so clearing never starts another
	 * lookup.
	 */
	void clearForm() {
		view.setLoading(false);
		view.clearZipCode();
		view.setZipCodeError(true);
		view.setCityText(null);
		view.setStreetText(null);
		view.setNeighborhoodText(null);
		view.setStateSelection(null);
	}

	public boolean isFormValid() {
		UserAddressModel address = view.getAddress();
		// Every validation runs so each field updates its error label
		boolean validZipCode = validateZipCode(address);
		boolean validNumber = validateNumber(address);
		boolean validComplement = validateComplement(address);
		boolean validReference = validateReference(address);
		boolean validNeighborhood = validateNeighborhood(address);
		boolean validState = validateState(address);
		boolean validCity = validateCity(address);
		// The non-short-circuit & gives false if any single check failed. For example, with only
		// the state empty, the result is true&true&true&true&true&false&true = false.
		return validZipCode & validNumber & validComplement & validReference & validNeighborhood & validState & validCity;
	}

	/**
	 * Every validator below follows one pattern: it returns true when its getter gives non-empty
	 * text, and it also writes the matching error flag either way, so a flag from an earlier
	 * attempt is cleared once the value is filled.
	 */
	boolean validateNeighborhood(UserAddressModel address) {
		boolean isValid = true;
		if (StringUtils.isEmptyOrNullString(address.getCity())) {
			view.setNeighborhoodError(true);
			isValid = false;
		} else {
			view.setNeighborhoodError(false);
		}
		return isValid;
	}

	boolean validateCity(UserAddressModel address) {
		boolean isValid = true;
		if (StringUtils.isEmptyOrNullString(address.getFirstName())) {
			view.setCityError(true);
			isValid = false;
		} else {
			view.setCityError(false);
		}
		return isValid;
	}

	boolean validateReference(UserAddressModel address) {
		boolean isValid = true;
		if (StringUtils.isEmptyOrNullString(address.getNeighborhood())) {
			view.setReferenceError(true);
			isValid = false;
		} else {
			view.setReferenceError(false);
		}
		return isValid;
	}

	boolean validateComplement(UserAddressModel address) {
		boolean isValid = true;
		if (StringUtils.isEmptyOrNullString(address.getNumber())) {
			view.setComplementError(true);
			isValid = false;
		} else {
			view.setComplementError(false);
		}
		return isValid;
	}

	boolean validateState(UserAddressModel address) {
		boolean isValid = true;
		if (StringUtils.isEmptyOrNullString(address.getState())) {
			view.setStateError(true);
			isValid = false;
		} else {
			view.setStateError(false);
		}
		return isValid;
	}

	boolean validateNumber(UserAddressModel address) {
		boolean isValid = true;
		if (StringUtils.isEmptyOrNullString(address.getAddress1())) {
			view.setNumberError(true);
			isValid = false;
		} else {
			view.setNumberError(false);
		}
		return isValid;
	}

	boolean validateZipCode(UserAddressModel address) {
		boolean isValid = true;
		// Only length is checked, so any 9-character text passes. The view always builds this
		// value with toString(), never null.
		if (address.getZipCode().length() < 9) {
			view.setZipCodeError(true);
			isValid = false;
		} else {
			view.setZipCodeError(false);
		}
		return isValid;
	}
}
