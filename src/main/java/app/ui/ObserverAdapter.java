package app.ui;

import androidx.lifecycle.Observer;

/**
 * Merged LiveData observer of the lambdas that capture nothing; kind picks the case.
 * Case 1 observes the note detail screen's messageCode: the screen keeps no state for it, so the
 * code is taken and nothing changes.
 */
public final class ObserverAdapter implements Observer<Object> {
    public final int kind;

    public ObserverAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 1:
            default:
                break;
        }
    }
}
