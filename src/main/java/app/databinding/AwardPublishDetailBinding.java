/*
 * Abstract binding for the published award detail screen. It keeps four lists and two text views
 * handed in by the subclass constructor, in argument order: participants, attachments, detail,
 * history, then title and status. It also declares the presenter and detail fields that the
 * abstract setters supply.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.award.viewmodel.AwardViewModel;
import com.cytalia.iwdms.model.awardmodel.ModelAwardPublishDetail;

public abstract class AwardPublishDetailBinding extends ViewDataBinding {
    public AwardViewModel presenter;
    public ModelAwardPublishDetail.NGO_GETViewDetail.PublishedAwardDetail publishedDetail;
    public final RecyclerView participantsListView;
    public final RecyclerView attachmentsListView;
    public final RecyclerView detailListView;
    public final RecyclerView historyListView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView statusView;

    public AwardPublishDetailBinding(Object bindingComponent, View view, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        // The last argument reserves one local observable slot, so a subclass can register one
        // observable with updateRegistration under id 0.
        super(bindingComponent, view, 1);
        this.participantsListView = recyclerView;
        this.attachmentsListView = recyclerView2;
        this.detailListView = recyclerView3;
        this.historyListView = recyclerView4;
        this.titleView = appCompatTextView;
        this.statusView = appCompatTextView2;
    }

    public abstract void setPublishedDetail(ModelAwardPublishDetail.NGO_GETViewDetail.PublishedAwardDetail publishedAwardDetail);

    public abstract void setPresenter(AwardViewModel awardViewModel);
}
