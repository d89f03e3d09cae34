/*
 * Binds a header made of a title, two images, two divider views and a RecyclerView, all under a
 * ConstraintLayout root. inflate creates the root, adds it to the parent only on request, and
 * passes it to bind. bind resolves the six children in declaration order and builds the binding
 * only when all six are found. A missing child raises NullPointerException carrying the resource
 * name of that child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class RecyclerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so whatever widget the layout uses for this id is accepted without a cast.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  /**
   * As with firstDivider, any view type with this id is accepted.
   */
  @NonNull
  public final View secondDivider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QualaNixFontTextView titleText;

  private RecyclerHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View firstDivider,
      @NonNull AppCompatImageView firstImage, @NonNull AppCompatImageView secondImage,
      @NonNull View secondDivider, @NonNull RecyclerView recyclerView,
      @NonNull QualaNixFontTextView titleText) {
    this.rootView = rootView;
    this.firstDivider = firstDivider;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.secondDivider = secondDivider;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but unattached keeps the parent's layout params while addView below
    // does the attaching; a null parent with attachToParent set to true throws at addView.
    View root = inflater.inflate(br.com.qualanix.qualanix.AppResources.LayoutIds.recyclerHeader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    // The order is first divider, first image, second image, second divider, list, title. When the
    // first image and the title are both missing, the break happens at the first image and the
    // title is never searched.
    missingId: {
      id = br.com.qualanix.qualanix.AppResources.IdIds.headerFirstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = br.com.qualanix.qualanix.AppResources.IdIds.headerFirstImage;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = br.com.qualanix.qualanix.AppResources.IdIds.headerSecondImage;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = br.com.qualanix.qualanix.AppResources.IdIds.headerSecondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = br.com.qualanix.qualanix.AppResources.IdIds.headerRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = br.com.qualanix.qualanix.AppResources.IdIds.headerTitleText;
      QualaNixFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException for another root type
      // even after all six children were found.
      return new RecyclerHeaderBinding((ConstraintLayout) rootView, firstDivider, firstImage,
          secondImage, secondDivider, recyclerView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
