package app.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.model.meetingmodel.ModelHeader;

import java.util.ArrayList;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import kotlin.jvm.internal.Intrinsics;

/**
 * Code the shrinker outlined from many screens: a label built from a string resource, a section
 * header added to a list, a row binding inflated for an adapter, and a request subscribed with
 * its two consumers.
 */
public final class StringFormatter {

    /** Appends the string resource to builder, in the language of view's resources, and returns the text. */
    public static String appendString(View view, int resId, StringBuilder builder) {
        builder.append(view.getResources().getString(resId));
        return builder.toString();
    }

    /** Adds the header of a list section, titled by the string resource. */
    public static void addHeader(int resId, ArrayList list) {
        list.add(new ModelHeader(resId));
    }

    /** Inflates a row's data-binding layout into parent, not attached. */
    public static <T extends ViewDataBinding> T inflateBinding(ViewGroup view, String name, int layoutId, ViewGroup parent, Object unused, String expression) {
        Intrinsics.checkNotNullParameter(view, name);
        T binding = DataBindingUtil.inflate(LayoutInflater.from(view.getContext()), layoutId, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, expression);
        return binding;
    }

    /** Subscribes the request with its success and error consumers. */
    public static <T> void subscribe(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError, Single<T> single) {
        single.subscribe(new ConsumerSingleObserver<T>(onSuccess, onError));
    }

    // The same outlines under the other names their callers use.
    public static String format(View view, int resId, StringBuilder builder) { return appendString(view, resId, builder); }
    public static String appendResourceString(View view, int resId, StringBuilder builder) { return appendString(view, resId, builder); }
    public static String appendResource(View view, int resId, StringBuilder builder) { return appendString(view, resId, builder); }
    public static String appendResourceText(View view, int resId, StringBuilder builder) { return appendString(view, resId, builder); }
    public static String appendText(View view, int resId, StringBuilder builder) { return appendString(view, resId, builder); }
    public static String appendLabel(View view, int resId, StringBuilder builder) { return appendString(view, resId, builder); }
    public static String formatLabel(View view, int resId, StringBuilder builder) { return appendString(view, resId, builder); }

    public static <T extends ViewDataBinding> T inflate(ViewGroup view, String name, int layoutId, ViewGroup parent, Object unused, String expression) {
        return inflateBinding(view, name, layoutId, parent, unused, expression);
    }

    public static String convertDateFormat(String date, String sourcePattern, String targetPattern) {
        return app.ui.AppUtilsKt.convertDateFormat(date, sourcePattern, targetPattern);
    }
}
