/*
 * Shows the checkout step where the user enters first name, last name, CPF document and phone, and
 * sends each check to a CheckoutUserPresenter obtained from Koin. loadStep binds the presenter,
 * which then fills the fields from the step's user model. After that, leaving a field with the
 * keyboard's Next or Done action validates that field alone, and the submit label validates and
 * saves all of them. The presenter answers through the CheckoutUserView callbacks, which swap each
 * field's normal label for its error text, or for the phone a warning text. Document and phone
 * text is masked while typing and unmasked on submit.
 */
package br.com.qualanix.qualanix.refactor.presentation.checkout.user;

import app.ui.binding.FormConstraintBinding;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.util.lang.TextMaskUtils;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStepModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutUserModel;
import br.com.qualanix.qualanix.refactor.presentation.checkout.CheckoutStepView;
import br.com.qualanix.qualanix.utils.UiUtils;

import org.koin.java.KoinJavaComponent;

public class CheckoutUserFormView extends CheckoutStepView implements CheckoutUserView {

  private final CheckoutUserPresenter checkoutUser;
  /**
   * Supplies the watchers that mask the document and phone fields, and the stripMask call applied
   * to their text before it is validated or saved.
   */
  private final TextMaskUtils textMaskUtils;

  private AppCompatEditText thirdEditText;
  private QualaNixFontTextView seventhTextView;
  private QualaNixFontTextView fourthTextView;
  private AppCompatEditText fourthEditText;
  private QualaNixFontTextView eighthTextView;
  private QualaNixFontTextView fifthTextView;

  private AppCompatEditText firstEditText;
  private QualaNixFontTextView firstTextView;
  private QualaNixFontTextView phoneWarningTextView;
  private AppCompatEditText fifthEditText;
  private QualaNixFontTextView phoneTextView;
  private QualaNixFontTextView phoneErrorTextView;
  private AppCompatEditText secondEditText;
  private QualaNixFontTextView secondTextView;
  private FormConstraintBinding formBinding;

  public CheckoutUserFormView(@NonNull Context context) {
    super(context);
    this.checkoutUser = KoinJavaComponent.get(CheckoutUserPresenter.class);
    this.textMaskUtils = KoinJavaComponent.get(TextMaskUtils.class);
    // Inflating with attachToRoot true adds the form layout as a child of this view, and the
    // binding exposes its widgets to getViews.
    formBinding = FormConstraintBinding.inflate(LayoutInflater.from(context), this, true);
    // Must run before the listener registrations below, because the widget fields stay null until
    // getViews copies them from the binding.
    this.getViews();
    formBinding.form.label.setOnClickListener(this::onSubmitClick);

    // Editor-action listeners are attached only when a field gains focus, so a field's Next or
    // Done check works only after it has been focused at least once.
    thirdEditText.setOnFocusChangeListener(this::onFirstNameFocusChange);
    fourthEditText.setOnFocusChangeListener(this::onLastNameFocusChange);
    firstEditText.addTextChangedListener(textMaskUtils.cpfWatcher(firstEditText));
    firstEditText.setOnFocusChangeListener(this::onDocumentFocusChange);
    fifthEditText.addTextChangedListener(textMaskUtils.phoneWatcher(fifthEditText));
    fifthEditText.setOnFocusChangeListener(this::onPhoneFocusChange);
  }

  private void onSubmitClick(View view) {
    this.submitForm();
  }

