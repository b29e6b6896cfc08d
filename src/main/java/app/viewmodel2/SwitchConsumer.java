package app.viewmodel2;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 *  Lambda-to-Consumer adapter.
 *  Forwards each item to the given function.
 */
public final class SwitchConsumer implements Consumer {

    /**
     * Stored only. accept never reads it, so instances behave alike whenever their action is the
     * same.
     */
    public final int id;
    public final Function1 action;

    public SwitchConsumer(Function1 action, int id) {
        this.id = id;
        this.action = action;
    }

    @Override
    public void accept(Object item) {
        // Every id forwards the item the same way.
        action.invoke(item);
    }
}
