/*
 * Binds the grouped_img_alt layout: a LinearLayout root with three image views, six text labels,
 * three bar views and a constraint Group, each kept in a final public field. inflate builds the
 * layout and passes its root to bind. bind looks up every child in a fixed order and stops at the
 * first absent one, naming it in a NullPointerException. Most ids carry an Alt suffix while the
 * field names do not, so a field such as iconFirst is filled from R.id.iconFirstAlt.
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

public final class GroupedImagesAltBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.groupAlt.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView iconFirst;

  @NonNull
  public final AppCompatImageView iconSecond;

  @NonNull
  public final AppCompatImageView iconThird;

  @NonNull
  public final QualaNixFontTextView labelFirst;

  @NonNull
  public final QualaNixFontTextView labelFourth;

  @NonNull
  public final QualaNixFontTextView labelSecond;

  /**
   * Looked up by R.id.labelThis, one of the ids in this layout without the Alt suffix.
   */
  @NonNull
  public final QualaNixFontTextView labelThis;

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

  private GroupedImagesAltBinding(@NonNull LinearLayout rootView, @NonNull Group group,
      @NonNull AppCompatImageView iconFirst, @NonNull AppCompatImageView iconSecond,
      @NonNull AppCompatImageView iconThird,
      @NonNull QualaNixFontTextView labelFirst, @NonNull QualaNixFontTextView labelFourth,
      @NonNull QualaNixFontTextView labelSecond, @NonNull QualaNixFontTextView labelThis,
      @NonNull QualaNixFontTextView labelThird, @NonNull QualaNixFontTextView labelfifth,
      @NonNull View segumentBar, @NonNull View segumentBarSecond, @NonNull View segumentBarThird) {
    this.rootView = rootView;
    this.group = group;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.labelFirst = labelFirst;
    this.labelFourth = labelFourth;
    this.labelSecond = labelSecond;
    this.labelThis = labelThis;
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
  public static GroupedImagesAltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupedImagesAltBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params to the root, and attaching is done by
    // hand below. A true attachToParent with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.grouped_img_alt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupedImagesAltBinding bind(@NonNull View rootView) {
    // Leaving the block keeps the id of the first missing view for the error below.
    int id;
    missingId: {
      // Lookups run bars first, then group, icons and labels, which is not the field order; the
      // error names whichever absent view comes first here. For example, if both segumentBarThird
      // and labelFirstAlt are absent, the message names segumentBarThird.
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

      // The id differs from the field name, so a search for R.id.group does not lead here.
      id = R.id.groupAlt;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iconFirstAlt;
      AppCompatImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconFirst == null) {
        break missingId;
      }

      // Among the icons, only this lookup uses an id without the Alt suffix.
      id = R.id.iconSecond;
      AppCompatImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = R.id.iconThirdAlt;
      AppCompatImageView iconThird = ViewBindings.findChildViewById(rootView, id);
      if (iconThird == null) {
        break missingId;
      }

      id = R.id.labelFirstAlt;
      QualaNixFontTextView labelFirst = ViewBindings.findChildViewById(rootView, id);
      if (labelFirst == null) {
        break missingId;
      }

      id = R.id.labelFourthAlt;
      QualaNixFontTextView labelFourth = ViewBindings.findChildViewById(rootView, id);
      if (labelFourth == null) {
        break missingId;
      }

      id = R.id.labelSecondAlt;
      QualaNixFontTextView labelSecond = ViewBindings.findChildViewById(rootView, id);
      if (labelSecond == null) {
        break missingId;
      }

      // labelThis sits between labelSecond and labelThird in both lookup and constructor order.
      id = R.id.labelThis;
      QualaNixFontTextView labelThis = ViewBindings.findChildViewById(rootView, id);
      if (labelThis == null) {
        break missingId;
      }

      id = R.id.labelThirdAlt;
      QualaNixFontTextView labelThird = ViewBindings.findChildViewById(rootView, id);
      if (labelThird == null) {
        break missingId;
      }

      id = R.id.labelfifthAlt;
      QualaNixFontTextView labelfifth = ViewBindings.findChildViewById(rootView, id);
      if (labelfifth == null) {
        break missingId;
      }

      // The constructor takes group and icons first, then the labels, and the bars last, so
      // arguments are not in lookup order. The cast expects a LinearLayout root.
      return new GroupedImagesAltBinding((LinearLayout) rootView, group, iconFirst, iconSecond,
          iconThird, labelFirst, labelFourth, labelSecond, labelThis, labelThird,
          labelfifth, segumentBar, segumentBarSecond, segumentBarThird);
    }
    // id holds the first failed lookup, which getResourceName turns into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
