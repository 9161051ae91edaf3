/*
 * Loads every WAV under the sound and sound960 asset folders into one SoundPool at construction,
 * keyed by asset path, and plays them later by ProgressStep. playEffect maps an effect's ordinal
 * to one or more asset paths, with move and capture sounds chosen by the soundPack theme through
 * themeSoundPaths and numberedPaths. It keeps only the paths that loaded, picks one at random and
 * plays it with the effect's priority and a small pitch change. A throttle kept in lastPlayMillis
 * and lastPriority suppresses low-priority effects that follow closely. vibrate gives a separate
 * haptic tick.
 */
package app.audio;

import kotlin.random.RandomKt;

import kotlin.random.Random;

import kotlin.NoWhenBranchMatchedException;

import kotlin.io.CloseableKt;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

import kotlin.ResultKt;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

/** Plays short sound effects through a SoundPool and fires haptic ticks. */
public final class SoundEffects {
    public final Context context;
    public final SoundPool soundPool;
    public final AudioManager audioManager;
    public final Vibrator vibrator;
    /**
     * Maps asset paths such as sound/coin.wav to SoundPool sample ids; it is filled only in the
     * constructor, and a path is absent when its file failed to load.
     */
    public final HashMap soundIds;
    /**
     * Seeded from uptime; drives both the variant choice and the pitch variation.
     */
    public final Random random;
    /**
     * enabled, volume, vibrationEnabled and soundPack are volatile, so a change made on another
     * thread is seen by the next play or vibrate call.
     */
    public volatile boolean enabled;
    public volatile float volume;

    public volatile boolean vibrationEnabled;
    public volatile SoundTheme soundPack;
    /**
     * Time and priority of the last sound actually played; playEffect reads and updates them
     * without locking.
     */
    public long lastPlayMillis;
    public int lastPriority;

    /** Sets up the player and haptics, then loads every bundled WAV once into SoundPool ids. */
    public SoundEffects(Application app) {
        this.context = app.getApplicationContext();

        //Usage 14 is USAGE_GAME; content type 4 is CONTENT_TYPE_SONIFICATION.
        AudioAttributes.Builder builder = new AudioAttributes.Builder()
                .setUsage(14)
                .setContentType(4);
        AudioAttributes audioAttributes = builder.build();

        // At most six effects sound at once; when all streams are busy, SoundPool uses the
        // priority passed to play to decide which stream gives way.
        this.soundPool = new SoundPool.Builder()
                .setMaxStreams(6)
                .setAudioAttributes(audioAttributes)
                .build();

        // May be null; playEffect then stays silent.
        this.audioManager = this.context.getSystemService(AudioManager.class);

        Vibrator vibrator;
        // From API 31 the default vibrator comes from VibratorManager; earlier versions ask for
        // Vibrator directly. Either may give null, which vibrate treats as no haptics.
        if (Build.VERSION.SDK_INT >= 31) {
            VibratorManager systemService =
                    this.context.getSystemService(VibratorManager.class);
            vibrator = systemService != null ? systemService.getDefaultVibrator() : null;
        } else {
            vibrator = this.context.getSystemService(Vibrator.class);
        }
        this.vibrator = vibrator;

        this.soundIds = new HashMap();
        this.random = RandomKt.Random(android.os.SystemClock.uptimeMillis());
        this.enabled = true;
        this.volume = 0.45f;
        this.vibrationEnabled = true;
        this.soundPack = SoundTheme.WOOD;

        // An error listing either folder escapes the constructor unchecked through rethrow; only
        // per-file failures below are absorbed.
        try {
            String[] list = this.context.getAssets().list("sound");
            // A null listing is treated as an empty folder.
            if (list == null) list = new String[0];

            ArrayList listOfWav = new ArrayList();
            int listLength = list.length;

            for(int index = 0; index < listLength; ++index) {
                String fileName = list[index];
                if (fileName.endsWith(".wav")) {
                    listOfWav.add(fileName);
                }
            }

            // Each name becomes a full path, e.g. coin.wav to sound/coin.wav, matching the keys
            // playEffect looks up.
            ArrayList<String> listOfPaths = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(listOfWav, 10));
            Iterator wavIterator = listOfWav.iterator();

            String next;
            while(wavIterator.hasNext()) {
                next = (String)wavIterator.next();
                listOfPaths.add("sound/" + next);
            }

            // sound960 is scanned the same way, and its paths are appended after those from sound.
            String[] listing = this.context.getAssets().list("sound960");
            if (listing == null) listing = new String[0];

            ArrayList listOfAssets = new ArrayList();
            int listingLength = listing.length;

            for(int index = 0; index < listingLength; ++index) {
                String fileName = listing[index];
                if (fileName.endsWith(".wav")) {
                    listOfAssets.add(fileName);
                }
            }

            ArrayList listOfSoundPaths = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(listOfAssets, 10));
            Iterator<String> assetPaths = listOfAssets.iterator();

