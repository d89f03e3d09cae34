/*
 * Binds a list item layout with an image, two dividers, a nested list and a title under a
 * ConstraintLayout root. Callers can inflate the layout through inflate, or pass an already
 * inflated item view straight to bind. bind resolves all five views in a fixed order and either
 * returns a complete binding or throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.AppResources.IdIds;
import br.com.qualanix.qualanix.AppResources.LayoutIds;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class ListItem3Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QualaNixFontTextView titleText;

  private ListItem3Binding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView imageView,
      @NonNull View firstDivider, @NonNull View secondDivider, @NonNull RecyclerView recyclerView,
      @NonNull QualaNixFontTextView titleText) {
    this.root = root;
    this.imageView = imageView;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @NonNull
  public View b() {
    return getRoot();
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItem3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before every lookup, which lets the shared error path below report the
    // right view; if only the title is missing, the first four checks pass and id ends as
    // listItemTitle.
    missingId: {
      id = IdIds.listItemImage;
      AppCompatImageView imageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = IdIds.listItemFirstDivider;
      // Both dividers are kept as plain View, so no cast is needed and a view of any type with the
      // matching id is accepted.
      View firstDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = IdIds.listItemSecondDivider;
      View secondDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = IdIds.listItemRecycler;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = IdIds.listItemTitle;
      QualaNixFontTextView titleText = (QualaNixFontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root other than ConstraintLayout causes a
      // ClassCastException rather than the missing-view error.
      return new ListItem3Binding((ConstraintLayout) rootView, imageView, firstDivider,
          secondDivider, recyclerView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater: addView is called only when attachToParent is true,
    // and it needs a non-null parent.
    View root = inflater.inflate(LayoutIds.listItem3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
