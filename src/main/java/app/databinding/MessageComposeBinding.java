/*
 * Finds sixteen views with mapBindings, hands nine of them to ActivityFileMoveMentBinding and
 * keeps two more, the cc row and its label, in this class. A PritaRenRouteViewModel held in data
 * supplies six observable fields, each registered in its own slot from 0 to 5. A change in slot n
 * sets bit 2^n of mDirtyFlags, setData sets bit 64 and invalidateAll sets bit 128. executeBindings
 * recomputes only the values whose bits are set, then writes them to views under the same masks.
 * Four ClickHandlers feed one onClick that forwards the clicked view id to the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickHandler;
import app.ui.AppUtilsKt;
import app.viewmodel2.PritaRenRouteViewModel;
import app.util.ViewUtils;
import com.cytalia.iwdms.R;

/**
 * Binds six observables of a PritaRenRouteViewModel to the header, detail, priority, toggle,
 * submit and list views, and forwards clicks on four views to the model.
 */
public final class MessageComposeBinding extends ActivityFileMoveMentBinding implements ClickHandler.ClickCallback {

    /**
     * Views without binding expressions and their slots: toolbar 10, the to-user, cc-user and
     * to-groups chip inputs 11, 13 and 15, and the cc and groups rows 12 and 14.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.chipInput_toUser, 11);
        sViewsWithIds.put(R.id.llCCLayout, 12);
        sViewsWithIds.put(R.id.chipInput_ccUser, 13);
        sViewsWithIds.put(R.id.llGroupsLayout, 14);
        sViewsWithIds.put(R.id.chipInput_toGroups, 15);
    }

    public final LinearLayout llCcLayout;
    /**
     * Bits 1 to 32 mark changes in observable slots 0 to 5, 64 a new model, 128 a full invalidate.
     */
    public long mDirtyFlags;
    /**
     * Handler ids: 1 tvHeader, 2 btnToggle, 3 btnAction, 4 tvSubmit, matching the views they are
     * attached to in executeBindings.
     */
    public final ClickHandler clickListener1;
    public final ClickHandler clickListener3;
    public final ClickHandler clickListener2;
    public final ClickHandler clickListener4;
    public final AppCompatTextView tvCcLabel;

