/*
 * Fades the mascot in. boardAnimationRunner launches this for WIN.
 */
package app.animation

suspend fun controllerReset(controller: MascotAnimator) {
                controller.fadeIn()
            }
