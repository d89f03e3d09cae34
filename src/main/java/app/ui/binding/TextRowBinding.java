/*
 * Binds a text row layout that is inflated into a caller's parent rather than under a root of its
 * own. include inflates it into the parent, and then bind searches that parent for a content
 * LinearLayout and three text views in the app's font class. The root stored in the binding is
 * that parent, so getRoot returns the container the caller supplied. A missing child stops bind
 * with a NullPointerException naming that child's id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class TextRowBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final QualaNixFontTextView firstText;

  @NonNull
  public final QualaNixFontTextView secondText;

  @NonNull
  public final QualaNixFontTextView thirdText;

  private TextRowBinding(@NonNull View rootView, @NonNull LinearLayout contentLayout,
      @NonNull QualaNixFontTextView firstText, @NonNull QualaNixFontTextView secondText,
      @NonNull QualaNixFontTextView thirdText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextRowBinding include(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws with the message "parent" before inflating, so nothing is added when there is no
    // container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the row's views to parent; bind then reads them back from
    // that same parent.
    inflater.inflate(AppResources.StringIds.textRow, parent);
    return bind(parent);
  }

  @NonNull
  public static TextRowBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to report the id that was last looked up.
    int id;
    missingId: {
      // The content layout is resolved before the three texts, so it is reported first when
      // several children are absent.
      id = AppResources.IdIds.textRowContent;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppResources.IdIds.textRowFirstText;
      QualaNixFontTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = AppResources.IdIds.textRowSecondText;
      QualaNixFontTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = AppResources.IdIds.textRowThirdText;
      QualaNixFontTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View works as the root here, unlike the bindings that
      // cast their root to a layout type.
      return new TextRowBinding(rootView, contentLayout, firstText, secondText, thirdText);
    }
    // If only the third text is absent, id still holds textRowThirdText here, and that resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
