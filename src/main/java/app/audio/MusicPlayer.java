/*
 * Keeps background music playing by alternating two prepared MediaPlayer segments of the current
 * track, music/<track>_1.ogg and music/<track>_2.ogg, chained with setNextMediaPlayer so one hands
 * over to the other without a gap; a track with no _2 file loops its single player instead. start
 * requests focus and builds the first pair. TrackCompletionListener moves next into current on
 * each finish and calls prepareNext for the following segment. setTrack cross-fades by keeping the
 * old player as fading and posting DeferredTask steps on the main-thread handler. Focus state
 * lives in hasFocus, which AudioFocusListener shares, and canPlay gates restarts on inForeground
 * and musicEnabled.
 */
package app.audio;

import kotlin.io.CloseableKt;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import kotlin.ResultKt;


import java.io.FileDescriptor;
import java.util.Objects;

import kotlin.Result.Failure;

import kotlin.collections.ArraysKt;

/** Plays looping background music from OGG assets, chaining numbered segments and handling audio focus. */
public final class MusicPlayer {

    public final Context context;
    /**
     * May be null if the service lookup finds none; every use checks for null first, so focus
     * requests then count as not granted.
     */
    public final AudioManager audioManager;
    public final AudioFocusRequest focusRequest;
    public final AudioAttributes audioAttributes;
    /**
     * Bound to the main looper, so the fade steps posted by setTrack run on the main thread;
     * fadeToken tags those posts so removeCallbacksAndMessages can cancel an unfinished fade.
     */
    public final Handler handler;
    private final Object fadeToken = new Object();

    /**
     * True while focus is held or only transiently lost; start, stop, setMusicEnabled and
     * AudioFocusListener all write it.
     */
    public boolean hasFocus;
    /**
     * current is the segment playing now, next the prepared segment chained after it, and fading
     * the old track during a cross-fade; each is null when absent.
     */
    public MediaPlayer current;
    public MediaPlayer fading;
    public MediaPlayer pending;
    public MediaPlayer next;
    public String trackName;
    /**
     * Segment number of current, 1 or 2; prepareNext loads the other one, so a two-file track
     * plays _1, _2, _1, _2 and so on.
     */
    public int playerSlot;
    public boolean inForeground;
    public boolean musicEnabled;
    /**
     * Base volume; the fade steps scale it by step/10.
     */
    public float volume;

    public MusicPlayer(Application app) {
        this.context = app.getApplicationContext();

        Object systemService = this.context.getSystemService(AudioManager.class);
        this.audioManager = (AudioManager) systemService;
        this.handler = new Handler(Looper.getMainLooper());
        this.trackName = "lofi";

        this.playerSlot = 1;
        this.musicEnabled = true;
        this.volume = 0.15f;

        //Usage 14 is USAGE_GAME; content type 2 is CONTENT_TYPE_MUSIC.
        AudioAttributes.Builder builder = new AudioAttributes.Builder().setUsage(14).setContentType( 2);
        this.audioAttributes = builder.build();

        //Focus gain 1 is AUDIOFOCUS_GAIN.
        AudioFocusRequest.Builder builder2 = new AudioFocusRequest.Builder(1).setAudioAttributes(this.audioAttributes);
        // The listener holds this player, so focus changes can pause current or restart it when
        // canPlay allows.
        AudioFocusListener focusChangeListener = new AudioFocusListener(this);

        this.focusRequest = builder2.setOnAudioFocusChangeListener(focusChangeListener).build();
    }

    /** Creates and prepares the next loop player, then chains it via setNextMediaPlayer. */
    public final void prepareNext() {
        // Any previously queued segment is released first, so at most one next player exists.
        MediaPlayer mediaPlayer = this.next;
        if (mediaPlayer != null) mediaPlayer.release();
        this.next = null;
        // A single-file track loops on its own player and gets no successor.
        if (isTrackMissing()) return;
        int nextSlot;
        // Example: playerSlot 1 loads _2, playerSlot 2 loads _1.
        nextSlot = (playerSlot == 1) ? 2 : 1;
        MediaPlayer createdPlayer = createPlayer(trackName, nextSlot);
        this.next = createdPlayer;
        try {
            MediaPlayer mediaPlayer2 = this.current;
            if (mediaPlayer2 != null) {
                // If createPlayer returned null, null is passed here and nothing is chained; a
                // failure from setNextMediaPlayer is caught below and discarded, leaving next
                // loaded but not chained.
                mediaPlayer2.setNextMediaPlayer(createdPlayer);
            }
        } catch (Throwable failure) {
            ResultKt.createFailure(failure);
        }
    }

