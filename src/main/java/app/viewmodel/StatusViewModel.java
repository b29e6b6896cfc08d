/*
 * View model exposing one statusData event that carries an Integer, built from the application.
 */
package app.viewmodel;

import android.app.Application;

import app.base.BaseViewModel;
import app.ui.SingleLiveEvent;

public final class StatusViewModel extends BaseViewModel {
    public final SingleLiveEvent<Integer> statusData;

    public StatusViewModel(Application application) {
        super(application);
        this.statusData = new SingleLiveEvent<>();
    }
}