            while(assetPaths.hasNext()) {
                String asset = (String)assetPaths.next();
                listOfSoundPaths.add("sound960/" + asset);
            }

            Iterator<String> iterator = CollectionsKt.plus(listOfPaths, listOfSoundPaths).iterator();

            while(iterator.hasNext()) {
                String assetPath = iterator.next();
                try {
                    // Opening or loading one file may fail; the descriptor is closed either way
                    // and the failure is dropped, so that path is missing from soundIds.
                    AssetFileDescriptor assetPathDescription = this.context.getAssets().openFd(assetPath);

                    try {
                        // load returns the id at once while decoding goes on in the background, so
                        // an effect played right after construction may not sound yet.
                        Integer soundId = this.soundPool.load(assetPathDescription, 1);
                        this.soundIds.put(assetPath, soundId);
                    } catch (Throwable throwable) {
                        try {
                            throw throwable;
                        } finally {
                            CloseableKt.closeFinally(assetPathDescription, throwable);
                        }
                    }
                    // On success the descriptor is closed with no pending exception.
                    CloseableKt.closeFinally(assetPathDescription, (Throwable)null);
                } catch (Throwable error) {
                    // A sound that fails to load is skipped.
                    ResultKt.createFailure(error);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /** Builds prefix1.wav up to prefix{count}.wav. */
    public static ArrayList numberedPaths(String prefix, int count) {
        // IntRange(1, count) is inclusive: numberedPaths("sound/chime_move_", 3) gives
        // sound/chime_move_1.wav to sound/chime_move_3.wav, and a count below 1 gives an empty
        // list.
        IntProgression progression = new IntRange(1, count);
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(progression, 10));
        Iterator iterator = progression.iterator();

        while(((IntProgressionIterator)iterator).hasNext()) {
            int i = ((IntIterator)iterator).nextInt();
            String element = prefix + i + ".wav";
            list.add(element);
        }

        return list;
    }

    /** The application context, under the name the trainer reads. */
    public final Context getApp() {
        return context;
    }

    /** playEffect under the name that the trainer and the sound-pack preview call. */
    public final void play(ProgressStep fx) {
        playEffect(fx);
    }

    /** Fires a short haptic tick; no-op when haptics are disabled or unsupported. */
    public final void vibrate(boolean positive) {
        // Returns early, in this order, when haptics are off, no vibrator was found, or the
        // hardware reports none.
        if (!vibrationEnabled) return;

        Vibrator vibrator = this.vibrator;
        if (vibrator == null) return;
        if (!vibrator.hasVibrator()) return;

        VibrationEffect effect;
        // From API 29 a predefined effect is used, picked by positive; older devices get a
        // one-shot of 30 ms when positive and 12 ms otherwise.
        if (Build.VERSION.SDK_INT >= 29) {
            effect = VibrationEffect.createPredefined(positive ? 5 : 2);
        } else {
            effect = VibrationEffect.createOneShot(positive ? 30L : 12L, -1);
        }

        vibrator.vibrate(effect);
    }

    /** Move or capture sound variants for the current theme. */
    public final ArrayList themeSoundPaths(boolean capture) {
        // Ordinals 0, 1 and 2 select the sound960, bubble and chime sets, and any other ordinal
        // throws. Example: ordinal 0 with capture false gives sound960/move_1.wav to
        // sound960/move_4.wav.
        int ordinal = this.soundPack.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    return capture ? numberedPaths("sound/chime_capture_", 2) : numberedPaths("sound/chime_move_", 3);
                }
            } else {
                return capture ? numberedPaths("sound/bubble_capture_", 2) : numberedPaths("sound/bubble_move_", 3);
            }
        } else {
            return capture ? numberedPaths("sound960/capture_", 3) : numberedPaths("sound960/move_", 4);
        }
    }

    /** Plays a random sound mapped to fx; a throttled effect within 120 ms of a higher-priority one is skipped. */
    public final void playEffect(ProgressStep fx) {
        // Sound is skipped when disabled, when no AudioManager exists, or when the ringer mode is
        // anything but 2.
        if (!enabled) return;
        else {

            AudioManager audioManager = this.audioManager;
            if (audioManager == null) return;
            else if (audioManager.getRingerMode() != 2) return;
                    else {
                        long now = android.os.SystemClock.uptimeMillis();
                        // Plays unless all three hold: the effect is throttled, less than 120 ms
                        // have passed, and its priority is below the last one. Example: last play
                        // at priority 3 at 1000 ms; a throttled priority-1 effect at 1050 ms is
                        // dropped, the same effect at 1120 ms plays.
                        if (!fx.throttled || now - lastPlayMillis >= 120L || fx.priority >= lastPriority) {
                            Iterable<String> candidates;
                            // Ordinals 1 and 6 share the theme's move sounds and 2 uses its
                            // capture sounds; 8 picks among three solved variants and the rest map
                            // to one file each. An ordinal above 29 throws.
                            switch (fx.ordinal()) {
                                case 0:
                                    candidates = CollectionsKt.listOf("sound/select.wav");
                                    break;
                                case 1:
                                case 6:
                                    candidates = themeSoundPaths(false);
                                    break;
                                case 2:
                                    candidates = themeSoundPaths(true);
                                    break;
                                case 3:
                                    candidates = CollectionsKt.listOf("sound960/check.wav");
                                    break;
                                case 4:
                                    candidates = CollectionsKt.listOf("sound960/castle.wav");
                                    break;
                                case 5:
                                    candidates = CollectionsKt.listOf("sound960/promote.wav");
                                    break;
                                case 7:
                                    candidates = CollectionsKt.listOf("sound/correct_step.wav");
                                    break;
                                case 8:
                                    candidates = CollectionsKt.listOf(new String[]{"sound/solved_1.wav", "sound/solved_2.wav", "sound/solved_3.wav"});
                                    break;
                                case 9:
                                    candidates = CollectionsKt.listOf("sound/wrong_soft.wav");
                                    break;
                                case 10:
                                    candidates = CollectionsKt.listOf("sound/hint.wav");
                                    break;
                                case 11:
                                    candidates = CollectionsKt.listOf("sound/skip.wav");
                                    break;
                                case 12:
                                    candidates = CollectionsKt.listOf("sound/coin.wav");
                                    break;
                                case 13:
                                    candidates = CollectionsKt.listOf("sound/coins.wav");
                                    break;
                                case 14:
                                    candidates = CollectionsKt.listOf("sound/gem.wav");
                                    break;
                                case 15:
                                    candidates = CollectionsKt.listOf("sound/goal.wav");
                                    break;
                                case 16:
                                    candidates = CollectionsKt.listOf("sound/streak_saved.wav");
                                    break;
                                case 17:
                                    candidates = CollectionsKt.listOf("sound/freeze.wav");
                                    break;
                                case 18:
                                    candidates = CollectionsKt.listOf("sound/level_up.wav");
                                    break;
                                case 19:
                                    candidates = CollectionsKt.listOf("sound/chest_ready.wav");
                                    break;
                                case 20:
                                    candidates = CollectionsKt.listOf("sound/chest_open.wav");
                                    break;
                                case 21:
                                    candidates = CollectionsKt.listOf("sound/item_common.wav");
                                    break;
                                case 22:
                                    candidates = CollectionsKt.listOf("sound/item_special.wav");
                                    break;
                                case 23:
                                    candidates = CollectionsKt.listOf("sound/combo_3.wav");
                                    break;
                                case 24:
                                    candidates = CollectionsKt.listOf("sound/combo_5.wav");
                                    break;
                                case 25:
                                    candidates = CollectionsKt.listOf("sound/combo_10.wav");
                                    break;
                                case 26:
                                    candidates = CollectionsKt.listOf("sound/avatar_apply.wav");
                                    break;
                                case 27:
                                    candidates = CollectionsKt.listOf("sound/purchase.wav");
                                    break;
                                case 28:
                                    candidates = CollectionsKt.listOf("sound/achievement.wav");
                                    break;
                                case 29:
                                    candidates = CollectionsKt.listOf("sound/ui_tap.wav");
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }

                            // Candidates that never loaded are dropped; if none remain nothing
                            // plays and the throttle state stays as it was.
                            List<Object> resolvedIds = new ArrayList<Object>();
                            for (String name : candidates) {
                                Integer id = (Integer) this.soundIds.get(name);
                                if (id == null) continue;
                                resolvedIds.add(id);
                            }
                            if (!resolvedIds.isEmpty()) {
                                // A uniform pick among the loaded variants; a single candidate
                                // always gives that sound.
                                int playId = ((Number) resolvedIds.get(this.random.nextInt(resolvedIds.size()))).intValue();
                                // Slight random pitch variation for move and capture style sounds.
                                int ordinal = fx.ordinal();
                                // Ordinals 1 and 2 get a rate from 0.96 to 1.04; ordinal 6 gets
                                // the same spread around 0.92, from 0.88 to 0.96. Example:
                                // nextFloat 0.75 gives 1.02 for ordinal 1. All others play at 1.0.
                                float rate =
                                        (ordinal == 1 || ordinal == 2)
                                                ? 1.0f + (this.random.nextFloat() - 0.5f) * 0.08f
                                                : (ordinal == 6
                                                        ? 0.92f + (this.random.nextFloat() - 0.5f) * 0.08f
                                                        : 1.0f);
                                // Same volume on both channels, the effect's priority, and loop 0
                                // so the sound plays once.
                                this.soundPool.play(
                                        playId,
                                        this.volume,
                                        this.volume,
                                        fx.priority,
                                        0,
                                        rate);
                                // Recorded only after a real play, so dropped effects never extend
                                // the throttle window.
                                this.lastPlayMillis = now;
                                this.lastPriority = fx.priority;
                            }
                        }
                    }
                }
        }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type only lets callers write throw rethrow(t); the method
        // always throws.
        throw (T) thrown;
    }
}
