/*
 * Inflates a layout directly into a caller-supplied parent and binds a label and a content
 * LinearLayout found beneath that parent. The parent becomes the binding's root, so getRoot
 * returns the container passed in, not a view created by the inflation.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LabelLinearBinding implements ViewBinding {
  /**
   * Typed as View and left uncast, because it holds whatever ViewGroup the caller passed to
   * inflateInto.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final QualaNixFontTextView label;

  @NonNull
  public final LinearLayout content;

  private LabelLinearBinding(@NonNull View rootView, @NonNull QualaNixFontTextView label,
      @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.label = label;
    this.content = content;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelLinearBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would make the inflater return an unattached view, and bind would then be
    // handed null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. bind then searches parent,
    // which also finds matching ids from views that were already in parent.
    inflater.inflate(AppResources.StringIds.labelLinear, parent);
    return bind(parent);
  }

  @NonNull
  public static LabelLinearBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.IdIds.labelLinearLabel;
      QualaNixFontTextView label = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = AppResources.IdIds.labelLinearContent;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View that holds both ids can be bound.
      return new LabelLinearBinding(rootView, label, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
