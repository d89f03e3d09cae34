/*
 * Address form view that forwards field values to an AddressFormPresenter and lets the presenter
 * drive it back through AddressFormScreen. The constructor inflates the binding, copies its views
 * into fields, adds the postal-code mask and wires blur validation. loadAddress then attaches the
 * presenter and starts postal-code lookups as the zip field fills. Each show...Error method fades
 * one TextView of a pair in and its partner out, then scrolls to it, and a matching clear method
 * swaps them back.
 */
package br.com.qualanix.qualanix.refactor.ui.address;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import app.ui.binding.RegistrationFormBinding;
import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.LabelledSpinner;
import br.com.qualanix.qualanix.core.user.UserAddressModel;
import br.com.qualanix.qualanix.core.util.android.SimpleTextWatcher;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.core.util.lang.TextMaskUtils;
import br.com.qualanix.qualanix.utils.UiUtils;
import br.com.qualanix.qualanix.utils.ViewAnimator;

import app.core.DialogUtils;

import org.koin.java.KoinJavaComponent;

import resources.ColorIds;

/**
 * Address form. The presenter validates and saves, then calls back through AddressFormScreen to
 * show errors, progress and filled values.
 */
public class AddressEditView extends FrameLayout implements AddressFormScreen {
    /**
     * AddressActivity uses this key both to put the address into its intent and to read it back in
     * onCreate.
     */
    public static final String EXTRA_ADDRESS_SELECTED = "PARAM_ADDRESS_SELECTED";
    /**
     * Fetched from Koin when the view is built; loadAddress attaches this view to it.
     */
    private final AddressFormPresenter presenter = KoinJavaComponent.get(AddressFormPresenter.class);
    /**
     * Supplies the mask watcher added to zipCodeInput in the constructor.
     */
    private final TextMaskUtils maskWatcherFactory = KoinJavaComponent.get(TextMaskUtils.class);
    Context context;
    /**
     * getViews fills these from the binding. fillForm and submitAddress show which value each
     * field holds; for example, emailInput holds the street and cityField the clarification.
     */
    AppCompatEditText zipCodeInput;
    TextView zipCodeLabel;
    TextView cityLabel;
    AppCompatEditText emailInput;
    TextView neighborhoodLabel;
    TextView streetLabel;
    AppCompatEditText numberInput;
    TextView complementLabel;
    TextView numberLabel;
    AppCompatEditText cityInput;
    AppCompatEditText complementInput;
    TextView neighborhoodInput;
    TextView emailLabel;
    AppCompatEditText neighborhoodField;
    TextView neighborhoodError;
    TextView complementError;
    LabelledSpinner stateSpinner;
    TextView zipCodeError;
    TextView zipCodeErrorLabel;
    AppCompatEditText cityField;
    TextView cityError;
    TextView emailError;
    LinearLayout contentLayout;
    ScrollView scrollView;
    AppCompatCheckBox sameAddressCheckBox;
    AppCompatEditText referenceInput;
    /**
     * Shared by showLookupProgress and showSaveProgress, and dismissed only by hideLookupProgress.
     */
    AlertDialog progressDialog;
    private RegistrationFormBinding binding;

