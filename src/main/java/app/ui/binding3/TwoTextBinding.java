/*
 * Binds two text views of a layout that is inflated into a caller's parent; inflate attaches the
 * layout and then delegates to bind with that parent, which becomes the binding's root.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ui.res.Ids;
import app.ui.res.LayoutIds;

import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TwoTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignSystemTextView firstTextView;

  @NonNull
  public final DesignSystemTextView secondTextView;

  private TwoTextBinding(@NonNull View rootView, @NonNull DesignSystemTextView firstTextView,
      @NonNull DesignSystemTextView secondTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first label is checked before the second, so if both are absent the error names
      // Ids.firstLabel.
      id = Ids.firstLabel;
      DesignSystemTextView firstTextView = (DesignSystemTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = Ids.secondLabel;
      DesignSystemTextView secondTextView = (DesignSystemTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The widening cast to View always succeeds, so any ViewGroup, not just a particular layout
      // class, can serve as root.
      return new TwoTextBinding((View) rootView, firstTextView, secondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TwoTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, because the layout is always attached to it and bind needs
    // it as root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.twoText, parent);
    return bind(parent);
  }
}
