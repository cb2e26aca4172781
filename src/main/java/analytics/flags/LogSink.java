/*
 * One-method contract that receives each message as a plain string.
 */
package analytics.flags;

public interface LogSink {

    void log(String message);
}
