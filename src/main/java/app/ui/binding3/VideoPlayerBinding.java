/*
 * Wraps a LinearLayout-rooted layout that holds a YouTubePlayerView. Unlike the other inflate
 * methods here, this one inflates without attaching, optionally adds the new root to parent, and
 * binds the inflated root itself, so getRoot returns the layout's own LinearLayout.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.ui.res.Ids;
import app.ui.res.LayoutIds;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YouTubePlayerView playerView;

  private VideoPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull YouTubePlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = Ids.youtubePlayer;
      YouTubePlayerView playerView = (YouTubePlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new VideoPlayerBinding((LinearLayout) rootView, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout parameters without attaching; parent may be
    // null as long as attachToParent is false, since addView is then skipped.
    View root = inflater.inflate(LayoutIds.videoPlayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding root rather than parent keeps the search inside this layout, so views elsewhere in
    // parent cannot be picked up.
    return bind(root);
  }
}
