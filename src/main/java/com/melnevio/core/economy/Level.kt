package com.melnevio.core.economy

import com.melnevio.core.BopConfig

/** Вычисление уровня по XP. Пороги — [BopConfig.xpForLevel]; остаток XP переходит на следующий уровень */
public data class Level(val level: Int, val intoLevel: Int, val toNext: Int) {
    public companion object {
        public fun of(xp: Int): Level {
            var rem = xp
            var lvl = 1
            while (rem >= BopConfig.xpForLevel(lvl)) {
                rem -= BopConfig.xpForLevel(lvl); lvl++
            }
            // toNext is the whole threshold of the current level. What is still needed is toNext -
            // intoLevel.
            return Level(lvl, rem, BopConfig.xpForLevel(lvl))
        }
    }
}
