/*
 * Wraps the SyncFeature whose completeRequest the dispatcher calls for data replies.
 */
package app.bluetooth;

public final class ChannelHolder {

    public final SyncFeature channel;

    public ChannelHolder(SyncFeature channel) {
        this.channel = channel;
    }
}
