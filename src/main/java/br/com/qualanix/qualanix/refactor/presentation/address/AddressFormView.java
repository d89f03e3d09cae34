/*
 * A FrameLayout that hosts the address form layout and serves as the view half of
 * AddressFormPresenter, which it gets from Koin and attaches to itself at construction. Zip code
 * input runs through a masking watcher and a second watcher that passes the text to the presenter.
 * Lookup results come back through the contract setters, which fill fields and lock them. The
 * hosting screen preloads an address with fillAddress, reads input back with getAddress and
 * validates with isAddressValid.
 */
package br.com.qualanix.qualanix.refactor.presentation.address;

import app.ui.binding.Form6Binding;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.location.States;
import br.com.qualanix.qualanix.core.user.UserAddressModel;
import br.com.qualanix.qualanix.core.util.android.SimpleTextWatcher;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.core.util.lang.TextMaskUtils;
import br.com.qualanix.qualanix.utils.UiUtils;

import app.core.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.koin.java.KoinJavaComponent;

public class AddressFormView extends FrameLayout implements AddressFormContract {

    /**
     * Same value as Android's View.VISIBLE.
     */
    private static final int VIEW_VISIBLE = 0;
    private static final int VIEW_GONE = 1;
    private static final String EMPTY_STRING = "";

    private Form6Binding binding;
    private AlertDialog progressDialog;
    /**
     * Field initializers run before the constructor body, so presenter and textMasker already
     * exist when the setup methods use them.
     */
    private final AddressFormPresenter presenter = KoinJavaComponent.get(AddressFormPresenter.class);
    /**
     * Kept in a field so fillAddress can remove and re-add this exact listener instance.
     */
    private TextWatcher textWatcher;
    private final TextMaskUtils textMasker = KoinJavaComponent.get(TextMaskUtils.class);

    public AddressFormView(@NonNull Context context) {
        this(context, null);
    }

