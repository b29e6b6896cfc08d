/*
 * Binds one row of a document table: serial number, document name, description, remarks, user with
 * department, and page count from a LaqDocument. Position 1 is styled as a header row, with all
 * six texts in colorPrimary and the sr_no string in the serial cell. Later rows show position
 * minus one in black, with the document name in colorAccent. executeBindings splits its work into
 * a colour-and-serial pass keyed on position and a text pass keyed on the document. Clicks on the
 * document name go to LaqViewModel.onItemClicked with the view id and position.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.laqmodel.ModelLaqDetail;
import app.callback.ClickHandler;
import app.documents.LaqViewModel;

public final class LaqDetailBinding extends LaqDocumentBinding implements ClickHandler.ClickCallback {

    // Dirty bits: 2 position, 4 presenter, 8 laqDocument, 16 initial bind.
    public long dirtyFlags = -1L;
    public final AppCompatTextView tvSerialNo;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvRemarks;
    public final AppCompatTextView tvUserDepartment;
    public final AppCompatTextView tvNoOfPages;
    public final ClickHandler clickListener;

    public LaqDetailBinding(DataBindingComponent bindingComponent, View view) {
        // Seven views are mapped. Slot 4 is passed to the superclass and later reached as
        // tvDocumentName, while the root LinearLayout in slot 0 is only untagged and not kept.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null));
    }

    private LaqDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatTextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvSerialNo = (AppCompatTextView) bindings[1];
        this.tvSerialNo.setTag(null);
        this.tvDescription = (AppCompatTextView) bindings[2];
        this.tvDescription.setTag(null);
        this.tvRemarks = (AppCompatTextView) bindings[3];
        this.tvRemarks.setTag(null);
        this.tvUserDepartment = (AppCompatTextView) bindings[5];
        this.tvUserDepartment.setTag(null);
        this.tvNoOfPages = (AppCompatTextView) bindings[6];
        this.tvNoOfPages.setTag(null);
        this.tvDocumentName.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The handler calls back into onClick; invalidateAll then sets the initial-bind bit so
        // that the first pass fills every view.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer num2 = this.position;
        ModelLaqDetail.NGOGetDocumentPropertyOutput.LaqDocument laqDocument = this.laqDocument;
        // Mask 18 is position (2) plus initial bind (16): row styling and serial text depend only
        // on position.
        long j3 = j & 18;
        boolean firstRow = false;
        int index = 0;
        int pagesColor;
        int serialColor;
        int remarksColor;
        int userColor;
        int nameColor;
        int descriptionColor;
        if (j3 != 0) {
            // safeUnbox turns a null position into 0, so a missing position is treated as a
            // non-header row.
            index = ViewDataBinding.safeUnbox(num2);
            firstRow = index == 1;
            if (j3 != 0) {
                long j2;
                long rowFlag;
                if (firstRow) {
                    // These extra bits live only in the local copy of the flags. Bit 128, set for
                    // non-header rows, is what later selects the numeric serial text.
                    j2 = j | 64 | 256 | 1024 | 4096 | 16384 | 65536;
                    rowFlag = 262144;
                } else {
                    j2 = j | 32 | 128 | 512 | 2048 | 8192 | 32768;
                    rowFlag = 131072;
                }
                j = j2 | rowFlag;
            }
            pagesColor = ViewDataBinding.getColorFromResource(this.tvNoOfPages, firstRow ? R.color.colorPrimary : R.color.black);
            serialColor = ViewDataBinding.getColorFromResource(this.tvSerialNo, firstRow ? R.color.colorPrimary : R.color.black);
            remarksColor = ViewDataBinding.getColorFromResource(this.tvRemarks, firstRow ? R.color.colorPrimary : R.color.black);
            userColor = ViewDataBinding.getColorFromResource(this.tvUserDepartment, firstRow ? R.color.colorPrimary : R.color.black);
            nameColor = ViewDataBinding.getColorFromResource(this.tvDocumentName, firstRow ? R.color.colorPrimary : R.color.colorAccent);
            descriptionColor = ViewDataBinding.getColorFromResource(this.tvDescription, firstRow ? R.color.colorPrimary : R.color.black);
        } else {
            pagesColor = 0;
            serialColor = 0;
            remarksColor = 0;
            userColor = 0;
            nameColor = 0;
            descriptionColor = 0;
        }
        // Mask 24 is the document bit (8) plus initial bind (16); with no document, every text
        // value stays null.
        long j4 = j & 24;
        String remarks;
        String documentName;
        String userDepartment;
        String description;
        String noOfPages;
        if (j4 != 0) {
            String department;
            String displayName;
            if (laqDocument != null) {
                description = laqDocument.getDescription();
                department = laqDocument.getDepartment();
                remarks = laqDocument.getRemarks();
                documentName = laqDocument.getDocumentName();
                displayName = laqDocument.getUserDisplayName();
                noOfPages = laqDocument.getNoOfPages();
            } else {
                displayName = null;
                noOfPages = null;
                department = null;
                description = null;
                remarks = null;
                documentName = null;
            }
            // The display name, "\n(", the department and ")" are passed in that order through
            // three nested g calls, and the result fills tvUserDepartment.
            userDepartment = androidx.activity.b_2.g(androidx.activity.b_2.g(androidx.activity.b_2.g(displayName, "\n("),
                    department), ")");
        } else {
            noOfPages = null;
            remarks = null;
            documentName = null;
            userDepartment = null;
            description = null;
        }
        String str;
        // Serial text for a data row is its position minus one: position 3 gives "2", so numbering
        // starts at 1 beneath the header at position 1.
        if ((j & 128) != 0) {
            str = String.valueOf(index - 1);
        } else {
            str = null;
        }
        long j5 = j & 18;
        if (j5 != 0) {
            // For the header row, the numeric text is replaced by the sr_no label. When position
            // is not dirty, str is reset to null but is not applied either.
            if (firstRow) {
                str = this.tvSerialNo.getResources().getString(R.string.sr_no);
            }
        } else {
            str = null;
        }
        if (j5 != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvSerialNo, str);
            this.tvSerialNo.setTextColor(serialColor);
            this.tvDescription.setTextColor(descriptionColor);
            this.tvRemarks.setTextColor(remarksColor);
            this.tvUserDepartment.setTextColor(userColor);
            this.tvNoOfPages.setTextColor(pagesColor);
            this.tvDocumentName.setTextColor(nameColor);
        }
        if (j4 != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvDescription, description);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvRemarks, remarks);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvUserDepartment, userDepartment);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvNoOfPages, noOfPages);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvDocumentName, documentName);
        }
        // Only the document name cell is clickable; its listener is set once, on the initial pass.
        if ((j & 16) != 0) {
            this.tvDocumentName.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {
        LaqViewModel laqViewModel = this.presenter;
        Integer num = this.position;
        if (laqViewModel != null && view != null) {
            view.getId();
            // The view id is forwarded as it is, with no id filter here, and the position may be
            // null.
            laqViewModel.onItemClicked(view.getId(), num);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 16 alone satisfies both masks, 18 and 24, so everything is redrawn.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setPosition(Integer num) {
        this.position = num;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setLaqDocument(ModelLaqDetail.NGOGetDocumentPropertyOutput.LaqDocument laqDocument) {
        this.laqDocument = laqDocument;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setCount(Integer num) {
    }

    @Override
    public final void setPresenter(LaqViewModel laqViewModel) {
        // The presenter's bit 4 is never tested in executeBindings; the field is read only when a
        // click arrives.
        this.presenter = laqViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
