/*
 * Binds the main_app_bar_relative layout to typed final fields. Its RelativeLayout root holds an
 * app bar, an action button, a container, three image and text pairs, and a divider. inflate
 * produces the tree and passes it to bind. bind finds each of the ten children by id before
 * creating the holder, and otherwise throws with the resource name of the first one missing. Most
 * ids carry a header prefix that the field names drop, while thirdImage keeps its bare id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;

public final class MainAppBarRelativeBinding implements ViewBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final QualaNixMainAppBar appBar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final QualaNixFontTextView firstText;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final QualaNixFontTextView secondText;

  @NonNull
  public final AppCompatImageView thirdImage;

  @NonNull
  public final QualaNixFontTextView thirdText;

  @NonNull
  public final View dividerView;

  @NonNull
  private final RelativeLayout rootView;

  /**
   * The constructor takes actionButton before appBar, while bind looks up appBar first. Images and
   * texts alternate here but are looked up images first, so the final call must follow this
   * signature, not the lookup order. Same-typed parameters swapped by mistake would still compile.
   */
  private MainAppBarRelativeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button actionButton, @NonNull QualaNixMainAppBar appBar,
      @NonNull LinearLayout container, @NonNull AppCompatImageView firstImage,
      @NonNull QualaNixFontTextView firstText, @NonNull AppCompatImageView secondImage,
      @NonNull QualaNixFontTextView secondText, @NonNull AppCompatImageView thirdImage,
      @NonNull QualaNixFontTextView thirdText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.appBar = appBar;
    this.container = container;
    this.firstImage = firstImage;
    this.firstText = firstText;
    this.secondImage = secondImage;
    this.secondText = secondText;
    this.thirdImage = thirdImage;
    this.thirdText = thirdText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAppBarRelativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAppBarRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the RelativeLayout itself; addView
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.main_app_bar_relative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAppBarRelativeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A miss at headerSecondImage, the fifth lookup, leaves id at R.id.headerSecondImage and skips
    // the five lookups after it.
    missingId: {
      id = R.id.headerAppBar;
      QualaNixMainAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.headerActionButton;
      // Typed as a plain Button; if the layout element with this id is not a Button, this
      // assignment throws ClassCastException.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.headerFirstImage;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.headerSecondImage;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // Unlike its neighbours this id has no header prefix, so the layout must use exactly
      // thirdImage for this view.
      id = R.id.thirdImage;
      AppCompatImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.headerFirstText;
      QualaNixFontTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.headerSecondText;
      QualaNixFontTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.headerThirdText;
      QualaNixFontTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.headerDividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all ten children are found.
      return new MainAppBarRelativeBinding((RelativeLayout) rootView, actionButton, appBar,
          container, firstImage, firstText, secondImage, secondText, thirdImage, thirdText,
          dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
