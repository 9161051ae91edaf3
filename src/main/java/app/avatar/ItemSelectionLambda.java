/*
 * No-argument action run when a choice is made, with its behaviour picked by kind. Kind 0 records
 * an item id for the current category in a map state. Kind 1 stores a category and clears a second
 * state. Kind 2 stores an item and, for sound packs and music, plays a short sample. The context
 * field holds a MutableState for kinds 0 and 1 and an AppContainer for kind 2, matching the two
 * constructors.
 */
package app.avatar;

import Q2.l_2;

import android.media.MediaPlayer;

import androidx.compose.runtime.MutableState;

import app.audio.MusicPlayer;
import app.audio.ProgressStep;
import app.audio.SoundEffects;
import app.audio.SoundTheme;

import com.melnevio.core.collection.Category;
import com.melnevio.core.collection.Item;

import equip.EquipItemKt;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.navigation.AppContainer;

public class ItemSelectionLambda implements Function0 {
    public final int kind;
    public final Object context;
    public final Object item;
    public final MutableState state;

    @Override
    public final Object invoke() {
        MediaPlayer pausedPlayer = null;
        Unit unit = Unit.INSTANCE;
        MutableState selection = state;
        Object value = item;
        switch (this.kind) {
            case 0: {
                List list = AvatarScreenKt.ITEMS;
                // For kind 0 the state holds a map from Category to item id, and context holds the
                // current Category.
                Map current = (Map) selection.getValue();
                Category category = (Category) ((MutableState) context).getValue();
                Pair entry = new Pair(category, ((Item) value).getId());
                // MapsKt.plus returns a new map in which this category's entry replaces any
                // earlier one, so the state receives a new value instead of a changed map. For
                // example, {MUSIC=a} plus (MUSIC, b) gives {MUSIC=b}.
                selection.setValue(MapsKt.plus(current, entry));
                return unit;
            }
            case 1: {
                List list2 = EquipItemKt.ITEMS;
                // Choosing a new category also sets context to null, so its value from the
                // previous category is dropped.
                selection.setValue((Category) value);
                ((MutableState) context).setValue(null);
                return unit;
            }
            default: {
                List list3 = EquipItemKt.ITEMS;
                selection.setValue((Item) value);
                if (((Item) value).getCategory() == Category.SOUND_PACK) {
                    // Plays the selected pack's sounds once, then restores the previous pack
                    AppContainer services = (AppContainer) context;
                    String id = ((Item) value).getId();
                    // The pack in use is read before anything changes, so it can be put back after
                    // the samples play.
                    SoundTheme previousPack = ((SoundEffects) services.soundPlayer).soundPack;
                    SoundEffects soundPlayer = (SoundEffects) services.soundPlayer;
                    Iterator iterator = SoundTheme.PACKS.iterator();
                    Object found;
                    // Searches SoundTheme.PACKS in order for the first pack whose id equals the
                    // item id, and found ends as null if none matches.
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!((SoundTheme) found).id.equals(id));
                    SoundTheme pack = (SoundTheme) found;
                    if (pack == null) {
                        // With an unknown id the current pack stays in place, so the samples play
                        // with the pack already in use.
                        pack = previousPack;
                    }
                    soundPlayer.getClass();
                    Intrinsics.checkNotNullParameter(pack, "<set-?>");
                    soundPlayer.soundPack = pack;
                    ((SoundEffects) services.soundPlayer).play(ProgressStep.MOVE);
                    ((SoundEffects) services.soundPlayer).play(ProgressStep.CAPTURE);
                    SoundEffects restoredPlayer = (SoundEffects) services.soundPlayer;
                    restoredPlayer.getClass();
                    Intrinsics.checkNotNullParameter(previousPack, "<set-?>");
                    restoredPlayer.soundPack = previousPack;
                }
                if (((Item) value).getCategory() == Category.MUSIC) {
                    MusicPlayer music = (MusicPlayer) ((AppContainer) context).musicPlayer;
                    String id = ((Item) value).getId();
                    music.getClass();
                    Intrinsics.checkNotNullParameter(id, "themeId");
                    music.stopPreview();

                    MediaPlayer currentPlayer = music.current;
                    if (currentPlayer != null) {
                        // Only music that is actually playing is paused and remembered. Music that
                        // was already paused is therefore not restarted when no preview can be
                        // made.
                        if (currentPlayer.isPlaying()) {
                            pausedPlayer = currentPlayer;
                        }
                        if (pausedPlayer != null) {
                            pausedPlayer.pause();
                        }
                    }

                    // Short preview of the theme, stopped after 15 seconds
                    MediaPlayer preview = music.createPlayer(l_2.K0(id), 1);
                    // createPlayer may return null. In that case no preview plays, and the paused
                    // music goes on.
                    if (preview != null) {
                        preview.setLooping(false);
                        // The preview is never quieter than 0.35 on either channel: a volume of
                        // 0.2 plays at 0.35, and 0.8 plays at 0.8.
                        preview.setVolume(Math.max(music.volume, 0.35f), Math.max(music.volume, 0.35f));
                        preview.start();
                        // pending holds this preview, and the same preview object is passed to the
                        // task posted on music.handler.
                        music.pending = preview;
                        music.handler.postDelayed(new K1.e_2(6, music, preview), 15000L);
                    } else if (pausedPlayer != null) {
                        pausedPlayer.start();
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Used for kinds 0 and 1, where context is a MutableState. Kind 2 needs the other constructor
     * because its branch casts context to AppContainer.
     */
    public ItemSelectionLambda(int i, MutableState state, MutableState context, Object item) {
        this.kind = i;
        this.item = item;
        this.state = state;
        this.context = context;
    }

    public ItemSelectionLambda(Item item, AppContainer services, MutableState state) {
        this.kind = 2;
        this.item = item;
        this.context = services;
        this.state = state;
    }
}
