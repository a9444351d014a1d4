// Stand-in for xUtils 2's com.lidroid.xutils.db.table.KeyValue, written from the app's callers.
// A column name with the value that an entity holds for it.
package com.lidroid.xutils.db.table;

public class KeyValue {
    private final String key;
    private final Object value;

    public KeyValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
