package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.committee.MeetingDetailViewModel;
import com.cytalia.iwdms.model.meetingmodel.ModelHeader;

/**
 * The views and values of the layout that MeetingHeaderBinding binds.
 */
public abstract class ItemMeetingHeaderBinding extends ViewDataBinding {

    public ModelHeader mHeader;

    // The LAQ detail screen binds this header row too and hands it its view model.
    public app.documents.LaqViewModel presenter;

    public ItemMeetingHeaderBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

    public abstract void setHeader(ModelHeader header);

    public abstract void setIndex(Integer index);

    public abstract void refresh();
    public abstract void clearSelection();
    public abstract void showProgress();
    public abstract void hideProgress();
    public abstract void showEmpty();
    public abstract void setViewModel(app.base.BaseViewModel viewModel);
    public abstract void hideEmpty();

    // Screens written in Kotlin read and set the variables as properties (header, index, param).
    public Integer mIndex;

    public ModelHeader getHeader() {
        return mHeader;
    }

    public Integer getIndex() {
        return mIndex;
    }

    public app.base.BaseViewModel getParam() {
        return mParam;
    }

    public void setParam(app.base.BaseViewModel param) {
        mParam = param;
        setViewModel(param);
    }

    public app.base.BaseViewModel mParam;

    // The committee detail screen calls the view model variable "model".
    public app.base.BaseViewModel getModel() {
        return mParam;
    }

    public void setModel(app.base.BaseViewModel model) {
        setParam(model);
    }

    // The MOM detail screen sets the view model as "viewModel".
    public app.base.BaseViewModel getViewModel() {
        return mParam;
    }
}
