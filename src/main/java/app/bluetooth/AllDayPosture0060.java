/*
 * An immutable record of fourteen int counters named for tilt ranges: one tilt-up counter, twelve
 * tilt-down bands in steps of five up to 60, and a 60-plus band. Equality compares every counter.
 * The hash folds all fourteen in, and the description labels each one.
 */
package app.bluetooth;

import app.camera.DateFormatter;
import app.camera4.StringFormatter;
import app.text.StringUtils;

public final class AllDayPosture0060 {
    /**
     * The fields are declared in name-sorted order, so tiltDn5To10 comes after tiltDn55To60. The
     * constructor, equals and hashCode all use ascending range order instead.
     */
    public final int tiltDn0To5;
    public final int tiltDn10To15;
    public final int tiltDn15To20;
    public final int tiltDn20To25;
    public final int tiltDn25To30;
    public final int tiltDn30To35;
    public final int tiltDn35To40;
    public final int tiltDn40To45;
    public final int tiltDn45To50;
    public final int tiltDn50To55;
    public final int tiltDn55To60;
    public final int tiltDn5To10;
    public final int tiltDn60Plus;
    public final int tiltUp0To;

    /**
     * All fourteen arguments are ints taken by position: tiltUp0To first, then the tilt-down bands
     * in ascending order, ending with tiltDn60Plus. A swapped pair still compiles, and no range
     * checks are made.
     */
    public AllDayPosture0060(int tiltUp0To, int tiltDn0To5, int tiltDn5To10, int tiltDn10To15, int tiltDn15To20, int tiltDn20To25, int tiltDn25To30, int tiltDn30To35, int tiltDn35To40, int tiltDn40To45, int tiltDn45To50, int tiltDn50To55, int tiltDn55To60, int tiltDn60Plus) {
        this.tiltUp0To = tiltUp0To;
        this.tiltDn0To5 = tiltDn0To5;
        this.tiltDn5To10 = tiltDn5To10;
        this.tiltDn10To15 = tiltDn10To15;
        this.tiltDn15To20 = tiltDn15To20;
        this.tiltDn20To25 = tiltDn20To25;
        this.tiltDn25To30 = tiltDn25To30;
        this.tiltDn30To35 = tiltDn30To35;
        this.tiltDn35To40 = tiltDn35To40;
        this.tiltDn40To45 = tiltDn40To45;
        this.tiltDn45To50 = tiltDn45To50;
        this.tiltDn50To55 = tiltDn50To55;
        this.tiltDn55To60 = tiltDn55To60;
        this.tiltDn60Plus = tiltDn60Plus;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here before any field is
        // read.
        if (!(other instanceof AllDayPosture0060)) {
            return false;
        }
        AllDayPosture0060 p = (AllDayPosture0060) other;
        // Counters are compared in constructor order, and the first differing one ends the check
        // with false.
        if (this.tiltUp0To != p.tiltUp0To) {
            return false;
        }
        if (this.tiltDn0To5 != p.tiltDn0To5) {
            return false;
        }
        if (this.tiltDn5To10 != p.tiltDn5To10) {
            return false;
        }
        if (this.tiltDn10To15 != p.tiltDn10To15) {
            return false;
        }
        if (this.tiltDn15To20 != p.tiltDn15To20) {
            return false;
        }
        if (this.tiltDn20To25 != p.tiltDn20To25) {
            return false;
        }
        if (this.tiltDn25To30 != p.tiltDn25To30) {
            return false;
        }
        if (this.tiltDn30To35 != p.tiltDn30To35) {
            return false;
        }
        if (this.tiltDn35To40 != p.tiltDn35To40) {
            return false;
        }
        if (this.tiltDn40To45 != p.tiltDn40To45) {
            return false;
        }
        if (this.tiltDn45To50 != p.tiltDn45To50) {
            return false;
        }
        if (this.tiltDn50To55 != p.tiltDn50To55) {
            return false;
        }
        if (this.tiltDn55To60 != p.tiltDn55To60) {
            return false;
        }
        if (this.tiltDn60Plus != p.tiltDn60Plus) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The chain starts from tiltUp0To times 31 and passes each tilt-down band from 0To5
        // through 55To60 into nested combineHash calls, innermost first. tiltDn60Plus is added
        // last, so every field that equals compares also feeds the hash.
        int h = Integer.hashCode(this.tiltUp0To);
        return Integer.hashCode(this.tiltDn60Plus) + DateFormatter.combineHash(this.tiltDn55To60, DateFormatter.combineHash(this.tiltDn50To55, DateFormatter.combineHash(this.tiltDn45To50, DateFormatter.combineHash(this.tiltDn40To45, DateFormatter.combineHash(this.tiltDn35To40, DateFormatter.combineHash(this.tiltDn30To35, DateFormatter.combineHash(this.tiltDn25To30, DateFormatter.combineHash(this.tiltDn20To25, DateFormatter.combineHash(this.tiltDn15To20, DateFormatter.combineHash(this.tiltDn10To15, DateFormatter.combineHash(this.tiltDn5To10, DateFormatter.combineHash(this.tiltDn0To5, h * 31))))))))))));
    }

    public String toString() {
        // Each helper call receives a value, its label, the next value, and then the label of the
        // field after it, so the following call starts with that field's value. The labels use
        // underscores, such as tiltUp0_ and tiltDn0_5, not the Java field names.
        StringBuilder builder = StringFormatter.beginDescription("AllDayPosture0060(tiltUp0_=", this.tiltUp0To, ", tiltDn0_5=", this.tiltDn0To5, ", tiltDn5_10=");
        StringUtils.appendPairs(builder, this.tiltDn5To10, ", tiltDn10_15=", this.tiltDn10To15, ", tiltDn15_20=");
        StringUtils.appendPairs(builder, this.tiltDn15To20, ", tiltDn20_25=", this.tiltDn20To25, ", tiltDn25_30=");
        StringUtils.appendPairs(builder, this.tiltDn25To30, ", tiltDn30_35=", this.tiltDn30To35, ", tiltDn35_40=");
        StringUtils.appendPairs(builder, this.tiltDn35To40, ", tiltDn40_45=", this.tiltDn40To45, ", tiltDn45_50=");
        StringUtils.appendPairs(builder, this.tiltDn45To50, ", tiltDn50_55=", this.tiltDn50To55, ", tiltDn55_60=");
        // This closes the chain with tiltDn55To60, under the label left by the previous call, then
        // appends tiltDn60Plus under tiltDn60_ and the closing parenthesis.
        return builder.append(this.tiltDn55To60).append(", tiltDn60_=").append(this.tiltDn60Plus).append(")").toString();
    }
}
