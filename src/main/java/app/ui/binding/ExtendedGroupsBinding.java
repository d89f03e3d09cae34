/*
 * Inflates the extended_groups layout, or wraps a view already inflated from it, and exposes the
 * root and twelve required children as typed final fields. Both inflate overloads end in bind,
 * which resolves every child by id under the root. It then either builds the holder or throws,
 * naming the first id it could not find. Because the fields are final and set once, callers read
 * views straight from them with no further lookups. Renaming an id or changing a view type in the
 * layout needs the matching lookup and cast here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.refactor.presentation.components.GroupExtended;

public final class ExtendedGroupsBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View contentView;

  @NonNull
  public final GroupExtended firstGroup;

  @NonNull
  public final GroupExtended secondGroup;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final QualaNixFontTextView firstText;

  @NonNull
  public final QualaNixFontTextView secondText;

  @NonNull
  public final QualaNixFontTextView thirdText;

  @NonNull
  public final QualaNixFontTextView fourthText;

  @NonNull
  public final QualaNixFontTextView fifthText;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private, so instances come only from bind, which has already rejected null children. Arguments
   * are positional and five of them are text views of one type, so swapping two of them here would
   * still compile and would put the wrong view in each field.
   */
  private ExtendedGroupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull LinearLayout container,
      @NonNull View contentView, @NonNull GroupExtended firstGroup,
      @NonNull GroupExtended secondGroup, @NonNull AppCompatImageView imageView,
      @NonNull LoadingView loadingView, @NonNull QualaNixFontTextView firstText,
      @NonNull QualaNixFontTextView secondText, @NonNull QualaNixFontTextView thirdText,
      @NonNull QualaNixFontTextView fourthText, @NonNull QualaNixFontTextView fifthText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.container = container;
    this.contentView = contentView;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.imageView = imageView;
    this.loadingView = loadingView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtendedGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtendedGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attaching is left
    // false and done by hand below, because inflating with attachToRoot true returns the parent
    // rather than the layout root, and bind would then be handed the wrong view.
    View root = inflater.inflate(R.layout.extended_groups, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtendedGroupsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A failed lookup breaks out to the throw below, with id still holding the id being searched
    // for. For example, if loadingView and fifthText are both absent, id ends as R.id.loadingView,
    // because lookups stop at the first miss and fifthText is never tried.
    missingId: {
      id = R.id.actionButton;
      // findChildViewById searches each direct child of the root and that child's descendants,
      // never the root itself, and returns null when nothing matches.
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contentView;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.firstGroup;
      GroupExtended firstGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = R.id.secondGroup;
      GroupExtended secondGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondGroup == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.firstText;
      QualaNixFontTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      QualaNixFontTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      QualaNixFontTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourthText;
      QualaNixFontTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifthText;
      QualaNixFontTextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      // The root cast runs only after all twelve children are found. A layout whose top element is
      // not a ConstraintLayout therefore fails here with ClassCastException rather than with the
      // missing-id error.
      return new ExtendedGroupsBinding((ConstraintLayout) rootView, actionButton, container,
          contentView, firstGroup, secondGroup, imageView, loadingView, firstText, secondText,
          thirdText, fourthText, fifthText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // names the view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
