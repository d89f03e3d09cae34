/*
 * Binds a layout whose LinearLayout root holds an action button, a MaterialCardView containing a
 * map, the MapView itself and a RecyclerView list. inflate builds the layout_address_map_list
 * resource detached, attaches it if asked, and hands the root to bind. bind checks the four IDs in
 * order and returns a holder only if all of them resolve.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;

import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;

public final class MapListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final MaterialCardView mapCard;

  /**
   * The bound MapView is exposed directly; this class does nothing else with it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView itemList;

  private MapListBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton actionButton,
      @NonNull MaterialCardView mapCard, @NonNull MapView mapView, @NonNull RecyclerView itemList) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.mapCard = mapCard;
    this.mapView = mapView;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the LinearLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_address_map_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // id tracks the current lookup, so after a break it names the first missing view; for example,
    // a missing map view leaves id at map_list_map_view.
    missingId: {
      id = R.id.map_list_action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.map_list_map_card;
      MaterialCardView mapCard = ViewBindings.findChildViewById(rootView, id);
      if (mapCard == null) {
        break missingId;
      }

      id = R.id.map_list_map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.map_list_item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new MapListBinding((LinearLayout) rootView, actionButton, mapCard, mapView, itemList);
    }
    // Resolves the failing ID to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
