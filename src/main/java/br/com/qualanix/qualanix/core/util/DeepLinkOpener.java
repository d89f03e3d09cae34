/*
 * Forwards a link, as a parsed Uri, to the navigator given at construction, together with the
 * caller's context.
 */
package br.com.qualanix.qualanix.core.util;

import android.content.Context;
import android.net.Uri;

import navigation.EmbeddedBrowserNavigator;

public class DeepLinkOpener {

  private final EmbeddedBrowserNavigator navigator;

  public DeepLinkOpener(EmbeddedBrowserNavigator navigator) {
    this.navigator = navigator;
  }

  public void openUri(Context context, Uri uri) {
    navigator.navigate(context, uri);
  }

  /**
   * Uri.parse does not validate its input, so malformed text is still passed on to the navigator.
   */
  public void openLink(Context context, String link) {
    openUri(context, Uri.parse(link));
  }
}
