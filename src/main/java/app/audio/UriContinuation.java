/*
 * Continuation for AudioPlayerManager.preloadAudioFiles: on resume it saves the result, sets
 * label's top bit, and calls preloadAudioFiles again with null and itself.
 */
package app.audio;

import android.net.Uri;

import java.util.Iterator;

public final class UriContinuation extends lo.c_2 {
    /**
     * uri, iterator and index are public, and this class itself never touches them.
     */
    public Uri uri;
    public Iterator iterator;
    public int index;
    public int label;
    public Object result;
    public final AudioPlayerManager this$0;


    public UriContinuation(AudioPlayerManager audioPlayerManager, lo.c_2 continuation) {
        super(continuation);
        this.this$0 = audioPlayerManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.preloadAudioFiles(null, this);
    }
}
