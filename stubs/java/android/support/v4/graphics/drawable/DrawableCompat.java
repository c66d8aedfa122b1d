// Shim, not the Android support library: io.apptik MultiSlider 1.2 (the price and distance range
// sliders of the results filters) was built against android.support.v4 and calls only these
// methods; they hand over to the androidx class that replaced it.
package android.support.v4.graphics.drawable;

import android.graphics.drawable.Drawable;

public class DrawableCompat {
    public static Drawable wrap(Drawable drawable) {
        return androidx.core.graphics.drawable.DrawableCompat.wrap(drawable);
    }

    public static void setTint(Drawable drawable, int tint) {
        androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, tint);
    }
}
