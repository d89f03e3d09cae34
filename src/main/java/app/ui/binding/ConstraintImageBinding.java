/*
 * Binds a constraint-based layout with an icon, a button, a title and a description, exposing each
 * through a final field. The inflate methods build the tree and hand its root to bind. bind
 * resolves the four children one at a time, and the first one missing stops it with an exception
 * naming that id. The root is held privately and returned by getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class ConstraintImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final QualaNixFontTextView descriptionText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final QualaNixFontTextView titleText;

  private ConstraintImageBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull QualaNixFontTextView descriptionText, @NonNull AppCompatImageView iconImage,
      @NonNull QualaNixFontTextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.descriptionText = descriptionText;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that the inflated root is always what bind receives,
    // whether or not a parent is given; attachToParent true with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.activity_constraint_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintImageBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    // The lookup order is icon, button, title, description, and it decides which name the error
    // reports: if image_action_button and image_title are both absent, only image_action_button is
    // named.
    missingId: {
      id = R.id.icon_image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.image_action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.image_title;
      QualaNixFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.image_description;
      QualaNixFontTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The constructor takes its arguments in a different order from the lookups above, so any
      // new view must be placed by parameter position, not by lookup position.
      return new ConstraintImageBinding((ConstraintLayout) rootView, actionButton, descriptionText,
          iconImage, titleText);
    }
    // The resource name comes from the root's Resources, which keeps the error readable rather
    // than showing a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
