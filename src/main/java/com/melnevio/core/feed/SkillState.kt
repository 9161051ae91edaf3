package com.melnevio.core.feed

import kotlinx.serialization.Serializable

/** Skill model: one global rating plus one per theme (family). */
@Serializable
data class SkillState(
    val global: Skill = Skill(START_DEFAULT),
    val families: Map<String, Skill> = emptyMap(),
    /** Current run of consecutive failures. */
    val failRun: Int = 0,
) {
    companion object {
        // Fresh-start ratings.
        const val START_DEFAULT = 800.0
        /**
         * START_BEGINNER is 100 below START_DEFAULT and START_PLAYER 500 above; default global
         * uses START_DEFAULT.
         */
        const val START_BEGINNER = 700.0
        const val START_PLAYER = 1300.0
    }
}
