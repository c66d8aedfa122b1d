// Shim, not the Android support library: io.apptik MultiSlider 1.2 (the price and distance range
// sliders of the results filters) was built against android.support.v4 and calls only this method;
// it hands over to the androidx class that replaced it.
package android.support.v4.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {
    public static Drawable getDrawable(Context context, int id) {
        return androidx.core.content.ContextCompat.getDrawable(context, id);
    }
}
