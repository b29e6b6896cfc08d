/*
 * Binds an inbox-detail screen to a route view model: a subject line, a tracking-details line, and
 * the visibility of a status text, a details panel and the inherited item list. The constructor
 * takes the views that mapBindings found, clears their tags and ends with invalidateAll(). After
 * that, setViewModel() and onFieldChange() set dirty bits under the object lock and ask for a
 * rebind. executeBindings() snapshots and clears those bits, computes only the values whose mask
 * matches, and writes them under the same masks.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewUtils;
import app.viewmodel2.PritaRenRouteViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox;

/**
 * Binding for an inbox detail screen. Views come from the layout at fixed indices, and executeBindings() writes
 * model values only to the parts whose dirty bits are set.
 */
public final class InboxDetailBinding extends RecyclerViewModelBinding2 {

    /**
     * Maps view ids to their slots in the array that mapBindings builds; the static block at the
     * end of the class fills it.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final LinearLayout detailsLayout;
    public final AppCompatTextView statusText;
    public final AppCompatTextView subjectText;
    public final AppCompatTextView trackingDetailsText;

    /**
     * Bit set of pending work; every access goes through synchronized(this), so a setter on one
     * thread and executeBindings() on another cannot lose bits.
     */
    public long dirtyFlags;

    public InboxDetailBinding(DataBindingComponent eVar, View view) {
        // mapBindings fills eight slots: 0 is the root layout, 1 to 4 are the bound text and
        // layout views, 5 is the list, and 6 and 7 are the ids from viewIds.
        this(eVar, view, ViewDataBinding.mapBindings(eVar, view, 8, null, InboxDetailBinding.viewIds));
    }

