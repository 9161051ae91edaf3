@file:JvmName("SettingsCopies")
// Overloads that differ only in their parameter names: a call picks one by its named argument.
@file:Suppress("CONFLICTING_OVERLOADS")

package app.animation2

import com.melnevio.app.data.Settings2

// The Settings2 fields under the names PieceDataCopy (kinds 2-12) and GraphicsLayerUpdate (kinds 2-3)
// write them by: the settings screen's switches and sliders (SettingChangeHandler) and the session bar's
// sound switch (SaveSettingsJob).

/** The reminder switch: on or off, and the player has been asked. */
@JvmName("copyReminder")
fun Settings2.copy(brightPrevSquares: Boolean, pawnPromoNeverAsk: Boolean) =
    copy(reminderOn = brightPrevSquares, reminderAsked = pawnPromoNeverAsk)

/** The music switch: on or off, and the player has been asked. */
@JvmName("copyMusic")
fun Settings2.copy(hapticsEnabled: Boolean, soloCreateDifficultyLocked: Boolean) =
    copy(musicOn = hapticsEnabled, soundAsked = soloCreateDifficultyLocked)

@JvmName("copyEffects")
fun Settings2.copy(boardRotated: Boolean) = copy(effectsOn = boardRotated)

@JvmName("copyAutoNext")
fun Settings2.copy(hintsAvailable: Boolean) = copy(autoNext = hintsAvailable)

@JvmName("copyVibration")
fun Settings2.copy(showTakenPieces: Boolean) = copy(vibration = showTakenPieces)

@JvmName("copyAnalytics")
fun Settings2.copy(soloCreateAdvancedLocked: Boolean) = copy(analyticsOn = soloCreateAdvancedLocked)

@JvmName("copyWhiteBottom")
fun Settings2.copy(gesturePiecing: Boolean) = copy(fixedWhiteBottom = gesturePiecing)

@JvmName("copyShowTargets")
fun Settings2.copy(hintsUsed: Boolean) = copy(showTargets = hintsUsed)

@JvmName("copyReducedMotion")
fun Settings2.copy(triplePeekAvailable: Boolean) = copy(reducedMotion = triplePeekAvailable)

@JvmName("copyMusicVolume")
fun Settings2.copy(dragAwayDismiss: Float) = copy(musicVolume = dragAwayDismiss)

@JvmName("copyEffectsVolume")
fun Settings2.copy(tvArrowForwardDrag: Float) = copy(effectsVolume = tvArrowForwardDrag)