    /** Builds a prepared player for one numbered loop segment, or null if loading fails. */
    public final MediaPlayer createPlayer(String trackName, int playerSlot) {
        Object ref;
        try {
            AssetManager assets = context.getAssets();
            // Example: trackName lofi and slot 2 give music/lofi_2.ogg; a missing asset throws
            // here and the outer catch returns null.
            AssetFileDescriptor openFd = assets.openFd("music/" + trackName + "_" + playerSlot + ".ogg");
            try {
                AssetFileDescriptor assetFileDescriptor = openFd;
                MediaPlayer mediaPlayer = new MediaPlayer();
                ref = mediaPlayer;
                mediaPlayer.setAudioAttributes(audioAttributes);
                MediaPlayer mediaPlayer2 = (MediaPlayer) ref;
                FileDescriptor fileDescriptor = assetFileDescriptor.getFileDescriptor();
                long startOffset = assetFileDescriptor.getStartOffset();
                long length = assetFileDescriptor.getLength();
                // After the data source is set, looping is turned on only for the active track
                // when it has no _2 segment; a looping player never reports completion, so chained
                // segments must not loop.
                mediaPlayer2.setDataSource(fileDescriptor, startOffset, length);
                ((MediaPlayer) ref).setLooping(Objects.equals(trackName, this.trackName) && isTrackMissing());
                ((MediaPlayer) ref).prepare();
                ((MediaPlayer) ref).setVolume(volume, volume);
                ((MediaPlayer) ref).setOnCompletionListener(new TrackCompletionListener(this));
            } catch (Throwable th) {
                // Any failure while building the player closes the descriptor and returns null
                // from the finally block, which discards the exception.
                try {
                    throw th;
                } finally {
                    try {
                        CloseableKt.closeFinally(openFd, th);
                        throw th;
                    } catch (Throwable th2) {
                        ref = ResultKt.createFailure(th2);
                        return ((MediaPlayer) ((ref instanceof Failure) ? null : ref));
                    }
                }
            }
            // On success the descriptor is closed before the prepared player is returned; a
            // failure to close also yields null.
            try {
                openFd.close();
            } catch (Throwable failure) {
                ref = ResultKt.createFailure(failure);
                return ((MediaPlayer) ((ref instanceof Failure) ? null : ref));
            }
        } catch (Throwable failure) {
            ref = ResultKt.createFailure(failure);
            return ((MediaPlayer) ((ref instanceof Failure) ? null : ref));
        }
        return ((MediaPlayer) ((ref instanceof Failure) ? null : ref));
    }

    /** Pauses the current loop, releases the fading player, and drops audio focus. */
    public final void stop() {
        // Only a playing current is paused; the player stays allocated so resume or a focus gain
        // can restart it from the same position.
        MediaPlayer mediaPlayer = this.current;
        if (mediaPlayer != null) {
            if (!mediaPlayer.isPlaying()) mediaPlayer = null;
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
        }
        // A cross-fade in progress loses its old player; any remaining fade steps then adjust only
        // current.
        MediaPlayer mediaPlayer3 = this.fading;
        if (mediaPlayer3 != null) {
            mediaPlayer3.release();
        }
        this.fading = null;
        // Focus is abandoned only while held, so repeated stop calls send one abandon request.
        if (hasFocus) {
            AudioManager audioManager = this.audioManager;
            if (audioManager != null) {
                audioManager.abandonAudioFocusRequest(this.focusRequest);
            }
            hasFocus = false;
        }
    }

    /** Whether music is both turned on and meant to be playing. */
    public final boolean canPlay() {
        // Both flags are required; AudioFocusListener and TrackCompletionListener check this
        // before restarting playback.
        return (inForeground && musicEnabled);
    }

