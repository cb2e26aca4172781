/*
 * Content observer whose kind selects the reaction: kind 0 refreshes the volume level on a view
 * model target, kind 1 hands a0_2.a to pr.e_2.c with a channel target, and other kinds keep the
 * base behaviour.
 */
package app.onboarding;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import fo.a0_2;

public final class SettingsObserver extends ContentObserver {
    public final int kind;
    /**
     * Its runtime type must match kind; a mismatched pair fails with ClassCastException on the
     * first change notification.
     */
    public final Object target;

    public SettingsObserver(Object target, Handler handler, int kind) {
        super(handler);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChange(boolean selfChange) {
        switch (this.kind) {
            case 0:
                ((SolosOnboardingViewModel) this.target).updateVolumeLevel();
                return;
            default:
                super.onChange(selfChange);
                return;
        }
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        switch (this.kind) {
            case 1:
                pr.e_2.c((kotlinx.coroutines.channels.SendChannel) this.target, a0_2.a);
                return;
            default:
                super.onChange(selfChange, uri);
                return;
        }
    }
}
