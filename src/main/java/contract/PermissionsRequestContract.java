/*
 * Result contract for requesting a set of runtime permissions and reporting, per permission,
 * whether it was granted. createIntent wraps the names in the AndroidX request-permissions action.
 * getSynchronousResult skips launching when every requested permission is already held.
 * parseResult pairs the returned names with their grant codes, keeping the order of the returned
 * names.
 */
package contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.core.content.ContextCompat;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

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
        // A result code other than -1 (RESULT_OK), or a missing intent, returns an empty map rather
        // than a map of denials.
        if (resultCode != -1 || intent == null) {
            return MapsKt.emptyMap();
        }
        String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        // Both arrays must be present; if either is missing the result is an empty map.
        if (intArrayExtra == null || stringArrayExtra == null) {
            return MapsKt.emptyMap();
        }
        int length = intArrayExtra.length;
        ArrayList arrayList = new ArrayList(length);
        for (int grantResult : intArrayExtra) {
            int granted = 0;
            // A grant code of 0 (PERMISSION_GRANTED) maps to true; any other code, such as -1
            // (PERMISSION_DENIED), maps to false.
            if (grantResult == 0) {
                granted = 1;
            }
            arrayList.add(Boolean.valueOf(granted != 0));
        }
        List permissions = ArraysKt.filterNotNull(stringArrayExtra);
        Iterator permissionIterator = permissions.iterator();
        Iterator resultIterator = arrayList.iterator();
        // Capacity is the smaller of the two sizes, which is the most pairs the loop below can
        // add.
        ArrayList pairs = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(permissions, 10), CollectionsKt.collectionSizeOrDefault(arrayList, 10)));
        // Pairing stops at the shorter list, so surplus names or codes are dropped; for example, 3
        // names and 2 codes give a 2-entry map.
        while (permissionIterator.hasNext() && resultIterator.hasNext()) {
            pairs.add(new Pair(permissionIterator.next(), resultIterator.next()));
        }
        // toMap keeps insertion order and, for a duplicate name, the later value.
        return MapsKt.toMap(pairs);
    }

    @Override // contract.ResultContract
    public final ResultContract.SynchronousResult getSynchronousResult(ComponentActivity componentActivity, Object o) {
        String[] input = (String[]) o;
        boolean allGranted;
        Intrinsics.checkNotNullParameter(componentActivity, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // An empty request gets an immediate result of an empty map.
        if (input.length != 0) {
            allGranted = true;
            int length = input.length;
            for (int index = 0; index < length; index++) {
                // checkSelfPermission returns 0 when granted; the first non-zero result ends the
                // scan.
                if (ContextCompat.checkSelfPermission(componentActivity, input[index]) != 0) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                // mapCapacity sizes the map for input.length entries, with 16 as the floor; for
                // example, 3 names still get capacity 16.
                int capacity = MapsKt.mapCapacity(input.length);
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                for (String str : input) {
                    // A duplicate name in input collapses to one entry.
                    linkedHashMap.put(str, Boolean.TRUE);
                }
                return new ResultContract.SynchronousResult(linkedHashMap);
            }
            // Null means at least one permission is not held, so the request must really be
            // launched.
            return null;
        }
        return new ResultContract.SynchronousResult((Serializable) MapsKt.emptyMap());
    }
}
