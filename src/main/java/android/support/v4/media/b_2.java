package android.support.v4.media;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.cytalia.iwdms.model.filemodel.ModelDownloadDocument;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import kotlin.text.StringsKt;

/**
 * Project code the shrinker outlined into this package: string building for labels, the
 * downloaded document's data, request subscription and the blank-input check.
 */
public final class b_2 {

    public static StringBuilder j(String text) {
        return new StringBuilder(text);
    }

    /** Sets target's text to the string resource followed by separator. */
    public static void n(View view, int resId, StringBuilder builder, String separator, TextView target) {
        builder.append(view.getResources().getString(resId));
        builder.append(separator);
        target.setText(builder.toString());
    }

    /** Keeps the downloaded document's data (its Base64 content) in field. */
    public static void o(ModelDownloadDocument response, ObservableField<String> field) {
        field.set(response.getExecuteAPIOutput().getData());
    }

    /** Subscribes the request with its success and error consumers. */
    public static <T> void q(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError, Single<T> single) {
        single.subscribe(new ConsumerSingleObserver<T>(onSuccess, onError));
    }

    public static <T> void r(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError, Single<T> single) {
        single.subscribe(new ConsumerSingleObserver<T>(onSuccess, onError));
    }

    public static <T> void s(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError, Single<T> single) {
        single.subscribe(new ConsumerSingleObserver<T>(onSuccess, onError));
    }

    /** true when the input is empty or only blanks. */
    public static boolean t(String input) {
        return StringsKt.trim((CharSequence) input).toString().length() == 0;
    }
}
