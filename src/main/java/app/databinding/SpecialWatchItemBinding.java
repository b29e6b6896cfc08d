/*
 * Declares the card, the reference, subject, status and tracker texts, and the three variables of
 * a bookmarked e-Dak row. SpecialWatchItemBinding2 implements the setters, wires the clicks and
 * fills the texts.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.rti.callback.ObdatixInboxViewModel;

import com.cytalia.iwdms.model.tappalmodel.ModelObdatixSpecialWatch;

/**
 * The views and values of one bookmarked e-Dak row (item_obdatix_special_watch).
 */
public abstract class SpecialWatchItemBinding extends ViewDataBinding {
    public final CardView card;
    public final AppCompatTextView referenceView;
    public final AppCompatTextView subjectView;
    public final AppCompatTextView statusView;
    public final AppCompatTextView trackerView;
    /**
     * Set only through the setters; the subclass reads viewModel and position when a click
     * arrives, and item when it binds.
     */
    public ObdatixInboxViewModel viewModel;
    public Integer position;
    public ModelObdatixSpecialWatch.ResultSet item;

    public SpecialWatchItemBinding(Object bindingComponent, View root, CardView card, AppCompatTextView referenceView,
                                   AppCompatTextView subjectView, AppCompatTextView statusView, AppCompatTextView trackerView) {
        // 0 observable fields: the row changes only when a setter is called.
        super(bindingComponent, root, 0);
        this.card = card;
        this.referenceView = referenceView;
        this.subjectView = subjectView;
        this.statusView = statusView;
        this.trackerView = trackerView;
    }

    public abstract void setViewModel(ObdatixInboxViewModel viewModel);

    public abstract void setPosition(Integer position);

    public abstract void setItem(ModelObdatixSpecialWatch.ResultSet item);
}
