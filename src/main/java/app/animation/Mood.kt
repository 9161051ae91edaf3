package app.animation

/**
 * The mascot's moods. MascotPainter draws by ordinal: 0 idle, 1 watching, 2, 3 and 7 happy eyes,
 * 4 thinking (thought bubble), 5 oops (sweat drop), 6 asleep (Zzz).
 */
enum class Mood { IDLE, WATCH, HAPPY, CHEER, THINK, OOPS, SLEEP, WAVE }

typealias MascotMood = Mood
