/*
 * Binds a one-view layout in which the text view is the root, so root and textView always refer to
 * the same object. There are no child lookups: bind casts the view it is given, and the inflate
 * overloads create the layout and pass its root on.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.qualanix.qualanix.AppResources.LayoutIds;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class LabelTextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final QualaNixFontTextView root;

  @NonNull
  public final QualaNixFontTextView textView;

  private LabelTextBinding(@NonNull QualaNixFontTextView root,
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
  public static LabelTextBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check keeps a null view from being stored and throws a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    QualaNixFontTextView textView = (QualaNixFontTextView) rootView;
    return new LabelTextBinding((QualaNixFontTextView) rootView, textView);
  }

  @NonNull
  public static LabelTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent only supplies layout parameters; with
    // attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds.labelText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
