package app.animation

suspend fun stateUpdater(state: Mood, controller: MascotAnimator, animate: Boolean) {
                    // Forwards the state and the animate flag to the controller unchanged.
                    controller.reactTo(state, animate = animate)
                }
