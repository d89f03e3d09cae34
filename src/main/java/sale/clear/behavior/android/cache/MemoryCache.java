/*
 * Keeps string pairs in a process-wide map mirrored to a private SharedPreferences file, so values
 * survive restarts yet are read from memory. The first instance loads the file into the map; each
 * add writes both.
 */
package sale.clear.behavior.android.cache;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MemoryCache {

	private final SharedPreferences prefs;
    /**
     * Static, so every instance shares one map, filled once under the class lock.
     */
    private static ConcurrentHashMap<String, String> cache;

    public MemoryCache(Context context) {
		prefs = context.getApplicationContext().getSharedPreferences("SecondaryCache", Context.MODE_PRIVATE);

		synchronized (MemoryCache.class) {
			if (cache == null) {
				cache = new ConcurrentHashMap<>();
				Map<String, ?> firstCache = prefs.getAll();
				for(Map.Entry<String, ?> entry : firstCache.entrySet()){
					// Non-string preference values are kept as their String.valueOf text.
					cache.putIfAbsent(entry.getKey(), String.valueOf(entry.getValue()));
				}
			}
		}
	}

	public synchronized void add(Map<String, String> map) {
		for(Map.Entry<String, String> entry : map.entrySet()) {
			add(entry.getKey(), entry.getValue());
		}
	}

	public synchronized String get(String key) {
		return cache.get(key);
	}

	public synchronized Map<String, String> getAll() {
		// Returns the shared map itself, not a copy.
		return cache;
	}

	public synchronized void add(String key, String value) {
		// The map is updated before apply, so reads see the value at once while the disk write
		// happens in the background.
		cache.put(key, value);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key, value);
		editor.apply();
	}
}
