package br.com.qualanix.qualanix.refactor.presentation.breeds.list;

import java.util.AbstractMap;
import java.util.Map;

/**
 * Static helper for building a one-entry map that can be passed as screen arguments.
 */
public final class MapBuilder {

    public static Map singletonMap(Object key, Object value) {
        // Wraps the single key and value pair in an entry array for Map.ofEntries.
        return Map.ofEntries(new Map.Entry[]{new AbstractMap.SimpleEntry<>(key, value)});
    }
}
