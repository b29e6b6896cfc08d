/*
 * Extends SpecialWatchBinding2, which supplies the card, title and tracker views and the item,
 * count and viewModel fields used here. This class adds the letter-subject view and two click
 * handlers. Each setter stores its value, sets its dirty bit, notifies observers and requests a
 * rebind. executeBindings then copies the item's strings onto the views and attaches the listeners
 * only on a full rebind. ClickHandler calls back onClick on this binding when a target is tapped.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.binding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.filemodel.action.GoiViewModel;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.goiModel.ModelGoiSpecialWatch;

/**
 * Binds one GOI special watch card: the subject, the letter subject (hidden when empty) and the
 * reference number on the tracker text. A tap on the card or the tracker passes its view id and the
 * row's count to the view model. Dirty bits: 1 view model, 2 count, 4 item, 8 full rebind.
 */
public final class GoiWatchBinding extends SpecialWatchBinding2 implements ClickHandler.ClickCallback {
    public final AppCompatTextView subjectView;
    public final ClickHandler cardCallback;
    public final ClickHandler trackerCallback;
    /**
     * The constructor's invalidateAll replaces the initial -1 with 8, and any non-zero value means
     * a rebind is pending.
     */
    public long dirtyFlags = -1L;

    /**
     * The five slots are filled from the layout's binding tags; null is passed where an id lookup
     * table would go.
     */
    public GoiWatchBinding(DataBindingComponent component, View root) {
        // Slots: 0 root, 1 card, 2 title, 3 letter subject, 4 tracker text.
        this(component, root, mapBindings(component, root, 5, null, null));
    }

    private GoiWatchBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The card, title and tracker go to the superclass constructor, and only the
        // letter-subject view (slot 3) is kept in this class.
        super(component, root, (CardView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.card.setTag(null);
        this.titleView.setTag(null);
        this.subjectView = (AppCompatTextView) bindings[3];
        this.subjectView.setTag(null);
        this.trackerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 passed here are not read by onClick, which uses the tapped view's own id
        // instead.
        this.cardCallback = new ClickHandler(this, 1);
        this.trackerCallback = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ModelGoiSpecialWatch.ResultSet item = this.item;
        // 12 is the item bit 4 plus the rebind bit 8, so a change to only the view model or the
        // count leaves the texts as they are; for example, a dirty value of 2 gives 2 & 12 = 0.
        if ((dirty & 12L) != 0L) {
            String subject = item != null ? item.getSubject() : null;
            String letterSubject = item != null ? item.getLetterSubject() : null;
            String reference = item != null ? item.getReferenceNumber() : null;
            TextViewBindingAdapter.setTextIfChanged(this.titleView, subject);
            // A null or empty letter subject is hidden with GONE, so its view takes no space in
            // the card.
            this.subjectView.setVisibility(TextUtils.isEmpty(letterSubject) ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setTextIfChanged(this.subjectView, letterSubject);
            TextViewBindingAdapter.setTextIfChanged(this.trackerView, reference);
        }
        // The handlers are created once in the constructor, so attaching them on each full rebind
        // is enough.
        if ((dirty & 8L) != 0L) {
            this.card.setOnClickListener(this.cardCallback);
            this.trackerView.setOnClickListener(this.trackerCallback);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void setViewModel(GoiViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setItem(ModelGoiSpecialWatch.ResultSet item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        GoiViewModel model = this.viewModel;
        // A tap is dropped until both the view model and the count are set, and the count is
        // passed on unchanged.
        if (model != null && view != null && this.count != null) {
            model.onViewClicked(view.getId(), this.count);
        }
    }
}
