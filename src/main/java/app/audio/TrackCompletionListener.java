/*
 * Moves the two-segment music chain forward when a MediaPlayer finishes, updating the shared
 * MusicPlayer fields in place.
 */
package app.audio;

import android.media.MediaPlayer;

/** Advances the loop when a segment finishes: the queued player becomes current and the next one is queued. */
public final class TrackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MusicPlayer musicPlayer;

    public TrackCompletionListener(MusicPlayer musicPlayer) { this.musicPlayer = musicPlayer; }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        MusicPlayer owner = this.musicPlayer;
        // A finished player that is no longer current is just released, and the chain stays as it
        // is.
        if (mediaPlayer != owner.current) {
            mediaPlayer.release();
            return;
        }
        owner.playerSlot = owner.playerSlot == 1 ? 2 : 1;
        owner.current = owner.next;
        owner.next = null;
        MediaPlayer next2 = mediaPlayer;
                next2.release();
                // With no queued segment, the loop restarts from segment 1 only if canPlay allows;
                // otherwise the chained successor, already playing, is current and prepareNext
                // queues the one after.
                if (owner.current == null) {
                    if (!owner.canPlay()) return;
                    owner.start();
                    return;
                }
                owner.prepareNext();
    }
}
