/*
 * Formats a number as two lowercase hex digits of its low byte. Because %02x treats a Byte as
 * unsigned, -1 gives "ff" and 10 gives "0a".
 */
package app.obrorex;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;

public final class HexByteFormatter extends Lambda implements Function1 {

    /**
     * One shared instance is enough, since the formatter keeps no state.
     */
    public static final HexByteFormatter INSTANCE = new HexByteFormatter();

    public HexByteFormatter() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        Number it = (Number) p1;
        String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(it.byteValue())}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
        return format;
    }
}
