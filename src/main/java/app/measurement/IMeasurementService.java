/*
 * Binder interface to the measurement service covering event logging, user and conditional user
 * properties, consent, sessions and listener registration. Most calls take a RequestContext
 * argument, while a few address data by plain strings instead.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface IMeasurementService extends IInterface {
    void initialize(RequestContext requestContext, InitParams initParams, RemoteTrackPublication remoteTrackPublication);

    SessionInfo getSessionInfo(RequestContext requestContext);

    List getUserProperties(String s, String s1, String s2, boolean z);

    void resetAnalyticsData(RequestContext requestContext);

    void endSession(RequestContext requestContext);

    byte[] fetchBundle(String s, EventParcel eventParcel);

    List getConditionalUserProperties(String s, String s1, RequestContext requestContext);

    String getAppInstanceId(RequestContext requestContext);

    /**
     * TaskRunnable sends the current screen here as timestamp, screen name, class name and the
     * host package name, or as 0 and two nulls when there is no screen.
     */
    void logEventWithTimestamp(long j, String str, String str2, String str3);

    List getConditionalUserPropertyList(String s, String s1, String s2);

    void registerEventInterceptor(RequestContext requestContext, EventInterceptor eventInterceptor);

    void setConditionalUserProperty(ConditionalUserProperty conditionalUserProperty, RequestContext requestContext);

    void logEvent(EventParcel eventParcel, RequestContext requestContext);

    /**
     * ListenerProxy is one TypedListListener implementation; it forwards a list through its
     * binder.
     */
    void setCurrentScreen(RequestContext requestContext, Bundle bundle, TypedListListener typedListListener);

    void beginSession(RequestContext requestContext);

    void disconnect(RequestContext requestContext);

    void unregisterListener(RequestContext requestContext);

    void startSession(RequestContext requestContext);

    List getUserPropertyList(String s, String s1, boolean z, RequestContext requestContext);

    void setConsent(Bundle bundle, RequestContext requestContext);

    void setUserProperty(UserPropertyValue userPropertyValue, RequestContext requestContext);

    void getMaxUserProperties(RequestContext requestContext);
}
