/*
 * Immutable bundle of eight int settings: a feature value, a noise threshold, two AGC noise-level
 * alphas, two VAD thresholds and two VAD hold times whose names end in Ms. equals, hashCode and
 * toString all walk the fields in declaration order. A new setting must be added to each of them,
 * and to the constructor, at the same position.
 */
package app.bluetooth;

import app.camera.DateFormatter;
import app.camera4.StringFormatter;
import text.StringUtils;

public final class WhisperFeatureConfig {
    public final int feature;
    public final int noiseThreshold;
    public final int agcNoiseLevelUpAlpha;
    public final int agcNoiseLevelDnAlpha;
    public final int vadOnValueThreshold;
    public final int vadOffValueThreshold;
    public final int vadOffHoldTimeMs;
    public final int vadOnHoldTimeMs;

    /**
     * Hold times come in off-then-on order while thresholds come on-then-off, both here and in the
     * fields. Callers passing arguments by position must mind the switch.
     */
    public WhisperFeatureConfig(int feature, int noiseThreshold, int agcNoiseLevelUpAlpha,
            int agcNoiseLevelDnAlpha, int vadOnValueThreshold, int vadOffValueThreshold,
            int vadOffHoldTimeMs, int vadOnHoldTimeMs) {
        this.feature = feature;
        this.noiseThreshold = noiseThreshold;
        this.agcNoiseLevelUpAlpha = agcNoiseLevelUpAlpha;
        this.agcNoiseLevelDnAlpha = agcNoiseLevelDnAlpha;
        this.vadOnValueThreshold = vadOnValueThreshold;
        this.vadOffValueThreshold = vadOffValueThreshold;
        this.vadOffHoldTimeMs = vadOffHoldTimeMs;
        this.vadOnHoldTimeMs = vadOnHoldTimeMs;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check comes first, then instanceof rejects null and other types, and then
        // each of the eight fields must match.
        if (this == other) {
            return true;
        }
        if (!(other instanceof WhisperFeatureConfig)) {
            return false;
        }
        WhisperFeatureConfig otherConfig = (WhisperFeatureConfig) other;
        if (this.feature != otherConfig.feature) {
            return false;
        }
        if (this.noiseThreshold != otherConfig.noiseThreshold) {
            return false;
        }
        if (this.agcNoiseLevelUpAlpha != otherConfig.agcNoiseLevelUpAlpha) {
            return false;
        }
        if (this.agcNoiseLevelDnAlpha != otherConfig.agcNoiseLevelDnAlpha) {
            return false;
        }
        if (this.vadOnValueThreshold != otherConfig.vadOnValueThreshold) {
            return false;
        }
        if (this.vadOffValueThreshold != otherConfig.vadOffValueThreshold) {
            return false;
        }
        if (this.vadOffHoldTimeMs != otherConfig.vadOffHoldTimeMs) {
            return false;
        }
        if (this.vadOnHoldTimeMs != otherConfig.vadOnHoldTimeMs) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Read it from the innermost call outward. feature is hashed and multiplied by 31, then
        // noiseThreshold through vadOffHoldTimeMs are folded in order by combineHash, and
        // vadOnHoldTimeMs is added last.
        return Integer.hashCode(this.vadOnHoldTimeMs) + DateFormatter.combineHash(this.vadOffHoldTimeMs, DateFormatter.combineHash(this.vadOffValueThreshold, DateFormatter.combineHash(this.vadOnValueThreshold, DateFormatter.combineHash(this.agcNoiseLevelDnAlpha, DateFormatter.combineHash(this.agcNoiseLevelUpAlpha, DateFormatter.combineHash(this.noiseThreshold, Integer.hashCode(this.feature) * 31))))));
    }

    @Override
    public final String toString() {
        // The label starts with WhisperFeature, not the class name. Each label is passed at the
        // end of one call and its value at the start of the next, so the calls only line up in
        // this order.
        StringBuilder sb = StringFormatter.startBuilder("WhisperFeature(feature=", this.feature, ", noiseThreshold=", this.noiseThreshold, ", agcNoiseLevelUpAlpha=");
        StringUtils.appendPairs(sb, this.agcNoiseLevelUpAlpha, ", agcNoiseLevelDnAlpha=", this.agcNoiseLevelDnAlpha, ", vadOnValueThreshold=");
        StringUtils.appendPairs(sb, this.vadOnValueThreshold, "", this.vadOffValueThreshold, ", vadOffHoldTimeMs=");
        return sb.append(this.vadOffHoldTimeMs).append("").append(this.vadOnHoldTimeMs).append(")").toString();
    }
}
