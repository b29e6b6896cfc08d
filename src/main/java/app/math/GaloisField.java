/*
 * Arithmetic in a binary finite field of size elements, built from a primitive polynomial with 2
 * as generator. The constructor fills expTable with successive powers of 2, reducing by the
 * polynomial whenever a power overflows the field, and fills logTable as its inverse. multiply and
 * inverse then work by adding or negating logarithms modulo size - 1. zeroPoly and onePoly are the
 * constant polynomials 0 and 1 over this field.
 */
package app.math;

public final class GaloisField
{
    public final GaloisPolynomial zeroPoly;
    public final GaloisPolynomial onePoly;
    public final int[] expTable;
    public final int[] logTable;
    public final int primitive;
    public final int size;
    public final int generatorBase;

    ////////////////////////////////////////////////////////////////////////

    public final static GaloisField FIELD_4096 =
            new GaloisField(0x1069, 4096, 1);
    public final static GaloisField FIELD_1024 =
            new GaloisField(0x409, 1024, 1);
    public final static GaloisField FIELD_64 =
            new GaloisField(0x43, 64, 1);
    public final static GaloisField FIELD_16 =
            new GaloisField(0x13, 16, 1);
    public final static GaloisField QR_CODE_FIELD_256 =
            new GaloisField(0x011D, 256, 0);
    public final static GaloisField DATA_MATRIX_FIELD_256 =
            new GaloisField(0x012D, 256, 1);
    public final static GaloisField DATA_MATRIX_DEFAULT = DATA_MATRIX_FIELD_256;
    public final static GaloisField MAXICODE_DEFAULT = GaloisField.FIELD_64;

    ////////////////////////////////////////////////////////////////////////

    public GaloisField(final int primitive, final int size, final int generatorBase)
    {
        super();

        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];

        // expTable[i] holds 2^i in the field. For size 16 and primitive 0x13, x runs 1, 2, 4, 8.
        // Doubling 8 gives 16, which is >= 16, so 16 ^ 0x13 = 3, and masking with 15 keeps 3; that
        // makes expTable[4] = 3.
        int x = 1;
        for (int i = 0; i < size; i++)
        {
            expTable[i] = x;
            x <<= 1; // x = x * 2; we're assuming the generator alpha is 2

            if (x >= size)
            {
                x ^= primitive;
                // The mask keeps x below size.
                x &= size - 1;
            }
        }
        // The loop stops at size - 2 so that the wrapped entry expTable[size-1] = 1 can't
        // overwrite logTable[1] = 0. logTable[0] stays 0 and has no meaning, which is why multiply
        // and inverse test for 0 first.
        for (int i = 0; i < size - 1; i++)
            logTable[expTable[i]] = i;

        this.zeroPoly = new GaloisPolynomial(this, new int[]{0});
        this.onePoly = new GaloisPolynomial(this, new int[]{1});
    }

    ////////////////////////////////////////////////////////////////////////

    @Override
    public String toString()
    {
        return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
    }

    ////////////////////////////////////////////////////////////////////////

    public int inverse(int a)
    {
        if (a == 0)
            throw new ArithmeticException();

        // log(1/a) = (size - 1) - log(a). For example, in size 16, logTable[3] = 4, so the inverse
        // of 3 is expTable[11].
        return expTable[size - logTable[a] - 1];
    }

    public int multiply(final int a, final int b)
    {
        if (a == 0 || b == 0)
            return 0;

        // Logarithms add modulo size - 1, the order of the multiplicative group. For example, in
        // size 16, 3·3 = expTable[(4 + 4) % 15] = expTable[8].
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }
}
