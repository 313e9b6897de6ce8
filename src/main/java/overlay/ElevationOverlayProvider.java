package overlay;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import o1.b_2;

/**
 * Calculates surface colors with an overlay color composited on top according to an elevation
 * value. If overlays are not enabled, colors are returned unchanged.
 */
public class ElevationOverlayProvider {

    /**
     * Rounds to 5 and is used as the alpha, out of 255, of surfaceColor when compositing.
     */
    private static final int ELEVATION_THRESHOLD =
            (int) Math.round(5.1000000000000005);

    private final boolean enabled;

    private final int overlayColor;
    private final int surfaceColor;
    private final int backgroundColor;

    private final float displayDensity;

    /** Constructor that reads overlay configuration from the current theme. */
    public ElevationOverlayProvider(Context context) {
        // Display density converts elevation from pixels to dp in calculateOverlayAlpha.
        this(
                b_2.b(
                        context, Z0.a_2.j, false),
                g1.a_2.b(
                        context, Z0.a_2.i, 0),
                g1.a_2.b(
                        context, Z0.a_2.h, 0),
                g1.a_2.b(
                        context, Z0.a_2.f, 0),
                context.getResources().getDisplayMetrics().density);
    }

    public ElevationOverlayProvider(
            boolean enabled,
            int overlayColor,
            int surfaceColor,
            int backgroundColor,
            float displayDensity) {
        this.enabled = enabled;
        this.overlayColor = overlayColor;
        this.surfaceColor = surfaceColor;
        this.backgroundColor = backgroundColor;
        this.displayDensity = displayDensity;
    }

    /**
     * The input's alpha is ignored, so a stored backgroundColor with alpha below 255 never
     * matches.
     */
    private boolean isBackgroundColor(int color) {
        return ColorUtils.setAlphaComponent(color, 255)
                == backgroundColor;
    }

    /**
     * Calculates the overlay alpha from an elevation value and the display density.
     */
    public float calculateOverlayAlpha(float elevation) {
        // A density or elevation of zero or less gives no overlay and avoids dividing by zero.
        if (displayDensity <= 0 || elevation <= 0) {
            return 0f;
        }

        // E.g. 8 px at density 2 is 4 dp, giving (ln 5 * 4.5 + 2) / 100, about 0.092; reaching the
        // clamp takes billions of dp.
        float dp = elevation / displayDensity;

        // Logarithmic growth with the elevation in dp, clamped to 1.
        float alpha = ((float) Math.log1p(dp) * 4.5F + 2.0F) / 100.0F;
        return Math.min(alpha, 1f);
    }

    /**
     * Composites the overlay color onto the provided color, using an alpha derived from the
     * elevation. The alpha of the provided color is kept.
     *
     * @param backgroundColor a single-color background that the overlay will be placed upon.
     * @param elevation the elevation from which the overlay alpha is derived.
     * @return the composited color.
     */
    public int compositeOverlay(int backgroundColor, float elevation) {
        float overlayAlpha = calculateOverlayAlpha(elevation);
        // The input's alpha is set aside here and restored on the result, so only the color
        // changes.
        int colorComponent = ColorUtils.setAlphaComponent(backgroundColor, 255);
        int backgroundAlpha = Color.alpha(backgroundColor);
        int modulatedColor = g1.a_2.j(colorComponent, overlayColor, overlayAlpha);
        // The surface step runs only when some overlay was applied; a surfaceColor of 0 skips it.
        if (overlayAlpha > 0 && this.surfaceColor != 0) {
            modulatedColor =
                    g1.a_2.i(
                            modulatedColor,
                            ColorUtils.setAlphaComponent(this.surfaceColor, ELEVATION_THRESHOLD));
        }
        return ColorUtils.setAlphaComponent(modulatedColor, backgroundAlpha);
    }

    /**
     * Composites the overlay onto the provided color if overlays are enabled and the color
     * matches the background color; otherwise returns the color unchanged.
     *
     * @param backgroundColor a single-color background that the overlay will be placed upon.
     * @param elevation the elevation from which the overlay alpha is derived.
     * @return the resulting color.
     */
    public int compositeOverlayIfNeeded(int backgroundColor, float elevation) {
        // When overlays are disabled, or the color does not match the background, the color is
        // returned unchanged.
        return enabled && isBackgroundColor(backgroundColor)
                ? compositeOverlay(backgroundColor, elevation)
                : backgroundColor;
    }

    public boolean isEnabled() {
        return enabled;
    }

}
