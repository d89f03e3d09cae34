/*
 * Keeps the launcher's dynamic shortcuts in step with the login state. refreshShortcuts checks the
 * API level and the session held by UserSessionManager. With a user, it publishes two deep-link
 * shortcuts, subscription and orders, each built through ShortcutBuilders with an ACTION_VIEW
 * intent from DeepLinkActivity.createIntent. Without a user, it disables the pinned shortcuts that
 * are dynamic and then clears the dynamic list.
 */
package br.com.qualanix.qualanix.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import br.com.qualanix.deeplink.DeepLinkActivity;
import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.user.UserSessionManager;

import java.util.ArrayList;
import java.util.List;

public class AppShortcuts {

  private final UserSessionManager user;

  public AppShortcuts(UserSessionManager user) {
    this.user = user;
  }

  /**
   * Tenta atualizar os shortcuts dinâmicos.
   * 
   * Funciona apenas em devices API 25+.
   *
   * @param context context
   */
  public void refreshShortcuts(Context context) {
    // N_MR1 is API level 25. A null context also returns early and leaves any existing shortcuts
    // untouched.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1 || context == null) {
      // ShortcutManager disponível a partir da API level 25
      return;
    }
    ShortcutManager manager = context.getSystemService(ShortcutManager.class);
    if (manager != null) {
      // setDynamicShortcuts in addDynamicShortcuts replaces the whole dynamic set with exactly the
      // two shortcuts, so repeated refreshes do not pile up entries.
      if (user.hasUser()) {
        addDynamicShortcuts(context, manager);
      } else {
        // The pinned shortcuts are disabled before the removal on the next line, so isDynamic
        // still reports them as dynamic when disableDynamicShortcuts filters the pinned list.
        disableDynamicShortcuts(manager);
        manager.removeAllDynamicShortcuts();
      }
    }
  }

  private void addDynamicShortcuts(Context context, ShortcutManager manager) {
    List<ShortcutInfo> list = new ArrayList<>();

    // Assinatura -------------------------------------------------------------

    Intent subscriptionAction =
        DeepLinkActivity.createIntent(
            context, context.getString(AppResources.StyleIds.subscriptionShortcutDeepLink), null);
    // ShortcutManager rejects shortcut intents that have no action, so each deep-link intent gets
    // ACTION_VIEW before it is attached.
    subscriptionAction.setAction(Intent.ACTION_VIEW);

    // The ids "subscription" and "order" are fixed, so publishing again updates the same two
    // shortcuts instead of adding new ones.
    ShortcutInfo subscription =
        ShortcutBuilders.newShortcutBuilder(context, "subscription")
            .setShortLabel(context.getString(AppResources.StyleIds.subscriptionShortcutLabel))
            .setLongLabel(context.getString(AppResources.StyleIds.subscriptionShortcutLabel))
            .setIcon(Icon.createWithResource(context,
                AppResources.DrawableIds.subscriptionShortcutIcon))
            .setIntent(subscriptionAction)
            .build();

    list.add(subscription);

    // Minhas compras ---------------------------------------------------------

    Intent orderAction =
        DeepLinkActivity.createIntent(context,
            context.getString(AppResources.StyleIds.orderShortcutDeepLink), null);
    orderAction.setAction(Intent.ACTION_VIEW);

    ShortcutInfo order =
        ShortcutBuilders.newShortcutBuilder(context, "order")
            .setShortLabel(context.getString(AppResources.StyleIds.orderShortcutLabel))
            .setLongLabel(context.getString(AppResources.StyleIds.orderShortcutLabel))
            .setIcon(Icon.createWithResource(context, AppResources.DrawableIds.orderShortcutIcon))
            .setIntent(orderAction)
            .build();

    list.add(order);

    manager.setDynamicShortcuts(list);
  }

  /**
   * Only pinned shortcuts that are also dynamic are collected. If none match, disableShortcuts
   * receives an empty list.
   */
  private void disableDynamicShortcuts(ShortcutManager manager) {
    List<ShortcutInfo> pinned = manager.getPinnedShortcuts();
    List<String> disable = new ArrayList<>();
    for (ShortcutInfo shortcut : pinned) {
      if (shortcut.isDynamic()) {
        disable.add(shortcut.getId());
      }
    }
    manager.disableShortcuts(disable);
  }
}
