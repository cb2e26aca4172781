/*
 * Key-value store contract with a shared DEFAULT; setValue takes value then key, whereas putValue
 * takes key then value.
 */
package analytics.flags;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

public interface KeyValueStore {

    DefaultKeyValueStore DEFAULT = DefaultKeyValueStore.INSTANCE;

    void setValue(Object value, String key);

    LinkedHashMap getAll();

    Object putValue(String key, Serializable value);

    void addAll(List files);

    void remove(String key);
}
