package com.cytalia.iwdms.view.asset;

import androidx.lifecycle.Observer;

import app.asset.handler.AssetTemplateResultHandler;

import ca.l_2;

import da.f_2;
import da.j_2;

/**
 * Observer forwarding each message to AssetTemplateResultHandler. Equality and hash follow the
 * handler, so wrapping the same handler again gives an equal observer.
 */
public final class ManagementTemplateObserver implements Observer, f_2 {


    public final l_2 function;

    public ManagementTemplateObserver(AssetTemplateResultHandler handler) {
        this.function = handler;
    }

    @Override
    public final l_2 a() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.b(value);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // Only the a() results decide equality; the class of the other observer does not matter
        // once it implements both interfaces.
        if (other instanceof Observer && other instanceof f_2) {
            result = j_2.a(this.a(), ((f_2) other).a());
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

}
