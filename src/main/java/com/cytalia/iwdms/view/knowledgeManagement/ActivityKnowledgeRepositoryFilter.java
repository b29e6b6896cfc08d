/*
 * Shows the knowledge repository filter layout, with the status bar tinted from the transperent
 * colour resource. onCreate binds that layout to a KnowledgeViewModel and observes its
 * navigationEvents through a FilterStatusObserver that wraps a FilterCancelLambda built on this
 * activity. ViewModelProvider returns the same activity-scoped instance on every get, so the bound
 * layout, the observer and getViewModel all share one view model.
 */
package com.cytalia.iwdms.view.knowledgeManagement;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.base.BaseViewModel;
import androidx.core.content.ContextCompat;
import app.databinding.ContentBindingBase;
import app.file.state.KnowledgeViewModel;
import app.file.FilterCancelLambda;
import app.ui.SingleLiveEvent;

import com.cytalia.iwdms.R;

public final class ActivityKnowledgeRepositoryFilter extends BaseActivity {

    public ActivityKnowledgeRepositoryFilter mContext;

    @Override public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mContext = this;
        Window window = getWindow();
        // Let the window draw the system bar background so the status bar color applies
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        ActivityKnowledgeRepositoryFilter activityKnowledgeRepositoryFilter = mContext;

        window.setStatusBarColor(ContextCompat.getColor(activityKnowledgeRepositoryFilter, R.color.transperent));
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.dialog_filter_knowledge_repository);
        ContentBindingBase bindingObj = (ContentBindingBase) contentBinding;
        // Both this get and the one below return the same instance, so the layout and the observer
        // share one view model.
        bindingObj.setViewModel(new ViewModelProvider(this).get(KnowledgeViewModel.class));

        SingleLiveEvent navigationEvents = new ViewModelProvider(this).get(KnowledgeViewModel.class).navigationEvents;
        FilterCancelLambda cancel = new FilterCancelLambda(this);
        FilterStatusObserver observer = new FilterStatusObserver(cancel);
        navigationEvents.observe(this, observer);

    }

    @Override public BaseViewModel getViewModel()
    {
        // Declared as BaseViewModel, but the object returned is the activity's KnowledgeViewModel
        // instance.
        return new ViewModelProvider(this).get(KnowledgeViewModel.class);
    }

    @Override public void onBackPressed()
    {
        // Finishing directly instead of calling super means the back press always closes this
        // screen; the transition set afterwards applies to that finish, with push_to_bottom as
        // this screen's exit.
        finish();
        overridePendingTransition(R.anim.stay, R.anim.push_to_bottom);
    }

}
