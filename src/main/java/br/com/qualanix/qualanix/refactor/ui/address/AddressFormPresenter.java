/*
 * Drives the address form screen. attachView fills the form either from an existing address or,
 * for a new one, blank with the session user's name. Validators show or clear field errors on the
 * view. saveAddress either creates a new address or updates the one being edited through the save
 * interactor. A postal code lookup can fill street, neighborhood, city and state from the
 * FindAddressInteractor result. Asynchronous callbacks check that the view is still attached,
 * since detach clears it, and the searching flag keeps a second lookup from starting while one is
 * running.
 */
package br.com.qualanix.qualanix.refactor.ui.address;

import app.analytics.CheckoutAnalytics;
import android.text.TextUtils;
import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.location.States;
import br.com.qualanix.qualanix.core.user.UserAddressModel;
import br.com.qualanix.qualanix.core.user.UserSessionManager;
import br.com.qualanix.qualanix.core.util.android.NetworkChecker;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.core.util.lang.TextMaskUtils;
import br.com.qualanix.qualanix.refactor.data.model.FindAddressModel;
import br.com.qualanix.qualanix.refactor.domain.interactor.FindAddressInteractor;
import br.com.qualanix.qualanix.refactor.domain.interactor.UserAddressInteractor;
import br.com.qualanix.qualanix.ui.base.BasePresenter;

public class AddressFormPresenter extends BasePresenter {

	private static final int FIRST_INDEX = 1;
	/**
	 * NO_INDEX is 0, so validateState rejects only negative positions, such as the -1 that
	 * showNewForm puts in the form.
	 */
	private static final int NO_INDEX = FIRST_INDEX - 1;
	private static final String EMPTY = "";
	final UserAddressInteractor saveInteractor;
	final FindAddressInteractor postalCodeLookup;
	/**
	 * Set when a lookup starts and cleared in both of its callbacks, even after detach, so a later
	 * lookup is not blocked.
	 */
	boolean searching = false;
	AddressFormScreen view;
	CheckoutAnalytics messenger;
	final TextMaskUtils stateRepository;
	/**
	 * Null for a new address; when set, saving updates this model instead of creating one.
	 */
	UserAddressModel editingAddress;
	final UserSessionManager userSession;

	public AddressFormPresenter(NetworkChecker networkChecker, CheckoutAnalytics messenger,
								UserAddressInteractor saveInteractor,
								UserSessionManager userSession,
								TextMaskUtils stateRepository,
								FindAddressInteractor postalCodeFinder) {
		super(networkChecker, messenger);
		this.messenger = messenger;
		this.saveInteractor = saveInteractor;
		this.userSession = userSession;
		this.stateRepository = stateRepository;
		this.postalCodeLookup = postalCodeFinder;
	}

	private void onPostalCodeFound(FindAddressModel model) throws Exception {
		searching = false;
		if (view != null) {
			view.hideLookupProgress();
			// An empty or null message marks a successful lookup; any other message is shown as
			// the postal code error.
			if (StringUtils.isEmptyOrNullString(model.getMessage())) {
				showFoundAddress(model);
				showFieldValidity(model);
				// With no street returned, the user must type it, so manual entry is enabled;
				// otherwise manual entry is disabled.
				if (TextUtils.isEmpty(model.getStreet())) {
					view.enableManualEntry();
				} else {
					view.disableManualEntry();
				}
				view.focusNextField();
			} else {
				view.showPostalCodeError(model.getMessage());
			}
		}
	}

	private void onPostalCodeError(Throwable throwable) throws Exception {
		searching = false;
		if (view != null) {
			view.hideLookupProgress();
			// Passes no message, unlike a lookup that returns a message, which passes that message
			// on.
			view.showPostalCodeError(null);
		}
	}

	private void onUpdateSuccess(AddressEditView.AddressSelectedListener listener,
								 UserAddressModel address) throws Exception {
		// If the view was detached nothing happens, and the listener is not called either.
		// Otherwise the screen is finished before the listener receives the saved address.
		if (view != null) {
			view.hideLookupProgress();
			view.finishWithResult();
			if (listener != null) {
				listener.onAddressSelected(address);
			}
		}
	}

	/**
	 * The message from the interactor is not shown; the view only gets its generic save error.
	 */
	private void onUpdateError(String message) throws Exception {
		if (view != null) {
			view.hideLookupProgress();
			view.showSaveError();
		}
	}

