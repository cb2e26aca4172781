/*
 * Static flag that DispatchCallable checks and sets so WebRTC initializes once.
 */
package app.rtc;

public abstract class InitFlags {
    public static boolean initialized;
}
