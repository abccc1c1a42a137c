// Stand-in for androidx.core's ResourcesCompat.FontCallback (onFontRetrieved).
package widget;

import android.graphics.Typeface;

public interface TypefaceTarget {
    void applyTypeface(Typeface typeface);
}
