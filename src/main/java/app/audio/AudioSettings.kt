package app.audio

import com.melnevio.app.data.Settings2
import com.melnevio.core.collection.Category

/** Hands the sound settings on to the players; call on the main thread with each new Settings2. */
fun applyAudioSettings(settings: Settings2, sounds: SoundEffects, music: MusicPlayer) {
    sounds.enabled = settings.effectsOn
    sounds.volume = settings.effectsVolume
    sounds.vibrationEnabled = settings.vibration
    music.setVolume(settings.musicVolume)
    music.setMusicEnabled(settings.musicOn)
}

/** Hands the equipped sound pack and music theme (catalog ids) on to the players; main thread. */
fun applyEquippedAudio(equipped: Map<Category, String>, sounds: SoundEffects, music: MusicPlayer) {
    SoundTheme.PACKS.firstOrNull { it.id == equipped[Category.SOUND_PACK] }?.let { sounds.soundPack = it }
    equipped[Category.MUSIC]?.let { music.setTrack(it.removePrefix("music_")) }
}