	private void onCreateSuccess(AddressEditView.AddressSelectedListener listener,
								 UserAddressModel address) throws Exception {
		if (view != null) {
			view.hideLookupProgress();
			view.finishWithResult();
			if (listener != null) {
				listener.onAddressSelected(address);
			}
		}
	}

	private void onCreateError(String message) throws Exception {
		if (view != null) {
			view.hideLookupProgress();
			view.showSaveError();
		}
	}

	@Override
	public void detach() {
		// The view is cleared first, so callbacks that arrive after detach find it null and skip
		// their UI work.
		view = null;
		super.detach();
	}

	public void attachView(AddressFormScreen view, UserAddressModel model, boolean isLoading) {
		this.view = view;
		this.editingAddress = model;
		// State names are handed over before any fillForm, so the state index set by the fill has
		// entries to refer to.
		view.setStateNames(getStateNames());
		if (model == null) {
			showNewForm();
		} else {
			fillForm(model, isLoading);
		}
	}

	public String[] getStateNames() {
		// Names follow the enum's declaration order, so position i here matches the
		// States.values()[i] used when saving.
		String[] names = new String[States.values().length];
		for (int i = 0; i < States.values().length; i++) {
			names[i] = States.values()[i].name();
		}
		return names;
	}

	void showFoundAddress(FindAddressModel model) {
		// Only looked-up fields are filled; postal code, label and favorite are passed as null or
		// false, and null lookup values become empty strings. The state index given to the view is
		// the States index plus one.
		view.fillForm(null, model.getStreet() == null ? EMPTY : model.getStreet(),
			EMPTY,
			EMPTY,
			model.getNeighborhood() == null ? EMPTY : model.getNeighborhood(),
			model.getCity() != null ? model.getCity() : EMPTY,
			States.indexOfState(model.getStateShort()) + 1,
			null,
			false,
			EMPTY);
	}

	void showFieldValidity(FindAddressModel address) {
		// Each flag is true when the lookup returned that field empty or null; number is always
		// false.
		view.setFieldsValid(
			StringUtils.isEmptyOrNullString(address.getStreet()),
			StringUtils.isEmptyOrNullString(address.getNeighborhood()),
			StringUtils.isEmptyOrNullString(address.getCity()),
			false
		);
	}

	void fillForm(UserAddressModel model, boolean isLoading) {
		messenger.trackDeepLinkFromResId(AppResources.StringIds.screenEditAddress);
		view.fillForm(model.getZipCode(),
			model.getAddress1(),
			model.getNumber(),
			model.getAddress2(),
			model.getNeighborhood(),
			model.getCity(),
			States.indexOfState(model.getState()) + 1,
			model.getFirstName(),
			model.isFavorite(),
			model.getReference());
		// When isLoading is true, the view is left in its loading state here.
		if (!isLoading) {
			view.showLoadedState();
		}
	}

	void showNewForm() {
		messenger.trackDeepLinkFromResId(AppResources.StringIds.screenNewAddress);
		// Without a user only hideLoading runs. With one, every field is empty except the label,
		// which takes the user's full name, and the state index is -1.
		if (userSession.hasUser()) {
			view.fillForm(null, null, null, null, null, null, -1,
				userSession.getFullName(), false, null);
		}
		view.hideLoading();
	}

	public void cancelLoading() {
		view.hideLoading();
	}

	public void saveAddress(String postalCode, String address1, String number, String address2,
							String neighborhood, String city, int stateIndex,
							String label, boolean isDefault, String reference,
							AddressEditView.AddressSelectedListener listener) {
		// every validator runs so that all invalid fields show their error at once
		boolean isValidPostalCode = validatePostalCode(postalCode);
		// Each validator call sits on the left of && so short-circuiting never skips it, while the
		// right side carries forward whether all earlier fields passed. Example: an empty street
		// makes isValidAddress1 false, and that false flows through every later flag to
		// isValidLabel, while number, city and the rest still show their own errors.
		boolean isValidAddress1 = validateStreet(address1) && isValidPostalCode;
		boolean isValidNumber = validateNumber(number) && isValidAddress1;
		// The neighborhood is checked with validateDistrict and the city with validateCity, so
		// their errors come through those view methods.
		boolean isValidNeighborhood = validateDistrict(neighborhood) && isValidNumber;
		boolean isValidCity = validateCity(city) && isValidNeighborhood;
		boolean isValidState = validateState(stateIndex) && isValidCity;
		boolean isValidLabel = validateLabel(label) && isValidState;
		if (isValidLabel) {
			persistAddress(postalCode, address1, number, address2, neighborhood, city,
				stateIndex, label, isDefault, reference, listener);
		}
	}

