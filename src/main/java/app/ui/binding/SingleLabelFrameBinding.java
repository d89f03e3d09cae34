/*
 * Binds a layout whose root is a FrameLayout holding one label text view. The root is exposed
 * twice, as getRoot and as the container field. Both inflate overloads inflate the layout and pass
 * its root to bind, which looks up only the label.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SingleLabelFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QualaNixFontTextView label;

  /**
   * Refers to the same object as rootView; bind passes rootView for both.
   */
  @NonNull
  public final FrameLayout container;

  private SingleLabelFrameBinding(@NonNull FrameLayout rootView, @NonNull QualaNixFontTextView label,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.label = label;
    this.container = container;
  }

  /**
   * Returns the same object as getRoot, widened to View.
   */
  @NonNull
  public View b() {
    return getRoot();
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleLabelFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleLabelFrameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. If attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(AppResources.StringIds.singleLabelFrame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleLabelFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.IdIds.singleLabelFrameLabel;
      QualaNixFontTextView label = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      // The label is the only lookup, so this is the only path to the missing-view exception.
      if (label == null) {
        break missingId;
      }

      // Cast from rootView rather than looked up, since findChildViewById searches only beneath
      // rootView and would never match the root itself.
      FrameLayout container = (FrameLayout) rootView;

      // rootView is cast twice to the same type. A non-FrameLayout root throws ClassCastException
      // at the earlier cast, after the label was found.
      return new SingleLabelFrameBinding((FrameLayout) rootView, label, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
