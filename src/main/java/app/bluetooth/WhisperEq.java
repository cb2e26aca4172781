/*
 * An immutable set of ten int gains from band1Gain to band10Gain. Equality compares all ten, the
 * hash folds them in band order, and the description lists each gain.
 */
package app.bluetooth;

import app.camera.DateFormatter;
import app.camera4.StringFormatter;
import app.text.StringUtils;

public final class WhisperEq {
    /**
     * The fields are declared in name-sorted order, with band10Gain before band1Gain. The
     * constructor, equals and hashCode all run from band1Gain to band10Gain.
     */
    public final int band10Gain;
    public final int band1Gain;
    public final int band2Gain;
    public final int band3Gain;
    public final int band4Gain;
    public final int band5Gain;
    public final int band6Gain;
    public final int band7Gain;
    public final int band8Gain;
    public final int band9Gain;

    /**
     * Ten positional ints, band1Gain first and band10Gain last. No range checks are made, so any
     * int is stored as given, and a swap still compiles.
     */
    public WhisperEq(int band1Gain, int band2Gain, int band3Gain, int band4Gain, int band5Gain, int band6Gain, int band7Gain, int band8Gain, int band9Gain, int band10Gain) {
        this.band1Gain = band1Gain;
        this.band2Gain = band2Gain;
        this.band3Gain = band3Gain;
        this.band4Gain = band4Gain;
        this.band5Gain = band5Gain;
        this.band6Gain = band6Gain;
        this.band7Gain = band7Gain;
        this.band8Gain = band8Gain;
        this.band9Gain = band9Gain;
        this.band10Gain = band10Gain;
    }

    public boolean equals(Object other) {
        // The same reference returns true at once. Otherwise only another WhisperEq with all ten
        // gains equal returns true; null and other types fall through to return false.
        if (this != other) {
            if (other instanceof WhisperEq) {
                WhisperEq eq = (WhisperEq) other;
                if (this.band1Gain != eq.band1Gain ||
                        this.band2Gain != eq.band2Gain ||
                        this.band3Gain != eq.band3Gain ||
                        this.band4Gain != eq.band4Gain ||
                        this.band5Gain != eq.band5Gain ||
                        this.band6Gain != eq.band6Gain ||
                        this.band7Gain != eq.band7Gain ||
                        this.band8Gain != eq.band8Gain ||
                        this.band9Gain != eq.band9Gain ||
                        this.band10Gain != eq.band10Gain) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Integer.hashCode(0) is 0, so the chain starts from 0 * 31 = 0 and band1Gain is the first
        // value folded in. band10Gain is added last, outside combineHash.
        int h = Integer.hashCode(0);
        return Integer.hashCode(this.band10Gain) + DateFormatter.combineHash(this.band9Gain, DateFormatter.combineHash(this.band8Gain, DateFormatter.combineHash(this.band7Gain, DateFormatter.combineHash(this.band6Gain, DateFormatter.combineHash(this.band5Gain, DateFormatter.combineHash(this.band4Gain, DateFormatter.combineHash(this.band3Gain, DateFormatter.combineHash(this.band2Gain, DateFormatter.combineHash(this.band1Gain, h * 31)))))))));
    }

    public String toString() {
        // The text opens with a fixed outFlag=0 entry that no field backs. Each helper call then
        // receives a value, its label, the next value and the following field's label, which
        // leaves band9Gain for the final append.
        StringBuilder builder = StringFormatter.beginDescription("WhisperEq(outFlag=0, band1Gain=", this.band1Gain, ", band2Gain=", this.band2Gain, ", band3Gain=");
        StringUtils.appendPairs(builder, this.band3Gain, ", band4Gain=", this.band4Gain, ", band5Gain=");
        StringUtils.appendPairs(builder, this.band5Gain, ", band6Gain=", this.band6Gain, ", band7Gain=");
        StringUtils.appendPairs(builder, this.band7Gain, ", band8Gain=", this.band8Gain, ", band9Gain=");
        return builder.append(this.band9Gain).append(", band10Gain=").append(this.band10Gain).append(")").toString();
    }

}
