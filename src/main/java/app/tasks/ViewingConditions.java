/*
 * Computes, once at class load, the CAM16 viewing-condition values for the default environment and
 * stores them in STANDARD; otherwise instances only hold ten values. The static block turns the
 * ColorMath white point into cone responses through ColorMath.matrix. It then derives the degree
 * of adaptation, luminance-level adaptation, induction factors and achromatic white response from
 * the adapting luminance. These are passed to the constructor in its parameter order.
 */
package app.tasks;

/**
 * Values of the CAM16 color appearance model for one viewing environment;
 * {@link #STANDARD} holds the values for the default environment.
 */
public final class ViewingConditions {
    /**
     * Stores the arguments unchanged; rgbDivisors is kept by reference, so changing the caller's
     * array changes this instance.
     */
    public ViewingConditions(
            float backgroundRatio,
            float whiteAchromatic,
            float brightnessInduction,
            float chromaInduction,
            float surroundFactor,
            float chromaticInduction,
            float[] rgbDivisors,
            float luminanceAdaptation,
            float adaptationRoot,
            float zFactor) {
        this.backgroundRatio = backgroundRatio;
        this.whiteAchromatic = whiteAchromatic;
        this.brightnessInduction = brightnessInduction;
        this.chromaInduction = chromaInduction;
        this.surroundFactor = surroundFactor;
        this.chromaticInduction = chromaticInduction;
        this.rgbDivisors = rgbDivisors;
        this.luminanceAdaptation = luminanceAdaptation;
        this.adaptationRoot = adaptationRoot;
        this.zFactor = zFactor;
    }

    /**
     * Standard viewing conditions.
     */
    public static final ViewingConditions STANDARD;

    static {
        float[] whitePoint = ColorMath.whitePoint;
        float adaptingLuminance = (float) (ColorMath.adaptingLuminance() * 63.66197723675813 / 100.0);

        // Transform white point XYZ to 'cone'/'rgb' responses
        float[][] matrix = ColorMath.matrix;
        float[] xyzn = whitePoint;

        // Each cone response is one row of matrix dotted with the white point: rD uses row 0, gD
        // row 1, bD row 2.
        float rD = xyzn[0] * matrix[0][0] + xyzn[1] * matrix[0][1] + xyzn[2] * matrix[0][2];
        float gD = xyzn[0] * matrix[1][0] + xyzn[1] * matrix[1][1] + xyzn[2] * matrix[1][2];
        float bD = xyzn[0] * matrix[2][0] + xyzn[1] * matrix[2][1] + xyzn[2] * matrix[2][2];

        float cSurrounded = 1.0f >= 0.9 ? 0.69f : 0.655f;

        // Degree of adaptation, clamped to [0, 1]
        float f = (1.0f - (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f) * 0.2777778f) * 1.0f;
        if (f > 1.0) {
            f = 1.0f;
        } else if (f < 0.0) {
            f = 0.0f;
        }
        // Each factor blends full adaptation, 100 over the response, with 1 by f: f=1 gives
        // 100/rD, f=0 gives 1, and f=0.5 with rD=80 gives 0.625+0.5=1.125.
        float[] cRgbDValues = new float[] {
                f * (100.f / rD) + 1.0f - f,
                f * (100.f / gD) + 1.0f - f,
                f * (100.f / bD) + 1.0f - f };

        float sixtyRootK = 1.f / (5.f * adaptingLuminance + 1.f);
        float k4 = sixtyRootK * sixtyRootK * sixtyRootK * sixtyRootK;
        float k4F = 1.f - k4;
        // k is 1/(5·La+1), so a larger La drives k4 toward 0 and fl toward 0.1·cbrt(5·La); a small
        // La leaves mostly the linear k4·La term.
        float fl = 0.1f * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
        // Uses the unscaled value of ColorMath.adaptingLuminance(), not the scaled
        // adaptingLuminance above; n is stored as backgroundRatio.
        float n = ColorMath.adaptingLuminance() / xyzn[1];
        float z = 1.48f + (float) Math.sqrt(n);

        // bb and ncb both take 0.725 divided by n to the power 0.2.
        float gammaBase = 0.725f / (float) Math.pow(n, 0.2);
        float bb = gammaBase;
        float ncb = gammaBase;

        float[] rgbAFactors = new float[] {
                (float) Math.pow(cRgbDValues[0] * fl * rD / 100.0, 0.42),
                (float) Math.pow(cRgbDValues[1] * fl * gD / 100.0, 0.42),
                (float) Math.pow(cRgbDValues[2] * fl * bD / 100.0, 0.42) };

        // Compresses each channel as 400·x/(x+27.13), where x is already raised to 0.42, so the
        // result grows with x but stays below 400.
        float[] rgbA = new float[] {
                (400.f * rgbAFactors[0]) / (rgbAFactors[0] + 27.13f),
                (400.f * rgbAFactors[1]) / (rgbAFactors[1] + 27.13f),
                (400.f * rgbAFactors[2]) / (rgbAFactors[2] + 27.13f) };

        // Weights red, green and blue by 2, 1 and 0.05, then scales the sum by bb.
        float achromatic = (2.0f * rgbA[0] + rgbA[1] + 0.05f * rgbA[2]) * bb;

        // adaptationRoot receives fl to the power 0.25, and chromaticInduction receives a fixed
        // 1.0.
        STANDARD = new ViewingConditions(n, achromatic, bb, ncb,
           cSurrounded, 1.0f, cRgbDValues, fl,
           (float) Math.pow(fl, 0.25), z);
    }

    /** Background Y divided by the white point's Y. */
    public final float backgroundRatio;
    /**
     * Achromatic response to the white point.
     **/
    public final float whiteAchromatic;
    /**
     * Brightness-induction factor.
     **/
    public final float brightnessInduction;
    /**
     * Chromatic-induction factor.
     **/
    public final float chromaInduction;
    /**
     * Exponential nonlinearity of the surround.
     **/
    public final float surroundFactor;
    /**
     * Set to 1.0 for STANDARD.
     */
    public final float chromaticInduction;
    /** Per-channel factors applied to the cone responses for the degree of adaptation. **/
    public final float[] rgbDivisors;
    /**
     * Luminance-level adaptation factor.
     **/
    public final float luminanceAdaptation;
    /**
     * Fourth root of {@link #luminanceAdaptation}.
     **/
    public final float adaptationRoot;
    /**
     * Base exponential nonlinearity.
     **/
    public final float zFactor;
}
