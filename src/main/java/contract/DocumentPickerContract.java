/*
 * Result contract for picking one document through the system open-document action. The input is
 * an array of MIME types. The contract builds the picker intent, never answers synchronously, and
 * turns the returned intent into the chosen document's Uri.
 */
package contract;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentPickerContract extends ResultContract<String[], Uri> {
    @Override // contract.ResultContract
    public final Intent createIntent(ComponentActivity componentActivity, Object o) {
        String[] input = (String[]) o;
        Intrinsics.checkNotNullParameter(componentActivity, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        Intent type = new Intent("android.intent.action.OPEN_DOCUMENT").putExtra("android.intent.extra.MIME_TYPES", input).setType("*/*");
        Intrinsics.checkNotNullExpressionValue(type, "Intent(Intent.ACTION_OPE…          .setType(\"*/*\")");
        return type;
    }

    @Override // contract.ResultContract
    public final ResultContract.SynchronousResult getSynchronousResult(ComponentActivity componentActivity, Object o) {
        String[] input = (String[]) o;
        Intrinsics.checkNotNullParameter(componentActivity, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // Returning null means the picker is always launched; there is no shortcut result.
        return null;
    }

    @Override // contract.ResultContract
    public final Object parseResult(Intent intent, int resultCode) {
        // Only a successful result carries the picked document
        if (resultCode != -1) {
            intent = null;
        }
        // A cancelled result (code 0) therefore gives null, as does a success whose intent has no
        // data Uri.
        if (intent != null) {
            return intent.getData();
        }
        return null;
    }
}
