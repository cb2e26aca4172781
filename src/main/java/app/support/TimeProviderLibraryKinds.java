package app.support;

import io.sentry.s3_2;

import java.util.HashMap;

/**
 * The library roles of the merged class TimeProvider (TimeProvider.java keeps the app's: the network-clock
 * PostHog date provider, the lock holder and Dagger's instance factory that AudioComponentProvider reads).
 * Left out: the obfuscated provider interfaces vr.b_2 and yh.b_2 and the two static helpers that build
 * w7.a_2 / w7.f_2 results from a.a_2 and media3's i7.x_2 belong to libraries whose classes are
 * unidentified (no served class under those names); no app file calls them, and their libraries run
 * their own copies (README).
 */
public final class TimeProvider implements com.posthog.internal.PostHogDateProvider, dagger.internal.Factory<Object>, vr.b_2, yh.b_2 {
    public static w7.a_2 wrapFailure(a.a_2 service) {
        new s3_2(22);
        service.getClass();
        new HashMap<>();
        throw null;
    }

    public w7.f_2 convertResult(i7.x_2 result) {
        result.b.getClass();
        result.b.getClass();

        return w7.f_2.a;
    }
}
