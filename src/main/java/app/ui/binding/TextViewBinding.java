/*
 * Binds a layout whose root is itself the text view, so there are no child lookups: bind only
 * checks for null and casts. The inflate methods inflate detached, optionally attach, and return
 * the wrapped view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

import androidx.viewbinding.ViewBinding;

public final class TextViewBinding implements ViewBinding {
  @NonNull
  private final QualaNixFontTextView rootView;

  private TextViewBinding(@NonNull QualaNixFontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The root and the only view are the same object, which getRootLayout exposes with its
    // concrete type.
    return getRootLayout();
  }

  @NonNull
  public QualaNixFontTextView getRootLayout() {
    return rootView;
  }

  @NonNull
  public static TextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static TextViewBinding inflateWithParent(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutIds.text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException here rather than a missing-view
    // error.
    return new TextViewBinding((QualaNixFontTextView) rootView);
  }
}
