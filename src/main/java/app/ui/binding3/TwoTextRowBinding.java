/*
 * Gives typed access to the two text views of a row layout. Like TwoTextBinding, it is built
 * either by bind on an existing container or by inflate, which attaches the row to a parent and
 * then binds that parent.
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

public final class TwoTextRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignSystemTextView firstTextView;

  @NonNull
  public final DesignSystemTextView secondTextView;

  private TwoTextRowBinding(@NonNull View rootView, @NonNull DesignSystemTextView firstTextView,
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
  public static TwoTextRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids.firstRowText and Ids.secondRowText are searched beneath the root, not on the root
      // itself, so the root must contain both as descendants.
      id = Ids.firstRowText;
      DesignSystemTextView firstTextView = (DesignSystemTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = Ids.secondRowText;
      DesignSystemTextView secondTextView = (DesignSystemTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      return new TwoTextRowBinding((View) rootView, firstTextView, secondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TwoTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Needed because @NonNull is not checked at run time; a null parent throws here with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned binding's getRoot is the parent passed in, not the inflated row.
    inflater.inflate(LayoutIds.twoTextRow, parent);
    return bind(parent);
  }
}
