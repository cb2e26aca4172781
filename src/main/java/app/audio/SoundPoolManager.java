/*
 * Plays short UI sounds through one SoundPool: the constructor loads every clip, onGesture maps a
 * gesture name to a clip, and touchbar gestures rotate through three tones. lastStreamId tracks
 * one-off effects and currentStreamId tracks the rotating tone, so each is stopped separately; a
 * null gesture stops both.
 */
package app.audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;

import com.cysarex.assistant.R;

import io.sentry.android.core.d1_2;

import timber.log.Timber;

public final class SoundPoolManager {

    /**
     * Every read below checks this for null first; with null, plays record stream ID 0 instead of
     * playing.
     */
    public SoundPool soundPool;
    public final int beepId;
    public final int shutterId;

    /**
     * These are the three tones playCycledTone rotates through, in the order so, re, la.
     */
    public final int soId, reId, laId;

    public final int callStartId;

    public final int callEndId;

    public final int walkieId;

    public final int swipeForwardId;

    public final int swipeBackwardId;

    public int currentStreamId; // SoundPool stream ID of the currently playing cycled tone
    public int lastStreamId; // SoundPool stream ID of the last played sound effect
    public final Handler handler = new Handler(Looper.getMainLooper()); // Main-thread handler for the task posted one second after a cycled tone
    public int cycleCount = 0; // Counter for cycling through tones
    public d1_2 pendingTone; // Delayed task posted after the last cycled tone

    public SoundPoolManager(Context context) {
        Timber.Forest logger = Timber.Forest;
        logger.d("SoundPoolManager.Soundpool: init");
        AudioAttributes attrs = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        // With one stream allowed, starting a sound can cut off whatever is still playing,
        // including the cycled tone.
        soundPool = new SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(attrs)
                .build();
        // load returns the sample ID later handed to play; each ID field stays 0 when the pool is
        // null.
        this.beepId = soundPool != null ? soundPool.load(context, R.raw.beep, 1) : 0;
        this.shutterId = soundPool != null ? soundPool.load(context, R.raw.camera_shutter, 1) : 0;
        if (soundPool != null) {
            // These three voice chat clips are loaded, but their IDs are not kept, so this class
            // never plays them.
            soundPool.load(context, R.raw.voice_chat_loading, 2);
        }
        if (soundPool != null) {
            soundPool.load(context, R.raw.voice_chat_ready, 1);
        }
        if (soundPool != null) {
            soundPool.load(context, R.raw.voice_chat_failed, 1);
        }
        this.soId = soundPool != null ? soundPool.load(context, R.raw.so_01, 1) : 0;
        this.reId = soundPool != null ? soundPool.load(context, R.raw.re_01, 1) : 0;
        this.laId = soundPool != null ? soundPool.load(context, R.raw.la_01, 1) : 0;
        this.callStartId = soundPool != null ? soundPool.load(context, R.raw.aira_call_start, 1) : 0;
        this.callEndId = soundPool != null ? soundPool.load(context, R.raw.aira_call_end, 1) : 0;
        this.walkieId = soundPool != null ? soundPool.load(context, R.raw.glass_hinge_press, 1) : 0;
        this.swipeForwardId = soundPool != null ? soundPool.load(context, R.raw.glass_swipe_forward, 1) : 0;
        this.swipeBackwardId = soundPool != null ? soundPool.load(context, R.raw.glass_swipe_backward, 1) : 0;
    }

    public final void onGesture(String gesture) {
        // A null gesture means silence: it stops the last effect, cancels the pending delayed task
        // and stops the current tone.
        if (gesture == null) {
            stopLastSound();
            stopPendingSound();
            return;
        }
        switch (gesture) {
            case "call_start":
                playSound(this, this.callStartId);
                break;
            case "call_end":
                playSound(this, this.callEndId);
                break;
            case "touchbar":
                // Cancels the previous tone's delayed task and stops that tone before the next one
                // starts.
                stopPendingSound();
                playCycledTone();
                break;
            case "walkie_talkie":
                playSound(this, this.walkieId);
                break;
            case "swipe_forward":
                playSound(this, this.swipeForwardId);
                break;
            case "swipe_backward":
                playSound(this, this.swipeBackwardId);
                break;
            default:
                Timber.Forest.w("Unknown gesture sound: " + gesture);
                break;
        }
    }

    public final void playCycledTone() {
        int soundId;
        // For example, cycleCount 0, 1, 2 and 3 picks so, re, la and so. After cycleCount
        // overflows to negative values, remainders of -1 and -2 both pick la.
        int index = cycleCount % 3;
        if (index == 0) {
            soundId = this.soId;
        } else if (index == 1) {
            soundId = this.reId;
        } else {
            soundId = this.laId;
        }
        this.currentStreamId = soundPool != null ? soundPool.play(soundId, 1.0f, 1.0f, 0, 0, 1.0f) : 0;
        cycleCount++;
        // pendingTone holds only the latest task, so an earlier task still queued is cancelled
        // only if stopPendingSound ran first.
        d1_2 runnable = new d1_2(this, 12);
        pendingTone = runnable;
        handler.postDelayed(runnable, 1000L);
    }

    public final void stopPendingSound() {
        d1_2 it = pendingTone;
        if (it != null) {
            handler.removeCallbacks(it);
        }
        if (soundPool == null) {
            return;
        }
        soundPool.stop(currentStreamId);
    }

    public final void stopLastSound() {
        if (soundPool == null) {
            return;
        }
        // Only the most recent one-off effect is stopped; the cycled tone has its own stream ID.
        soundPool.stop(lastStreamId);
    }

    /**
     * Plays the beep (the start sound MainActivity plays at launch; no other call plays beepId).
     */
    public final void playSound() {
        playSound(this, this.beepId);
    }

    public static void playSound(SoundPoolManager soundPoolManager, int soundId) {
        SoundPool it = soundPoolManager.soundPool;
        if (it == null) {
            soundPoolManager.lastStreamId = 0;
        } else {
            soundPoolManager.lastStreamId = it.play(soundId, 1.0f, 1.0f, 0, 0, 1.0f);
        }
    }
}
