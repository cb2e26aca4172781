/*
 * Contract for a session description that exposes single fields plus several list-valued parts
 * returned as Vectors. It is also Serializable and Cloneable.
 */
package session;

import java.io.Serializable;
import java.util.Vector;

public interface SessionDescription2 extends Serializable, Cloneable {

    Version getVersion();

    Origin getOrigin();

    Ignored getSessionName();

    Info getInfo();

    UriField getURI();

    /**
     * Returns a raw Vector, so the element type is not fixed here and callers must cast; the other
     * Vector getters share this shape.
     */
    Vector getEmails(boolean create);

    Vector getPhones(boolean create);

    Connection getConnection();

    Vector getBandwidths(boolean create);

    Vector getZoneAdjustments(boolean create);

    ListeningMode getKey();

    Vector getAttributes(boolean create);

    Vector getTimeDescriptions(boolean create);

    Vector getMediaDescriptions(boolean create);

}
