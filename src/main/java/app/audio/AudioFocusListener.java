package app.audio;

import android.media.AudioManager;
import android.media.MediaPlayer;

/** Reacts to system audio focus changes and pauses or resumes the music player. */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final MusicPlayer musicPlayer;

    public AudioFocusListener(MusicPlayer musicPlayer) {
        this.musicPlayer = musicPlayer;
    }

    /** Handles a system audio-focus change. */
    @Override
    public final void onAudioFocusChange(int focusChange) {
        MusicPlayer player = this.musicPlayer;
        // All three loss kinds pause the current player, including the can-duck case, which is
        // paused rather than lowered in volume.
        if (focusChange == android.media.AudioManager.AUDIOFOCUS_LOSS ||
                    focusChange == android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                    focusChange == android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                        // Only a permanent loss drops the focus flag; transient losses keep it for a later gain.
                        player.hasFocus = !(focusChange == android.media.AudioManager.AUDIOFOCUS_LOSS || !player.hasFocus);
                        MediaPlayer mediaPlayer = player.current;
                        if (mediaPlayer != null) mediaPlayer.pause();
                    } else {
                        // The assignment always yields true, so any gain restores the focus flag
                        // even when music may not play. Playback resumes only if canPlay().
                        if (focusChange == android.media.AudioManager.AUDIOFOCUS_GAIN && (player.hasFocus = true) && player.canPlay()) {
                            MediaPlayer mediaPlayer = player.current;
                            if (mediaPlayer != null) mediaPlayer.start();
                        }
                    }
    }
}
