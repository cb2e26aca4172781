/*
 * Immutable record of fourteen int values, one per tilt range: seven for upward tilt (0–5, 5–10
 * and so on up to 25–30, then 30+) and seven for downward tilt over the same ranges. The
 * constructor fills them by position, equals compares all fourteen, hashCode folds them in
 * declaration order through DateFormatter.combineHash, and toString prints them with underscore
 * labels. A new field has to be added to all four places at the same position.
 */
package app.bluetooth;

import app.camera.DateFormatter;
import app.camera4.StringFormatter;
import text.StringUtils;

public final class AllDayPosture3030 {
    /**
     * The names carry the ranges; the code attaches no unit or meaning to the stored values.
     */
    public final int tiltUp0To5;

    public final int tiltUp5To10;

    public final int tiltUp10To15;

    public final int tiltUp15To20;

    public final int tiltUp20To25;

    public final int tiltUp25To30;

    public final int tiltUp30Plus;

    public final int tiltDn0To5;

    public final int tiltDn5To10;

    public final int tiltDn10To15;

    public final int tiltDn15To20;

    public final int tiltDn20To25;

    public final int tiltDn25To30;

    public final int tiltDn30Plus;

    /**
     * The parameters are plain ints in field order, all up ranges first and then all down ranges.
     * There is no range check, so negative or swapped values are stored as given.
     */
    public AllDayPosture3030(int tiltUp0To5, int tiltUp5To10, int tiltUp10To15, int tiltUp15To20, int tiltUp20To25, int tiltUp25To30, int tiltUp30Plus, int tiltDn0To5, int tiltDn5To10, int tiltDn10To15, int tiltDn15To20, int tiltDn20To25, int tiltDn25To30, int tiltDn30Plus) {
        this.tiltUp0To5 = tiltUp0To5;
        this.tiltUp5To10 = tiltUp5To10;
        this.tiltUp10To15 = tiltUp10To15;
        this.tiltUp15To20 = tiltUp15To20;
        this.tiltUp20To25 = tiltUp20To25;
        this.tiltUp25To30 = tiltUp25To30;
        this.tiltUp30Plus = tiltUp30Plus;
        this.tiltDn0To5 = tiltDn0To5;
        this.tiltDn5To10 = tiltDn5To10;
        this.tiltDn10To15 = tiltDn10To15;
        this.tiltDn15To20 = tiltDn15To20;
        this.tiltDn20To25 = tiltDn20To25;
        this.tiltDn25To30 = tiltDn25To30;
        this.tiltDn30Plus = tiltDn30Plus;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check comes first, then instanceof rejects null and other types, and then
        // every field must match exactly.
        if (this == other) return true;
        if (!(other instanceof AllDayPosture3030)) return false;
        AllDayPosture3030 o = (AllDayPosture3030) other;
        return this.tiltUp0To5 == o.tiltUp0To5
                && this.tiltUp5To10 == o.tiltUp5To10
                && this.tiltUp10To15 == o.tiltUp10To15
                && this.tiltUp15To20 == o.tiltUp15To20
                && this.tiltUp20To25 == o.tiltUp20To25
                && this.tiltUp25To30 == o.tiltUp25To30
                && this.tiltUp30Plus == o.tiltUp30Plus
                && this.tiltDn0To5 == o.tiltDn0To5
                && this.tiltDn5To10 == o.tiltDn5To10
                && this.tiltDn10To15 == o.tiltDn10To15
                && this.tiltDn15To20 == o.tiltDn15To20
                && this.tiltDn20To25 == o.tiltDn20To25
                && this.tiltDn25To30 == o.tiltDn25To30
                && this.tiltDn30Plus == o.tiltDn30Plus;
    }

    @Override
    public final int hashCode() {
        // Only the first field is multiplied by 31 here. Each later field is folded into the
        // running result by combineHash in declaration order, and tiltDn30Plus is added at the
        // end, so reordering these lines can change the hash values.
        int result = Integer.hashCode(this.tiltUp0To5);
        result = DateFormatter.combineHash(this.tiltUp5To10, result * 31);
        result = DateFormatter.combineHash(this.tiltUp10To15, result);
        result = DateFormatter.combineHash(this.tiltUp15To20, result);
        result = DateFormatter.combineHash(this.tiltUp20To25, result);
        result = DateFormatter.combineHash(this.tiltUp25To30, result);
        result = DateFormatter.combineHash(this.tiltUp30Plus, result);
        result = DateFormatter.combineHash(this.tiltDn0To5, result);
        result = DateFormatter.combineHash(this.tiltDn5To10, result);
        result = DateFormatter.combineHash(this.tiltDn10To15, result);
        result = DateFormatter.combineHash(this.tiltDn15To20, result);
        result = DateFormatter.combineHash(this.tiltDn20To25, result);
        result = DateFormatter.combineHash(this.tiltDn25To30, result);
        return Integer.hashCode(this.tiltDn30Plus) + result;
    }

    @Override
    public final String toString() {
        // Labels use underscore forms such as tiltUp0_5 and tiltUp30_ rather than the field names.
        // Each label is passed at the end of one call and its value at the start of the next, so
        // the calls only line up in this order.
        StringBuilder sb = StringFormatter.startBuilder("AllDayPosture3030(tiltUp0_5=", this.tiltUp0To5, ", tiltUp5_10=", this.tiltUp5To10, ", tiltUp10_15=");
        StringUtils.appendPairs(sb, this.tiltUp10To15, ", tiltUp15_20=", this.tiltUp15To20, ", tiltUp20_25=");
        StringUtils.appendPairs(sb, this.tiltUp20To25, ", tiltUp25_30=", this.tiltUp25To30, ", tiltUp30_=");
        StringUtils.appendPairs(sb, this.tiltUp30Plus, ", tiltDn0_5=", this.tiltDn0To5, ", tiltDn5_10=");
        StringUtils.appendPairs(sb, this.tiltDn5To10, ", tiltDn10_15=", this.tiltDn10To15, ", tiltDn15_20=");
        StringUtils.appendPairs(sb, this.tiltDn15To20, ", tiltDn20_25=", this.tiltDn20To25, ", tiltDn25_30=");
        return sb.append(this.tiltDn25To30).append(", tiltDn30_=").append(this.tiltDn30Plus).append(")").toString();
    }
}
