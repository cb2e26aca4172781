/*
 * Abstract base of rollout values. Loading the class runs a static block that registers
 * RolloutEncoder.INSTANCE for RolloutBase and RolloutAssignment on a new EncoderConfig.
 */
package rollout;

import encoders.EncoderConfig;

public abstract class RolloutBase {
  public static final int VERSION = 0;

  static {
    EncoderConfig config = new EncoderConfig();
    Class<RolloutBase> baseClass = RolloutBase.class;
    RolloutEncoder encoder = RolloutEncoder.INSTANCE;
    config.register(baseClass, encoder);
    config.register(RolloutAssignment.class, encoder);
  }
}
