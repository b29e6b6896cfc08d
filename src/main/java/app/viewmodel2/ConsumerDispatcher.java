package app.viewmodel2;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

public final class ConsumerDispatcher implements Consumer {
    // Which of the merged callbacks this is; every variant behaves alike.
    public final int variant;
    public final Function1 consumer;

    public ConsumerDispatcher(Function1 consumer, int variant) {
        this.variant = variant;
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object t) {
        this.consumer.invoke(t);
    }
}