    public MessageComposeBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: 0 to 9 come from tagged views, 10 to 15 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private MessageComposeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[5],
                (AppCompatImageButton) bindings[4],
                (AppCompatImageButton) bindings[2],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[14],
                (RecyclerView) bindings[9],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[6]);
        // bind the included toolbar layout
        if (bindings[10] != null) {
            ViewUtils.bind((View) bindings[10]);
        }
        // -1 is replaced by 128 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.tvHeader.setTag(null);
        this.tvDetail.setTag(null);
        this.btnAction.setTag(null);
        this.btnToggle.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.llCcLayout = (LinearLayout) bindings[7];
        this.llCcLayout.setTag(null);
        this.tvCcLabel = (AppCompatTextView) bindings[8];
        this.tvCcLabel.setTag(null);
        this.rvItems.setTag(null);
        this.tvPriority.setTag(null);
        this.tvSubmit.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener4 = new ClickHandler(this, 4);
        this.clickListener2 = new ClickHandler(this, 2);
        this.clickListener1 = new ClickHandler(this, 1);
        this.clickListener3 = new ClickHandler(this, 3);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        PritaRenRouteViewModel model = data;
        int toggleVisibility;
        String priorityLabel;
        String detailText;
        boolean submitEnabled;
        float submitAlpha;
        int emptyVisibility;
        String headerText;
        int listVisibility;

        // 0xff covers every input bit; with none set, the else branch fills placeholders that no
        // view write below uses.
        if ((dirtyFlags & 0xffL) != 0L) {
            // Each mask is the slot's own bit plus 0xc0 (bits 64 and 128); here 0x80, 0x40 and
            // 0x01 cover isRouteUserSelectable.
            long toggleFlags = dirtyFlags & 0xc1L;
            // Starts as GONE so it stays GONE when isTrackLoaded is false; only a true value sets
            // it to VISIBLE.
            listVisibility = View.GONE;
            if (toggleFlags != 0L) {
                ObservableField field = model != null ? model.isRouteUserSelectable : null;
                updateRegistration(0, field);

                boolean isVisible = ViewDataBinding.safeUnbox(field != null ? (Boolean) field.get() : null);
                if (toggleFlags != 0L) {
                    dirtyFlags |= isVisible ? 8192L : 4096L;
                }
                // A false or null isRouteUserSelectable hides the toggle button with GONE.
                toggleVisibility = isVisible ? View.VISIBLE : View.GONE;
            } else {
                toggleVisibility = 0;
            }

            submitEnabled = true;
            if ((dirtyFlags & 0xc2L) != 0L) {
                // Slot 1 watches the field returned by getToUserName; its string is turned into
                // the priority text by getPriorityLabel.
                ObservableField field = model != null ? model.getToUserName() : null;
                updateRegistration(1, field);

                String priority = field != null ? (String) field.get() : null;
                // g is the binding's root view
                priorityLabel = AppUtilsKt.getPriorityLabel(mRoot.getContext(), priority);
            } else {
                priorityLabel = null;
            }

            long submitFlags = dirtyFlags & 0xc4L;
            if (submitFlags != 0L) {
                ObservableField field = model != null ? model.getButtonVisible() : null;
                updateRegistration(2, field);

                // A null model, a null field or a false value disables submit. Example:
                // getButtonVisible holds false, so submitEnabled is false and alpha is 0.5.
                if (!ViewDataBinding.safeUnbox(field != null ? (Boolean) field.get() : null)) {
                    submitEnabled = false;
                }
                if (submitFlags != 0L) {
                    dirtyFlags |= submitEnabled ? 32768L : 16384L;
                }
                // a disabled submit view is shown half transparent
                submitAlpha = submitEnabled ? 1.0F : 0.5F;
            } else {
                submitEnabled = false;
                submitAlpha = 0.0F;
            }

            if ((dirtyFlags & 0xc8L) != 0L) {
                // Slot 3 feeds tvDetail with the raw string of getSearchText, which may be null.
                ObservableField field = model != null ? model.getSearchText() : null;
                updateRegistration(3, field);

                detailText = field != null ? (String) field.get() : null;
            } else {
                detailText = null;
            }

            long itemsFlags = dirtyFlags & 0xd0L;
            if (itemsFlags != 0L) {
                ObservableField field = model != null ? model.isTrackLoaded : null;
                updateRegistration(4, field);

                boolean hasItems = ViewDataBinding.safeUnbox(field != null ? (Boolean) field.get() : null);
                if (itemsFlags != 0L) {
                    // Example: isTrackLoaded true shows the cc row and list and hides tvCcLabel;
                    // false or null hides the row and list and shows the label.
                    dirtyFlags |= hasItems ? (0x200L | 2048L) : (0x100L | 1024L);
                }
                emptyVisibility = hasItems ? View.GONE : View.VISIBLE;
                if (hasItems) {
                    listVisibility = View.VISIBLE;
                }
            } else {
                listVisibility = 0;
                emptyVisibility = 0;
            }

            if ((dirtyFlags & 0xe0L) != 0L) {
                // Slot 5 feeds the header text from getLastUserText.
                ObservableField field = model != null ? model.getLastUserText() : null;
                updateRegistration(5, field);

                headerText = field != null ? (String) field.get() : null;
            } else {
                headerText = null;
            }
        } else {
            listVisibility = 0;
            toggleVisibility = 0;
            detailText = null;
            emptyVisibility = 0;
            headerText = null;
            submitEnabled = false;
            submitAlpha = 0.0F;
            priorityLabel = null;
        }

        // Bit 128 is set only by invalidateAll, so listeners are attached once per full invalidate
        // and not on every model change.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.tvHeader.setOnClickListener(clickListener1);
            this.btnAction.setOnClickListener(clickListener3);
            this.btnToggle.setOnClickListener(clickListener2);
            this.tvSubmit.setOnClickListener(clickListener4);
        }

        if ((dirtyFlags & 0xe0L) != 0L) {
            // setTextIfChanged is used for every text view here; the header is rewritten only when
            // slot 5, the model or a full invalidate is dirty.
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvHeader, headerText);
        }

        if ((dirtyFlags & 0xc8L) != 0L) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvDetail, detailText);
        }

        if ((dirtyFlags & 0xc1L) != 0L) {
            this.btnToggle.setVisibility(toggleVisibility);
        }

        if ((dirtyFlags & 0xd0L) != 0L) {
            // The cc row and list share listVisibility, so they are always shown or hidden
            // together, opposite to tvCcLabel.
            llCcLayout.setVisibility(listVisibility);
            tvCcLabel.setVisibility(emptyVisibility);
            this.rvItems.setVisibility(listVisibility);
        }

        if ((dirtyFlags & 0xc2L) != 0L) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvPriority, priorityLabel);
        }

        if ((dirtyFlags & 0xc4L) != 0L) {
            // View.setAlpha exists from API level 11, so older devices keep full opacity and only
            // the enabled state changes.
            if (ViewDataBinding.SDK_INT >= 11) {
                this.tvSubmit.setAlpha(submitAlpha);
            }
            // Alpha and enabled come from the same flag, so a dimmed submit view is also disabled.
            this.tvSubmit.setEnabled(submitEnabled);
        }
    }

    /**
     * Slot n with field id 0 sets bit 1<<n, for n from 0 to 5, and returns true to request a
     * rebind; other slots or field ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean isRequest = false;
        final ObservableField _observable;
        switch (localFieldId) {
            case 0:
                _observable = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    isRequest = true;
                }
                return isRequest;
            case 1:
                _observable = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    isRequest = true;
                }
                return isRequest;
            case 2:
                _observable = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    isRequest = true;
                }
                return isRequest;
            case 3:
                _observable = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    isRequest = true;
                }
                return isRequest;
            case 4:
                _observable = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                    isRequest = true;
                }
                return isRequest;
            case 5:
                _observable = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                    }
                    isRequest = true;
                }
                return isRequest;
            default:
                return false;
        }
    }

    /**
     * Handler ids 1 to 4 all take the same path; the model tells clicks apart by view id only, and
     * a null model or view drops the click.
     */
    @Override
    public final void onClick(View view, int position) {
        final PritaRenRouteViewModel model;
        switch (position) {
            case 1:
            case 2:
            case 3:
            case 4:
                model = data;
                if (model == null || view == null) {
                    return;
                }
                break;
            default:
                return;
        }
        view.getId();
        model.onViewClicked(view.getId());
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    /**
     * Bit 64 is in every input mask, so a new model refreshes all six values and moves every
     * registration to the new model's fields.
     */
    @Override
    public final void setData(PritaRenRouteViewModel data) {
        this.data = data;
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
