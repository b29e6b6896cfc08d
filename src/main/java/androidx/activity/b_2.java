package androidx.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.model.meetingmodel.ModelFragmentListDashboard;

import java.util.ArrayList;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import kotlin.jvm.internal.Intrinsics;

/**
 * Project code the shrinker outlined into this package: string building for labels, row
 * inflation, dashboard entries and request subscription shared by many screens.
 */
public final class b_2 {

    /** Inflates a row's data-binding layout into parent, not attached. */
    public static ViewDataBinding c(ViewGroup view, String name, int layoutId, ViewGroup parent, Object unused, String expression) {
        Intrinsics.checkNotNullParameter(view, name);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(view.getContext()), layoutId, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, expression);
        return binding;
    }

    /** The string resource resId. */
    public static String d(Context context, int resId, String expression) {
        String text = context.getResources().getString(resId);
        Intrinsics.checkNotNullExpressionValue(text, expression);
        return text;
    }

    /** builder + the string resource + separator + value, as text. */
    public static String e(View view, int resId, StringBuilder builder, String separator, String value) {
        builder.append(view.getResources().getString(resId));
        builder.append(separator);
        builder.append(value);
        return builder.toString();
    }

    public static String f(String prefix, Object value) {
        return prefix + value;
    }

    public static String g(String text, String suffix) {
        return text + suffix;
    }

    /** Adds a dashboard entry with its title and icon. */
    public static void k(int name, int image, ArrayList<ModelFragmentListDashboard> list) {
        list.add(new ModelFragmentListDashboard(name, image));
    }

    /** Subscribes the request with its success and error consumers. */
    public static <T> void l(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError, Single<T> single) {
        single.subscribe(new ConsumerSingleObserver<T>(onSuccess, onError));
    }

    public static <T> void m(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError, Single<T> single) {
        single.subscribe(new ConsumerSingleObserver<T>(onSuccess, onError));
    }

    public static <T> void n(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError, Single<T> single) {
        single.subscribe(new ConsumerSingleObserver<T>(onSuccess, onError));
    }
}
