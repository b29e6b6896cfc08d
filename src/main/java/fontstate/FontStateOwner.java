package fontstate;

import text.appearance.TypefaceListenerHolder;

/**
 * Owns the font state that a TypefaceListenerHolder updates when a font arrives.
 */
public final class FontStateOwner implements TypefaceListenerHolder.TypefaceOwner {
    public final TextFontState fontState;

    public FontStateOwner(TextFontState fontState) {
        this.fontState = fontState;
    }
}
