package app.theme

/** The colour theme the player chose: follow the system, or always light or night. */
enum class Theme {
    SYSTEM,
    LIGHT,
    NIGHT,
}
