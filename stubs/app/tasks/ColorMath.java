// Stand-in for androidx.core's CamUtils: the CAM16 constants of the standard viewing conditions.
package app.tasks;

public final class ColorMath {
    // D65 white point in XYZ
    public static final float[] whitePoint = {95.047f, 100.0f, 108.883f};

    // XYZ to CAM16 cone responses
    public static final float[][] matrix = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    // Y of L* 50: the background and adapting luminance of the standard conditions
    public static float adaptingLuminance() {
        // androidx's default viewing conditions scale this Y by 2/π to get the adapting luminance.
        double cube = (50.0 + 16.0) / 116.0;
        return (float) (100.0 * cube * cube * cube);
    }
}
