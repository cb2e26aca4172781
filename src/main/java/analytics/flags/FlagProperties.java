/*
 * PropertyValue wrapping a raw list; equality and hashing come entirely from that list.
 */
package analytics.flags;

import java.util.ArrayList;

public final class FlagProperties implements PropertyValue {

    public final ArrayList values;

    public FlagProperties(ArrayList values) {
        super();
        // The caller's list is stored, not copied: changing it later changes equals and hashCode,
        // and a null list makes both throw.
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlagProperties)) {
            return false;
        }
        FlagProperties that = (FlagProperties) other;
        return this.values.equals(that.values);
    }

    public int hashCode() {
        return this.values.hashCode();
    }

    public String toString() {
        return "FlagProperties(values=" + this.values + ")";
    }
}
