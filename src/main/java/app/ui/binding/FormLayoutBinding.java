/*
 * Binds a form layout under a RelativeLayout root holding a button, a linear container, two frame
 * containers, a card, two dividers, an image, a loading view, a list, a spacer and three text
 * views. inflate creates the view tree and passes it to bind, which resolves the fourteen views
 * one by one and builds the binding only after all are found. Any missing view stops binding with
 * a NullPointerException naming its id, and the public final fields then give callers each view
 * without further lookups or null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.AppResources.IdIds;
import br.com.qualanix.qualanix.AppResources.LayoutIds;
import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

public final class FormLayoutBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout secondFrameLayout;

  @NonNull
  public final CardView cardView;

  /**
   * Both dividers are held as plain View, so a view of any type with the matching id is accepted.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final QualaNixImageView imageView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final QualaNixFontTextView titleText;

  @NonNull
  public final QualaNixFontTextView subtitleText;

  @NonNull
  public final QualaNixFontTextView footerText;

  private FormLayoutBinding(@NonNull RelativeLayout root, @NonNull AppCompatButton button,
      @NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout secondFrameLayout, @NonNull CardView cardView,
      @NonNull View firstDivider, @NonNull View secondDivider, @NonNull QualaNixImageView imageView,
      @NonNull LoadingView loadingView, @NonNull RecyclerView recyclerView, @NonNull Space spacer,
      @NonNull QualaNixFontTextView titleText, @NonNull QualaNixFontTextView subtitleText,
      @NonNull QualaNixFontTextView footerText) {
    this.root = root;
    this.button = button;
    this.linearLayout = linearLayout;
    this.frameLayout = frameLayout;
    this.secondFrameLayout = secondFrameLayout;
    this.cardView = cardView;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.imageView = imageView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.spacer = spacer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  /**
   * Returns the same RelativeLayout as getRoot, typed as View.
   */
  @NonNull
  public View b() {
    return getRoot();
  }

  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FormLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order of the fourteen checks decides which view the error reports: id is overwritten
    // before each lookup, so if the card and the footer are both absent, the block stops at
    // formCard and the footer is never checked.
    missingId: {
      id = IdIds.formButton;
      AppCompatButton button = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = IdIds.formLinearLayout;
      LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = IdIds.formFrameLayout;
      FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = IdIds.formSecondFrameLayout;
      FrameLayout secondFrameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondFrameLayout == null) {
        break missingId;
      }

      id = IdIds.formCard;
      CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = IdIds.formFirstDivider;
      // No cast is needed because the field type is View, but the null check still requires the
      // view to exist.
      View firstDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = IdIds.formSecondDivider;
      View secondDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = IdIds.formImage;
      QualaNixImageView imageView = (QualaNixImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = IdIds.formLoading;
      LoadingView loadingView = (LoadingView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = IdIds.formRecycler;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = IdIds.formSpacer;
      // The Space is cast like the others, so a view with this id of a different type fails with a
      // ClassCastException rather than the missing-view message.
      Space spacer = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = IdIds.formTitle;
      QualaNixFontTextView titleText = (QualaNixFontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = IdIds.formSubtitle;
      QualaNixFontTextView subtitleText = (QualaNixFontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = IdIds.formFooter;
      QualaNixFontTextView footerText = (QualaNixFontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root cast is unchecked, so rootView must be a RelativeLayout or a ClassCastException
      // is thrown here, after all fourteen lookups have succeeded.
      return new FormLayoutBinding((RelativeLayout) rootView, button, linearLayout, frameLayout,
          secondFrameLayout, cardView, firstDivider, secondDivider, imageView, loadingView,
          recyclerView, spacer, titleText, subtitleText, footerText);
    }
    // Only breaks reach this point, so id always holds the first id that failed, and
    // getResourceName gives its name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the new root gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only shapes layout parameters; the view is
    // then added only on request, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.formLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
