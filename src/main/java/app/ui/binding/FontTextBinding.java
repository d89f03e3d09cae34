/*
 * Wraps a layout whose root is itself the text view, so the binding holds that single view twice,
 * once as root and once as textView. bind needs no id lookups and only casts the view it is given,
 * while inflate builds the layout and hands its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.qualanix.qualanix.AppResources.LayoutIds;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class FontTextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final QualaNixFontTextView root;

  @NonNull
  public final QualaNixFontTextView textView;

  private FontTextBinding(@NonNull QualaNixFontTextView root,
      @NonNull QualaNixFontTextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @NonNull
  public View b() {
    return getRoot();
  }

  @NonNull
  public QualaNixFontTextView getRoot() {
    return root;
  }

  @NonNull
  public static FontTextBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this explicit check a null view would be stored in
    // both fields; instead it fails at once with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textView and root are the same object, and this cast throws a ClassCastException if the root
    // view is of another type.
    QualaNixFontTextView textView = (QualaNixFontTextView) rootView;
    return new FontTextBinding((QualaNixFontTextView) rootView, textView);
  }

  @NonNull
  public static FontTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fontText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
