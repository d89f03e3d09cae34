/*
 * Runs one step of a card-entry wizard, with one view per CardInputType for the card number, the
 * holder name, the expiry month and year, or the CVV. The constructor inflates the layout, binds
 * the views, attaches listeners and then configures the fields for the step type. That order
 * matters because configureFields adds a mask watcher, filters and hints to views that getViews
 * must already have bound. Each text change goes to the shared CardInputListener and is checked
 * again, and the result is kept in nextEnabled, which gates goNext and sets the next button's
 * background. Back, next, done and keyboard actions are routed to the same listener.
 */
package br.com.qualanix.qualanix.refactor.presentation.credit_card;

import app.ui.binding.CardEditFormBinding;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.util.android.SimpleTextWatcher;
import br.com.qualanix.qualanix.core.util.lang.TextMaskUtils;
import br.com.qualanix.qualanix.utils.DocumentValidator;
import br.com.qualanix.qualanix.utils.UiUtils;

import org.koin.java.KoinJavaComponent;

import resources.DeepLinkStrings;

public class CardInputView extends FrameLayout {

    /**
     * Picks the title, hint, input type, filters, buttons and validator a step uses. CARD_VALID is
     * the only type that leaves the secondary (year) input visible.
     */
    public enum CardInputType {
        CARD_NUMBER, CARD_NAME, CARD_VALID, CARD_CVV
    }

    private AppCompatButton doneButton;
    private AppCompatImageView backButton;
    private AppCompatImageView nextButton;

    private QualaNixFontTextView titleView;
    private AppCompatEditText primaryInput;

    private QualaNixFontTextView secondaryTitleView;
    private AppCompatEditText secondaryInput;

    /**
     * Resolved from Koin when the view is built. It both masks the number field and strips the
     * mask again before the length check.
     */
    private final TextMaskUtils textMaskHelper = KoinJavaComponent.get(TextMaskUtils.class);
    private final DocumentValidator cardValidator = KoinJavaComponent.get(DocumentValidator.class);

    private Context context;

    private CardEditFormBinding binding;

    private CardPagerAdapter.CardInputListener listener;
    private CardInputType inputType;
    /**
     * Starts false, so Next does nothing until a text change has checked the input and found it
     * valid.
     */
    private boolean nextEnabled = false;

    public CardInputView(@NonNull Context context, CardPagerAdapter.CardInputListener listener, CardInputType type) {
        super(context);

        this.context = context;
        this.listener = listener;
        this.inputType = type;

        // Inflated with this view as parent and attached at once, so the binding's views are
        // children of this FrameLayout.
        binding = CardEditFormBinding.inflateWithParent(LayoutInflater.from(context), this, true);

        getViews();
        setupListeners();
        configureFields();
    }

    private void configureFields() {
        // All three buttons are hidden first, and each case shows only the ones it needs. The
        // number step gets Next only, the name and expiry steps get Back and Next, and the CVV
        // step gets Back and Done.
        nextButton.setVisibility(GONE);
        backButton.setVisibility(GONE);
        doneButton.setVisibility(GONE);
        switch (inputType) {
            case CARD_NUMBER:
                titleView.setText(context.getText(DeepLinkStrings.cardNumberTitle));
                primaryInput.setHint(DeepLinkStrings.cardNumberHint);
                primaryInput.addTextChangedListener(textMaskHelper.cardNumberWatcher(primaryInput));
                primaryInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                // setFilters replaces any earlier filters. LengthFilter counts every character in
                // the field, so any characters the mask watcher inserts also count toward the 20.
                primaryInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                primaryInput.setFocusable(true);
                secondaryTitleView.setVisibility(GONE);
                secondaryInput.setVisibility(GONE);
                nextButton.setVisibility(VISIBLE);
                break;
            case CARD_NAME:
                titleView.setText(context.getText(DeepLinkStrings.cardNameTitle));
                primaryInput.setHint(DeepLinkStrings.cardNameHint);
                // setAllCaps changes only how the text is shown, and the input-type flag asks the
                // keyboard for capitals. The text passed to the listener is whatever was typed.
                primaryInput.setAllCaps(true);
                primaryInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                secondaryTitleView.setVisibility(GONE);
                secondaryInput.setVisibility(GONE);
                nextButton.setVisibility(VISIBLE);
                backButton.setVisibility(VISIBLE);
                break;
            case CARD_VALID:
                titleView.setText(context.getText(DeepLinkStrings.expiryMonthTitle));
                primaryInput.setHint(DeepLinkStrings.expiryMonthHint);
                primaryInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                // Month and year are each capped at two characters. onInputChanged moves focus to
                // the year once the month reaches two.
                primaryInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
                secondaryTitleView.setText(context.getText(DeepLinkStrings.expiryYearTitle));
                secondaryInput.setHint(DeepLinkStrings.expiryYearHint);
                secondaryInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                secondaryInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
                nextButton.setVisibility(VISIBLE);
                backButton.setVisibility(VISIBLE);
                break;
            case CARD_CVV:
                titleView.setText(context.getText(DeepLinkStrings.cvvTitle));
                primaryInput.setHint(DeepLinkStrings.cvvHint);
                primaryInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                primaryInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                secondaryTitleView.setVisibility(GONE);
                secondaryInput.setVisibility(GONE);
                backButton.setVisibility(VISIBLE);
                doneButton.setVisibility(VISIBLE);

                // Casts the field's layout params to ConstraintLayout params and ties its right
                // edge to a fixed anchor view, so the CVV field ends there instead of where the
                // shared layout puts it.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) primaryInput.getLayoutParams();
                layoutParams.rightToRight = AppResources.IdIds.cvvInputAnchor;
                primaryInput.setLayoutParams(layoutParams);
                break;
        }
    }

