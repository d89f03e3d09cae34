/*
 * Binds the grouped info layout to typed fields: two divider views, a constraint Group, an image,
 * and three text views for title, value and detail. inflate always builds the layout detached,
 * appends it to the parent if asked, and then calls bind. bind checks the seven IDs in a fixed
 * order. It either wraps the ConstraintLayout root or throws, naming the first ID it could not
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class GroupedInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * A ConstraintLayout Group is a helper that is looked up by ID like any child view, and bind
   * requires it just as strictly as the visible views.
   */
  @NonNull
  public final Group infoGroup;

  @NonNull
  public final AppCompatImageView infoImage;

  @NonNull
  public final QualaNixFontTextView infoTitle;

  @NonNull
  public final QualaNixFontTextView infoValue;

  @NonNull
  public final QualaNixFontTextView infoDetail;

  private GroupedInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View topDivider,
      @NonNull View bottomDivider, @NonNull Group infoGroup, @NonNull AppCompatImageView infoImage,
      @NonNull QualaNixFontTextView infoTitle, @NonNull QualaNixFontTextView infoValue,
      @NonNull QualaNixFontTextView infoDetail) {
    this.rootView = rootView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.infoGroup = infoGroup;
    this.infoImage = infoImage;
    this.infoTitle = infoTitle;
    this.infoValue = infoValue;
    this.infoDetail = infoDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the result is a free-standing view tree that the
    // caller must add somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the layout's own root, which bind
    // and the ConstraintLayout cast need.
    View root = inflater.inflate(R.layout.layout_sub_plans_grouped_info, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupedInfoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // If both dividers are found but the group is not, the block exits with id still at
    // grouped_info_group, and the two divider references are thrown away.
    missingId: {
      id = R.id.grouped_info_top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.grouped_info_bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.grouped_info_group;
      Group infoGroup = ViewBindings.findChildViewById(rootView, id);
      if (infoGroup == null) {
        break missingId;
      }

      id = R.id.grouped_info_image;
      AppCompatImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.grouped_info_title;
      QualaNixFontTextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.grouped_info_value;
      QualaNixFontTextView infoValue = ViewBindings.findChildViewById(rootView, id);
      if (infoValue == null) {
        break missingId;
      }

      id = R.id.grouped_info_detail;
      QualaNixFontTextView infoDetail = ViewBindings.findChildViewById(rootView, id);
      if (infoDetail == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type fails here
      // after every lookup has already succeeded.
      return new GroupedInfoBinding((ConstraintLayout) rootView, topDivider, bottomDivider,
          infoGroup, infoImage, infoTitle, infoValue, infoDetail);
    }
    // Converts the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