    public AddressFormView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated first because both setup methods read the binding. The one-argument constructor
        // reaches here with null attributes.
        binding = Form6Binding.inflate(LayoutInflater.from(context), this, true);
        setupZipCodeWatcher();
        setupStateSpinner();
        presenter.attachView(this);
    }

    private void setupStateSpinner() {
        List<String> states = States.getLabels();
        // First entry is the hint shown while no state is selected
        List<String> items = new ArrayList<>(states.size() + 1);
        items.add(getResources().getString(AppResources.StyleIds.stateHint));
        items.addAll(states);
        // Because the hint sits at position 0, each state's spinner position is its label index
        // plus one; getAddress, setStateSelection and fillAddress all rely on this offset.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinner.setCustomAdapter(adapter);
    }

    private void setupZipCodeWatcher() {
        // Each text change reaches both listeners: the masking watcher and the lookup watcher,
        // which passes every new text to findAddress.
        binding.input8.addTextChangedListener(textMasker.cepWatcher(binding.input8));
        textWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                presenter.findAddress(s.toString());
            }
        };
        binding.input8.addTextChangedListener(textWatcher);
    }

	@Override
	public void setNeighborhoodError(boolean isValid) {
		// Like every error setter in this class, true hides the first label of its pair and shows
		// the second, and false does the reverse, so exactly one label per field is visible.
		binding.label9.setVisibility(isValid ? View.GONE : VIEW_VISIBLE);
		binding.label1.setVisibility(isValid ? VIEW_VISIBLE : View.GONE);
	}

	@Override
	public void setStreetText(String text) {
		binding.input6.setText(text);
		// Like the other text setters, this locks the input when a value is written and unlocks it
		// for null or empty text, so a cleared form can be typed into again.
		binding.input6.setEnabled(StringUtils.isEmptyOrNullString(text));
	}

	@Override
	public void setStateError(boolean isValid) {
		binding.label14.setVisibility(isValid ? View.GONE : VIEW_VISIBLE);
		binding.label6.setVisibility(isValid ? VIEW_VISIBLE : View.GONE);
	}

	@Override
	public void setCityError(boolean isValid) {
		binding.label10.setVisibility(isValid ? View.GONE : VIEW_VISIBLE);
		binding.label2.setVisibility(isValid ? VIEW_VISIBLE : View.GONE);
	}

	@Override
	public void setNumberError(boolean isValid) {
		binding.label15.setVisibility(isValid ? View.GONE : VIEW_VISIBLE);
		binding.label7.setVisibility(isValid ? VIEW_VISIBLE : View.GONE);
	}

	@Override
	public void setComplementError(boolean isValid) {
		binding.label12.setVisibility(isValid ? View.GONE : VIEW_VISIBLE);
		binding.label4.setVisibility(isValid ? VIEW_VISIBLE : View.GONE);
	}

	@Override
	public void clearZipCode() {
		binding.input8.setText(null);
	}

	@Override
	public UserAddressModel getAddress() {
		return new UserAddressModel().withAddress1(binding.input7.getText().toString())
			.withAddress2(binding.input2.getText().toString())
			.withNumber(binding.input5.getText().toString())
			.withZipCode(binding.input8.getText().toString())
			.withCity(binding.input3.getText().toString())
			.withNeighborhood(binding.input6.getText().toString())
			.withStateName(binding.spinner.getSpinner().getSelectedItemPosition() > 0 ? (String) binding.spinner.getSpinner().getSelectedItem()
				: EMPTY_STRING)
			.withFirstName(binding.input4.getText().toString())
			.withReference(binding.input1.getText().toString());
	}

	@Override
	public void setLoading(boolean isLoading) {
		// The keyboard is hidden and any earlier dialog dismissed on every call, so repeated true
		// calls never stack dialogs and false only closes one. The context is cast to Activity, so
		// this view must live in an Activity context.
		UiUtils.hideKeyboard(binding.input8);
		DialogUtils.dismiss(progressDialog, (Activity) getContext());
		if (isLoading) {
			progressDialog = DialogUtils.showProgress(getContext(), AppResources.StyleIds.zipCodeSearchMessage);
		}
	}

	@Override
	public void setNeighborhoodText(String text) {
		binding.input3.setText(text);
		binding.input3.setEnabled(StringUtils.isEmptyOrNullString(text));
	}

	@Override
	public void setZipCodeError(boolean isValid) {
		binding.label13.setVisibility(isValid ? View.GONE : VIEW_VISIBLE);
		binding.label5.setVisibility(isValid ? VIEW_VISIBLE : View.GONE);

	}

	@Override
	public void setReferenceError(boolean isValid) {
		binding.label11.setVisibility(isValid ? View.GONE : VIEW_VISIBLE);
		binding.label3.setVisibility(isValid ? VIEW_VISIBLE : View.GONE);

	}

	@Override
	public void setCityText(String text) {
		binding.input7.setText(text);
		binding.input7.setEnabled(StringUtils.isEmptyOrNullString(text));
	}

	@Override
	public void setStateSelection(String state) {
		if (StringUtils.isEmptyOrNullString(state)) {
			binding.spinner.setSelection(0);
			binding.spinner.getSpinner().setEnabled(true);
		} else {
			// The plus one skips the hint: a state at label index 0 selects position 1. A
			// looked-up state locks the spinner so it can't be changed by hand.
			binding.spinner.setSelection(States.indexOfState(state) + 1);
			binding.spinner.getSpinner().setEnabled(false);
		}
	}

	public void fillAddress(UserAddressModel address) {
		// Detach the watcher so filling the zip code does not trigger a lookup
		binding.input8.removeTextChangedListener(this.textWatcher);
		binding.input8.setText(address.getZipCode());
		binding.input8.addTextChangedListener(this.textWatcher);
		// Unlike the contract setters, these writes leave each input's enabled state as it was, so
		// a preloaded address stays fully editable.
		binding.input7.setText(address.getAddress1());
		binding.input5.setText(address.getNumber());
		binding.input2.setText(address.getAddress2());
		binding.input6.setText(address.getNeighborhood());
		binding.input3.setText(address.getCity());
		binding.spinner.setSelection(States.indexOfState(address.getState()) + 1);
		binding.input4.setText(address.getFirstName());
		binding.input1.setText(address.getReference());
	}

	public void setReferenceText(String text) {
		// Writes input4, the field getAddress reads as first name and validateCity checks.
		binding.input4.setText(text);
	}

	public boolean isAddressValid() {
		// Validation also updates every field's error labels as a side effect.
		return presenter.isFormValid();
	}
}
