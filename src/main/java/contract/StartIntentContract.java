/*
 * Pass-through contract: the input Intent is launched as is, and the result is wrapped unchanged,
 * with its code and data intent, in an ActivityResult. It keeps the inherited null synchronous
 * result, so it always launches.
 */
package contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

import kotlin.jvm.internal.Intrinsics;

public final class StartIntentContract extends ResultContract<Intent, ActivityResult> {
    @Override // contract.ResultContract
    public final Intent createIntent(ComponentActivity componentActivity, Object o) {
        Intent input = (Intent) o;
        Intrinsics.checkNotNullParameter(componentActivity, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        return input;
    }

    @Override // contract.ResultContract
    public final Object parseResult(Intent intent, int resultCode) {
        // Every result code, including a cancel, is passed on; the caller must check it.
        return new ActivityResult(resultCode, intent);
    }
}
