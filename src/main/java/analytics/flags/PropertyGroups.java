/*
 * PropertyValue holding a raw list; two instances are equal exactly when their lists are equal.
 */
package analytics.flags;

import java.util.ArrayList;

public final class PropertyGroups implements PropertyValue {

    public final ArrayList values;

    public PropertyGroups(ArrayList values) {
        super();
        // Keeps the caller's list itself; mutating it afterwards changes the hash, and a null list
        // makes equals and hashCode throw.
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PropertyGroups)) {
            return false;
        }
        PropertyGroups that = (PropertyGroups) other;
        return this.values.equals(that.values);
    }

    public int hashCode() {
        return this.values.hashCode();
    }

    public String toString() {
        return "PropertyGroups(values=" + this.values + ")";
    }
}