  /**
   * Next validates the first name and returns false, so the default Next handling still moves
   * focus; any other action returns true, is treated as consumed and is not checked.
   */
  private boolean onFirstNameEditorAction(TextView view, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_NEXT) {
      this.checkoutUser.validateFirstName(thirdEditText.getText().toString());
      return false;
    }
    return true;
  }

  private void onFirstNameFocusChange(View view, boolean hasFocus) {
    if (hasFocus) {
      thirdEditText.setOnEditorActionListener(this::onFirstNameEditorAction);
    }
  }

  private boolean onLastNameEditorAction(TextView view, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_NEXT) {
      this.checkoutUser.validateLastName(fourthEditText.getText().toString());
      return false;
    }
    return true;
  }

  private void onLastNameFocusChange(View view, boolean hasFocus) {
    if (hasFocus) {
      fourthEditText.setOnEditorActionListener(this::onLastNameEditorAction);
    }
  }

  private boolean onDocumentEditorAction(TextView view, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_NEXT) {
      final String document = firstEditText.getText().toString();
      // Unlike the name fields, the CPF text is unmasked before validation, since this field
      // carries the watcher's mask.
      final String rawDocument = textMaskUtils.stripMask(document);

      this.checkoutUser.validateDocument(rawDocument);
      return false;
    }
    return true;
  }

  private void onDocumentFocusChange(View view, boolean hasFocus) {
    if (hasFocus) {
      firstEditText.setOnEditorActionListener(this::onDocumentEditorAction);
    }
  }

  private boolean onPhoneEditorAction(TextView view, int actionId, KeyEvent event) {
    // The phone field reacts to Done rather than Next: it hides the keyboard and checks the phone,
    // and returning false keeps the default Done handling.
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      UiUtils.hideKeyboard(view);
      this.checkoutUser.validatePhone(fifthEditText.getText().toString());
      return false;
    }
    return true;
  }

  /**
   * Field names do not match binding names here (thirdEditText comes from
   * formBinding.secondEditText, secondEditText from formBinding.thirdEditText), so follow these
   * assignments when tracing which widget a method touches.
   */
  private void getViews() {
    this.thirdEditText = formBinding.secondEditText;
    this.fourthTextView = formBinding.fourthTextView;
    this.seventhTextView = formBinding.seventhTextView;
    this.fourthEditText = formBinding.fourthEditText;
    this.eighthTextView = formBinding.eighthTextView;
    this.fifthTextView = formBinding.fifthTextView;

    this.firstEditText = formBinding.firstEditText;
    this.firstTextView = formBinding.firstTextView;
    this.secondTextView = formBinding.thirdTextView;
    this.secondEditText = formBinding.thirdEditText;
    this.fifthEditText = formBinding.fifthEditText;
    this.phoneTextView = formBinding.ninthTextView;
    this.phoneErrorTextView = formBinding.sixthTextView;
    this.phoneWarningTextView = formBinding.secondTextView;
  }

  private void onPhoneFocusChange(View view, boolean hasFocus) {
    if (hasFocus) {
      fifthEditText.setOnEditorActionListener(this::onPhoneEditorAction);
    }
  }

  @Override
  public void showPhoneError(boolean shouldShow) {
    // The three phone texts are kept so that at most one is visible: with true, the error replaces
    // the normal label and the warning is hidden; with false, only the normal label shows.
    phoneTextView.setVisibility(shouldShow ? GONE : VISIBLE);
    phoneWarningTextView.setVisibility(GONE);
    phoneErrorTextView.setVisibility(shouldShow ? VISIBLE : GONE);
  }

  /**
   * The presenter calls fillForm from attach, so this must be called before any validation or
   * submit reaches the presenter.
   */
  public void loadStep(@NonNull CheckoutStepModel stepModel) {
    this.checkoutUser.attach(this, stepModel);
  }

  @Override
  public void showLastNameError(boolean shouldShow) {
    eighthTextView.setVisibility(shouldShow ? GONE : VISIBLE);
    fifthTextView.setVisibility(shouldShow ? VISIBLE : GONE);
  }

  @Override
  public void showFirstNameError(boolean shouldShow) {
    seventhTextView.setVisibility(shouldShow ? GONE : VISIBLE);
    fourthTextView.setVisibility(shouldShow ? VISIBLE : GONE);
  }

  /**
   * Reads the four editable fields into a new model, unmasking document and phone; the email is
   * left out because the presenter copies it from the user it got in attach.
   */
  public void submitForm() {
    this.checkoutUser.saveUser(
        new CheckoutUserModel()
            .withFirstName(thirdEditText.getText().toString())
            .withLastName(fourthEditText.getText().toString())
            .withDocumentNumber(textMaskUtils.stripMask(firstEditText.getText().toString()))
            .withPhone(textMaskUtils.stripMask(fifthEditText.getText().toString())));
  }

  @Override
  public void showDocumentError(boolean shouldShow) {
    firstTextView.setVisibility(shouldShow ? GONE : VISIBLE);
    secondTextView.setVisibility(shouldShow ? VISIBLE : GONE);
  }

  @Override
  public void showPhoneWarning(boolean shouldShow) {
    phoneTextView.setVisibility(shouldShow ? GONE : VISIBLE);
    phoneErrorTextView.setVisibility(GONE);
    phoneWarningTextView.setVisibility(shouldShow ? VISIBLE : GONE);
  }

  @Override
  public void fillForm(CheckoutUserModel userModel) {
    // secondEditText is filled with the email but never read back, so the email saved always comes
    // from the presenter's stored user.
    secondEditText.setText(userModel.getEmail());
    thirdEditText.setText(userModel.getFirstName());
    fourthEditText.setText(userModel.getLastName());
    firstEditText.setText(userModel.getDocumentNumber());
    fifthEditText.setText(userModel.getPhone());
  }
}
