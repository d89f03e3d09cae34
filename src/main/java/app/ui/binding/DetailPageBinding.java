/*
 * Wraps the detail page layout, whose root is a card, and gives callers typed references to its
 * buttons, layouts, images, lists, text views and dividers. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up each required child by id in a fixed order, then
 * either builds the binding or throws with the name of the first id it could not find. The
 * constructor is private, so every instance comes out of bind with all fields set, and the root
 * card is held twice, as rootView and as cardView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailPageBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to CardView, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  /**
   * This is not a child view: bind assigns the root itself here, so cardView and getRootView()
   * return the same object.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final QualaNixImageView image1;

  @NonNull
  public final QualaNixImageView image2;

  @NonNull
  public final QualaNixImageView image3;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final QualaNixFontTextView textView1;

  @NonNull
  public final QualaNixFontTextView textView2;

  @NonNull
  public final QualaNixFontTextView textView3;

  @NonNull
  public final QualaNixFontTextView textView4;

  @NonNull
  public final QualaNixFontTextView textView5;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  private DetailPageBinding(@NonNull CardView rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull ConstraintLayout firstLayout,
      @NonNull ConstraintLayout secondLayout, @NonNull CardView cardView,
      @NonNull QualaNixImageView image1, @NonNull QualaNixImageView image2,
      @NonNull QualaNixImageView image3, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull QualaNixFontTextView textView1,
      @NonNull QualaNixFontTextView textView2, @NonNull QualaNixFontTextView textView3,
      @NonNull QualaNixFontTextView textView4, @NonNull QualaNixFontTextView textView5,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.cardView = cardView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
  }

  /**
   * Returns the root with its CardView type so callers need no cast; getRoot below returns the
   * same object as a plain View for the interface.
   */
  @NonNull
  public CardView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container from which to build layout params
   * for the root.
   */
  @NonNull
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build the root's layout
    // params from it while this method decides whether to add the view. attachToParent true needs
    // a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that is already inflated. The CardView cast and each child cast throw
   * ClassCastException if the view found under an id has a different class.
   */
  @NonNull
  public static DetailPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when a lookup returns null, id holds exactly the
      // missing one and later ids are never checked.
      id = R.id.detail_page_first_button;
      Button firstButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.detail_page_second_button;
      Button secondButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.detail_page_first_layout;
      ConstraintLayout firstLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.detail_page_second_layout;
      ConstraintLayout secondLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      // The root is cast here, after the first four lookups, so a root that is not a CardView
      // fails only once both buttons and both layouts have been found.
      CardView cardView = (CardView) rootView;

      id = R.id.detail_page_image1;
      QualaNixImageView image1 = (QualaNixImageView) ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.detail_page_image2;
      QualaNixImageView image2 = (QualaNixImageView) ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.detail_page_image3;
      QualaNixImageView image3 = (QualaNixImageView) ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.detail_page_recycler_view1;
      RecyclerView recyclerView1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.detail_page_recycler_view2;
      RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.detail_page_text_view1;
      QualaNixFontTextView textView1 = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.detail_page_text_view2;
      QualaNixFontTextView textView2 = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.detail_page_text_view3;
      QualaNixFontTextView textView3 = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.detail_page_text_view4;
      QualaNixFontTextView textView4 = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.detail_page_text_view5;
      QualaNixFontTextView textView5 = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.detail_page_divider1;
      // Dividers are kept as plain View, so no cast is made and a view of any class with these ids
      // is accepted.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.detail_page_divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.detail_page_divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.detail_page_divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root goes in both as rootView and,
      // through the earlier cast, as cardView.
      return new DetailPageBinding((CardView) rootView, firstButton, secondButton, firstLayout,
          secondLayout, cardView, image1, image2, image3, recyclerView1, recyclerView2, textView1,
          textView2, textView3, textView4, textView5, divider1, divider2, divider3, divider4);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, if
    // detail_page_text_view3 is absent, the buttons, layouts, images, lists and first two text
    // views are found first, and the message ends with id/detail_page_text_view3.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
