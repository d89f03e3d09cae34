/*
 * Binds a ConstraintLayout item holding a check box, a divider, two Group helpers, two image views
 * and four text views, each kept in a public final field. inflate builds the view tree from a
 * resource and hands it to bind. bind resolves the ten children in a fixed order, then either
 * calls the private constructor with all of them or throws a NullPointerException naming the first
 * one absent. The root is exposed both as ConstraintLayout through getRoot() and as View through
 * b().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CheckableItemBinding implements ViewBinding {
  /**
   * Held privately and reached through getRoot() or b(). bind casts the passed view to
   * ConstraintLayout, so another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * Kept as a plain View, and bind applies no cast to it, so any view type found under
   * item_divider is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * firstGroup and secondGroup are ConstraintLayout Group helpers, yet they are looked up and
   * required like any visible child, so removing one makes bind throw.
   */
  @NonNull
  public final Group firstGroup;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final QualaNixImageView photoView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final QualaNixFontTextView titleText;

  @NonNull
  public final QualaNixFontTextView subtitleText;

  @NonNull
  public final QualaNixFontTextView detailText;

  @NonNull
  public final QualaNixFontTextView actionText;

  /**
   * Private, so a binding exists only after bind has found every child; all fields are final and
   * never change afterwards.
   */
  private CheckableItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatCheckBox checkBox,
      @NonNull View divider, @NonNull Group firstGroup, @NonNull Group secondGroup,
      @NonNull QualaNixImageView photoView, @NonNull AppCompatImageView iconView,
      @NonNull QualaNixFontTextView titleText, @NonNull QualaNixFontTextView subtitleText,
      @NonNull QualaNixFontTextView detailText, @NonNull QualaNixFontTextView actionText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.divider = divider;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.photoView = photoView;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.actionText = actionText;
  }

  /**
   * Returns the same object as getRoot(), typed as View.
   */
  @NonNull
  public View b() {
    return getRoot();
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching even when the caller asks for it, and parent only
    // shapes layout params. The addView below does the attaching and throws if parent is null
    // while attachToParent is true.
    View root = inflater.inflate(AppResources.StringIds.checkable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return CheckableItemBinding.bind(root);
  }

  @NonNull
  public static CheckableItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block; id then names the view that was not found.
    int id;
    // Ten lookups run in a fixed order, each able to stop the run. With check_box and item_divider
    // present but first_group absent, id ends as AppResources.IdIds.first_group and the later
    // seven are never searched.
    missingId: {
      id = AppResources.IdIds.check_box;
      AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = AppResources.IdIds.item_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.IdIds.first_group;
      Group firstGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = AppResources.IdIds.second_group;
      Group secondGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (secondGroup == null) {
        break missingId;
      }

      // photoView is searched under AppResources.IdIds.image, the same id ButtonCardBinding2 uses
      // for its image view; each binding searches only beneath its own root.
      id = AppResources.IdIds.image;
      QualaNixImageView photoView = (QualaNixImageView) ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = AppResources.IdIds.icon;
      AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = AppResources.IdIds.item_title;
      QualaNixFontTextView titleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.IdIds.item_subtitle;
      QualaNixFontTextView subtitleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = AppResources.IdIds.item_detail;
      QualaNixFontTextView detailText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = AppResources.IdIds.item_action;
      QualaNixFontTextView actionText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      return new CheckableItemBinding((ConstraintLayout) rootView, checkBox, divider, firstGroup,
          secondGroup, photoView, iconView, titleText, subtitleText, detailText, actionText);
    }
    // getResourceName turns the numeric id of the first missing child into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
