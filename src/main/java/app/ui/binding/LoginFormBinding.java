/*
 * Binds the login form layout, a LinearLayout with email and password fields, their input layouts,
 * a submit button, a logo image and three text views. Inflation hands the root to bind, which
 * resolves nine children by id in a fixed order. It stops at the first absent child and throws
 * with that child's resource name; otherwise it builds the binding with every field set. Callers
 * use the fields directly and use getRoot or getRootView to place the form.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button submitButton;

  /**
   * The editable email field. emailLayout holds the input layout found under its own id, and bind
   * looks up the two separately rather than deriving one from the other.
   */
  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final QualaNixImageView logoImage;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final QualaNixFontTextView textView1;

  @NonNull
  public final QualaNixFontTextView textView2;

  @NonNull
  public final QualaNixFontTextView textView3;

  /**
   * Private, so only bind can create an instance, and only after all nine lookups have succeeded.
   */
  private LoginFormBinding(@NonNull LinearLayout rootView, @NonNull Button submitButton,
      @NonNull TextInputEditText emailInput, @NonNull TextInputEditText passwordInput,
      @NonNull QualaNixImageView logoImage, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputLayout passwordLayout, @NonNull QualaNixFontTextView textView1,
      @NonNull QualaNixFontTextView textView2, @NonNull QualaNixFontTextView textView3) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.logoImage = logoImage;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  /**
   * Typed counterpart of getRoot, returning the same LinearLayout.
   */
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but never attaches to it; the root is added on the next line
    // only when asked, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.login_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks follow field order. For example, if the password layout and all three text views
      // are missing, the first five lookups pass and the exception names
      // login_form_password_layout.
      id = R.id.login_form_submit_button;
      Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.login_form_email_input;
      TextInputEditText emailInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.login_form_password_input;
      TextInputEditText passwordInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.login_form_logo_image;
      QualaNixImageView logoImage = (QualaNixImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.login_form_email_layout;
      TextInputLayout emailLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.login_form_password_layout;
      TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.login_form_text_view1;
      QualaNixFontTextView textView1 = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.login_form_text_view2;
      QualaNixFontTextView textView2 = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.login_form_text_view3;
      QualaNixFontTextView textView3 = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all nine lookups, so a root of another type surfaces
      // as ClassCastException rather than a missing-view message.
      return new LoginFormBinding((LinearLayout) rootView, submitButton, emailInput, passwordInput,
          logoImage, emailLayout, passwordLayout, textView1, textView2, textView3);
    }
    // getResourceName gives the full package:id/entry form of the int held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
