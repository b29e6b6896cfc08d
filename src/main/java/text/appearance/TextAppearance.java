/*
 * Reads a text appearance style once at construction and later applies it to a TextPaint:
 * typeface, faked bold or italic, size, letter spacing, color and shadow. Fonts come through
 * ResourcesCompat. getFont loads synchronously and caches the result. loadFont requests the font
 * and reports through a TextAppearanceFontCallback. applyFallbackFont supplies a family-name or
 * generic typeface when none is loaded. These paths share typeface and fontLoaded; once fontLoaded
 * is true, later calls reuse the stored typeface without loading again.
 */
package text.appearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.resources.TextAppearanceFontCallback;

import styleable.TextAppearanceStyleable;

public final class TextAppearance {
    public Typeface typeface;
    public float textSize;
    public ColorStateList textColor;
    public final ColorStateList linkColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final int textStyle;
    public final int fontFamilyIndex;
    public final String fontFamilyName;
    public final int fontResId;
    /**
     * Becomes true when any load path finishes, successfully or not; getFont and loadFont stop
     * trying after that.
     */
    public boolean fontLoaded;
    public final float letterSpacing;
    public final boolean hasLetterSpacing;

    public TextAppearance(Context context, int resId) {
        super();
        fontLoaded = false;
        // Indices below are positions in the TEXT_APPEARANCE attribute array. Unset values default
        // to text size 0, text style 0 and family index 1.
        TypedArray styledAttributes = context.obtainStyledAttributes(resId, TextAppearanceStyleable.TEXT_APPEARANCE);
        textSize = styledAttributes.getDimension(0, 0.0F);
        textColor = TextColorLoader.getColorStateListFromAttr(context, styledAttributes, 3);
        TextColorLoader.getColorStateListFromAttr(context, styledAttributes, 4);
        TextColorLoader.getColorStateListFromAttr(context, styledAttributes, 5);
        textStyle = styledAttributes.getInt(2, 0);
        fontFamilyIndex = styledAttributes.getInt(1, 1);
        int attr = obtainFontAttrId(styledAttributes);
        // The resource id and the raw string are read from the same chosen attribute. A family
        // given only as a name leaves fontResId at 0 and is used only by applyFallbackFont.
        fontResId = styledAttributes.getResourceId(attr, 0);
        fontFamilyName = styledAttributes.getString(attr);
        styledAttributes.getBoolean(14, false);
        linkColor = TextColorLoader.getColorStateListFromAttr(context, styledAttributes, 6);
        shadowDx = styledAttributes.getFloat(7, 0.0F);
        shadowDy = styledAttributes.getFloat(8, 0.0F);
        shadowRadius = styledAttributes.getFloat(9, 0.0F);
        // TypedArray instances are pooled and must be recycled after use, which happens before the
        // letter-spacing array is obtained.
        styledAttributes.recycle();
        TypedArray styledAttributes2 = context.obtainStyledAttributes(resId, TextAppearanceStyleable.LETTER_SPACING);
        // hasValue separates an unset letter spacing from an explicit 0, so applyStyle overrides
        // the paint's spacing only when the style sets one.
        hasLetterSpacing = styledAttributes2.hasValue(0);
        letterSpacing = styledAttributes2.getFloat(0, 0.0F);
        styledAttributes2.recycle();
    }

    // Prefers attribute 12 and falls back to attribute 10.
    private static int obtainFontAttrId(TypedArray array) {
        int index = 12;
        if (!array.hasValue(index)) {
            index = 10;
        }
        return index;
    }

    @SuppressWarnings("deprecation")
    public final Typeface getFont(Context context) {
        // After the first call, the stored typeface is returned even if loading failed; in that
        // case it is the fallback.
        if (fontLoaded) {
            return typeface;
        } else {
            // A restricted context skips loading and goes straight to the fallback.
            if (!context.isRestricted()) {
                try {
                    Typeface typeface = ResourcesCompat.getFont(context, fontResId);
                    this.typeface = typeface;
                    if (typeface != null) {
                        // The loaded font is re-created with textStyle so that the style's bold or
                        // italic applies.
                        this.typeface = Typeface.create(typeface, textStyle);
                    }
                } catch (UnsupportedOperationException | Resources.NotFoundException ignored) {
                    // The fallback font is used below.
                } catch (Exception e) {
                    Log.d("TextAppearance", "Error loading font " + fontFamilyName, e);
                }
            }
            // Runs after every attempt, so a failed or skipped load still ends with a fallback
            // typeface.
            applyFallbackFont();
            fontLoaded = true;
            return typeface;
        }
    }

