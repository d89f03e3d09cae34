/*
 * Binds the icon_text layout by inflating its children into a given parent and looking up a label
 * and an icon under that parent. The returned binding's root is the parent itself.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.R;

import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

public final class IconTextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignSystemTextView textView;

  @NonNull
  public final AppCompatImageView iconView;

  private IconTextBinding(@NonNull View rootView, @NonNull DesignSystemTextView textView,
      @NonNull AppCompatImageView iconView) {
    this.rootView = rootView;
    this.textView = textView;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull does not stop null at runtime, and the inflated children
    // need a parent to be attached to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.icon_text, parent);
    return bind(parent);
  }

  @NonNull
  public static IconTextBinding bind(@NonNull View rootView) {
    // Lookups run label first, then icon. A break keeps id at the missing one, which
    // getResourceName turns into the exception message.
    int id;
    missingId: {
      id = R.id.icon_text_label;
      DesignSystemTextView textView = (DesignSystemTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.icon_view;
      AppCompatImageView iconView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      return new IconTextBinding(rootView, textView, iconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
