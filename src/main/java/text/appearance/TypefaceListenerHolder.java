/*
 * Passes font-load results to the owner's TextFontState. On success the retrieved typeface, and on
 * failure the typeface given at construction, goes to updateTypeface. refresh(false) runs only
 * when updateTypeface returns true. While fallbackDisabled is true, both callbacks do nothing.
 */
package text.appearance;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

import fontstate.FontStateOwner;
import fontstate.TextFontState;

public final class TypefaceListenerHolder extends TextAppearanceFontCallback {
    public final Typeface typeface;
    /**
     * Checked on every callback, so results arriving while it is true are dropped.
     */
    public boolean fallbackDisabled;
    public final TypefaceOwner owner;


    @Override
    public final void onFontRetrievalFailed(int reason) {
        // On failure the typeface given at construction is applied instead.
        Typeface typeface = this.typeface;
        if (!fallbackDisabled) {
            TextFontState textFontState = ((FontStateOwner) owner).fontState;
            if (textFontState.updateTypeface(typeface)) {
                textFontState.refresh(false);
            }
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fallback) {
        if (!fallbackDisabled) {
            TextFontState textFontState = ((FontStateOwner) owner).fontState;
            if (textFontState.updateTypeface(typeface)) {
                textFontState.refresh(false);
            }
        }
    }

    /**
     * Only a FontStateOwner is accepted, so the casts in both callbacks always hold.
     */
    public TypefaceListenerHolder(FontStateOwner owner, Typeface typeface) {
        super();
        this.typeface = typeface;
        this.owner = owner;
    }

    public interface TypefaceOwner {
    }

}
