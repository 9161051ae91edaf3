/*
 * Reduces a list of progress events to one Reaction in three passes. The first pass collects the
 * chests of granted-chest events and notes whether any of them is a starter chest. The main pass
 * sums xp and coins, keeps the last level reached, and appends UI events and candidate sounds for
 * each event type. A final step picks the celebration, adds the level banner or sound, removes
 * duplicate UI events and keeps only the highest-priority sound. The starter flag must be known
 * before the main pass because it decides whether chest banners appear.
 */
package app.play;

import com.melnevio.core.collection.Chest;
import com.melnevio.core.collection.ChestType;
import com.melnevio.core.day.StreakEvent;
import com.melnevio.core.progress.BopEvent;

import app.audio.ProgressStep;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import H2.Intrinsics;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Folds a batch of progress events into one reaction: xp and coin totals,
 * the celebration, the distinct UI events and the loudest sound.
 */
public abstract class ReactionFactory {
    /**
     * Each element is used as a BopEvent. An event type with no branch below, or a streak event
     * with no branch, throws NoWhenBranchMatchedException.
     */
    public static Reaction fromEvents(List events) {
        Intrinsics.checkNotNullParameter(events, "events");
        ArrayList uiEvents = new ArrayList<>();
        ArrayList sounds = new ArrayList<>();
        ArrayList granted = new ArrayList<>();
        for (Object element : events) {
            if (element instanceof BopEvent.ChestGranted) {
                granted.add(element);
            }
        }

        ArrayList chests = new ArrayList<>(u2.n_2.collectionSizeOrDefault(granted, 10));
        for (Object element : granted) {
            chests.add(((BopEvent.ChestGranted) element).getChest());
        }

        // Example: if any granted chest is a STARTER chest, starter is set, which suppresses every
        // ChestReady banner and makes the celebration a StarterGift holding all granted chests.
        boolean starter = false;
        for (Object chest : chests) {
            if (((Chest) chest).getType() == ChestType.STARTER) {
                starter = true;
                break;
            }
        }

        // Rewarded events add up, so rewards of 10 xp with 2 coins and 5 xp with 1 coin give 15 xp
        // and 3 coins; each LevelUp overwrites level, so the last one wins.
        Integer level = null;
        int xp = 0;
        int coins = 0;
        for (BopEvent event : (List<BopEvent>) events) {
            if (event instanceof BopEvent.Rewarded) {
                BopEvent.Rewarded rewarded = (BopEvent.Rewarded) event;
                xp += rewarded.getXp();
                coins += rewarded.getCoins();
                continue;
            }
            if (event instanceof BopEvent.LevelUp) {
                level = ((BopEvent.LevelUp) event).getLevel();
                continue;
            }
            if (event instanceof BopEvent.Combo) {
                BopEvent.Combo combo = (BopEvent.Combo) event;
                uiEvents.add(new Combo(combo.getCount()));
                int count = combo.getCount();
                // Tiers by combo count: 12 gives COMBO_10, 7 gives COMBO_5, and any count below 5,
                // including counts under 3, gives COMBO_3.
                sounds.add(count >= 10 ? ProgressStep.COMBO_10 : count >= 5 ? ProgressStep.COMBO_5 : ProgressStep.COMBO_3);
                continue;
            }
            if (event instanceof BopEvent.DailyGoal) {
                uiEvents.add(new Goal(((BopEvent.DailyGoal) event).getGoal()));
                sounds.add(ProgressStep.GOAL);
                continue;
            }
            if (event instanceof BopEvent.Streak) {
                StreakEvent streakEvent = ((BopEvent.Streak) event).getEvent();
                if (streakEvent instanceof StreakEvent.Extended) {
                    uiEvents.add(new Streak(((StreakEvent.Extended) streakEvent).getLength()));
                    sounds.add(ProgressStep.STREAK);
                    continue;
                }
                if (streakEvent instanceof StreakEvent.Protected) {
                    uiEvents.add(UiEvent.FreezeUsed.INSTANCE);
                    sounds.add(ProgressStep.FREEZE);
                    continue;
                }
                // An ended streak shows a banner but adds no sound.
                if (streakEvent instanceof StreakEvent.Ended) {
                    uiEvents.add(UiEvent.StreakEnded.INSTANCE);
                    continue;
                }
                if (Intrinsics.areEqual(streakEvent, StreakEvent.FreeFreeze.INSTANCE)) {
                    uiEvents.add(UiEvent.FreeFreezeGranted.INSTANCE);
                    sounds.add(ProgressStep.FREEZE);
                    continue;
                }
                // FreezeAsGems adds only the GEM sound and no UI event.
                if (!(streakEvent instanceof StreakEvent.FreezeAsGems)) {
                    throw new NoWhenBranchMatchedException();
                }
                sounds.add(ProgressStep.GEM);
                continue;
            }
            if (event instanceof BopEvent.ChestGranted) {
                // Several non-starter chests each add the ChestReady singleton; the set built at
                // the end keeps a single copy.
                if (!starter) {
                    uiEvents.add(UiEvent.ChestReady.INSTANCE);
                }
                continue;
            }
            if (event instanceof BopEvent.AchievementUnlocked) {
                BopEvent.AchievementUnlocked unlocked = (BopEvent.AchievementUnlocked) event;
                uiEvents.add(new Achievement2(unlocked.getId(), unlocked.getCoins()));
                sounds.add(ProgressStep.ACHIEVEMENT);
                continue;
            }
            if (Intrinsics.areEqual(event, BopEvent.Comeback.INSTANCE)) {
                uiEvents.add(UiEvent.Comeback.INSTANCE);
                continue;
            }
            if (!(event instanceof BopEvent.NoReward)) {
                throw new NoWhenBranchMatchedException();
            }
            // Only the reason repeat produces a banner; any other reason adds nothing.
            if (Intrinsics.areEqual(((BopEvent.NoReward) event).getReason(), "repeat")) {
                uiEvents.add(UiEvent.RepeatSkipped.INSTANCE);
            }
        }

        // At most one CHEST_READY sound is added, however many chests were granted.
        for (Object uiEvent : uiEvents) {
            if (uiEvent instanceof UiEvent.ChestReady) {
                sounds.add(ProgressStep.CHEST_READY);
                break;
            }
        }

        // A starter gift outranks a level-up for the celebration slot.
        Celebration celebration;
        if (starter) {
            celebration = new StarterGift(chests);
        } else if (level != null) {
            celebration = new LevelUp(level);
        } else {
            celebration = null;
        }

        boolean levelInPlay = celebration instanceof LevelUp;
        if (levelInPlay) {
            sounds.add(ProgressStep.LEVEL_UP);
        }

        // A level hidden by the starter gift is still shown, as a Level2 banner, and gets no
        // LEVEL_UP sound; a starter chest plus LevelUp(5), for example, yields a StarterGift
        // celebration and a Level2(5) banner.
        if (!levelInPlay && level != null) {
            uiEvents.add(new Level2(level.intValue()));
        }

        // The first sound with the highest priority wins.
        ProgressStep loudest = null;
        Iterator iterator = sounds.iterator();
        if (iterator.hasNext()) {
            loudest = (ProgressStep) iterator.next();
            int max = loudest.priority;
            while (iterator.hasNext()) {
                ProgressStep candidate = (ProgressStep) iterator.next();
                int priority = candidate.priority;
                if (max < priority) {
                    loudest = candidate;
                    max = priority;
                }
            }
        }

        // The reaction therefore carries at most one sound, and none when no event produced a
        // sound candidate.
        List soundList = loudest != null ? CollectionsKt.listOf(loudest) : EmptyList.INSTANCE;
        // LinkedHashSet drops repeated equal UI events while keeping first-seen order, so the
        // Level2 banner, added last, comes at the end.
        return new Reaction(xp, coins, celebration, u2.l_2.toList(new LinkedHashSet<>(uiEvents)), soundList);
    }
}
