/*
 * Binds a layout whose RelativeLayout root holds four LinearLayout rows, exposing each row as a
 * typed field. inflate creates the layout unattached, optionally adds it to a parent, and then
 * calls bind. bind finds the rows in order from first to fourth and throws a NullPointerException
 * naming the first row id that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;

public final class RelativeGridBinding implements ViewBinding {

  /**
   * Held as a RelativeLayout for getRootView; getRoot exposes the same view as a View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final LinearLayout fourthRow;

  private RelativeGridBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout firstRow,
      @NonNull LinearLayout secondRow, @NonNull LinearLayout thirdRow,
      @NonNull LinearLayout fourthRow) {
    this.rootView = rootView;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the result is a loose view that the caller must add to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeGridBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(AppResources.StringIds.relativeGrid, parent, false);
    // Calling addView on parent means parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeGridBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to report the id that was last looked up.
    int id;
    missingId: {
      // Rows are resolved first to fourth. For example, if rows two and three are both absent, the
      // message names the second row's id.
      id = AppResources.IdIds.relativeGridFirstRow;
      LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = AppResources.IdIds.relativeGridSecondRow;
      LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = AppResources.IdIds.relativeGridThirdRow;
      LinearLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = AppResources.IdIds.relativeGridFourthRow;
      LinearLayout fourthRow = ViewBindings.findChildViewById(rootView, id);
      if (fourthRow == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new RelativeGridBinding((RelativeLayout) rootView, firstRow, secondRow, thirdRow,
          fourthRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
