/*
 * Chooses routing for SIP messages: the next hop for a URI, which may throw SipException, and an
 * outbound proxy.
 */
package app.sip;

import android.javax.sip.SipException;

import app.sipmessage.SipUri;

public interface SipRouter {
   ConnectionState getNextHop(SipUri uri) throws SipException;

   ConnectionState getOutboundProxy();
}
