/*
 * Binds a loading layout's message text and progress bar from an already inflated root; there is
 * no inflate method. bind checks the message first, then the progress bar, and throws naming the
 * first one missing.
 */
package app.bindings;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import br.com.qualanix.designsystem.text_view.DesignSystemTextView;
import app.resource.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingBinding implements ViewBinding {
  @NonNull private final View rootView;

  @NonNull public final DesignSystemTextView messageText;

  @NonNull public final ProgressBar progressBar;

  private LoadingBinding(@NonNull View rootView, @NonNull DesignSystemTextView messageText,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The root passed in is stored as it is and returned by getRoot.
   */
  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.messageText;
      DesignSystemTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LoadingBinding(rootView, messageText, progressBar);
    }
    // Example: a root holding only the message text reaches here with id set to
    // ViewIds.progressBar, so the exception names the progress bar's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
