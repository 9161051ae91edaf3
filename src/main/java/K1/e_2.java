package K1;

import android.media.MediaPlayer;

import app.audio.MusicPlayer;

/**
 * A Runnable merged from several lambdas; kind 6 ends a theme preview: if the preview is still the
 * music player's pending one, it is released and the music resumes.
 */
public final class e_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public e_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        MusicPlayer music = (MusicPlayer) this.first;
        if (music.pending == (MediaPlayer) this.second) {
            music.resume();
        }
    }
}