    /**
     * When the font is already available or fontResId is 0, callback.onFontRetrieved(typeface,
     * true) runs synchronously. Otherwise a request is made and exactly one of
     * onFontRetrieved(..., false) or onFontRetrievalFailed(code) follows. Failure codes are -4 for a restricted context, 1 for a missing resource and -3 for
     * any other error. fontLoaded is set on every path.
     */
    public final void loadFont(Context context, final TextAppearanceFontCallback callback) {
        // A font already in the ResourcesCompat cache is taken synchronously through getFont,
        // which also sets fontLoaded. Otherwise the fallback is set so callers have a typeface
        // while the request runs.
        if (hasFontResource(context)) {
            getFont(context);
        } else {
            applyFallbackFont();
        }

        int resId = fontResId;
        // With no font resource there is nothing to fetch, so the current fallback typeface is
        // reported at once.
        if (resId == 0) {
            fontLoaded = true;
        }
        if (fontLoaded) {
            callback.onFontRetrieved(typeface, true);
            return;
        }

        try {
            ResourcesCompat.FontCallback fontCallback = new ResourcesCompat.FontCallback() {
                @Override
                public final void onFontRetrievalFailed(int errorCode) {
                    fontLoaded = true;
                    callback.onFontRetrievalFailed(errorCode);
                }

                @Override
                public final void onFontRetrieved(Typeface typeface) {
                    TextAppearance textAppearance = TextAppearance.this;
                    // The delivered font is restyled and stored before notifying, so the callback
                    // and later getFont calls see the same styled typeface.
                    textAppearance.typeface = Typeface.create(typeface, textAppearance.textStyle);
                    fontLoaded = true;
                    TextAppearance textAppearance2 = TextAppearance.this;
                    callback.onFontRetrieved(textAppearance2.typeface, false);
                }
            };
            if (context.isRestricted()) {
                fontCallback.callbackFailAsync(-4, null);
            } else {
                // A null handler makes ResourcesCompat deliver the result on the main thread.
                ResourcesCompat.getFont(context, resId, fontCallback, null);
            }
        } catch (Resources.NotFoundException e) {
            fontLoaded = true;
            callback.onFontRetrievalFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + fontFamilyName, e);
            fontLoaded = true;
            callback.onFontRetrievalFailed(-3);
        }

    }

    public final void applyFont(Context context, TextPaint paint, TextAppearanceFontCallback callback) {
        // A cached font is applied synchronously and no callback is made. Otherwise the fallback
        // is applied now and loadFont follows. Example: with fontResId 0, loadFont immediately
        // calls PaintFontCallback.onFontRetrieved, which applies the fallback again and then
        // notifies callback.
        if (hasFontResource(context)) {
            applyStyle(context, paint, this.getFont(context));
        } else {
            applyFallbackFont();
            this.applyStyle(context, paint, typeface);
            this.loadFont(context, (TextAppearanceFontCallback) (new PaintFontCallback(this, context, paint, callback)));
        }

    }

    public final void applyStyle(Context context, TextPaint paint, Typeface typeface) {
        // The adjuster returns null when no weight change applies, and the given typeface is then
        // kept. The typeface must be non-null because its style is read below.
        Typeface adjusted = TypefaceWeightAdjuster.createWeightAdjustedTypeface(context.getResources().getConfiguration(), typeface);
        if (adjusted != null) {
            typeface = adjusted;
        }

        paint.setTypeface(typeface);
        // Style bits the typeface cannot provide are faked on the paint.
        int bits = this.textStyle & ~typeface.getStyle();
        paint.setFakeBoldText((bits & 1) != 0);
        paint.setTextSkewX((bits & 2) != 0 ? -0.25F : 0.0F);
        paint.setTextSize(textSize);
        if (hasLetterSpacing) {
            paint.setLetterSpacing(letterSpacing);
        }

    }

    @SuppressWarnings("deprecation")
    public final void applyFallbackFont() {
        // Acts only when no typeface is set, so a loaded font is left alone. A family name from
        // the style is tried first.
        if (typeface == null && fontFamilyName != null) {
            typeface = Typeface.create(fontFamilyName, textStyle);
        }

        if (typeface == null) {
            int index = fontFamilyIndex;
            // fontFamilyIndex defaults to 1 in the constructor, so an unset style falls back to
            // sans-serif. Any value outside 1 to 3 gives the default typeface.
            switch (index) {
                case 1:
                    typeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    typeface = Typeface.SERIF;
                    break;
                case 3:
                    typeface = Typeface.MONOSPACE;
                    break;
                default:
                    typeface = Typeface.DEFAULT;
                    break;
            }
            typeface = Typeface.create(typeface, textStyle);

        }
    }

    @SuppressWarnings("deprecation")
    public final boolean hasFontResource(Context context) {
        // Checks only the ResourcesCompat cache and starts no load. True means the font can be
        // used synchronously.
        if (fontResId != 0) {
            Typeface typeface = null;
            if (!context.isRestricted()) {
                typeface = ResourcesCompat.getCachedFont(context, fontResId);
            }
            if (typeface != null) {
                return true;
            }
        }
        return false;
    }

    public final void applyToPaint(Context context, TextPaint paint, TextAppearanceFontCallback callback) {
        applyFont(context, paint, callback);

        if (textColor != null) {
            // The color is picked for the paint's current drawableState and falls back to the
            // list's default color when that state has no entry. A missing color list gives black.
            paint.setColor(textColor.getColorForState(paint.drawableState, textColor.getDefaultColor()));
        } else {
            paint.setColor(Color.BLACK);
        }

        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy,
                linkColor != null
                        ? linkColor.getColorForState(paint.drawableState, linkColor.getDefaultColor())
                        : Color.TRANSPARENT);
    }

}
