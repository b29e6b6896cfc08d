/*
 * Drives the meeting calendar screen from a MeetingInvitesViewModel. Two ObservableField loading
 * flags decide which views are visible, and two image buttons forward clicks to the view model.
 * setViewModel stores the model and requests a rebind. executeBindings then reads both flags,
 * registers listeners on them through updateRegistration, and writes the visibilities. A later
 * change to either flag comes back through onFieldChange, which raises that flag's dirty bit, so
 * the next pass refreshes only that flag's pair of views.
 */
package app.databinding;

import app.util.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.applandeo.materialcalendarview.CalendarView;
import com.cytalia.iwdms.R;

import app.callback.ClickHandler;
import app.committee.MeetingInvitesViewModel;
import schoolapp.school.com.schoolapp.utility.InfiniteViewPager;

public final class CalendarBinding extends ActivityMeetingHomeBinding implements ClickHandler.ClickCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ClickHandler mCallback12;
    public final ClickHandler mCallback13;
    /**
     * Bits: 1 means the today flag changed, 2 the invites flag changed, 4 the view model was set,
     * and 8 a full rebind. Mask 13 (8, 4 and 1) covers the today pair, and mask 14 (8, 4 and 2)
     * covers the invites pair.
     */
    public long mDirtyFlags;
    public final LinearLayout mboundView1;
    public final AppCompatTextView mboundView4;
    public final AppCompatTextView mboundView6;

    static {
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.calendarView, 8);
        sViewsWithIds.put(R.id.vpTodaysMeeting, 9);
    }

    public CalendarBinding(DataBindingComponent mBindingComponent, View root) {
        this(mBindingComponent, root, ViewDataBinding.mapBindings(mBindingComponent, root, 10, null, sViewsWithIds));
    }

    private CalendarBinding(DataBindingComponent mBindingComponent, View root, Object[] bindings) {
        // The casts must match the layout: slots 2 and 3 are image buttons, 5 is the recycler
        // view, 8 the calendar and 9 the pager.
        super(mBindingComponent, root, (CalendarView) bindings[8], (AppCompatImageButton) bindings[2], (AppCompatImageButton) bindings[3], (RecyclerView) bindings[5], (InfiniteViewPager) bindings[9]);
        Object toolbar = bindings[7];
        if (toolbar != null) {
            ViewUtils.bind((View) toolbar);
        }
        this.mDirtyFlags = -1L;
        this.imageToday.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.nextButton.setTag(null);
        this.recyclerViewEventsList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback13 = new ClickHandler(this, 2);
        this.mCallback12 = new ClickHandler(this, 1);
        // This must run after both callbacks exist, because the rebind it requests attaches them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int viewModelIsInvitesLoadingViewVISIBLEVISIBLE = 0;
        int viewModelIsTodayLoadingViewVISIBLEVISIBLE = 0;
        int viewModelIsInvitesLoadingViewGONEGONE1 = 0;
        MeetingInvitesViewModel viewModel = this.mViewModel;
        int viewModelIsTodayLoadingViewGONEGONE = 0;
        ObservableField viewModelIsTodayLoading = null;
        Boolean viewModelIsTodayLoadingT = null;
        ObservableField viewModelIsInvitesLoading = null;
        Boolean viewModelIsInvitesLoadingT = null;

        // Example: calling setViewModel on an idle binding leaves only bit 4 set, so masks 13 and
        // 14 both match and both flags are read and registered.
        if ((j & 15) != 0) {
            boolean b;

            if ((j & 13) != 0) {
                if (viewModel != null) {
                    viewModelIsTodayLoading = viewModel.isTodayLoading;
                }
                // Registers slot 0 on the field, so its later changes reach onFieldChange with id
                // 0. With a null view model, the field passed here stays null.
                updateRegistration(0, viewModelIsTodayLoading);
                if (viewModelIsTodayLoading != null) {
                    viewModelIsTodayLoadingT = (Boolean) viewModelIsTodayLoading.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing flag or a missing model
                // counts as not loading.
                b = safeUnbox(viewModelIsTodayLoadingT);
                if ((j & 13) != 0) {
                    if (b) {
                        j |= 512 | 2048;
                    } else {
                        j |= 256 | 1024;
                    }
                }
                // While today's meetings are loading, mboundView1 is shown and mboundView4 hidden
                // (0 is View.VISIBLE, 8 is View.GONE). When not loading, it is the reverse.
                if (b) {
                    viewModelIsTodayLoadingViewVISIBLEVISIBLE = 0;
                } else {
                    viewModelIsTodayLoadingViewVISIBLEVISIBLE = 8;
                }
                if (b) {
                    viewModelIsTodayLoadingViewGONEGONE = 8;
                } else {
                    viewModelIsTodayLoadingViewGONEGONE = 0;
                }
            }
            if ((j & 14) != 0) {
                if (viewModel != null) {
                    viewModelIsInvitesLoading = viewModel.isInvitesLoading;
                }
                updateRegistration(1, viewModelIsInvitesLoading);
                if (viewModelIsInvitesLoading != null) {
                    viewModelIsInvitesLoadingT = (Boolean) viewModelIsInvitesLoading.get();
                }
                b = safeUnbox(viewModelIsInvitesLoadingT);
                if ((j & 14) != 0) {
                    if (b) {
                        j |= 32;
                    } else {
                        j |= 16;
                    }
                }
                if ((j & 14) != 0) {
                    if (b) {
                        j |= 128;
                    } else {
                        j |= 64;
                    }
                }
                // The invites pair works the other way round: while loading, mboundView6 is hidden
                // and the event list shown. Once loading ends, mboundView6 is shown and the list
                // hidden.
                if (b) {
                    viewModelIsInvitesLoadingViewVISIBLEVISIBLE = 8;
                } else {
                    viewModelIsInvitesLoadingViewVISIBLEVISIBLE = 0;
                }
                if (b) {
                    viewModelIsInvitesLoadingViewGONEGONE1 = 0;
                } else {
                    viewModelIsInvitesLoadingViewGONEGONE1 = 8;
                }
            }
        }
        // Listeners are attached only during a full rebind; the handlers are final and read
        // mViewModel when a click happens.
        if ((j & 8) != 0) {
            this.imageToday.setOnClickListener(this.mCallback12);
            this.nextButton.setOnClickListener(this.mCallback13);
        }
        if ((j & 13) != 0) {
            this.mboundView1.setVisibility(viewModelIsTodayLoadingViewVISIBLEVISIBLE);
            this.mboundView4.setVisibility(viewModelIsTodayLoadingViewGONEGONE);
        }
        if ((j & 14) != 0) {
            this.mboundView6.setVisibility(viewModelIsInvitesLoadingViewVISIBLEVISIBLE);
            this.recyclerViewEventsList.setVisibility(viewModelIsInvitesLoadingViewGONEGONE1);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This sets bit 8 rather than adding it. All three masks include bit 8, so every view
            // is rewritten and the listeners are attached again.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsTodayLoading((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelIsInvitesLoading((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 marks the today pair dirty; any other id is ignored. Returning true tells
     * the base class that this binding needs a rebind.
     */
    private boolean onChangeViewModelIsTodayLoading(ObservableField viewModelIsTodayLoading, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Same as the today handler, but it raises bit 2, so only the invites pair is refreshed.
     */
    private boolean onChangeViewModelIsInvitesLoading(ObservableField viewModelIsInvitesLoading, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * The model is stored before bit 4 is raised, so the pass that sees the bit reads it. That
     * pass registers the new model's flags in both slots, replacing the old model's flags.
     */
    @Override
    public final void setViewModel(MeetingInvitesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    /**
     * Both callbacks forward the clicked view's id to onDialogClick. Nothing happens without a
     * model or a view, and an unknown id returns at once.
     */
    @Override
    public final void onClick(View v, int callbackId) {
        MeetingInvitesViewModel viewModel;
        switch (callbackId) {
            case 1:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    if (v != null) {
                        viewModel.onDialogClick(v.getId());
                    }
                }
                break;
            case 2:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    if (v != null) {
                        viewModel.onDialogClick(v.getId());
                    }
                }
                break;
            default:
                return;
        }

    }
}
