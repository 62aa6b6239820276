package com.calsazo.calsazo.feature.settings.view;

import android.media.SoundPool;

/**
 * Plays a sound as soon as the SoundPool has loaded it.
 */
public final class SoundLoadCompleteListener implements SoundPool.OnLoadCompleteListener {
    public SoundLoadCompleteListener() {
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int soundId, int status) {
        // The sound plays once at full volume on both channels, with priority 0, no loop and
        // normal rate.
        soundPool.play(soundId, 1.0f, 1.0f, 0, 0, 1.0f);
    }
}
