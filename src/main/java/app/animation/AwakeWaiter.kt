package app.animation

suspend fun awakeWaiter(state: Mood, controller: MascotAnimator, force: Boolean) {
    // Pulses only when not forced and the mood is not SLEEP.
    if (!force && state != Mood.SLEEP) {
        controller.pulse()
    }
}
