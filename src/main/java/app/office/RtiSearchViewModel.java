/*
 * Holds a search filter form: six text fields that each start as an empty string, four lists that
 * start empty, and a clickEvent through which button clicks are forwarded as their view ids.
 */
package app.office;

import android.app.Application;

import com.cytalia.iwdms.R;

import java.util.ArrayList;

import androidx.databinding.ObservableField;
import app.base.BaseViewModel;
import app.ui.SingleLiveEvent;

public final class RtiSearchViewModel extends BaseViewModel {

    /**
     * Carries the id of the clicked view; each post is followed by clear().
     */
    public SingleLiveEvent<Integer> clickEvent;

    public ObservableField<String> applicantName;

    public ArrayList<String> applicantNames;

    public ObservableField<String> fromDate;

    public ObservableField<String> referenceNumber;

    public ArrayList<String> referenceNumbers;

    public ObservableField<String> status;

    public ArrayList<String> statuses;

    public ObservableField<String> subject;

    public ArrayList<String> subjects;

    public ObservableField<String> toDate;

    public RtiSearchViewModel(Application application) {
        super(application);
        this.referenceNumber = new ObservableField<>("");
        this.applicantName = new ObservableField<>("");
        this.subject = new ObservableField<>("");
        this.fromDate = new ObservableField<>("");
        this.toDate = new ObservableField<>("");
        this.status = new ObservableField<>("");
        this.referenceNumbers = new ArrayList<>();
        this.applicantNames = new ArrayList<>();
        this.subjects = new ArrayList<>();
        this.statuses = new ArrayList<>();
        this.clickEvent = new SingleLiveEvent<>();
    }

    /**
     * Checks the id against four button ids in separate ifs; since generated resource ids are
     * distinct, at most one matches, and an unknown id does nothing.
     */
    public final void onButtonClick(int viewId) {
        // Search, reset and the dialog cancel icon hide the keyboard before their id is posted.
        if (viewId == R.id.btnSearch) {
            hideKeyboard();
            this.clickEvent.setValue(Integer.valueOf(R.id.btnSearch));
            this.clickEvent.clear();
        }
        if (viewId == R.id.btnReset) {
            hideKeyboard();
            this.clickEvent.setValue(Integer.valueOf(R.id.btnReset));
            this.clickEvent.clear();
        }
        if (viewId == R.id.ivCancelDialog) {
            hideKeyboard();
            this.clickEvent.setValue(Integer.valueOf(R.id.ivCancelDialog));
            this.clickEvent.clear();
        }
        // The filter button posts its id without hiding the keyboard.
        if (viewId == R.id.fab_dr_filter) {
            this.clickEvent.setValue(Integer.valueOf(R.id.fab_dr_filter));
            this.clickEvent.clear();
        }
    }
}
