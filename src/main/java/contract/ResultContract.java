/*
 * Base for the app's result contracts: a subclass turns an input into a launch Intent and parses
 * the returned Intent and result code into an output. getSynchronousResult lets a subclass answer
 * without launching; the default returns null, which means always launch.
 */
package contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResultContract<I, O> {

    public static final class SynchronousResult<T> {
        public final T value;

        public SynchronousResult(Serializable value) {
            this.value = (T) value;
        }
    }

    public abstract Intent createIntent(ComponentActivity componentActivity, Object input);

    public SynchronousResult getSynchronousResult(ComponentActivity componentActivity, Object input) {
        Intrinsics.checkNotNullParameter(componentActivity, "context");
        return null;
    }

    public abstract Object parseResult(Intent intent, int resultCode);
}
