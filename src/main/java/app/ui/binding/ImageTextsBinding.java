/*
 * Binds a layout whose LinearLayout root holds an image, a title and a subtitle. inflate builds
 * the tree from the layout resource and passes the root to bind. bind resolves the three children
 * through ChildViews.findChildViewById, then either returns the holder or throws with the resource
 * name of the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;
import rootview.ChildViews;
import rootview.RootViewHolder;

public final class ImageTextsBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QualaNixImageView image;

  @NonNull
  public final QualaNixFontTextView title;

  @NonNull
  public final QualaNixFontTextView subtitle;

  private ImageTextsBinding(@NonNull LinearLayout rootView, @NonNull QualaNixImageView image,
      @NonNull QualaNixFontTextView title, @NonNull QualaNixFontTextView subtitle) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Order is image, title, subtitle, so a layout lacking all three reports image_texts_image. The
   * LinearLayout cast runs last and throws ClassCastException for any other root type.
   */
  @NonNull
  public static ImageTextsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = AppResources.IdIds.image_texts_image;
      QualaNixImageView image = ChildViews.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = AppResources.IdIds.image_texts_title;
      QualaNixFontTextView title = ChildViews.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.IdIds.image_texts_subtitle;
      QualaNixFontTextView subtitle = ChildViews.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new ImageTextsBinding((LinearLayout) rootView, image, title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ImageTextsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent for addView. The one-argument overload passes
   * null and false, so it never attaches.
   */
  @NonNull
  public static ImageTextsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.StringIds.layout_image_texts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
