/*
 * Binds a calendar screen's header to a JalvaNorViewModel: the header is shown while hasData is
 * false or unset and hidden once it is true. hasData changes, setViewModel and invalidateAll set
 * bits 0x01, 0x02 and 0x04 in dirtyFlags and request a rebind. executeBindings then re-reads
 * hasData and applies the header's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.applandeo.materialcalendarview.CalendarView;
import com.cytalia.iwdms.R;

import app.util.ViewUtils;
import app.jalvanor.JalvaNorViewModel;

public final class CalendarListBinding extends CalendarScreenBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        // mapBindings fills five slots, and these ids take slots 2 to 4. The constructor casts
        // slot 3 to CalendarView and slot 4 to RecyclerView.
        VIEW_ID_MAP.put(R.id.toolbar, 2);
        VIEW_ID_MAP.put(R.id.calendarView, 3);
        VIEW_ID_MAP.put(R.id.rvUpcomingVenueList, 4);
    }

    public long dirtyFlags;

    public CalendarListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_ID_MAP));
    }

    private CalendarListBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        super(bindingComponent, view, (CalendarView)objs[3], (AppCompatTextView)objs[1], (RecyclerView)objs[4]);
        // binds the included toolbar layout
        Object toolbar = objs[2];
        if (toolbar != null) {
            ViewUtils.bind((View) toolbar);
        }
        this.dirtyFlags = -1L;
        ((LinearLayout)objs[0]).setTag(null);
        this.headerText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        JalvaNorViewModel venueSearchViewModelModel = this.viewModel;
        // 0x07 covers all three bits, so any one of them makes this pass re-read hasData.
        long flag = dirtyFlags & 0x07;
        int headerTextLine = 0;
        ObservableField<Boolean> hasData = null;
        boolean hasDataD = false;

        if (flag != 0L) {
            if (venueSearchViewModelModel != null) {
                hasData = venueSearchViewModelModel.hasData;
            }

            // Registers hasData under local id 0, replacing or dropping any earlier registration,
            // so onFieldChange case 0 follows the current model.
            this.updateRegistration(0, hasData);
            // safeUnbox turns a null Boolean into false. With no model or an unset hasData,
            // headerTextLine stays 0 (View.VISIBLE); true gives 8 (View.GONE) and hides the
            // header.
            hasDataD = ViewDataBinding.safeUnbox(hasData != null ? hasData.get() : null);
            if (flag != 0L) {
                if (hasDataD) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // the header is hidden while there is data
            if (hasDataD) {
                headerTextLine = 8;
            }
        }

        if ((dirtyFlags & 0x07) != 0L) {
            this.headerText.setVisibility(headerTextLine);
        }

    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
       switch(localFieldId) {
           case 0:
               ObservableField<Boolean> venueSearchViewModelHasData = (ObservableField<Boolean>) object;
               boolean handled;
               // ObservableField.set notifies with field id 0, and only that id marks bit 0x01.
               if (fieldId == 0) {
                   synchronized(this) {
                       this.dirtyFlags |= 0x01;
                   }

                   handled = true;
               } else {
                   handled = false;
               }

               return handled;
           default:
               return false;
       }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x04 lies inside the 0x07 mask, so the first pass after construction sets the
            // header's visibility.
            this.dirtyFlags = 0x04L;
        }

        this.requestRebind();
    }

    @Override
    public final void setViewModel(JalvaNorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x02 makes the next pass read hasData from the new model and register it again.
            this.dirtyFlags |= 0x02;
        }

        this.notifyPropertyChanged(38);
        this.requestRebind();
    }
}
