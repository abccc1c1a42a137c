/*
 * Pins the precomputed fields of ViewingConditions.STANDARD against known CAM16 values for the
 * default conditions described below. Each field is checked to a tolerance that allows for float
 * rounding.
 */
package app.tasks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ViewingConditionsTest {
    @Test
    public void standardHoldsTheCam16DefaultConditions() {
        // D65 white, background L* 50, adapting luminance 200/pi * Y(50) / 100, average surround
        ViewingConditions v = ViewingConditions.STANDARD;
        assertEquals(0.18418652, v.backgroundRatio, 1e-6);
        assertEquals(29.980997, v.whiteAchromatic, 1e-4);
        assertEquals(1.0169192, v.brightnessInduction, 1e-6);
        assertEquals(1.0169192, v.chromaInduction, 1e-6);
        assertEquals(0.69, v.surroundFactor, 1e-6);
        // This field is exactly 1.0, so it is compared with no tolerance.
        assertEquals(1.0, v.chromaticInduction, 0);
        // The array holds one divisor per RGB channel.
        assertArrayEquals(new float[] {1.0211777f, 0.98630773f, 0.9339605f}, v.rgbDivisors, 1e-6f);
        assertEquals(0.38848145, v.luminanceAdaptation, 1e-6);
        assertEquals(0.78948262, v.adaptationRoot, 1e-6);
        assertEquals(1.9091696, v.zFactor, 1e-6);
    }
}
