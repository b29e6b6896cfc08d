package app.obrorex;

import ca.p_2;
import da.j_2;
import s9.h_2;
import t9.f_2;
import y9.e_2;
import y9.i_2;

import java.io.InputStream;
import java.security.MessageDigest;

/**
 * Computes a SHA-256 hash of the whole stream, formatted as lowercase hex byte pairs joined by
 * ":". For 32 digest bytes this gives 32 pairs and 31 colons, which is 95 characters.
 */
@e_2(c = "com.cytalia.iwdms.viewmodel.pgportalviewmodel.ViewModelActivityObroRex$openDocumentExample$2", f = "ViewModelActivityObroRex.kt", l = {}, m = "invokeSuspend")
public final class DocumentHashCoroutine extends i_2 implements p_2 {

    public final InputStream stream;

    public DocumentHashCoroutine(InputStream inputStream, w9.d<? super DocumentHashCoroutine> continuation) {
        super(continuation);
        this.stream = inputStream;
    }

    @Override
    public final w9.d<h_2> a(Object obj, w9.d<?> continuation) {
        return (w9.d<h_2>) (w9.d) new DocumentHashCoroutine(stream, (w9.d) continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((DocumentHashCoroutine) (Object) a((ma.v_2) obj, (w9.d) obj2)).j(h_2.a);
    }

    @Override
    public final Object j(Object obj) {
        a6.a_2.z(obj);
        InputStream input = stream;
        String hash;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = new byte[1024];
            while (true) {
                // Reads in chunks of 1024 bytes. Only the first read bytes of the buffer are
                // hashed, so a short final chunk adds no stale data.
                int read = input.read(bytes);
                // Stops at end of stream (-1) and also on a zero-length read.
                if (read <= 0) {
                    break;
                }
                digest.update(bytes, 0, read);
            }
            byte[] hashResult = digest.digest();
            j_2.e(hashResult, "hashResult");
            hash = f_2.E0(hashResult, ":", HexByteFormatter.INSTANCE);
        } catch (Throwable th) {
            // On failure the stream goes to v4.d.n together with the error, and the original error
            // is then rethrown unchanged.
            v4.d.n(input, th);
            throw sneakyThrow(th);
        }
        // On success the same call receives null before the hash is returned.
        v4.d.n(input, null);
        return hash;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