	public void lookupPostalCode(String postalCode) {
		// A lookup starts only when the code passes the length check and no lookup is running; a
		// second call during a search is dropped.
		if (validatePostalCode(postalCode) && searching == false) {
			searching = true;
			view.showLookupProgress();
			postalCodeLookup.findAddress(postalCode,
				this::onPostalCodeFound,
				this::onPostalCodeError);
		}
	}

	void persistAddress(String postalCode, String address1, String number, String address2,
						String neighborhood, String city, int stateIndex, String label,
						boolean isDefault, String reference, AddressEditView.AddressSelectedListener listener) {
		// editingAddress picks the path: when it is null a new model is created, otherwise the
		// edited model is updated.
		view.showSaveProgress();
		if (editingAddress == null) {
			createAddress(postalCode, address1, number, address2, neighborhood, city, stateIndex,
				label, isDefault, reference, listener);
		} else {
			updateAddress(postalCode, address1, number, address2, neighborhood, city,
				stateIndex, label, isDefault, reference, listener);
		}
	}

	void updateAddress(String postalCode, String address1, String number, String address2,
					   String neighborhood, String city, int stateIndex, String label,
					   boolean isDefault, String reference,
					   AddressEditView.AddressSelectedListener listener) {
		// The chain sets the fields on editingAddress, and editingAddress is the model passed to
		// saveAddress. stateIndex is used directly as a States index.
		editingAddress.withZipCode(postalCode)
			.withAddress1(address1)
			.withAddress2(address2)
			.withNumber(number)
			.withNeighborhood(neighborhood)
			.withCity(city)
			.withStateName(States.values()[stateIndex].name())
			.withFirstName(label)
			.withFavorite(isDefault)
			.withReference(reference);
		saveInteractor.saveAddress(editingAddress,
			(a) -> onUpdateSuccess(listener, a),
			e -> onUpdateError(e));
	}

	void createAddress(String postalCode, String address1, String number, String address2,
					   String neighborhood, String city, int stateIndex, String label,
					   boolean isDefault, String reference,
					   AddressEditView.AddressSelectedListener listener) {
		// stateIndex goes straight into States.values(), so it must be a valid enum index;
		// validateState only rules out negative values.
		UserAddressModel model = new UserAddressModel().withAddress1(address1)
			.withAddress2(address2)
			.withNumber(number)
			.withZipCode(postalCode)
			.withNeighborhood(neighborhood)
			.withCity(city)
			.withStateName(States.values()[stateIndex].name())
			.withFirstName(label)
			.withFavorite(isDefault)
			.withReference(reference);
		saveInteractor.saveAddress(model,
			(a) -> onCreateSuccess(listener, a),
			(e) -> onCreateError(e));
	}

	/**
	 * Each text validator returns false after showing its field's error when the text is empty or
	 * null, and true after clearing that error.
	 */
	public boolean validateDistrict(String text) {
		if (StringUtils.isEmptyOrNullString(text)) {
			view.showDistrictError();
			return false;
		}
		view.clearDistrictError();
		return true;
	}

	public boolean validateLabel(String text) {
		if (StringUtils.isEmptyOrNullString(text)) {
			view.showLabelError();
			return false;
		}
		view.clearLabelError();
		return true;
	}

	public boolean validateCity(String text) {
		if (StringUtils.isEmptyOrNullString(text)) {
			view.showCityError();
			return false;
		}
		view.clearCityError();
		return true;
	}

	public boolean validateNumber(String text) {
		if (StringUtils.isEmptyOrNullString(text)) {
			view.showNumberError();
			return false;
		}
		view.clearNumberError();
		return true;
	}

	public boolean validateState(int position) {
		// Any position from 0 upward passes. On success, the view's general clearErrors runs
		// rather than a state-specific clear.
		if (position < NO_INDEX) {
			view.showStateError();
			return false;
		}
		view.clearErrors();
		return true;
	}

	public boolean validateStreet(String text) {
		if (StringUtils.isEmptyOrNullString(text)) {
			view.showStreetError();
			return false;
		}
		view.clearStreetError();
		return true;
	}

	boolean validatePostalCode(String postalCode) {
		// Only the length is checked: 9 or more characters pass and 8 or fewer show the length
		// error. postalCode must not be null.
		if (postalCode.length() < 9) {
			view.showPostalCodeLengthError();
			return false;
		}
		view.clearPostalCodeError();
		return true;
	}
}
