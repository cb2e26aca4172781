/*
 * Groups three lookup maps, keyed by name, index and type; the constructor stores the given maps
 * themselves.
 */
package app.types;

import java.util.HashMap;

public final class TypeTables {
    public final HashMap byName;
    public final HashMap byIndex;
    public final HashMap byType;

    public TypeTables(HashMap byName, HashMap byIndex, HashMap byType) {
        this.byName = byName;
        this.byIndex = byIndex;
        this.byType = byType;
    }
}
