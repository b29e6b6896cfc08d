package c5;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import kotlin.jvm.internal.Intrinsics;

/**
 * Project code the shrinker outlined into this package: row inflation and request subscription.
 */
public final class Outlines {

    /** Inflates a row's data-binding layout into parent, not attached. */
    public static ViewDataBinding inflate(ViewGroup view, String name, int layoutId, ViewGroup parent, Object unused, String expression) {
        Intrinsics.checkNotNullParameter(view, name);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(view.getContext()), layoutId, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, expression);
        return binding;
    }

    /** Subscribes the request with its success and error consumers. */
    public static <T> void subscribe(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError, Single<T> single) {
        single.subscribe(new ConsumerSingleObserver<T>(onSuccess, onError));
    }
}
