package app.animation2

import org.junit.Assert.assertEquals
import org.junit.Test

class SpacingCalculatorTest {
    @Test
    fun setUpAnimationLength() {
        // Five pieces, pieces only: 4 gaps of min(40, 230 / 4) = 40 ms, plus 350.
        assertEquals(510, SpacingCalculator.computeSpacing(5, false))
        assertEquals(350, SpacingCalculator.computeSpacing(1, false))
        // A full set-up adds the squares' 380 and the light sweep's 170 ms.
        assertEquals(4 * 40 + 380 + 350 + 170, SpacingCalculator.computeSpacing(5, true))
        // Many pieces squeeze the step: 31 gaps of 360 / 31 = 11 ms.
        assertEquals(31 * 11 + 380 + 350 + 170, SpacingCalculator.computeSpacing(32, true))
    }
}
