/*
 * Writes values through two stores: addCache passes non-empty values to MemoryCacheHelper, and
 * addCacheTrack records in SharedPrefsCache whether a key's stored value changed.
 */
package sale.clear.behavior.android.cache;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Map;

import sale.clear.behavior.android.helpers.StringHelper;

public class VariablesCache implements Cacheable {

	private final Context mContext;

	public VariablesCache(Context context) {
		mContext = context;
	}

	@Override
	public void addCache(@NonNull String key, String value) {
		if(StringHelper.isNotNullOrEmpty(value)) {
			MemoryCacheHelper.add(mContext, key, value);
		}
	}

	@Override
	public void addCacheTrack(@NonNull String key, String value) {
		SharedPrefsCache prefs = new SharedPrefsCache(mContext);
		String oldValue = prefs.get(key, value);
		// Example for key Email: if get returns a and the new value is b, it stores OldEmail=a and
		// EmailChanged=1, then Email=b; if they are equal, only Email is rewritten.
		if(StringHelper.isNotNullOrEmpty(oldValue) && !oldValue.equals(value)) {
			prefs.add("Old" + key, oldValue);
			prefs.add(key + "Changed", String.valueOf(1));
		}
		prefs.add(key, value);
	}

	@Override
	public void addCache(Map<String, String> map) {
		for(Map.Entry<String, String> entry : map.entrySet()) {
			addCache(entry.getKey(), entry.getValue());
		}
	}
}
