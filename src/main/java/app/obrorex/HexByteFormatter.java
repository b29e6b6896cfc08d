package app.obrorex;

import ca.l_2;
import da.j_2;
import da.k_2;

import java.util.Arrays;

/**
 * Formats one byte as exactly two lowercase hex digits. For example, 10 becomes "0a" and the byte
 * -1 becomes "ff".
 */
public final class HexByteFormatter extends k_2 implements l_2 {

    public static final HexByteFormatter INSTANCE = new HexByteFormatter();

    public HexByteFormatter() {
        super(1);
    }

    @Override
    public final Object b(Object p1) {
        Number it = (Number) p1;
        // byteValue keeps only the low 8 bits, so a value of 256 formats as "00".
        String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(it.byteValue())}, 1));
        j_2.e(format, "format(this, *args)");
        return format;
    }
}
