/*
 * Binds one inbox row from a ModelPritaRenInbox.ResultSet. Nine text views get prefixed values,
 * iconView gets a file icon chosen by the priority level, and taps on the card and the status icon
 * go through two ClickHandlers to onClick and on to the InboxViewModel. Setters store a value, set
 * a dirty bit and request a rebind. executeBindings reads and clears those bits, derives every
 * string and the icon in one pass, then writes them to the views. The icon comes from a chain of
 * bits set on the local flag copy, where each priority test runs only when the earlier ones
 * failed.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;

import app.callback.ClickHandler;
import app.ui.AppUtilsKt;
import app.office.InboxViewModel;

public final class PritaRenInboxItemBinding6 extends PritaRenInboxBinding6 implements ClickHandler.ClickCallback {

    /**
     * Attached to cardView and created with id 1, which is the first case of the switch in
     * onClick.
     */
    public final ClickHandler primaryClickCallback;
    /**
     * Attached to statusIconView and created with id 2, which is the second case in onClick.
     */
    public final ClickHandler secondaryClickCallback;
    /**
     * Dirty bits are 1 for position, 2 for the work item, 4 for the result set and 8 for a full
     * refresh from invalidateAll. Bits from 16 upward are set only on the local copy inside
     * executeBindings, where some of them steer the icon choice.
     */
    public long mDirtyFlags = -1L;

    public final AppCompatTextView toUserText;
    public final AppCompatTextView priorityText;
    public final AppCompatTextView typeText;
    public final AppCompatTextView fromUserText;
    public final AppCompatTextView referenceNoText;
    public final AppCompatTextView subjectText;
    public final AppCompatTextView referenceNumberText;
    public final AppCompatTextView entryDateTimeText;
    public final AppCompatTextView fromDepartmentText;


    public PritaRenInboxItemBinding6(DataBindingComponent bindings, View root) {
        // No id map is passed, so all 13 slots are filled from tagged views in the layout.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 13, null, null));
    }
    private PritaRenInboxItemBinding6(DataBindingComponent bindings, View root, Object[] objs) {
        // Slots 1 to 3 go to the superclass as cardView, iconView and statusIconView. Slot 0 is
        // the root LinearLayout, and slots 4 to 12 are the text views.
        super(bindings, root, ( (CardView) objs[1]
            )
        , ( (AppCompatImageView) objs[2]
            )
        , ( (AppCompatImageView) objs[3]
            )
        );
        this.cardView.setTag((Object)null);
        this.iconView.setTag((Object)null);
        this.statusIconView.setTag((Object)null);
        ((LinearLayout) objs[0]).setTag((Object)null);
        this.entryDateTimeText = (AppCompatTextView) objs[10]; this.entryDateTimeText.setTag((Object)null);
        this.typeText = (AppCompatTextView) objs[11]; this.typeText.setTag((Object)null);
        this.priorityText = (AppCompatTextView) objs[12]; this.priorityText.setTag((Object)null);
        this.referenceNoText = (AppCompatTextView) objs[4]; this.referenceNoText.setTag((Object)null);
        this.referenceNumberText = (AppCompatTextView) objs[5]; this.referenceNumberText.setTag((Object)null);
        this.subjectText = (AppCompatTextView) objs[6]; this.subjectText.setTag((Object)null);
        this.fromUserText = (AppCompatTextView) objs[7]; this.fromUserText.setTag((Object)null);
        this.toUserText = (AppCompatTextView) objs[8]; this.toUserText.setTag((Object)null);
        this.fromDepartmentText = (AppCompatTextView) objs[9]; this.fromDepartmentText.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.secondaryClickCallback = new ClickHandler(this, 2);
        this.primaryClickCallback = new ClickHandler(this, 1);
        // Starts with the full-refresh bit, so the first bind attaches the listeners and fills
        // every view.
        invalidateAll();

    }

    
    @Override
    public final void executeBindings() {
        long j;
        synchronized(this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ModelPritaRenInbox.ResultSet resultSet = this.resultSet;
        // Mask 12 (result set or full refresh) recomputes all texts and the icon. Otherwise every
        // value stays null or false and none of the views below are touched.
        long j2 = j & 12L;
        String referenceNo;
        String subjectStr;
        String fromUserStr;
        String referenceNumberStr;
        String typeStr;
        String toUserStr;
        boolean immediate;
        String priorityStr;
        String priority;
        String dateTimeStr;
        String fromDepartmentStr;
        if (j2 != 0L) {
            String fromDepartment;
            String sub;
            String fromUser;
            String dateTime;
            String refeno;
            String type;
            String toUser;
            // A null result set leaves every source value null, and those nulls still go through
            // the formatting calls below.
            if (resultSet != null) {
                fromDepartment = resultSet.getFromDepartment();
                sub = resultSet.getSubject();
                priority = resultSet.getPriorityLevelName();
                fromUser = resultSet.getFromUser();
                dateTime = resultSet.getEntryDateTime();
                referenceNo = resultSet.getReference_No();
                refeno = resultSet.getReferenceNo();
                type = resultSet.getType();
                toUser = resultSet.getToUser();
            } else {
                toUser = null;
                refeno = null;
                type = null;
                fromUser = null;
                dateTime = null;
                fromDepartment = null;
                sub = null;
                priority = null;
                referenceNo = null;
            }
            // Each displayed string is built from a ": " prefix and one source value through
            // b_2.g. referenceNoText alone receives its value, getReference_No(), without that
            // prefix.
            fromDepartmentStr = androidx.activity.b_2.g(": ", fromDepartment);
            subjectStr = androidx.activity.b_2.g(": ", sub);
            // priorityText shows the label that getUrgencyLabel returns for the raw priority,
            // using the root view's context. The icon tests below compare the raw
            // getPriorityLevelName() string instead.
            String localizedPriority = AppUtilsKt.getUrgencyLabel(getRoot().getContext(), priority);
            fromUserStr = androidx.activity.b_2.g(": ", fromUser);
            // The entry date goes to convertDateFormat with input pattern yyyy-MM-dd HH:mm:ss.SSS
            // and output pattern dd-MM-yyyy hh:mm a.
            String formattedDateTime = AppUtilsKt.convertDateFormat(dateTime, "yyyy-MM-dd HH:mm:ss.SSS", "dd-MM-yyyy hh:mm a");
            referenceNumberStr = androidx.activity.b_2.g(": ", refeno);
            typeStr = androidx.activity.b_2.g(": ", type);
            toUserStr = androidx.activity.b_2.g(": ", toUser);
            // The priority tests use case-sensitive equals, so "immediate" in lower case matches
            // none of them. Immediate sets bit 512 and skips the other tests; any other value sets
            // 256.
            immediate = priority != null && priority.equals("Immediate");
            if (j2 != 0L) {
                j = immediate ? j | 512L : j | 256L;
            }
            priorityStr = androidx.activity.b_2.g(": ", localizedPriority);
            dateTimeStr = androidx.activity.b_2.g(": ", formattedDateTime);
        } else {
            toUserStr = null;
            fromDepartmentStr = null;
            referenceNumberStr = null;
            typeStr = null;
            priorityStr = null;
            subjectStr = null;
            dateTimeStr = null;
            fromUserStr = null;
            referenceNo = null;
            immediate = false;
            priority = null;
        }
        // Under bit 256 the priority is read again and tested for Normal. A match sets 128;
        // otherwise 64 leads to the Very Urgent test.
        long j3 = j & 256L;
        boolean normal;
        if (j3 != 0L) {
            if (resultSet != null) {
                priority = resultSet.getPriorityLevelName();
            }
            if (priority != null) {
                normal = priority.equals("Normal");
            } else {
                normal = false;
            }
            if (j3 != 0L) {
                j = normal ? j | 128L : j | 64L;
            }
        } else {
            normal = false;
        }
        long j4 = j & 64L;
        Drawable drawable;
        // Reached only for priorities that are neither Immediate nor Normal. Very Urgent gets
        // ic_vector_veyurgent_file, and every other value, null included, gets
        // ic_vector_other_file.
        if (j4 != 0L) {
            boolean veryurgent;
            if (priority != null) {
                veryurgent = priority.equals("Very Urgent");
            } else {
                veryurgent = false;
            }
            if (j4 != 0L) {
                j = veryurgent ? j | 32L : j | 16L;
            }
            drawable = AppCompatResources.getDrawable(this.iconView.getContext(),
                    veryurgent ? R.drawable.ic_vector_veyurgent_file : R.drawable.ic_vector_other_file);
        } else {
            drawable = null;
        }
        // For Normal the drawable is still null here and becomes ic_vector_normal_file. When bit
        // 256 is clear, which means Immediate, the drawable is reset to null.
        if ((j & 256L) != 0L) {
            if (normal) {
                drawable = AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ic_vector_normal_file);
            }
        } else {
            drawable = null;
        }
        long j5 = j & 12L;
        // This is the final step. Trace for Immediate: bit 512 is set, so 256 and 64 stay clear,
        // the drawable is null after both earlier steps, and this step sets
        // ic_vector_immediate_file.
        if (j5 != 0L) {
            if (immediate) {
                drawable = AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ic_vector_immediate_file);
            }
        } else {
            drawable = null;
        }
        // Listeners are attached only on a full refresh, because both handlers are final.
        if ((j & 8L) != 0L) {
            this.cardView.setOnClickListener(this.primaryClickCallback);
            this.statusIconView.setOnClickListener(this.secondaryClickCallback);
        }
        if (j5 != 0L) {
            // The icon and all nine texts are written together, so a new result set replaces each
            // of them, null values included.
            this.iconView.setImageDrawable(drawable);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.entryDateTimeText, dateTimeStr);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.typeText, typeStr);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.priorityText, priorityStr);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.referenceNoText, referenceNo);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.referenceNumberText, referenceNumberStr);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.subjectText, subjectStr);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.fromUserText, fromUserStr);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.toUserText, toUserStr);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.fromDepartmentText, fromDepartmentStr);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setResultSet(ModelPritaRenInbox.ResultSet ResultSet) {
        this.resultSet = ResultSet;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
    /**
     * Position and work item (bits 1 and 2) are outside mask 12, so these setters change no view.
     * onClick reads them when a tap arrives.
     */
    @Override
    public final void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }
    @Override
    public final void setWorkItem(InboxViewModel WorkItem) {
        this.workItem = WorkItem;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
    
    /**
     * No observable fields are tracked here, so every field id returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: return false;
        }
    }

    
    @Override
    public final void onClick(View v, int officeListId) {
        // Both cases make the same onRtiClick call, so the card and the status icon are told apart
        // only by the view id passed along.
        switch (officeListId){
            case 1:
                // localize variables for thread safety
                InboxViewModel workItem = this.workItem;
                java.lang.Integer position = this.position;

                // Taps before setWorkItem are ignored. A null position is passed on unchanged.
                if ((workItem != null) && (v != null)) {
                    v.getId();
                    workItem.onRtiClick(v.getId(), position);
                }
                break;
            case 2:
                // localize variables for thread safety
                InboxViewModel workItem2 = this.workItem;
                java.lang.Integer position2 = this.position;

                if ((workItem2 != null) && (v != null)) {
                    v.getId();
                    workItem2.onRtiClick(v.getId(), position2);
                }
                break;
        }
    }

}
