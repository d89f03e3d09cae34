/*
 * Binds a form screen rooted at a ConstraintLayout to eleven required children: two buttons, two
 * constraint layouts, an error view, an edit field, an image, a loading view and three text views.
 * bind resolves them one by one in a fixed order. Each id is stored in id before its lookup, so a
 * null result leaves the right id behind for the NullPointerException message. No nested bindings
 * are involved. Failures are therefore the missing-view error, a ClassCastException from a view or
 * root of another type, or an exception from resource lookup while the message is built.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.core.component.ErrorSimpleView;
import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

import res.ResourceIds;

public final class FormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ErrorSimpleView errorView;

  /**
   * Typed as the framework EditText, so the view found at formInput may be an EditText or any
   * subclass of it.
   */
  @NonNull
  public final EditText inputField;

  @NonNull
  public final QualaNixImageView imageView;

  /**
   * Any LoadingView or subclass at formLoadingView satisfies the implicit cast; a view of another
   * type throws ClassCastException.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final QualaNixFontTextView titleText;

  @NonNull
  public final QualaNixFontTextView messageText;

  @NonNull
  public final QualaNixFontTextView actionText;

  private FormBinding(@NonNull ConstraintLayout rootView, @NonNull Button primaryButton,
      @NonNull Button secondaryButton, @NonNull ConstraintLayout topLayout,
      @NonNull ConstraintLayout bottomLayout, @NonNull ErrorSimpleView errorView,
      @NonNull EditText inputField, @NonNull QualaNixImageView imageView,
      @NonNull LoadingView loadingView, @NonNull QualaNixFontTextView titleText,
      @NonNull QualaNixFontTextView messageText, @NonNull QualaNixFontTextView actionText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.errorView = errorView;
    this.inputField = inputField;
    this.imageView = imageView;
    this.loadingView = loadingView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each call performs fresh lookups and returns a new instance; nothing is cached between calls.
   */
  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the id of the missing view for the error below.
    int id;
    // Lookups follow field order, so when several views are absent the earliest one in this
    // sequence is named. For example, if both formInput and formTitle are missing, the message
    // reports formInput.
    missingId: {
      id = ResourceIds.formPrimaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ResourceIds.formSecondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ResourceIds.formTopLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = ResourceIds.formBottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ResourceIds.formErrorView;
      ErrorSimpleView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = ResourceIds.formInput;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = ResourceIds.formImage;
      QualaNixImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.formLoadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.formTitle;
      QualaNixFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.formMessage;
      QualaNixFontTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ResourceIds.formAction;
      QualaNixFontTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null. The root cast is the last check,
      // so a non-ConstraintLayout root is detected only here.
      return new FormBinding((ConstraintLayout) rootView, primaryButton, secondaryButton, topLayout,
          bottomLayout, errorView, inputField, imageView, loadingView, titleText, messageText,
          actionText);
    }
    // The resource name, not the raw integer, goes into the message, so the missing view can be
    // identified by its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