    /** Whether this track has no second segment and therefore loops via isLooping rather than chaining. */
    public final boolean isTrackMissing() {
        // Reads the asset listing on every call, and a listing error is rethrown unchecked rather
        // than treated as missing. Example: lofi counts as missing only if music/ lacks
        // lofi_2.ogg.
        try {
            String[] openfdable;
            String trackName;
            openfdable = this.context.getAssets().list("music");
            trackName = this.trackName + "_2.ogg";
            return !(openfdable != null && ArraysKt.contains(openfdable, trackName));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /** Requests audio focus and starts the first loop segment. */
    public final void start() {
        boolean granted;
        if (hasFocus) {
            granted = true;
        } else {
            AudioManager audioManager = this.audioManager;
            granted = false;
            if (audioManager != null) {
                // A result of 1 counts as granted; any other result leaves hasFocus false and
                // nothing starts.
                if (audioManager.requestAudioFocus(this.focusRequest) == 1) {
                    granted = true;
                }
            }
            hasFocus = granted;
        }
        if (granted) {
            // Playback always restarts from segment 1, and prepareNext must follow createPlayer
            // because it chains onto current.
            playerSlot = 1;
            current = createPlayer(trackName, 1);
            prepareNext();
            MediaPlayer mediaPlayer = this.current;
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        }
    }

    /** Releases the pending player and resumes the current loop if music may play. */
    public final void resume() {
        // pending is released even when music may not play.
        MediaPlayer mediaPlayer = this.pending;
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        this.pending = null;
        if (!canPlay()) return;
        MediaPlayer mediaPlayer2 = this.current;
        if (mediaPlayer2 != null) {
            mediaPlayer2.start();
        }
    }

    /** Releases the preview player without resuming the loop. */
    public final void stopPreview() {
        MediaPlayer preview = this.pending;
        if (preview != null) {
            preview.release();
        }
        this.pending = null;
    }

    /** Music on starts or resumes the loop while the app is in the foreground; music off stops it. */
    public final void setMusicEnabled(boolean on) {
        this.musicEnabled = on;
        if (!on) {
            stop();
        } else if (canPlay()) {
            // With no current player, a full start builds one; otherwise the existing player
            // resumes once focus is held.
            if (current == null) {
                start();
                return;
            }
            if (!hasFocus) {
                // A refused request leaves hasFocus false and the player stays paused.
                hasFocus = audioManager != null && audioManager.requestAudioFocus(focusRequest) == 1;
            }
            if (hasFocus) {
                current.start();
            }
        }
    }

    public final void setVolume(float volume) {
        this.volume = volume;
        // During a cross-fade current is left alone because the DeferredTask steps set both
        // players from this.volume; the next step picks up the new value.
        if (current != null && fading == null) {
            current.setVolume(volume, volume);
        }
        if (next != null) {
            next.setVolume(volume, volume);
        }
    }

    /**
     * Switches to another track (music/<name>_<n>.ogg). A playing track fades out over ten
     * DeferredTask steps while the new one fades in; otherwise the new track plays on the next start.
     */
    public final void setTrack(String name) {
        // The same name is a no-op; a null name throws here.
        if (name.equals(trackName)) {
            return;
        }
        this.trackName = name;
        MediaPlayer playing = this.current;
        MediaPlayer queued = this.next;
        MediaPlayer oldFade = this.fading;
        // All three slots are cleared and pending fade steps are cancelled before anything is
        // released, so a second switch mid-fade leaves no old steps acting on the new players.
        this.current = null;
        this.next = null;
        this.fading = null;
        handler.removeCallbacksAndMessages(fadeToken);
        if (oldFade != null) {
            oldFade.release();
        }
        if (playing != null) {
            // Unchaining and removing the completion listener keep the old player from rolling
            // into the released queued segment or advancing the chain when it ends.
            playing.setNextMediaPlayer(null);
            playing.setOnCompletionListener(null);
        }
        if (queued != null) {
            queued.release();
        }
        if (playing == null) {
            return;
        }
        // A track that is not playing is only released; the new track's players are built by the
        // next start.
        if (!playing.isPlaying()) {
            playing.release();
            return;
        }
        // The old player keeps sounding as fading while the new segment 1 starts at volume 0.
        this.fading = playing;
        this.playerSlot = 1;
        this.current = createPlayer(name, 1);
        prepareNext();
        if (current != null) {
            current.setVolume(0f, 0f);
            current.start();
        }
        // Eleven steps run at 0, 150, ... 1500 ms. Step 4 sets current to 0.4 and fading to 0.6 of
        // volume, which is 0.06 and 0.09 at the default 0.15; step 10 releases fading.
        for (int step = 0; step <= 10; step++) {
            handler.postAtTime(new DeferredTask(step, this), fadeToken, SystemClock.uptimeMillis() + step * 150L);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type only lets callers write throw rethrow(t); the method
        // always throws.
        throw (T) thrown;
    }
}
