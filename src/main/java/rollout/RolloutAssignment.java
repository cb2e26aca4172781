/*
 * Value object for one rollout assignment. Its five fields are set at construction and used alike
 * by equals, hashCode and toString, so equal objects get equal hash codes.
 */
package rollout;

import text.StringUtils;

public final class RolloutAssignment extends RolloutBase {
  public final String rolloutId;
  public final String variantId;
  public final String parameterKey;
  public final String parameterValue;
  public final long templateVersion;

  public RolloutAssignment(
      long templateVersion,
      String rolloutId,
      String variantId,
      String parameterKey,
      String parameterValue) {
    this.rolloutId = rolloutId;
    this.variantId = variantId;
    this.parameterKey = parameterKey;
    this.parameterValue = parameterValue;
    this.templateVersion = templateVersion;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RolloutBase) {
      RolloutAssignment other = (RolloutAssignment) o;
      if (rolloutId.equals(other.rolloutId)
          && variantId.equals(other.variantId)
          && parameterKey.equals(other.parameterKey)
          && parameterValue.equals(other.parameterValue)
          && templateVersion == other.templateVersion) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each string hash is mixed in with XOR and then multiplied by 1000003; 0xf4243 is that same
    // 1000003, seeding the first term.
    int hash =
        ((((rolloutId.hashCode() ^ 0xf4243) * 1000003 ^ variantId.hashCode()) * 1000003
                        ^ parameterKey.hashCode())
                    * 1000003
                ^ parameterValue.hashCode())
            * 1000003;
    long version = templateVersion;
    // The long version is folded into an int by XORing its high and low halves; for example, 5
    // gives 5 and 1L << 32 gives 1.
    return hash ^ (int) (version >>> 32 ^ version);
  }

  @Override
  public final String toString() {
    StringBuilder builder =
        new StringBuilder("RolloutAssignment{rolloutId=")
            .append(rolloutId)
            .append(", variantId=")
            .append(variantId)
            .append(", parameterKey=")
            .append(parameterKey)
            .append(", parameterValue=")
            .append(parameterValue)
            .append(", templateVersion=");
    return StringUtils.appendAndBuild(templateVersion, "}", builder);
  }
}
