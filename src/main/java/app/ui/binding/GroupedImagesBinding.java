/*
 * Binds the grouped_images layout: a LinearLayout root with three image views, five text labels,
 * three bar views and a constraint Group, each kept in a final public field. inflate builds the
 * layout and passes its root to bind. bind looks up every child in a fixed order and stops at the
 * first absent one, naming it in a NullPointerException. The itemContainer field is not looked up:
 * it is the root itself, reused under a second name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GroupedImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView iconFirst;

  @NonNull
  public final AppCompatImageView iconSecond;

  @NonNull
  public final AppCompatImageView iconThird;

  /**
   * Refers to the same LinearLayout object as rootView, so a change made through either field
   * affects one view.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final QualaNixFontTextView labelFirst;

  @NonNull
  public final QualaNixFontTextView labelFourth;

  @NonNull
  public final QualaNixFontTextView labelSecond;

  @NonNull
  public final QualaNixFontTextView labelThird;

  @NonNull
  public final QualaNixFontTextView labelfifth;

  @NonNull
  public final View segumentBar;

  @NonNull
  public final View segumentBarSecond;

  @NonNull
  public final View segumentBarThird;

  private GroupedImagesBinding(@NonNull LinearLayout rootView, @NonNull Group group,
      @NonNull AppCompatImageView iconFirst, @NonNull AppCompatImageView iconSecond,
      @NonNull AppCompatImageView iconThird, @NonNull LinearLayout itemContainer,
      @NonNull QualaNixFontTextView labelFirst, @NonNull QualaNixFontTextView labelFourth,
      @NonNull QualaNixFontTextView labelSecond, @NonNull QualaNixFontTextView labelThird,
      @NonNull QualaNixFontTextView labelfifth, @NonNull View segumentBar,
      @NonNull View segumentBarSecond, @NonNull View segumentBarThird) {
    this.rootView = rootView;
    this.group = group;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.itemContainer = itemContainer;
    this.labelFirst = labelFirst;
    this.labelFourth = labelFourth;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.labelfifth = labelfifth;
    this.segumentBar = segumentBar;
    this.segumentBarSecond = segumentBarSecond;
    this.segumentBarThird = segumentBarThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupedImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupedImagesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params to the root, and attaching is done by
    // hand below. A true attachToParent with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.grouped_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupedImagesBinding bind(@NonNull View rootView) {
    // Leaving the block keeps the id of the first missing view for the error below.
    int id;
    missingId: {
      // Lookups run bars first, then group, icons and labels. If both segumentBar and labelFourth
      // are absent, the message names segumentBar, because it is checked first.
      id = R.id.segumentBar;
      View segumentBar = ViewBindings.findChildViewById(rootView, id);
      if (segumentBar == null) {
        break missingId;
      }

      id = R.id.segumentBarSecond;
      View segumentBarSecond = ViewBindings.findChildViewById(rootView, id);
      if (segumentBarSecond == null) {
        break missingId;
      }

      id = R.id.segumentBarThird;
      View segumentBarThird = ViewBindings.findChildViewById(rootView, id);
      if (segumentBarThird == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iconFirst;
      AppCompatImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = R.id.iconSecond;
      AppCompatImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = R.id.iconThird;
      AppCompatImageView iconThird = ViewBindings.findChildViewById(rootView, id);
      if (iconThird == null) {
        break missingId;
      }

      // No lookup is done for itemContainer, so it can never be the reported missing view. A root
      // that is not a LinearLayout fails here with a ClassCastException, before any label is
      // checked.
      LinearLayout itemContainer = (LinearLayout) rootView;

      id = R.id.labelFirst;
      QualaNixFontTextView labelFirst = ViewBindings.findChildViewById(rootView, id);
      if (labelFirst == null) {
        break missingId;
      }

      id = R.id.labelFourth;
      QualaNixFontTextView labelFourth = ViewBindings.findChildViewById(rootView, id);
      if (labelFourth == null) {
        break missingId;
      }

      id = R.id.labelSecond;
      QualaNixFontTextView labelSecond = ViewBindings.findChildViewById(rootView, id);
      if (labelSecond == null) {
        break missingId;
      }

      id = R.id.labelThird;
      QualaNixFontTextView labelThird = ViewBindings.findChildViewById(rootView, id);
      if (labelThird == null) {
        break missingId;
      }

      id = R.id.labelfifth;
      QualaNixFontTextView labelfifth = ViewBindings.findChildViewById(rootView, id);
      if (labelfifth == null) {
        break missingId;
      }

      // The root is cast a second time and passed both as rootView and, through itemContainer, as
      // the container field.
      return new GroupedImagesBinding((LinearLayout) rootView, group, iconFirst, iconSecond,
          iconThird, itemContainer, labelFirst, labelFourth, labelSecond, labelThird, labelfifth,
          segumentBar, segumentBarSecond, segumentBarThird);
    }
    // id holds the first failed lookup, which getResourceName turns into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
