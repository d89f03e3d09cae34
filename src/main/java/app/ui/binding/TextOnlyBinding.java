/*
 * Exposes a single text view that is also the layout's root: bind checks the view for null, casts
 * it and stores it as both rootView and textView. The inflate overloads create that view, attach
 * it to parent through addView only when asked, and bind it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class TextOnlyBinding implements ViewBinding {
  @NonNull
  private final QualaNixFontTextView rootView;

  @NonNull
  public final QualaNixFontTextView textView;

  private TextOnlyBinding(@NonNull QualaNixFontTextView rootView,
      @NonNull QualaNixFontTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public QualaNixFontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets it provide layout params; a null parent with
    // attachToParent set to true throws at addView.
    View root = inflater.inflate(br.com.qualanix.qualanix.AppResources.LayoutIds.textOnly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextOnlyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a QualaNixFontTextView.
    QualaNixFontTextView textView = (QualaNixFontTextView) rootView;
    // Both fields refer to the one view, so setting text through textView changes the view that
    // getRoot returns.
    return new TextOnlyBinding((QualaNixFontTextView) rootView, textView);
  }
}
