/*
 * Declares two operations: deciding whether a RangeConsumer is accepted, and stopping.
 */
package app.recording;

import app.range.RangeConsumer;

public interface RecordingHandler {
    boolean accepts(RangeConsumer range);

    void stop();
}
