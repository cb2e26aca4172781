/*
 * Holds fourteen integer settings (ten band gains, a master gain, enableAGC, powerThresAGC and
 * dlGain) as an immutable value compared field by field.
 */
package app.bluetooth;

import app.camera.DateFormatter;
import app.camera4.StringFormatter;
import app.text.StringUtils;

public final class WhisperDownlink {

    public final int band1Gain;
    public final int band2Gain;
    public final int band3Gain;
    public final int band4Gain;
    public final int band5Gain;
    public final int band6Gain;
    public final int band7Gain;
    public final int band8Gain;
    public final int band9Gain;
    public final int band10Gain;
    public final int masterGain;
    public final int enableAGC;
    public final int powerThresAGC;
    public final int dlGain;

    /**
     * Stores the arguments in declaration order with no range checks, so any int is accepted.
     */
    public WhisperDownlink(int band1Gain, int band2Gain, int band3Gain, int band4Gain, int band5Gain, int band6Gain, int band7Gain, int band8Gain, int band9Gain, int band10Gain, int masterGain, int enableAGC, int powerThresAGC, int dlGain) {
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
        this.masterGain = masterGain;
        this.enableAGC = enableAGC;
        this.powerThresAGC = powerThresAGC;
        this.dlGain = dlGain;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhisperDownlink)) {
            return false;
        }
        WhisperDownlink whisperDownlink = (WhisperDownlink) obj;
        // Two objects are equal only when all fourteen fields match; since the class is final, no
        // subclass can change this.
        return this.band1Gain == whisperDownlink.band1Gain && this.band2Gain == whisperDownlink.band2Gain && this.band3Gain == whisperDownlink.band3Gain && this.band4Gain == whisperDownlink.band4Gain && this.band5Gain == whisperDownlink.band5Gain && this.band6Gain == whisperDownlink.band6Gain && this.band7Gain == whisperDownlink.band7Gain && this.band8Gain == whisperDownlink.band8Gain && this.band9Gain == whisperDownlink.band9Gain && this.band10Gain == whisperDownlink.band10Gain && this.masterGain == whisperDownlink.masterGain && this.enableAGC == whisperDownlink.enableAGC && this.powerThresAGC == whisperDownlink.powerThresAGC && this.dlGain == whisperDownlink.dlGain;
    }

    public final int hashCode() {
        // Folds the fields in order through DateFormatter.combineHash, starting from band1Gain's
        // hash times 31, and adds dlGain's hash last. A constant 0 is also folded in after
        // powerThresAGC, the same position where toString prints outFlag=0.
        return Integer.hashCode(this.dlGain) + DateFormatter.combineHash(0, DateFormatter.combineHash(this.powerThresAGC, DateFormatter.combineHash(this.enableAGC, DateFormatter.combineHash(this.masterGain, DateFormatter.combineHash(this.band10Gain, DateFormatter.combineHash(this.band9Gain, DateFormatter.combineHash(this.band8Gain, DateFormatter.combineHash(this.band7Gain, DateFormatter.combineHash(this.band6Gain, DateFormatter.combineHash(this.band5Gain, DateFormatter.combineHash(this.band4Gain, DateFormatter.combineHash(this.band3Gain, DateFormatter.combineHash(this.band2Gain, Integer.hashCode(this.band1Gain) * 31)))))))))))));
    }

    public final String toString() {
        // Labels and values are passed alternately to the helper calls, giving the text in field
        // order from band1Gain through powerThresAGC.
        StringBuilder builder = StringFormatter.newBuilder("WhisperDownlink(band1Gain=", this.band1Gain, ", band2Gain=", this.band2Gain, ", band3Gain=");
        StringUtils.appendFields(builder, this.band3Gain, ", band4Gain=", this.band4Gain, ", band5Gain=");
        StringUtils.appendFields(builder, this.band5Gain, ", band6Gain=", this.band6Gain, ", band7Gain=");
        StringUtils.appendFields(builder, this.band7Gain, ", band8Gain=", this.band8Gain, ", band9Gain=");
        StringUtils.appendFields(builder, this.band9Gain, ", band10Gain=", this.band10Gain, ", masterGain=");
        StringUtils.appendFields(builder, this.masterGain, ", enableAGC=", this.enableAGC, ", powerThresAGC=");
        builder.append(this.powerThresAGC);
        // outFlag is printed as a literal 0. It is not a field, so it never varies and plays no
        // part in equality.
        builder.append(", outFlag=0, dlGain=");
        builder.append(this.dlGain);
        builder.append(")");
        return builder.toString();
    }
}
