/*
 * Binds the edit_text layout: a LinearLayout root holding an EditText and two font text views.
 * Either inflate overload builds the tree and passes its root to bind. bind looks up the three
 * children in order and returns the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class EditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final QualaNixFontTextView firstText;

  @NonNull
  public final QualaNixFontTextView secondText;

  private EditTextBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
                          @NonNull QualaNixFontTextView firstText,
                          @NonNull QualaNixFontTextView secondText) {
    this.rootView = rootView;
    this.editText = editText;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root rather than
    // parent, which bind relies on for the LinearLayout cast.
    View root = inflater.inflate(br.com.qualanix.qualanix.AppResources.LayoutIds.edit_text, parent, false);
    if (attachToParent) {
      // Only valid when parent is non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the one that was not found.
    int id;
    missingId: {
      id = br.com.qualanix.qualanix.AppResources.IdIds.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Example: if edit_text is found but edit_first_text is not, id now holds edit_first_text
      // and the break sends control to the throw, so the message names that resource.
      id = br.com.qualanix.qualanix.AppResources.IdIds.edit_first_text;
      QualaNixFontTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = br.com.qualanix.qualanix.AppResources.IdIds.edit_second_text;
      QualaNixFontTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; it runs only after all three lookups have
      // succeeded.
      return new EditTextBinding((LinearLayout) rootView, editText, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
