package br.com.qualanix.qualanix.utils;

import android.content.Context;
import android.content.pm.ShortcutInfo;

/**
 * Helpers para criar builders de {@link ShortcutInfo}.
 */
public final class ShortcutBuilders {

  /**
   * ShortcutInfo.Builder exists only from API 25, so callers must check the version first.
   */
  public static ShortcutInfo.Builder newShortcutBuilder(Context context, String id) {
    return new ShortcutInfo.Builder(context, id);
  }
}
