package app.presenter;

import android.app.Application;

import app.base.BaseViewModel;
import app.ui.SingleLiveEvent;

import com.cytalia.iwdms.model.documentrepositorymanagementmodel.ModelDocumentRepositoryManagementProperties;

import java.util.ArrayList;

/**
 * Record management state: the list and detail screens and the detail's three tabs read their
 * events and the shown properties from here. tabPosition carries the tab that was opened
 * (2 enclosures, 3 notes, 4 properties).
 */
public final class ActionPresenter extends BaseViewModel {
    public final SingleLiveEvent<Integer> actionEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> actionClickEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> tabPosition = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> enclosureData = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> notingData = new SingleLiveEvent<>();
    public ArrayList<ModelDocumentRepositoryManagementProperties.Field> alRecordManagementProperties = new ArrayList<>();

    public ActionPresenter(Application application) {
        super(application);
    }

    /** A row of a record list was tapped: its position goes to the screen. */
    public final void onItemClick(int viewId, int position) {
        actionClickEvent.setValue(position);
        actionClickEvent.clear();
    }
}
