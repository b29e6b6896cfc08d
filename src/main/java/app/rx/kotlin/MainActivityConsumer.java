/*
 * Adapts one Kotlin one-argument function to two callback types, a Play services task
 * OnSuccessListener and an RxJava Consumer. Both paths hand the received value to the same
 * function and ignore what it returns. onSuccess never reads kind; accept switches on it, but
 * every branch and the default make the same call.
 */
package app.rx.kotlin;

import kotlin.jvm.functions.Function1;

import com.cytalia.iwdms.view.user.MainActivity;

import io.reactivex.functions.Consumer;

import com.google.android.gms.tasks.OnSuccessListener;

public final class MainActivityConsumer implements OnSuccessListener, Consumer {

    /**
     * Shared by onSuccess and accept; not null-checked, so a null function throws on the first
     * callback.
     */
    public final Function1 function;
    /**
     * Only accept reads this; any int works because unlisted values fall to default.
     */
    public final int kind;

    public MainActivityConsumer(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * Runs when the task succeeds, passing its result through unchanged, null included, to the
     * function.
     */
    @Override
    public void onSuccess(Object value) {
        Function1 function = this.function;
        int DEFAULT_POSITION = MainActivity.DEFAULT_POSITION;
        // The result is dropped, as onSuccess returns void.
        function.invoke(value);
    }

    @Override
    public void accept(Object value) {
        Function1 function;
        // Listed cases are 0 and 2 to 28; kind 1 has no case and, like negatives or values above
        // 28, goes to default.
        switch (this.kind) {
            // Each branch copies the final field to the local and invokes it once with value.
            case 0:
                function = this.function;
                function.invoke(value);
                break;
            // Kind 2 resumes the listed cases after the gap at 1; from here on each branch matches
            // case 0.
            case 2:
                function = this.function;
                function.invoke(value);
                break;
            case 3:
                function = this.function;
                function.invoke(value);
                break;
            case 4:
                function = this.function;
                function.invoke(value);
                break;
            case 5:
                function = this.function;
                function.invoke(value);
                break;
            case 6:
                function = this.function;
                function.invoke(value);
                break;
            case 7:
                function = this.function;
                function.invoke(value);
                break;
            case 8:
                function = this.function;
                function.invoke(value);
                break;
            case 9:
                function = this.function;
                function.invoke(value);
                break;
            case 10:
                function = this.function;
                function.invoke(value);
                break;
            case 11:
                function = this.function;
                function.invoke(value);
                break;
            case 12:
                function = this.function;
                function.invoke(value);
                break;
            case 13:
                function = this.function;
                function.invoke(value);
                break;
            case 14:
                function = this.function;
                function.invoke(value);
                break;
            case 15:
                function = this.function;
                function.invoke(value);
                break;
            // Cases 16 to 28 continue the same pattern, differing only in their labels.
            case 16:
                function = this.function;
                function.invoke(value);
                break;
            case 17:
                function = this.function;
                function.invoke(value);
                break;
            case 18:
                function = this.function;
                function.invoke(value);
                break;
            case 19:
                function = this.function;
                function.invoke(value);
                break;
            case 20:
                function = this.function;
                function.invoke(value);
                break;
            case 21:
                function = this.function;
                function.invoke(value);
                break;
            case 22:
                function = this.function;
                function.invoke(value);
                break;
            case 23:
                function = this.function;
                function.invoke(value);
                break;
            case 24:
                function = this.function;
                function.invoke(value);
                break;
            case 25:
                function = this.function;
                function.invoke(value);
                break;
            case 26:
                function = this.function;
                function.invoke(value);
                break;
            case 27:
                function = this.function;
                function.invoke(value);
                break;
            case 28:
                function = this.function;
                function.invoke(value);
                break;
            // Example: kind 1 and kind 40 both land here and invoke function with value exactly
            // once, just as the listed cases do.
            default:
                function = this.function;
                function.invoke(value);
        }
    }
}
