package contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import t9.f_2;
import t9.g_2;
import t9.n_2;
import t9.r_2;

/**
 * Requests runtime permissions and maps each requested name to whether it was granted.
 */
public final class PermissionsRequestContract extends ResultContract<String[], Map<String, Boolean>> {
    @Override // contract.ResultContract
    public final Intent createIntent(ComponentActivity componentActivity, Object o) {
        String[] input = (String[]) o;
        Intrinsics.checkNotNullParameter(componentActivity, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
        Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
        return putExtra;
    }

    @Override // contract.ResultContract
    public final Object parseResult(Intent intent, int resultCode) {
        // A result code other than -1 (RESULT_OK), or a missing intent, returns n_2.c rather than
        // a map of denials.
        if (resultCode != -1 || intent == null) {
            return n_2.c;
        }
        String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        // Both arrays must be present; if either is missing the result is n_2.c.
        if (intArrayExtra == null || stringArrayExtra == null) {
            return n_2.c;
        }
        int length = intArrayExtra.length;
        ArrayList arrayList = new ArrayList(length);
        for (int grantResult : intArrayExtra) {
            int granted = 0;
            // Grant result 0 (PERMISSION_GRANTED) becomes true. Any other value becomes false.
            if (grantResult == 0) {
                granted = 1;
            }
            arrayList.add(Boolean.valueOf(granted != 0));
        }
        ArrayList permissions = f_2.D0(stringArrayExtra);
        Iterator permissionIterator = permissions.iterator();
        Iterator resultIterator = arrayList.iterator();
        ArrayList pairs = new ArrayList(Math.min(g_2.z0(permissions), g_2.z0(arrayList)));
        // Names and results are paired by position, and pairing stops at the shorter list. For
        // example, 3 names and 2 results give 2 pairs, and the third name is dropped.
        while (permissionIterator.hasNext() && resultIterator.hasNext()) {
            pairs.add(new Pair(permissionIterator.next(), resultIterator.next()));
        }
        return r_2.F(pairs);
    }

    @Override // contract.ResultContract
    public final ResultContract.SynchronousResult getSynchronousResult(ComponentActivity componentActivity, Object o) {
        String[] input = (String[]) o;
        boolean allGranted;
        Intrinsics.checkNotNullParameter(componentActivity, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // An empty request gets an immediate result of n_2.c.
        if (input.length != 0) {
            allGranted = true;
            int length = input.length;
            for (int index = 0; index < length; index++) {
                // A single permission not already granted makes this return null instead of an
                // immediate result.
                if (c0.a_2.a(componentActivity, input[index]) != 0) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                int capacity = a6.a_2.s(input.length);
                // The capacity has a floor of 16. Duplicate names collapse to one key, kept in
                // input order.
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                for (String str : input) {
                    // Every entry is TRUE because reaching here means all permissions are already
                    // held.
                    linkedHashMap.put(str, Boolean.TRUE);
                }
                return new ResultContract.SynchronousResult(linkedHashMap);
            }
            return null;
        }
        return new ResultContract.SynchronousResult(n_2.c);
    }
}
