/*
 * Binds a ConstraintLayout-rooted layout with four links, a header and two detail items, giving
 * each a typed public field. The inflate overloads build the tree from LayoutIds.linksDetail and
 * pass its root to bind. bind looks up the seven children by ID in field order and calls the
 * private constructor once every one is found. The resulting object only holds these references
 * and keeps no other state.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.header.DesignSystemHeader;
import br.com.qualanix.designsystem.link.DesignSystemLink;
import br.com.qualanix.prime.ui.commons.DetailItemView;
import ids.LayoutIds;
import ids.ViewIds;

public final class LinksDetailBinding implements ViewBinding {
  /**
   * Root of the tree, read through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four links share a type and are told apart only by their IDs, ViewIds.firstLink through
   * ViewIds.fourthLink.
   */
  @NonNull
  public final DesignSystemLink firstLink;

  @NonNull
  public final DesignSystemLink secondLink;

  @NonNull
  public final DesignSystemLink thirdLink;

  @NonNull
  public final DesignSystemLink fourthLink;

  @NonNull
  public final DesignSystemHeader header;

  @NonNull
  public final DetailItemView firstDetail;

  @NonNull
  public final DetailItemView secondDetail;

  private LinksDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull DesignSystemLink firstLink, @NonNull DesignSystemLink secondLink,
      @NonNull DesignSystemLink thirdLink, @NonNull DesignSystemLink fourthLink,
      @NonNull DesignSystemHeader header, @NonNull DetailItemView firstDetail,
      @NonNull DetailItemView secondDetail) {
    this.rootView = rootView;
    this.firstLink = firstLink;
    this.secondLink = secondLink;
    this.thirdLink = thirdLink;
    this.fourthLink = fourthLink;
    this.header = header;
    this.firstDetail = firstDetail;
    this.secondDetail = secondDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinksDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root starts detached and without a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinksDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and the false flag keeps the inflater from attaching.
    // The explicit addView below needs a non-null parent.
    View root = inflater.inflate(LayoutIds.linksDetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinksDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every break keeps id at the failed lookup's ID. All seven finds must succeed to reach the
    // return.
    missingId: {
      id = ViewIds.firstLink;
      DesignSystemLink firstLink = ViewBindings.findChildViewById(rootView, id);
      if (firstLink == null) {
        break missingId;
      }

      id = ViewIds.secondLink;
      DesignSystemLink secondLink = ViewBindings.findChildViewById(rootView, id);
      if (secondLink == null) {
        break missingId;
      }

      id = ViewIds.thirdLink;
      DesignSystemLink thirdLink = ViewBindings.findChildViewById(rootView, id);
      if (thirdLink == null) {
        break missingId;
      }

      id = ViewIds.fourthLink;
      DesignSystemLink fourthLink = ViewBindings.findChildViewById(rootView, id);
      if (fourthLink == null) {
        break missingId;
      }

      id = ViewIds.header;
      DesignSystemHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // These detail items use ViewIds.firstDetail and ViewIds.secondDetail, not the buttonDetail
      // item IDs used by ButtonDetailBinding.
      id = ViewIds.firstDetail;
      DetailItemView firstDetail = ViewBindings.findChildViewById(rootView, id);
      if (firstDetail == null) {
        break missingId;
      }

      id = ViewIds.secondDetail;
      DetailItemView secondDetail = ViewBindings.findChildViewById(rootView, id);
      if (secondDetail == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new LinksDetailBinding((ConstraintLayout) rootView, firstLink, secondLink, thirdLink,
          fourthLink, header, firstDetail, secondDetail);
    }
    // For example, if the third link is missing, the first two lookups pass and then the message
    // reports the resource name of ViewIds.thirdLink.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
