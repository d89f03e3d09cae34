/*
 * Binds the icon_text_button layout, a LinearLayoutCompat root with a design-system icon, text
 * view and button, and exposes each as a final field. inflate builds the view tree and hands it to
 * bind. bind looks up the three children in order and throws, naming the first absent one. The
 * root is reachable through three accessors.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import br.com.qualanix.designsystem.button.DesignSystemButton;
import br.com.qualanix.designsystem.icons.DesignSystemIconView;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;
import br.com.qualanix.qualanix.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconTextButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final DesignSystemIconView icon;

  @NonNull
  public final DesignSystemTextView text;

  @NonNull
  public final DesignSystemButton btn;

  private IconTextButtonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DesignSystemIconView icon, @NonNull DesignSystemTextView text,
      @NonNull DesignSystemButton btn) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
    this.btn = btn;
  }

  /**
   * Returns the same object as getRoot and getRootView, only typed as View.
   */
  @NonNull
  public View b() {
    return getRoot();
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayoutCompat getRootView() {
    return rootView;
  }

  @NonNull
  public static IconTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, and the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.icon_text_button, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconTextButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.iconTextButtonIcon;
      DesignSystemIconView icon = (DesignSystemIconView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconTextButtonText;
      DesignSystemTextView text = (DesignSystemTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.iconTextButtonBtn;
      DesignSystemButton btn = (DesignSystemButton) ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // Built only once icon, text and btn are all non-null. For example, a layout lacking
      // iconTextButtonBtn passes the first two checks and breaks with id set to that id.
      return new IconTextButtonBinding((LinearLayoutCompat) rootView, icon, text, btn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
