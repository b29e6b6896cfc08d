/*
 * Static helpers for RxJava 2 plumbing: fetching a scheduler from a Callable with a null check,
 * passing errors that have no subscriber to the thread's uncaught handler, and rejecting a null
 * Runnable.
 */
package util.rx;

import io.reactivex.Scheduler;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import io.reactivex.exceptions.UndeliverableException;

import io.reactivex.exceptions.CompositeException;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.Callable;

public final class RxUtils {
    public static Scheduler requireScheduler(Callable<Scheduler> schedulerCallable) {
        try {
            Scheduler scheduler = schedulerCallable.call();
            if (scheduler != null) {
                return scheduler;
            }
            // Thrown inside the try, so it also passes through wrapOrThrow; a RuntimeException
            // comes back out as itself.
            throw new NullPointerException("Scheduler Callable result can't be null");
        } catch (Throwable error) {
            // A checked exception from call() is wrapped in RuntimeException; an Error is rethrown
            // directly.
            throw ExceptionHelper.wrapOrThrow(error);
        }
    }

    public static void reportUncaught(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            boolean isOnErrorNotImplemented = error instanceof OnErrorNotImplementedException;
            // These five types pass through as they are; anything else, for example an
            // IOException, is wrapped in UndeliverableException first.
            if (!isOnErrorNotImplemented && !(error instanceof IllegalStateException) && !(error instanceof NullPointerException) && !(error instanceof IllegalArgumentException) && !(error instanceof CompositeException)) {
                error = new UndeliverableException(error);
            }
        }
        error.printStackTrace();
        Thread currentThread = Thread.currentThread();
        // Thread.getUncaughtExceptionHandler falls back to the thread group when no handler is
        // set, so the error still reaches a handler.
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
    }

    public static void requireRunnable(Runnable runnable) {
        if (runnable == null) {
            throw new NullPointerException("run is null");
        }
    }
}
