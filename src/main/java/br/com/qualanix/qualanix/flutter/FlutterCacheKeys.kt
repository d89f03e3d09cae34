/*
 * Favorites channel name used by FlutterEngineManager, plus a cache key for an engine group.
 */
package br.com.qualanix.qualanix.flutter

const val favoritesChannelId = "br.com.qualanix.flutter.favorites"
private const val flutterEngineGroupCacheKey = "flutterEngineGroupCacheId"