    private InboxDetailBinding(DataBindingComponent eVar, View view, Object[] objArr) {
        // Slot 5 must hold the RecyclerView, because the superclass takes it as the list and any
        // other view there fails the cast.
        super(view, (RecyclerView) objArr[5], eVar);
        // invalidateAll() overwrites this at the end of construction and leaves only the full-rebind bit, so
        // the first executeBindings() refreshes every view.
        dirtyFlags = -1L;

        // The toolbar slot can be null if the layout lacks that id, so it is bound only when
        // present.
        if (objArr[6] != null) {
            ViewUtils.bind((View) objArr[6]);
        }
        AppCompatTextView textView = (AppCompatTextView) objArr[7];
        LinearLayout linearLayout2 = (LinearLayout) objArr[0];
        linearLayout2.setTag(null);
        AppCompatTextView textView2 = (AppCompatTextView) objArr[1];
        this.subjectText = textView2;
        textView2.setTag(null);
        AppCompatTextView textView3 = (AppCompatTextView) objArr[2];
        this.trackingDetailsText = textView3;
        textView3.setTag(null);
        LinearLayout linearLayout3 = (LinearLayout) objArr[3];
        this.detailsLayout = linearLayout3;
        linearLayout3.setTag(null);
        AppCompatTextView textView4 = (AppCompatTextView) objArr[4];
        this.statusText = textView4;
        textView4.setTag(null);
        this.itemList.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets the library look this
        // binding up from the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Dirty bits: 1 tracking detail, 2 track-loaded flag, 4 view model, 8 full rebind.
    @Override
    public final void executeBindings() {
        long j;
        // Taking and clearing the flags in one locked step means a change that arrives mid-pass
        // sets fresh bits and triggers another pass instead of being wiped.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PritaRenRouteViewModel trackingModel2 = this.mViewModel;
        String str3;
        int _tmp_trackingDetailsGroupVisibility;
        String _tmp_subject_r_r;
        int _tmp_statusTextVisibility;
        int _tmp_detailsLayoutVisibility_r_r;
        // Mask 13 is bits 1, 4 and 8 (tracking text); 12 is 4 and 8 (subject); 14 is 2, 4 and 8
        // (visibility). For example, onFieldChange(1) sets 2, so j=2 passes only the 14 test and
        // only visibility is recomputed, while setViewModel sets 4, which passes all three.
        if ((j & 15L) != 0) {
            if ((j & 13L) != 0) {
                ObservableField observableField2;
                if (trackingModel2 != null) {
                    observableField2 = trackingModel2.trackingDetail;
                } else {
                    observableField2 = null;
                }
                // Registering slot 0 again on each pass, even with null, moves the listener to the
                // current model's field, so a replaced model stops marking bit 1.
                updateRegistration(0, observableField2);
                String _tmp_trackingDetails;
                if (observableField2 != null) {
                    _tmp_trackingDetails = (String) observableField2.get();
                } else {
                    _tmp_trackingDetails = null;
                }
                // TextUtils.isEmpty is true for both null and "", so a missing model or an unset
                // detail hides the tracking line.
                boolean _tmp_isTextEmpty = TextUtils.isEmpty(_tmp_trackingDetails);
                str3 = androidx.activity.b_2.e(this.trackingDetailsText, R.string.tracking_details, new StringBuilder(), " : ", _tmp_trackingDetails);
                if ((j & 13L) != 0) {
                    j |= _tmp_isTextEmpty ? 512L : 256L;
                }
                _tmp_trackingDetailsGroupVisibility = _tmp_isTextEmpty ? View.GONE : View.VISIBLE;
            } else {
                _tmp_trackingDetailsGroupVisibility = 0;
                str3 = null;
            }
            if ((j & 12L) != 0) {
                ModelCommonPritaRenInbox modelCommonPritaRenInbox;
                if (trackingModel2 != null) {
                    modelCommonPritaRenInbox = trackingModel2.getObjCommonParameter();
                } else {
                    modelCommonPritaRenInbox = null;
                }
                // The subject is not observed, so it only refreshes when bit 4 or bit 8 is set.
                String subject = modelCommonPritaRenInbox != null ? modelCommonPritaRenInbox.getSubject() : null;
                _tmp_subject_r_r = androidx.activity.b_2.e(this.subjectText, R.string.subject, new StringBuilder(), " : ", subject);
            } else {
                _tmp_subject_r_r = null;
            }
            if ((j & 14L) != 0) {
                ObservableField observableField;
                if (trackingModel2 != null) {
                    observableField = trackingModel2.isTrackLoaded;
                } else {
                    observableField = null;
                }
                // Slot 1 ties isTrackLoaded to onFieldChange(1), which marks bit 2 when the flag
                // changes.
                updateRegistration(1, observableField);
                // safeUnbox turns a null Boolean into false, so with no model or an unset flag the
                // status text shows and the details panel and list stay hidden.
                boolean _tmp_visibility = ViewDataBinding.safeUnbox(observableField != null ? (Boolean) observableField.get() : null);
                if ((j & 14L) != 0) {
                    if (_tmp_visibility) {
                        j |= 32L;
                        j |= 128L;
                    } else {
                        j |= 16L;
                        j |= 64L;
                    }
                }
                _tmp_statusTextVisibility = _tmp_visibility ? View.GONE : View.VISIBLE;
                // The list follows the details panel: both are visible once the flag is true and
                // both are gone while it is false.
                _tmp_detailsLayoutVisibility_r_r = _tmp_visibility ? View.VISIBLE : View.GONE;
            } else {
                _tmp_detailsLayoutVisibility_r_r = 0;
                _tmp_statusTextVisibility = 0;
            }
        } else {
            // These defaults never reach a view, because each write below is guarded by a mask
            // contained in 15.
            _tmp_detailsLayoutVisibility_r_r = 0;
            _tmp_statusTextVisibility = 0;
            str3 = null;
            _tmp_subject_r_r = null;
            _tmp_trackingDetailsGroupVisibility = 0;
        }
        // Writes use the same masks as the computations, so a view is touched only when its inputs
        // could have changed.
        if ((12L & j) != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.subjectText, _tmp_subject_r_r);
        }
        if ((13L & j) != 0) {
            this.trackingDetailsText.setVisibility(_tmp_trackingDetailsGroupVisibility);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.trackingDetailsText, str3);
        }
        if ((14L & j) != 0) {
            this.detailsLayout.setVisibility(_tmp_detailsLayoutVisibility_r_r);
            this.statusText.setVisibility(_tmp_statusTextVisibility);
            this.itemList.setVisibility(_tmp_detailsLayoutVisibility_r_r);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the full-rebind bit left by invalidateAll()
            // until the first executeBindings().
            if (this.dirtyFlags != 0)
                return true;
            else
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because bit 8 alone already passes every mask in
            // executeBindings(), which makes the other bits redundant.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Index 0 pairs with trackingDetail and index 1 with isTrackLoaded, as passed in executeBindings(). Any
        // other index, or a nonzero i2, marks nothing and returns false.
        if (i == 0) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        if (i != 1) {
            return false;
        }
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void setViewModel(PritaRenRouteViewModel viewModel2) {
        // The model is stored before bit 4 is marked, so the next executeBindings() reads the new model.
        mViewModel = viewModel2;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        // Listeners on this binding are told the view-model property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(38);
        requestRebind();
    }

    static {
        // These two ids take slots 6 and 7, after the root, the four bound views and the list,
        // which is why the constructor reads the toolbar from index 6.
        viewIds.put(R.id.toolbar, 6);
        viewIds.put(R.id.tvFileandRefrenceNo, 7);
    }
}
