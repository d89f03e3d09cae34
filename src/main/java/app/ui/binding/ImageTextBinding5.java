/*
 * Binds a layout whose ConstraintLayout root holds a LinearLayout container, an image, and title
 * and subtitle texts. inflate builds the tree from the layout resource and hands the root to bind.
 * bind resolves the four children through ChildViews.findChildViewById and throws, naming the
 * first id that comes back null. getRoot fulfils RootViewHolder with the root narrowed to
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;
import rootview.ChildViews;
import rootview.RootViewHolder;

public final class ImageTextBinding5 implements RootViewHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by image_text_container, not the root; the root is reachable only through
   * getRoot.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final QualaNixImageView image;

  @NonNull
  public final QualaNixFontTextView title;

  @NonNull
  public final QualaNixFontTextView subtitle;

  private ImageTextBinding5(@NonNull ConstraintLayout rootView, @NonNull LinearLayout container,
      @NonNull QualaNixImageView image, @NonNull QualaNixFontTextView title,
      @NonNull QualaNixFontTextView subtitle) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks run container, image, title, subtitle. For example, with the title and subtitle both
   * absent, the message names image_text_title. The root is cast only after every child is found,
   * so a wrong root type surfaces as ClassCastException after the lookups.
   */
  @NonNull
  public static ImageTextBinding5 bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = AppResources.IdIds.image_text_container;
      LinearLayout container = ChildViews.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.IdIds.image_text_image;
      QualaNixImageView image = ChildViews.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = AppResources.IdIds.image_text_title;
      QualaNixFontTextView title = ChildViews.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.IdIds.image_text_subtitle;
      QualaNixFontTextView subtitle = ChildViews.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new ImageTextBinding5((ConstraintLayout) rootView, container, image, title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ImageTextBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and handed to bind whether or not it is added to parent. Only
   * attachToParent true calls addView, which needs a non-null parent.
   */
  @NonNull
  public static ImageTextBinding5 inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.StringIds.layout_image_text_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
