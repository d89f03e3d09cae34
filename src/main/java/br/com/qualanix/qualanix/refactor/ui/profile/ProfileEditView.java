/*
 * A form for the profile, built as a RelativeLayout that inflates its binding into itself and maps
 * the generated names onto named fields. Outside the layout editor it also adds mask watchers to
 * the document and phone inputs and attaches itself to the presenter. Each field has an input, a
 * title label and an error label: showing an error fades the title out and the error in, and
 * clearing it does the reverse. Validation on focus loss starts only after the presenter calls
 * clearErrors, which installs the focus listeners. submit reads all seven inputs and hands them,
 * with a SaveListener, to saveProfile.
 */
package br.com.qualanix.qualanix.refactor.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import app.ui.binding.FormLayout2LayoutBinding;
import app.core.DialogUtils;
import resources.ColorIds;

import br.com.qualanix.designsystem.text_view.DesignSystemTextView;
import br.com.qualanix.qualanix.AppResources.StyleIds;
import br.com.qualanix.qualanix.core.util.DeepLinkOpener;
import br.com.qualanix.qualanix.core.util.lang.TextMaskUtils;
import br.com.qualanix.qualanix.extension.TextViewLinksKt;
import br.com.qualanix.qualanix.refactor.ui.shared.activity.DisplayTextActivity;
import br.com.qualanix.qualanix.ui.about.presentation.model.AboutItemResponse;
import br.com.qualanix.qualanix.ui.base.BaseActivity;
import br.com.qualanix.qualanix.utils.UiUtils;
import br.com.qualanix.qualanix.utils.ViewAnimator;

import kotlin.Pair;

import org.koin.java.KoinJavaComponent;

/**
 * Form view for the profile fields. User actions go to ProfileScreenPresenter, which answers through
 * the ProfileEditContract methods below.
 */
public class ProfileEditView extends RelativeLayout implements ProfileEditContract {

    /**
     * Set by showProgress and dismissed by hideProgress; it is null until showProgress first runs.
     */
    AlertDialog loadingDialog;

    /**
     * The binding is the only source of views. getViews copies its generated names into the
     * descriptive fields, so any layout change must be mirrored there.
     */
    private FormLayout2LayoutBinding binding;

    private AppCompatEditText emailInput;
    private TextView emailTitle;
    private TextView emailError;
    private AppCompatEditText firstNameInput;
    private TextView firstNameTitle;
    private TextView firstNameError;
    private AppCompatEditText lastNameInput;
    private TextView lastNameTitle;
    private TextView lastNameError;
    private AppCompatEditText documentInput;
    private TextView documentTitle;
    private TextView documentError;
    private AppCompatEditText phoneInput;
    private TextView phoneTitle;
    private TextView phoneError;
    private TextView saveButton;
    private View deleteAccountContainer;
    private EditText additionalIdInput;
    private TextView additionalIdTitle;
    private TextView additionalIdError;
    private View deleteAccountDivider;
    private EditText secondaryIdInput;
    private TextView secondaryIdTitle;
    private TextView secondaryIdError;
    /**
     * Both colours are read only outside edit mode. In the layout preview they stay 0.
     */
    private int enabledTextColor;
    private int disabledTextColor;
    /**
     * Set to true by showDeleteSection, never reset in this class, and passed to saveProfile on
     * every submit.
     */
    private boolean isDeleteVisible;
    private DesignSystemTextView deleteAccountButton;
    /**
     * Both are resolved as field initialisers, which run before the constructor calls setupView.
     */
    private final ProfileScreenPresenter presenter = KoinJavaComponent.get(ProfileScreenPresenter.class);
    private final TextMaskUtils maskFormatter = KoinJavaComponent.get(TextMaskUtils.class);

    public ProfileEditView(Context context) {
        this(context, null);
    }

    /**
     * The constructor used by layout inflation. The one-argument form passes null attributes.
     */
    public ProfileEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    private void setupView(Context context) {
        binding = FormLayout2LayoutBinding.inflate(LayoutInflater.from(context), this);

        getViews();
        // label15 is the same view that getViews stores as saveButton. Its click goes to onSave,
        // which loads the terms rather than submitting.
        binding.label15.setOnClickListener(this::onSaveButtonClick);

        // The layout editor preview skips the colour lookup, the masks and the presenter
        // attachment.
        if (!isInEditMode()) {
            enabledTextColor = ContextCompat.getColor(context, ColorIds.enabledText);
            disabledTextColor = ContextCompat.getColor(context, ColorIds.disabledText);

            // Each mask watcher is built for the same input it is added to.
            documentInput.addTextChangedListener(maskFormatter.cpfWatcher(documentInput));
            phoneInput.addTextChangedListener(maskFormatter.phoneWatcher(phoneInput));
            // Attached only after every view field is assigned, so any callback the presenter
            // makes finds them set.
            presenter.attachView(this);
        }
    }

