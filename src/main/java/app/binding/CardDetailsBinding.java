/*
 * Resolves the child views of a card layout whose root is a MaterialCardView and keeps them as
 * public final fields for callers. The constructor is private, so the static bind is the only way
 * to get an instance. bind looks up eighteen children by id in a fixed order. It stops at the
 * first one that comes back null and turns that id into a resource name for a
 * NullPointerException. When every lookup succeeds, the root is passed both as rootView and as
 * cardView, so those two fields name the same object.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

import com.google.android.material.card.MaterialCardView;

import res.ResourceIds;

public final class CardDetailsBinding implements ViewBinding {
  /**
   * Same reference as cardView. getRoot returns it typed as MaterialCardView, which narrows the
   * View return type declared by ViewBinding.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  /**
   * Not looked up by id: bind fills it with the root itself, so it always equals getRoot().
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final QualaNixImageView photo1;

  @NonNull
  public final QualaNixImageView photo2;

  @NonNull
  public final QualaNixImageView photo3;

  @NonNull
  public final QualaNixImageView photo4;

  @NonNull
  public final QualaNixImageView photo5;

  @NonNull
  public final QualaNixImageView photo6;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QualaNixFontTextView text1;

  @NonNull
  public final QualaNixFontTextView text2;

  @NonNull
  public final QualaNixFontTextView text3;

  @NonNull
  public final QualaNixFontTextView text4;

  @NonNull
  public final QualaNixFontTextView text5;

  @NonNull
  public final QualaNixFontTextView text6;

  @NonNull
  public final View divider;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor stores the references without further checks.
   */
  private CardDetailsBinding(@NonNull MaterialCardView rootView, @NonNull ConstraintLayout layout1,
      @NonNull ConstraintLayout layout2, @NonNull ConstraintLayout layout3,
      @NonNull MaterialCardView cardView, @NonNull QualaNixImageView photo1,
      @NonNull QualaNixImageView photo2, @NonNull QualaNixImageView photo3,
      @NonNull QualaNixImageView photo4, @NonNull QualaNixImageView photo5,
      @NonNull QualaNixImageView photo6, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull QualaNixFontTextView text1,
      @NonNull QualaNixFontTextView text2, @NonNull QualaNixFontTextView text3,
      @NonNull QualaNixFontTextView text4, @NonNull QualaNixFontTextView text5,
      @NonNull QualaNixFontTextView text6, @NonNull View divider) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.cardView = cardView;
    this.photo1 = photo1;
    this.photo2 = photo2;
    this.photo3 = photo3;
    this.photo4 = photo4;
    this.photo5 = photo5;
    this.photo6 = photo6;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.divider = divider;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * rootView must be a MaterialCardView, or the root cast throws ClassCastException. A child of
   * the wrong type also throws ClassCastException at its assignment, because findChildViewById
   * infers its return type from the variable it is assigned to. Each call does fresh lookups and
   * builds a new instance.
   */
  @NonNull
  public static CardDetailsBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the id of the missing view for the error below.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return, so the code below
    // runs only when a view is absent. Example: if layout1 is found but layout2 is not, id still
    // equals cardDetailsSecondLayout and the message names that resource.
    missingId: {
      id = ResourceIds.cardDetailsFirstLayout;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = ResourceIds.cardDetailsSecondLayout;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = ResourceIds.cardDetailsThirdLayout;
      ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      // The cast comes after the three layout lookups, so a missing layout is reported before a
      // root of the wrong type is noticed.
      MaterialCardView cardView = (MaterialCardView) rootView;

      // photo1 uses the shared cardFirstImage id rather than a cardDetails-prefixed one, the same
      // id CardImage2Binding reads as leadingImage.
      id = ResourceIds.cardFirstImage;
      QualaNixImageView photo1 = ViewBindings.findChildViewById(rootView, id);
      if (photo1 == null) {
        break missingId;
      }

      id = ResourceIds.cardDetailsSecondImage;
      QualaNixImageView photo2 = ViewBindings.findChildViewById(rootView, id);
      if (photo2 == null) {
        break missingId;
      }

      id = ResourceIds.cardDetailsThirdImage;
      QualaNixImageView photo3 = ViewBindings.findChildViewById(rootView, id);
      if (photo3 == null) {
        break missingId;
      }

      id = ResourceIds.cardDetailsFourthImage;
      QualaNixImageView photo4 = ViewBindings.findChildViewById(rootView, id);
      if (photo4 == null) {
        break missingId;
      }

      id = ResourceIds.cardDetailsFifthImage;
      QualaNixImageView photo5 = ViewBindings.findChildViewById(rootView, id);
      if (photo5 == null) {
        break missingId;
      }

      // photo6 likewise uses the shared cardLastImage id, which CardImage2Binding reads as
      // trailingImage.
      id = ResourceIds.cardLastImage;
      QualaNixImageView photo6 = ViewBindings.findChildViewById(rootView, id);
      if (photo6 == null) {
        break missingId;
      }

      // If both photo6 and progressBar are absent, the break at photo6 ends the block first, so
      // only cardLastImage is named.
      id = ResourceIds.cardDetailsProgress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.cardDetailsRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // text1 reads the shared cardTitle id, which is titleText in CardImage2Binding.
      id = ResourceIds.cardTitle;
      QualaNixFontTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = ResourceIds.cardDetailsSecondText;
      QualaNixFontTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = ResourceIds.cardDetailsThirdText;
      QualaNixFontTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = ResourceIds.cardDetailsFourthText;
      QualaNixFontTextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = ResourceIds.cardDetailsFifthText;
      QualaNixFontTextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = ResourceIds.cardDetailsSixthText;
      QualaNixFontTextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = ResourceIds.cardDetailsDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Casts the root again for the rootView argument; cardView was cast from the same object, so
      // both arguments are one reference.
      return new CardDetailsBinding((MaterialCardView) rootView, layout1, layout2, layout3,
          cardView, photo1, photo2, photo3, photo4, photo5, photo6, progressBar, recyclerView,
          text1, text2, text3, text4, text5, text6, divider);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if these resources do not know the id. The local reuses the
    // label's name, which Java allows because labels and variables have separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