    // Looks the postal code up once the masked value is complete
    private TextWatcher zipCodeWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            // Fires on every edit once the text is at least 9 characters long, so each further
            // change past that length runs another lookup.
            if (editable.toString().length() >= 9) {
                presenter.lookupPostalCode(zipCodeInput.getText().toString());
            }
        }
    };

    public AddressEditView(Context context) {
        this(context, null);
    }

    public AddressEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Passing this as parent attaches the layout to the FrameLayout. getViews must follow
        // before anything reads the fields.
        this.binding = RegistrationFormBinding.inflate(LayoutInflater.from(context), this);
        getViews();
        // In the layout editor preview the mask watcher is skipped.
        if (!isInEditMode()) {
            zipCodeInput.addTextChangedListener(maskWatcherFactory.cepWatcher(zipCodeInput));
        }

        // Must come after getViews, because the listeners are set on the fields it assigns.
        setupFocusListeners();
    }

    private void onEmailFocusChanged(View v, boolean hasFocus) {
        sendEmail(hasFocus);
    }

    private void onNumberFocusChanged(View v, boolean hasFocus) {
        sendNumber(hasFocus);
    }

    private void onComplementFocusChanged(View v, boolean hasFocus) {
        sendComplement(hasFocus);
    }

    private void onNeighborhoodFocusChanged(View v, boolean hasFocus) {
        sendNeighborhood(hasFocus);

    }

    private void onCityFocusChanged(View v, boolean hasFocus) {
        sendCity(hasFocus);

    }

    /**
     * Each send... method acts only when focus leaves its field. It passes that field's current
     * text to one presenter validate call, and gaining focus does nothing.
     */
    private void sendNeighborhood(boolean hasFocus) {
        if (!hasFocus) {
            presenter.validateCity(neighborhoodField.getText().toString());
        }
    }

    private void sendCity(boolean hasFocus) {
        if (!hasFocus) {
            presenter.validateLabel(cityField.getText().toString());
        }
    }

    private void sendComplement(boolean hasFocus) {
        if (!hasFocus) {
            presenter.validateDistrict(complementInput.getText().toString());
        }
    }

    private void sendNumber(boolean hasFocus) {
        if (!hasFocus) {
            presenter.validateNumber(numberInput.getText().toString());
        }
    }

    private void sendEmail(boolean hasFocus) {
        if (!hasFocus) {
            presenter.validateStreet(emailInput.getText().toString());
        }
    }

    /**
     * Only five fields get blur validation. zipCodeInput is driven by its text watchers, and
     * cityInput and referenceInput are checked only on submit, if at all.
     */
    private void setupFocusListeners() {
        AddressEditView self = this;
        emailInput.setOnFocusChangeListener((v, hasFocus) -> self.onEmailFocusChanged(v, hasFocus));
        numberInput.setOnFocusChangeListener((v, hasFocus) -> self.onNumberFocusChanged(v, hasFocus));
        complementInput.setOnFocusChangeListener((v, hasFocus) -> self.onComplementFocusChanged(v, hasFocus));
        neighborhoodField.setOnFocusChangeListener((v, hasFocus) -> self.onNeighborhoodFocusChanged(v, hasFocus));
        cityField.setOnFocusChangeListener((v, hasFocus) -> self.onCityFocusChanged(v, hasFocus));
    }

    /**
     * Must run before any method that touches the view fields, including the constructor's mask
     * setup.
     */
    private void getViews() {
        this.zipCodeInput = this.binding.fourteenthEditText;
        this.zipCodeLabel = this.binding.textViewSeventeenth;
        this.cityLabel = this.binding.textViewEighth;
        this.emailInput = this.binding.thirteenthEditText;
        this.neighborhoodLabel = this.binding.textViewSixteenth;
        this.streetLabel = this.binding.textViewSeventh;
        this.numberInput = this.binding.eleventhEditText;
        this.complementLabel = this.binding.textViewThirteenth;
        this.numberLabel = this.binding.textViewFifth;
        this.cityInput = this.binding.secondEditText;
        this.complementInput = this.binding.tenthEditText;
        this.neighborhoodInput = this.binding.textViewTwelfth;
        this.emailLabel = this.binding.textViewFourth;
        this.neighborhoodField = this.binding.firstEditText;
        this.neighborhoodError = this.binding.textViewNinth;
        this.complementError = this.binding.textViewFirst;
        this.stateSpinner = this.binding.spinner;
        this.zipCodeError = this.binding.textViewFifteenth;
        this.zipCodeErrorLabel = this.binding.textViewSixth;
        this.cityField = this.binding.ninthEditText;
        this.cityError = this.binding.textViewEleventh;
        this.emailError = this.binding.textViewThird;
        this.contentLayout = this.binding.contentLayout;
        this.scrollView = this.binding.scrollView;
        this.sameAddressCheckBox = this.binding.checkBox;
        this.referenceInput = this.binding.twelfthEditText;

    }

    @Override
    public void hideLoading() {
        // The zip, number, cityInput and cityField inputs and the checkbox are re-enabled
        // unconditionally with the enabled text color.
        int activeColor = ContextCompat.getColor(context, ColorIds.textEnabled);
        zipCodeInput.setEnabled(true);
        zipCodeInput.setTextColor(activeColor);
        numberInput.setEnabled(true);
        numberInput.setTextColor(activeColor);
        cityInput.setEnabled(true);
        cityInput.setTextColor(activeColor);
        cityField.setEnabled(true);
        cityField.setTextColor(activeColor);
        sameAddressCheckBox.setEnabled(true);
        // The street, complement and neighborhood fields are re-enabled only when empty. Values
        // already present, such as those filled by fillForm, stay locked.
        if (StringUtils.isEmptyOrNullString(emailInput.getEditableText().toString())) {
            emailInput.setEnabled(true);
            emailInput.setTextColor(activeColor);
        }
        if (StringUtils.isEmptyOrNullString(complementInput.getEditableText().toString())) {
            complementInput.setEnabled(true);
            complementInput.setTextColor(activeColor);
        }
        if (StringUtils.isEmptyOrNullString(neighborhoodField.getEditableText().toString())) {
            neighborhoodField.setEnabled(true);
            neighborhoodField.setTextColor(activeColor);
        }
        // The adapter from setStateNames puts the prompt at position 0.
        if (stateSpinner.getSpinner().getSelectedItemPosition() <= 0) {
            // A check of at most 0 covers both the prompt row and no selection (-1). A chosen
            // state keeps the spinner locked.
            stateSpinner.getSpinner().setEnabled(true);
        }
    }

    /**
     * Unlike hideLoading, this turns fields off with no conditions. referenceInput is not
     * touched.
     */
    @Override
    public void showLoadedState() {
        // Each setEnabled(false) is paired with the disabled color so the form looks locked;
        // hideLoading restores the enabled look.
        int color = ContextCompat.getColor(context, ColorIds.textDisabled);
        zipCodeInput.setEnabled(false);
        zipCodeInput.setTextColor(color);
        emailInput.setEnabled(false);
        emailInput.setTextColor(color);
        numberInput.setEnabled(false);
        numberInput.setTextColor(color);
        cityInput.setEnabled(false);
        cityInput.setTextColor(color);
        complementInput.setEnabled(false);
        complementInput.setTextColor(color);
        neighborhoodField.setEnabled(false);
        neighborhoodField.setTextColor(color);
        stateSpinner.getSpinner().setEnabled(false);
        cityField.setEnabled(false);
        cityField.setTextColor(color);
        sameAddressCheckBox.setEnabled(false);
    }

    /**
     * Only asks the presenter to cancel loading. AddressActivity calls this when the form should
     * become editable.
     */
    public void fetchAddress() {
        presenter.cancelLoading();
    }

    /**
     * Implemented by AddressActivity and handed to the presenter through submitAddress.
     */
    public interface AddressSelectedListener {
        void onAddressSelected(UserAddressModel addressModel);
    }

    /**
     * These overloads default to no address and to setEditable false.
     */
    public void loadAddress() {
        loadAddress(null);
    }

    public void loadAddress(UserAddressModel addressModel) {
        loadAddress(addressModel, false);
    }

    public void loadAddress(UserAddressModel addressModel, boolean setEditable) {
        // Attaching first means any lookup fired by the zip watcher below finds the presenter
        // attached.
        presenter.attachView(this, addressModel, setEditable);

        // Added here rather than in the constructor, so zip text set before loadAddress (for
        // example through setZipCode) starts no lookup.
        zipCodeInput.addTextChangedListener(zipCodeWatcher);
    }

    /**
     * getTop and getBottom are relative to the view's direct parent, so the target matches the
     * scroll offset only when that parent starts at the top of the scrolled content.
     */
    void scrollToBottom(View view) {
        scrollView.smoothScrollTo(0, view.getBottom());
    }

    void scrollToTop(View view) {
        scrollView.smoothScrollTo(0, view.getTop());
    }

    /**
     * Subtracting 1 undoes the prompt row that setStateNames puts at 0. The first real state is sent
     * as 0, and the prompt as -1.
     */
    public void submitAddress(AddressSelectedListener listener) {
        // Argument order mirrors fillForm's parameters (zip, street, number, city, complement,
        // neighborhood, state, clarification, same-address flag, reference), so a change to one
        // usually needs the other.
        presenter.saveAddress(
                this.zipCodeInput.getText().toString(),
                this.emailInput.getText().toString(),
                this.numberInput.getText().toString(),
                this.cityInput.getText().toString(),
                this.complementInput.getText().toString(),
                this.neighborhoodField.getText().toString(),
                this.stateSpinner.getSpinner().getSelectedItemPosition() - 1,
                this.cityField.getText().toString(),
                this.sameAddressCheckBox.isChecked(),
                this.referenceInput.getText().toString(),
                listener
        );
    }

    @Override
    public void clearErrors() {
        // Undoes showStateError by fading zipCodeError back in and zipCodeErrorLabel out.
        ViewAnimator.fadeIn(zipCodeError);
        ViewAnimator.fadeOut(zipCodeErrorLabel);
    }

    @Override
    public void showPostalCodeError(CharSequence customErrorMessage) {
        // Falls back to the generic error title when the message is null or empty.
        Toast.makeText(context, StringUtils.isEmptyOrNull(customErrorMessage) ? getContext().getString(AppResources.StyleIds.errorTitle) : customErrorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void finishWithResult() {
        // Only hides the keyboard; the view closes nothing itself.
        UiUtils.hideKeyboard(zipCodeInput);
    }

    @Override
    public void showLookupProgress() {
        // The dialog is kept so hideLookupProgress can dismiss it. A second show replaces the stored
        // reference.
        progressDialog = DialogUtils.showProgressDialog(context, AppResources.StyleIds.loadingMessage);
    }

    @Override
    public void showStreetError() {
        // The street error pair is streetLabel over neighborhoodLabel. clearStreetError reverses
        // it, and the view scrolls to the label's top.
        streetLabel.setText(context.getString(AppResources.StyleIds.streetError));
        ViewAnimator.fadeOut(neighborhoodLabel);
        ViewAnimator.fadeIn(streetLabel);
        scrollToTop(streetLabel);
    }

    @Override
    public void focusNextField() {
        // Despite its name, this clears every error pair, including the state pair through
        // clearErrors, and moves no focus.
        clearPostalCodeError();
        clearStreetError();
        clearNumberError();
        clearCityError();
        clearDistrictError();
        clearErrors();
        clearLabelError();
    }

    @Override
    public void setFieldsValid(boolean enableAccountFieldCompletion, boolean enableFieldCompletion, boolean enableFinalFieldCompletion, boolean enableAccountStateCompletion) {
        // The four flags map in order to the street field, the complement field, the neighborhood
        // field and the state spinner. Unlike hideLoading, text colors are left unchanged.
        emailInput.setEnabled(enableAccountFieldCompletion);
        complementInput.setEnabled(enableFieldCompletion);
        neighborhoodField.setEnabled(enableFinalFieldCompletion);
        stateSpinner.getSpinner().setEnabled(enableAccountStateCompletion);
    }

    @Override
    public void showCityError() {
        // The city error pair is emailLabel over neighborhoodInput, and clearCityError reverses
        // it.
        emailLabel.setText(context.getString(AppResources.StyleIds.cityError));
        ViewAnimator.fadeOut(neighborhoodInput);
        ViewAnimator.fadeIn(emailLabel);
        scrollToBottom(emailLabel);
    }

    @Override
    public void clearDistrictError() {
        // Reverses showDistrictError by bringing neighborhoodError back and hiding
        // complementError.
        ViewAnimator.fadeIn(neighborhoodError);
        ViewAnimator.fadeOut(complementError);
    }

    @Override
    public void setStateNames(String[] stateArray) {
        // For example, ["A","B"] becomes [prompt,"A","B"], so "A" sits at position 1 and
        // submitAddress sends it as 0.
        String[] newStates = new String[stateArray.length + 1];
        newStates[0] = context.getString(AppResources.StyleIds.selectStatePrompt);
        System.arraycopy(stateArray, 0, newStates, 1, stateArray.length);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, newStates);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.stateSpinner.setCustomAdapter(adapter);
    }

    @Override
    public void clearStreetError() {
        // Reverses showStreetError.
        ViewAnimator.fadeIn(neighborhoodLabel);
        ViewAnimator.fadeOut(streetLabel);
    }

    @Override
    public void clearNumberError() {
        // Reverses showNumberError.
        ViewAnimator.fadeIn(complementLabel);
        ViewAnimator.fadeOut(numberLabel);
    }

    @Override
    public void clearLabelError() {
        // Reverses showLabelError.
        ViewAnimator.fadeIn(cityError);
        ViewAnimator.fadeOut(emailError);
    }

    @Override
    public void hideLookupProgress() {
        // The cast needs the view to be created with an Activity context. It dismisses whichever
        // dialog progressDialog last held, lookup or save.
        DialogUtils.dismissDialog(progressDialog, (Activity) context);
    }

    @Override
    public void showNumberError() {
        numberLabel.setText(context.getString(AppResources.StyleIds.numberError));
        ViewAnimator.fadeOut(complementLabel);
        ViewAnimator.fadeIn(numberLabel);
        scrollToTop(numberLabel);
    }

    @Override
    public void showSaveProgress() {
        // Writes the same field as showLookupProgress, so hideLookupProgress also closes this
        // saving dialog.
        progressDialog = DialogUtils.showProgressDialog(context, AppResources.StyleIds.savingMessage);
    }

    @Override
    public void enableManualEntry() {
        // Only moves focus to the street field; disableManualEntry moves it to the number field
        // instead.
        emailInput.requestFocus();
    }

    @Override
    public void showDistrictError() {
        // The district error pair is complementError over neighborhoodError, and the view scrolls
        // to its bottom.
        complementError.setText(context.getString(AppResources.StyleIds.districtError));
        ViewAnimator.fadeOut(neighborhoodError);
        ViewAnimator.fadeIn(complementError);
        scrollToBottom(complementError);
    }

    @Override
    public void showSaveError() {
        // Shows a fixed title and message, since no detail is passed in.
        DialogUtils.showAlertDialog(context, context.getString(AppResources.StyleIds.errorTitle), context.getString(AppResources.StyleIds.errorMessage));
    }

    public void setZipCode(String zipCode) {
        // Null leaves the field as it is. Setting text runs the watchers, so a long enough value
        // starts a lookup once loadAddress has added zipCodeWatcher.
        if (zipCode != null) {
            zipCodeInput.setText(zipCode);
        }
    }

    @Override
    public void clearCityError() {
        ViewAnimator.fadeIn(neighborhoodInput);
        ViewAnimator.fadeOut(emailLabel);
    }

    @Override
    public void fillForm(String zipCode, String street, String number, String city, String complement, String neighborhood, int state, String clarification, boolean sameAddress, String reference) {
        // A null argument keeps the field's current text instead of clearing it. Setting the zip
        // code can also start a lookup through zipCodeWatcher.
        if (zipCode != null) {
            zipCodeInput.setText(zipCode);
        }
        if (street != null) {
            emailInput.setText(street);
        }
        if (number != null) {
            numberInput.setText(number);
        }
        if (city != null) {
            cityInput.setText(city);
        }
        if (complement != null) {
            complementInput.setText(complement);
        }
        if (neighborhood != null) {
            neighborhoodField.setText(neighborhood);
        }
        // -1 leaves the spinner untouched; any other value goes to setSelection as is.
        if (state != -1) {
            stateSpinner.setSelection(state);
        }
        if (clarification != null) {
            cityField.setText(clarification);
        }
        if (reference != null) {
            referenceInput.setText(reference);
        }

        // The checkbox state is always set, but it is shown only when no zip code was given; for
        // example, a form with no preset zip code shows it.
        sameAddressCheckBox.setChecked(sameAddress);
        if (zipCode == null) {
            sameAddressCheckBox.setVisibility(VISIBLE);
        } else {
            sameAddressCheckBox.setVisibility(GONE);

        }
    }


    @Override
    public void disableManualEntry() {
        numberInput.requestFocus();
    }

    @Override
    public void clearPostalCodeError() {
        // Reverses showPostalCodeLengthError by bringing zipCodeLabel back and hiding cityLabel.
        ViewAnimator.fadeIn(zipCodeLabel);
        ViewAnimator.fadeOut(cityLabel);
    }

    @Override
    public void showStateError() {
        // The state error pair is zipCodeErrorLabel over zipCodeError, and it is cleared through
        // clearErrors.
        zipCodeErrorLabel.setText(context.getString(AppResources.StyleIds.stateError));
        ViewAnimator.fadeOut(zipCodeError);
        ViewAnimator.fadeIn(zipCodeErrorLabel);
        scrollToBottom(zipCodeErrorLabel);
    }

    @Override
    public void showPostalCodeLengthError() {
        // The postal-code length error pair is cityLabel over zipCodeLabel, cleared by
        // clearPostalCodeError.
        cityLabel.setText(context.getString(AppResources.StyleIds.postalCodeError));
        ViewAnimator.fadeOut(zipCodeLabel);
        ViewAnimator.fadeIn(cityLabel);
        scrollToBottom(cityLabel);
    }

    @Override
    public void showLabelError() {
        // Unlike the other errors, this scrolls to the bottom of contentLayout rather than to the
        // label itself.
        emailError.setText(context.getString(AppResources.StyleIds.labelError));
        ViewAnimator.fadeOut(cityError);
        ViewAnimator.fadeIn(emailError);
        scrollToBottom(contentLayout);
    }
}
