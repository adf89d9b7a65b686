/*
 * Content observer that re-reads the music stream volume on each settings change and forwards it
 * to a VolumeMonitor when it differs from the last reading. The constructor used fixes the mode:
 * the four-argument form gives mode 0 and the five-argument form gives mode 1. On a change, mode 0
 * goes through dispatchUnregister and mode 1 through dispatchNotify. Both paths end in
 * callback.setVolume.
 */
package volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import foreground.VolumeMonitor;
import support.Provider;

public final class VolumeObserver extends ContentObserver {
    public final int mode;
    public final AudioManager audioManager;
    public final VolumeMonitor callback;
    /**
     * Starts at 0.0, so a first reading of 0.0 is not forwarded.
     */
    public float lastVolume;
    public final Provider listener;
    public final Context context;

    public VolumeObserver(Handler handler, Context context, Provider listener, VolumeMonitor callback) {
        super(handler);
        this.mode = 0;
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.listener = listener;
        this.callback = callback;
    }
    /**
     * The variant value is ignored; only choosing this overload matters.
     */
    public VolumeObserver(Handler handler, Context context, Provider listener, VolumeMonitor callback, int variant) {
        super(handler);
        this.mode = 1;
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.listener = listener;
        this.callback = callback;
    }

    public final boolean isVolumeChanged(float volume) {
        switch (this.mode) {
            case 0:
                // Exact float comparison: a reading of 0.5 after 0.5 sends nothing, while 0.5
                // after 0.0 is stored and sent.
                return volume != this.lastVolume;
            default:
                return volume != this.lastVolume;
        }
    }

    public final void dispatchUnregister() {
        switch (this.mode) {
            case 0:
                this.callback.setVolume(this.lastVolume);
                break;
            default:
                // Mode 1 never reaches this branch from onChange, which calls dispatchNotify
                // instead.
                this.context.getContentResolver().unregisterContentObserver(this);
        }
    }

    public final void dispatchNotify() {
        switch (this.mode) {
            case 0:
                // Mode 0 never reaches this branch from onChange, which calls dispatchUnregister
                // instead.
                this.context.getContentResolver().unregisterContentObserver(this);
                break;
            default:
                this.callback.setVolume(this.lastVolume);
        }
    }

    @Override
    public final void onChange(boolean selfChange) {
        switch (this.mode) {
            case 0: {
                super.onChange(selfChange);
                // Current and maximum music volume go to the provider, whose result is the value
                // compared and sent.
                float volume = this.listener.volumeRatio(this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC), this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
                if (isVolumeChanged(volume)) {
                    // Stored before dispatch, so setVolume receives the new reading.
                    this.lastVolume = volume;
                    dispatchUnregister();
                }
                break;
            }
            default: {
                super.onChange(selfChange);
                float volume = this.listener.volumeRatio(this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC), this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
                if (isVolumeChanged(volume)) {
                    this.lastVolume = volume;
                    dispatchNotify();
                }
                break;
            }
        }
    }
}
