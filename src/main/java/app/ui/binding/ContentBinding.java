/*
 * Keeps typed references to the views of the content layout so callers reach them without repeated
 * lookups. Either inflate overload builds the layout and hands its root to bind, which finds each
 * required child by id and passes them to the private constructor. bind can also be used on a view
 * inflated elsewhere. The imgText field is itself a binding for an included layout, so the views
 * inside it are reached through that nested object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Holds the binding for the included layout; its own child views are fields of that object, not
   * of this class.
   */
  @NonNull
  public final ImageTextIconsBinding imgText;

  @NonNull
  public final QualaNixFontTextView titleLabel;

  @NonNull
  public final QualaNixFontTextView titleSub;

  @NonNull
  public final QualaNixFontTextView titleValue;

  private ContentBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView icon, @NonNull ImageTextIconsBinding imgText,
      @NonNull QualaNixFontTextView titleLabel, @NonNull QualaNixFontTextView titleSub,
      @NonNull QualaNixFontTextView titleValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.imgText = imgText;
    this.titleLabel = titleLabel;
    this.titleSub = titleSub;
    this.titleValue = titleValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params for the
    // root, and attaching is done by hand below. If attachToParent is true while parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBinding bind(@NonNull View rootView) {
    // Leaving the block keeps the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      QualaNixFontTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.titleSub;
      QualaNixFontTextView titleSub = ViewBindings.findChildViewById(rootView, id);
      if (titleSub == null) {
        break missingId;
      }

      id = R.id.titleValue;
      QualaNixFontTextView titleValue = ViewBindings.findChildViewById(rootView, id);
      if (titleValue == null) {
        break missingId;
      }

      // imgText is checked last, so a missing imgText view is reported only after the other five
      // were found.
      id = R.id.imgText;
      View imgText = ViewBindings.findChildViewById(rootView, id);
      if (imgText == null) {
        break missingId;
      }
      // ImageTextIconsBinding.bind checks the included layout's own views. Its exception for a missing
      // one propagates from here instead of from the error at the end of this method.
      ImageTextIconsBinding binding_imgText = ImageTextIconsBinding.bind(imgText);

      // The cast expects a ConstraintLayout root; any other root type ends in a ClassCastException
      // here, after every child lookup has succeeded.
      return new ContentBinding((ConstraintLayout) rootView, divider, icon, binding_imgText,
          titleLabel, titleSub, titleValue);
    }
    // id still holds the lookup that failed. For example, if divider, icon and titleLabel exist
    // but titleSub does not, the message names the titleSub id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