    private boolean isValidCvv(String cvv) {
        return cardValidator.isValidCvv(cvv);
    }

    /**
     * The binding names do not match the roles: numberInput serves as the primary field on every
     * step, and nameInput serves as the expiry year.
     */
    private void getViews() {
        titleView = binding.titleText;
        primaryInput = binding.numberInput;
        secondaryTitleView = binding.subtitleText;
        secondaryInput = binding.nameInput;
        backButton = binding.closeImage;
        nextButton = binding.iconImage;
        doneButton = binding.confirmButton;
    }

    private boolean isValidExpiry(String month, String year) {
        // The length check runs first, so Integer.valueOf never sees an empty month. For example
        // "0" and "13" fail and "7" and "12" pass.
        boolean isValidMonth = month.length() >= 1 && Integer.valueOf(month) > 0 && Integer.valueOf(month) <= 12;
        // Needs two characters and a value above zero: "5" and "00" fail, "25" passes.
        boolean isValidYear = year.length() > 1 && Integer.valueOf(year) > 0;
        return isValidMonth && isValidYear;
    }

    private boolean isValidName(String name) {
        // Trims before counting, so " ANA " counts as 3 and fails, while "ANA SILVA" passes.
        return name.trim().length() >= 5;
    }

    private boolean isValidNumber(String number) {
        // Counts only what is left after the mask is removed. For example 14 digits pass whatever
        // separators the field shows.
        number = textMaskHelper.stripMask(number);
        return number.length() >= 14;
    }

    private boolean onNumberEditorAction(TextView v, int actionId, KeyEvent event) {
        return handleNumberImeAction(actionId);
    }

    private boolean onExpiryEditorAction(TextView v, int actionId, KeyEvent event) {
        return handleExpiryImeAction(actionId);
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void onNextClick(View view) {
        goNext();
    }

    private void onDoneClick(View view) {
        submit();
    }

    private void setupListeners() {
        // Added before configureFields adds the number mask watcher, so on the number step this
        // watcher runs first for each edit.
        primaryInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onInputChanged(s);
            }
        });

        // Fires on every step, but onExpiryYearChanged ignores it unless the step is CARD_VALID.
        secondaryInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onExpiryYearChanged(s);
            }
        });

        primaryInput.setOnEditorActionListener((textView, actionId, event) -> onNumberEditorAction(textView, actionId, event));

        secondaryInput.setOnEditorActionListener((textView, actionId, event) -> onExpiryEditorAction(textView, actionId, event));

        backButton.setOnClickListener(v -> onBackClick(v));

        nextButton.setOnClickListener(v -> onNextClick(v));

        doneButton.setOnClickListener(v -> onDoneClick(v));
    }

    /**
     * Only swaps the background. The button stays clickable, and goNext checks the stored flag.
     */
    private void updateNextState(boolean nextEnabled) {
        this.nextEnabled = nextEnabled;
        if (nextEnabled) {
            nextButton.setBackgroundResource(AppResources.DrawableIds.nextEnabledBackground);
        } else {
            nextButton.setBackgroundResource(AppResources.DrawableIds.nextDisabledBackground);
        }
    }

    /* Public Methods */

    public boolean handleNumberImeAction(int actionId) {
        // Advances only when no year field is visible, that is on every step except CARD_VALID.
        // There it returns false, so the month field's Next action falls back to the system
        // default.
        if (actionId == EditorInfo.IME_ACTION_NEXT && !(secondaryInput.getVisibility() == VISIBLE)) {
            goNext();
            return true;
        } else {
            return false;
        }
    }

    public boolean handleExpiryImeAction(int actionId) {
        // Returns true for every action, so the year field always consumes its editor actions, and
        // only IME_ACTION_NEXT tries to advance.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            goNext();
        }
        return true;
    }

    public void goNext() {
        // An invalid step silently ignores Next, whether it comes from the button or the keyboard.
        if (nextEnabled) {
            listener.goNextPage();
        }
    }

    public void goBack() {
        listener.goBack();
    }

    public void submit() {
        // Hides the keyboard before handing off, so it is gone once the listener acts on the
        // finished form.
        UiUtils.hideKeyboard(primaryInput);
        listener.submit();
    }

    public void onInputChanged(CharSequence s) {
        String input = s.toString();
        switch (inputType) {
            case CARD_NUMBER:
                // The listener gets every change, valid or not, so the card preview tracks the raw
                // text while nextEnabled tracks validity.
                listener.onNumberChanged(input);
                updateNextState(isValidNumber(input));
                break;
            case CARD_NAME:
                listener.onNameChanged(input);
                updateNextState(isValidName(input));
                break;
            case CARD_VALID:
                listener.onMonthChanged(input);
                // A two-digit month moves focus straight to the year field.
                if (input.length() == 2) {
                    secondaryInput.requestFocus();
                }
                // Month and year are checked together, so the year is read from the secondary
                // field on each month edit.
                updateNextState(isValidExpiry(input, secondaryInput.getText().toString()));
                break;
            case CARD_CVV:
                listener.onCvvChanged(input);
                updateNextState(isValidCvv(input));
                break;
        }
    }

    public void onExpiryYearChanged(CharSequence s) {
        if (inputType.equals(CardInputType.CARD_VALID)) {
            String input = s.toString();
            listener.onYearChanged(input);
            // Mirrors the month path: the new year is checked together with the month currently in
            // the primary field.
            updateNextState(isValidExpiry(primaryInput.getText().toString(), input));
        }
    }

    public void focusInput() {
        // Requests focus first so the keyboard opens attached to this field.
        primaryInput.requestFocus();
        UiUtils.showKeyboard(primaryInput);
    }
}
