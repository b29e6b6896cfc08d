/*
 * Binds one RTI search result row: nine text views show fields of a ResultSet, the status text
 * gets a red or green color and border, and the image shows an icon chosen from the status string.
 * A tap on the card or on the secondary image is forwarded to a SearchRtiViewModel with the
 * clicked view id and the row position. Setters mark dirty bits and request a rebind.
 * executeBindings copies the bits, adds higher local bits while deciding the status branches, and
 * applies all row content only when the result-set bit or the full-rebind bit is present.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.adapters.TextViewBindingAdapter;

import app.callback.ClickHandler;
import app.office.SearchRtiViewModel;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.rtimodel.ModelRTIsearchResult;

public final class RtiSearchResultBinding extends RtiSearchItemBinding implements ClickHandler.ClickCallback {

    // 0x1 model, 0x2 result set, 0x4 position, 0x8 full rebind; higher bits track status branches
    public long mDirtyFlags = -1L;
    public final AppCompatTextView fileNoText;
    public final AppCompatTextView typeText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView requestNoText;
    public final AppCompatTextView rtiRegNoText;
    public final AppCompatTextView assignedUserText;
    public final AppCompatTextView subjectText;
    public final AppCompatTextView fromOfficeText;
    public final AppCompatTextView toOfficeText;
    public final ClickHandler mCallback55;
    public final ClickHandler mCallback54;

    public RtiSearchResultBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: slot 0 is the root, slots 1 to 3 are the card and the two images passed
        // to the parent, and slots 4 to 12 are the nine text views. No views are found by ID.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, null));
    }

    // The views are mapped once and passed on to the super constructor.
    private RtiSearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3]);
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.secondaryImageView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.fileNoText = (AppCompatTextView) bindings[10];
        this.fileNoText.setTag(null);
        this.typeText = (AppCompatTextView) bindings[11];
        this.typeText.setTag(null);
        this.statusText = (AppCompatTextView) bindings[12];
        this.statusText.setTag(null);
        this.requestNoText = (AppCompatTextView) bindings[4];
        this.requestNoText.setTag(null);
        this.rtiRegNoText = (AppCompatTextView) bindings[5];
        this.rtiRegNoText.setTag(null);
        this.assignedUserText = (AppCompatTextView) bindings[6];
        this.assignedUserText.setTag(null);
        this.subjectText = (AppCompatTextView) bindings[7];
        this.subjectText.setTag(null);
        this.fromOfficeText = (AppCompatTextView) bindings[8];
        this.fromOfficeText.setTag(null);
        this.toOfficeText = (AppCompatTextView) bindings[9];
        this.toOfficeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 2 belongs to the secondary image and source id 1 to the card; imageView gets
        // no click listener in this binding.
        this.mCallback55 = new ClickHandler(this, 2);
        this.mCallback54 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelRTIsearchResult.ResultSet resultSet = this.resultSet;
        int statusTextColor = 0;
        Drawable statusTextBackground = null;
        String resultSetGetSubject = null;
        String resultSetGetFromOfficeName = null;
        String resultSetGetRequestno = null;
        String resultSetGetStatus = null;
        String resultSetGetAssigneduser = null;
        String resultSetGetRtiRegNo = null;
        String resultSetGetToOfficeName = null;
        String resultSetGetType = null;
        String resultSetGetFileno = null;
        boolean statusIsImmediate = false;
        boolean statusIsNormal = false;
        Drawable statusIcon = null;
        // Mask 0xa is the result-set bit 0x2 plus full rebind 0x8. The position and model bits are
        // not part of it, so they never change what this row shows.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean statusIsRejected = false;
            if (resultSet != null) {
                resultSetGetFileno = resultSet.getFileno();
                resultSetGetStatus = resultSet.getStatus();
                resultSetGetFromOfficeName = resultSet.getFromOfficeName();
                resultSetGetRequestno = resultSet.getRequestno();
                resultSetGetSubject = resultSet.getSubject();
                resultSetGetRtiRegNo = resultSet.getRtiRegNo();
                resultSetGetAssigneduser = resultSet.getAssigneduser();
                resultSetGetToOfficeName = resultSet.getToOfficeName();
                resultSetGetType = resultSet.getType();
            }
            // Every field except status gets a ": " prefix. A null result set or null field
            // becomes ": null" through string concatenation.
            resultSetGetFileno = ": " + resultSetGetFileno;
            resultSetGetFromOfficeName = ": " + resultSetGetFromOfficeName;
            resultSetGetRequestno = ": " + resultSetGetRequestno;
            resultSetGetSubject = ": " + resultSetGetSubject;
            resultSetGetRtiRegNo = ": " + resultSetGetRtiRegNo;
            resultSetGetAssigneduser = ": " + resultSetGetAssigneduser;
            resultSetGetToOfficeName = ": " + resultSetGetToOfficeName;
            resultSetGetType = ": " + resultSetGetType;
            // The status comparisons are exact and case-sensitive. A null status counts as neither
            // rejected nor Immediate.
            if (resultSetGetStatus != null) {
                statusIsRejected = resultSetGetStatus.equals("RTI Rejected");
                statusIsImmediate = resultSetGetStatus.equals("Immediate");
            }
            // The bits added from here on exist only in the local copy and steer the later
            // branches: 0x10 means not Immediate, 0x20 means Immediate, and 0x100/0x1000 versus
            // 0x200/0x2000 record whether the status is rejected.
            if ((dirtyFlags & 0xaL) != 0) {
                if (statusIsRejected) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (statusIsImmediate) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Only "RTI Rejected" shows red text on a light red border; every other status, null
            // included, shows green text on a light green border.
            if (statusIsRejected) {
                statusTextColor = ViewDataBinding.getColorFromResource(this.statusText, R.color.red);
            }
            else {
                statusTextColor = ViewDataBinding.getColorFromResource(this.statusText, R.color.green);
            }
            statusTextBackground = AppCompatResources.getDrawable(this.statusText.getContext(),
                    statusIsRejected ? R.drawable.drawable_border_light_red : R.drawable.drawable_border_light_green);
        }
        // 0x10: status is not "Immediate"
        if ((dirtyFlags & 0x10L) != 0) {
            if (resultSet != null) {
                resultSetGetStatus = resultSet.getStatus();
            }
            if (resultSetGetStatus != null) {
                statusIsNormal = resultSetGetStatus.equals("Normal");
            }
            // A Normal status sets 0x800 and is given its icon at the 0x10 check below. Any other
            // status sets 0x400, which selects the Very Urgent icon or the fallback icon next.
            if (statusIsNormal) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
        }
        // 0x400: status is neither "Immediate" nor "Normal"
        if ((dirtyFlags & 0x400L) != 0) {
            boolean statusIsVeryUrgent = false;
            if (resultSetGetStatus != null) {
                statusIsVeryUrgent = resultSetGetStatus.equals("Very Urgent");
            }
            if (statusIsVeryUrgent) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            // Very Urgent gets its own icon; any other remaining status, including null or an
            // unknown string, gets the generic other-file icon.
            if (statusIsVeryUrgent) {
                statusIcon = AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_vector_veyurgent_file);
            }
            else {
                statusIcon = AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_vector_other_file);
            }
        }
        // The next two checks settle the final icon in order. When 0x10 is clear, the icon is
        // first reset to null and the Immediate check then supplies its icon. When 0x10 is set, a
        // Normal status takes the normal icon and any other status keeps the icon chosen above.
        if ((dirtyFlags & 0x10L) != 0) {
            if (statusIsNormal) {
                statusIcon = AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_vector_normal_file);
            }
        }
        else {
            statusIcon = null;
        }
        // Trace for "Immediate": 0x20 is set and 0x10 is clear, so the icon is nulled just above
        // and then set to the immediate icon here. Trace for a null result set: it is not
        // rejected, so green; not Immediate, so 0x10; not Normal, so 0x400; not Very Urgent, so
        // the other-file icon.
        if ((dirtyFlags & 0xaL) != 0) {
            if (statusIsImmediate) {
                statusIcon = AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_vector_immediate_file);
            }
        }
        else {
            statusIcon = null;
        }

        // Listeners do not depend on bound data, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cardView.setOnClickListener(this.mCallback54);
            this.secondaryImageView.setOnClickListener(this.mCallback55);
        }

        // The icon, status color, border and all texts are applied together, and the status text
        // shows the raw status with no prefix. When only the position or model changed, none of
        // them are touched.
        if ((dirtyFlags & 0xaL) != 0) {
            this.imageView.setImageDrawable(statusIcon);
            TextViewBindingAdapter.setTextIfChanged(this.fileNoText, resultSetGetFileno);
            TextViewBindingAdapter.setTextIfChanged(this.typeText, resultSetGetType);
            this.statusText.setBackground(statusTextBackground);
            TextViewBindingAdapter.setTextIfChanged(this.statusText, resultSetGetStatus);
            this.statusText.setTextColor(statusTextColor);
            TextViewBindingAdapter.setTextIfChanged(this.requestNoText, resultSetGetRequestno);
            TextViewBindingAdapter.setTextIfChanged(this.rtiRegNoText, resultSetGetRtiRegNo);
            TextViewBindingAdapter.setTextIfChanged(this.assignedUserText, resultSetGetAssigneduser);
            TextViewBindingAdapter.setTextIfChanged(this.subjectText, resultSetGetSubject);
            TextViewBindingAdapter.setTextIfChanged(this.fromOfficeText, resultSetGetFromOfficeName);
            TextViewBindingAdapter.setTextIfChanged(this.toOfficeText, resultSetGetToOfficeName);
        }
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // Both sources behave the same way: with a model set and a non-null view, onViewClicked
        // gets the view id and the position as read at tap time. Without a model, the tap is
        // dropped.
        switch(sourceId) {
            case 1: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                SearchRtiViewModel model = this.model;
                // position
                Integer position = this.position;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        // callback invocation
                        callbackArg_0.getId();
                        model.onViewClicked(callbackArg_0.getId(), position);
                    }
                }
                break;
            }
            // Source 2 is the secondary image view; it is handled the same way as the card.
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                SearchRtiViewModel model = this.model;
                // position
                Integer position = this.position;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        // callback invocation
                        callbackArg_0.getId();
                        model.onViewClicked(callbackArg_0.getId(), position);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 0x8 replaces any pending bits; 0x8 is in mask 0xa and is also the listener
            // bit, so a full pass skips nothing.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setResultSet(ModelRTIsearchResult.ResultSet ResultSet) {
        this.resultSet = ResultSet;
        synchronized(this) {
            // The result-set bit 0x2 is the only setter bit that leads to row content updates;
            // property id 17 is reported for it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            // The position bit 0x4 enters no mask in executeBindings; the value is read in onClick
            // instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void setModel(SearchRtiViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // The model bit 0x1 is likewise unused by executeBindings; the model matters only when
            // a tap arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
}
