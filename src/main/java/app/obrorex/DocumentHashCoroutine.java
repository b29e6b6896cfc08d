/*
 * Computes a SHA-256 hash of the whole stream as colon-separated lowercase hex, and closes the
 * stream on success or failure. create builds a new instance over the same stream, and invoke runs
 * it at once with Unit. invokeSuspend never suspends, so the hash is returned from that first
 * call.
 */
package app.obrorex;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.io.InputStream;
import java.security.MessageDigest;

@DebugMetadata(c = "com.cytalia.iwdms.viewmodel.pgportalviewmodel.ViewModelActivityObroRex$openDocumentExample$2", f = "ViewModelActivityObroRex.kt", l = {}, m = "invokeSuspend")
public final class DocumentHashCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final InputStream stream;

    public DocumentHashCoroutine(InputStream inputStream, Continuation<? super DocumentHashCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.stream = inputStream;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DocumentHashCoroutine(stream, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DocumentHashCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any byte is read.
        kotlin.ResultKt.throwOnFailure(obj);
        InputStream input = stream;
        String hash;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = new byte[1024];
            while (true) {
                int read = input.read(bytes);
                // read returns -1 at end of stream, which ends the loop; only the bytes actually
                // read in each chunk are fed to the digest.
                if (read <= 0) {
                    break;
                }
                digest.update(bytes, 0, read);
            }
            byte[] hashResult = digest.digest();
            Intrinsics.checkNotNullExpressionValue(hashResult, "hashResult");
            // Each of the 32 digest bytes becomes two hex digits, joined by ":" with no prefix, no
            // suffix and no limit. Bytes 0x0a, 0xff start the text as "0a:ff", and the full text
            // is 95 characters long.
            hash = ArraysKt.joinToString(hashResult, ":", "", "", -1, "...", HexByteFormatter.INSTANCE);
        } catch (Throwable th) {
            // On failure the stream goes to closeFinally together with the error, and the original error
            // is then rethrown unchanged.
            kotlin.io.CloseableKt.closeFinally(input, th);
            throw sneakyThrow(th);
        }
        // On the success path the stream is closed only after the hash text is built.
        kotlin.io.CloseableKt.closeFinally(input, null);
        return hash;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
