// Stand-in for Vungle / Liftoff's com.vungle.warren.persistence.Repository: only the members this project's code uses.
package com.vungle.warren.persistence;

import com.vungle.warren.model.Placement;
import java.util.HashMap;
import java.util.Map;

/**
 * Lookups read only the public items map by id; load ignores its type argument.
 */
public class Repository {
    public final Map<String, Object> items = new HashMap<>();

    public LoadResult load(String id, Class<Placement> type) {
        return new LoadResult(items.get(id));
    }

    public static class LoadResult {
        public Object value;

        public LoadResult(Object value) {
            this.value = value;
        }

        public Object get() {
            return value;
        }
    }
}