    private void onSaveButtonClick(View v) {
        onSave();
    }

    private void onLinkClick(DeepLinkOpener opener, String link, View view) {
        opener.openLink(getContext(), link);
    }

    private void onEmailFocusChange(View v, boolean hasFocus) {
        // Validates only when focus leaves the field. The getText check avoids calling toString on
        // null.
        if (!hasFocus && emailInput.getText() != null) {
            presenter.validateEmail(emailInput.getText().toString());
        }
    }

    private void onFirstNameFocusChange(View v, boolean hasFocus) {
        if (!hasFocus && firstNameInput.getText() != null) {
            presenter.validateFirstName(firstNameInput.getText().toString());
        }
    }

    private void onLastNameFocusChange(View v, boolean hasFocus) {
        if (!hasFocus && lastNameInput.getText() != null) {
            presenter.validateLastName(lastNameInput.getText().toString());
        }
    }

    private void onDocumentFocusChange(View v, boolean hasFocus) {
        if (!hasFocus && documentInput.getText() != null) {
            presenter.validateDocument(documentInput.getText().toString());
        }
    }

    private void onPhoneFocusChange(View v, boolean hasFocus) {
        // Leaving the field validates it. Gaining focus installs an editor-action listener again,
        // replacing the previous one. On Done or Next it hides the keyboard, validates and returns
        // false, so the default IME action still runs. Any other action returns true and is
        // consumed.
        if (!hasFocus) {
            if (phoneInput.getText() != null) {
                presenter.validatePhone(phoneInput.getText().toString());
            }
        } else {
            phoneInput.setOnEditorActionListener((v1, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    UiUtils.hideKeyboard(v1);
                    presenter.validatePhone(phoneInput.getText().toString());
                    return false;
                }

                return true;
            });
        }
    }

    /**
     * Both id fields are judged here with isValidPassword, while the other fields get their result
     * through presenter callbacks.
     */
    private void onAdditionalIdFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            if (presenter.isValidPassword(additionalIdInput.getText().toString())) {
                showValidState(additionalIdTitle, additionalIdError);
            } else {
                showFieldError(additionalIdError, additionalIdTitle, StyleIds.invalidIdMessage);
            }
        }
    }

    private void onSecondaryIdFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            if (presenter.isValidPassword(secondaryIdInput.getText().toString())) {
                showValidState(secondaryIdTitle, secondaryIdError);
            } else {
                showFieldError(secondaryIdError, secondaryIdTitle, StyleIds.invalidIdMessage);
            }
        }
    }

    /**
     * Pairs the visible link text with a click that opens link through opener. The links are
     * always attached to saveButton.
     */
    private void addLink(final DeepLinkOpener opener, final String link, final String linkText) {
        final Pair<String, OnClickListener> pair = new Pair<>(linkText, v -> onLinkClick(opener, link, v));

        TextViewLinksKt.setClickableLinks(saveButton, pair);
    }

    /**
     * Sets the error text from a resource id, then fades the error label in and the title out.
     * showValidState below does the reverse.
     */
    private void showFieldError(TextView label, TextView labelTitle, int errorMessageStringId) {
        label.setText(errorMessageStringId);
        ViewAnimator.fadeIn(label);
        ViewAnimator.fadeOut(labelTitle);
    }

    private void showValidState(TextView labelTitle, TextView labelError) {
        ViewAnimator.fadeIn(labelTitle);
        ViewAnimator.fadeOut(labelError);
    }

    /**
     * saveButton is label15, the same view whose click is wired in setupView.
     */
    private void getViews() {
        emailInput = binding.textInput2;
        emailTitle = binding.label9;
        emailError = binding.label2;
        firstNameInput = binding.textInput3;
        firstNameTitle = binding.label10;
        firstNameError = binding.label3;
        lastNameInput = binding.textInput4;
        lastNameTitle = binding.label11;
        lastNameError = binding.label4;
        documentInput = binding.textInput1;
        documentTitle = binding.label8;
        documentError = binding.label1;
        phoneInput = binding.textInput7;
        phoneTitle = binding.label14;
        phoneError = binding.label7;
        saveButton = binding.label15;
        deleteAccountContainer = binding.inputLayout5;
        additionalIdInput = binding.textInput5;
        additionalIdTitle = binding.label12;
        additionalIdError = binding.label5;
        deleteAccountDivider = binding.inputLayout6;
        secondaryIdInput = binding.textInput6;
        secondaryIdTitle = binding.label13;
        secondaryIdError = binding.label6;
        deleteAccountButton = binding.designLabel;
    }

    /**
     * Only forwards to the presenter; the fields change state only when the presenter calls back
     * into this view.
     */
    public void enableEditing() {
        presenter.enableSave();
    }

    /**
     * Starts the terms load; the presenter later answers through showTerms. Saving the profile
     * goes through submit instead.
     */
    public void onSave() {
        presenter.loadTerms();
    }

    public void showDeleteSection() {
        // The flag is set before the views are shown, so a submit made after this call reports the
        // delete section as visible.
        isDeleteVisible = true;

        saveButton.setVisibility(View.VISIBLE);
        deleteAccountContainer.setVisibility(View.VISIBLE);
        deleteAccountDivider.setVisibility(View.VISIBLE);
        deleteAccountButton.setVisibility(View.VISIBLE);
    }

    /**
     * The arguments follow this fixed order: email, first name, last name, document, phone, the
     * additional id, the secondary id, a constant true, the delete flag and the listener. Each
     * input's getText must be non-null.
     */
    public void submit(SaveListener saveListener) {
        presenter.saveProfile(
                emailInput.getText().toString(),
                firstNameInput.getText().toString(),
                lastNameInput.getText().toString(),
                documentInput.getText().toString(),
                phoneInput.getText().toString(),
                additionalIdInput.getText().toString(),
                secondaryIdInput.getText().toString(),
                true, isDeleteVisible, saveListener);
    }

    /**
     * Email and the two id fields are left as they are; only hideFieldsLoading changes email.
     */
    @Override
    public void setSaveEnabled(boolean showFocus) {
        // For example, setSaveEnabled(true) enables and recolours these four inputs and then moves
        // focus to first name. With false, focus stays where it was.
        firstNameInput.setEnabled(true);
        firstNameInput.setTextColor(enabledTextColor);

        lastNameInput.setEnabled(true);
        lastNameInput.setTextColor(enabledTextColor);

        documentInput.setEnabled(true);
        documentInput.setTextColor(enabledTextColor);

        phoneInput.setEnabled(true);
        phoneInput.setTextColor(enabledTextColor);

        if (showFocus)
            firstNameInput.requestFocus();
    }

    @Override
    public void showErrorMessage(int error) {
        // Turns the resource id into text and shows it through showErrorText, so the same
        // lifecycle checks apply.
        showErrorText(getResources().getString(error));
    }

    @Override
    public void hideProgress() {
        // The cast means this view must live inside an Activity context.
        DialogUtils.dismissDialog(loadingDialog, (Activity) getContext());
    }

    @Override
    public void clearLastNameError() {
        ViewAnimator.fadeIn(lastNameTitle);
        ViewAnimator.fadeOut(lastNameError);
    }

    @Override
    public void showDocumentError() {
        documentError.setText(getContext().getString(StyleIds.documentErrorMessage));
        ViewAnimator.fadeOut(documentTitle);
        ViewAnimator.fadeIn(documentError);
    }

    @Override
    public void clearFirstNameError() {
        ViewAnimator.fadeIn(firstNameTitle);
        ViewAnimator.fadeOut(firstNameError);
    }

    @Override
    public void clearPasswordError() {
        showValidState(additionalIdTitle, additionalIdError);
        showValidState(secondaryIdTitle, secondaryIdError);
    }

    @Override
    public void clearDocumentError() {
        ViewAnimator.fadeIn(documentTitle);
        ViewAnimator.fadeOut(documentError);
    }

    @Override
    public void showProgress(int message) {
        // Only the newest dialog is kept in the field, and that is the one hideProgress dismisses.
        loadingDialog = DialogUtils.showProgressDialog(getContext(), message);
    }

    @Override
    public void showPhoneError() {
        phoneError.setText(getContext().getString(StyleIds.phoneErrorMessage));
        // The colour is reset from the email error label because showPhoneNotMobile switches this
        // label to the warning colour. Without the reset, a later error would keep that warning
        // colour.
        phoneError.setTextColor(emailError.getTextColors());
        ViewAnimator.fadeOut(phoneTitle);
        ViewAnimator.fadeIn(phoneError);
    }

    @Override
    public void showTerms(AboutItemResponse element) {
        // Opens DisplayTextActivity with the title and text of the loaded terms item.
        getContext().startActivity(DisplayTextActivity.createIntent(getContext(), element.getTitle(), element.getText()));
    }

    @Override
    public void showPasswordError(int errorStringId) {
        // Both id fields show the same message.
        showFieldError(additionalIdError, additionalIdTitle, errorStringId);
        showFieldError(secondaryIdError, secondaryIdTitle, errorStringId);
    }

    @Override
    public void clearEmailError() {
        ViewAnimator.fadeIn(emailTitle);
        ViewAnimator.fadeOut(emailError);
    }

    @Override
    public void hideFieldsLoading() {
        // Disables and greys out email; showFieldsLoading and setSaveEnabled never touch it.
        emailInput.setEnabled(false);
        emailInput.setTextColor(disabledTextColor);
    }

    @Override
    public void showErrorText(String text) {
        // No dialog is shown without a context, or when the host BaseActivity is finishing or its
        // view is destroyed. Contexts that are not a BaseActivity skip the second check.
        if (this.getContext() == null) {
            return;
        }

        if (this.getContext() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) this.getContext();
            if (activity.isFinishing() || activity.isViewDestroyed()) {
                return;
            }
        }

        DialogUtils.showAlertDialog(getContext(), text, getContext().getString(StyleIds.errorDialogButton));
    }

    @Override
    public void showFirstNameError() {
        firstNameError.setText(getContext().getString(StyleIds.firstNameErrorMessage));
        ViewAnimator.fadeOut(firstNameTitle);
        ViewAnimator.fadeIn(firstNameError);
    }

    @Override
    public void clearPhoneError() {
        ViewAnimator.fadeIn(phoneTitle);
        ViewAnimator.fadeOut(phoneError);
    }

    @Override
    public void showFieldsLoading() {
        // Locks the same four inputs that setSaveEnabled unlocks.
        firstNameInput.setEnabled(false);
        firstNameInput.setTextColor(disabledTextColor);

        lastNameInput.setEnabled(false);
        lastNameInput.setTextColor(disabledTextColor);

        documentInput.setEnabled(false);
        documentInput.setTextColor(disabledTextColor);

        phoneInput.setEnabled(false);
        phoneInput.setTextColor(disabledTextColor);
    }

    @Override
    public void clearErrors() {
        // Despite its name, this call labels nothing. It installs the focus listeners, so field
        // validation starts only after it runs. Calling it again replaces them.
        emailInput.setOnFocusChangeListener(this::onEmailFocusChange);
        firstNameInput.setOnFocusChangeListener(this::onFirstNameFocusChange);
        lastNameInput.setOnFocusChangeListener(this::onLastNameFocusChange);
        documentInput.setOnFocusChangeListener(this::onDocumentFocusChange);
        phoneInput.setOnFocusChangeListener(this::onPhoneFocusChange);
        additionalIdInput.setOnFocusChangeListener(this::onAdditionalIdFocusChange);
        secondaryIdInput.setOnFocusChangeListener(this::onSecondaryIdFocusChange);
    }

    @Override
    public void setTextInputDocumentNumber(String documentNumber) {
        // Outside edit mode this text also passes through the document mask watcher added in
        // setupView. setTextInputPhone does the same with the phone watcher.
        documentInput.setText(documentNumber);
    }

    @Override
    public void setTextInputEmail(String email) {
        emailInput.setText(email);
    }

    @Override
    public void setTextInputFirstName(String firstName) {
        firstNameInput.setText(firstName);
    }

    @Override
    public void setTextInputLastName(String lastName) {
        lastNameInput.setText(lastName);
    }

    @Override
    public void setTextInputPhone(String phone) {
        phoneInput.setText(phone);
    }

    @Override
    public void setupLinks(DeepLinkOpener deepLinkOpener) {
        String termsUrl = getContext().getString(StyleIds.termsLinkUrl);
        String termsText = getContext().getString(StyleIds.termsLinkText);

        String deleteTermsUrl = getContext().getString(StyleIds.deleteTermsLinkUrl);
        String deleteTermsText = getContext().getString(StyleIds.deleteTermsLinkText);

        // Both links go onto saveButton through addLink.
        addLink(deepLinkOpener, termsUrl, termsText);
        addLink(deepLinkOpener, deleteTermsUrl, deleteTermsText);
    }

    @Override
    public void showEmailError() {
        emailError.setText(getContext().getString(StyleIds.emailErrorMessage));
        ViewAnimator.fadeOut(emailTitle);
        ViewAnimator.fadeIn(emailError);
    }

    @Override
    public void showLastNameError() {
        lastNameError.setText(getContext().getString(StyleIds.lastNameErrorMessage));
        ViewAnimator.fadeOut(lastNameTitle);
        ViewAnimator.fadeIn(lastNameError);
    }

    @Override
    public void showPhoneNotMobile() {
        // Unlike showPhoneError, this shows a warning text and colour. showPhoneError restores the
        // error colour later.
        phoneError.setText(getContext().getString(StyleIds.phoneWarningMessage));
        phoneError.setTextColor(getResources().getColor(ColorIds.warningText));
        ViewAnimator.fadeOut(phoneTitle);
        ViewAnimator.fadeIn(phoneError);
    }

    /**
     * ProfileActivity implements this interface and passes itself through submit into saveProfile.
     */
    public interface SaveListener {
        void onProfileSaved();
    }
}
