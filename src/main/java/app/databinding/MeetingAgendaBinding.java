/*
 * Binds one agenda row: the first text view shows the row number and subject, and the second shows
 * the agenda user department. setPosition and setItem each set a dirty bit and request a rebind.
 * executeBindings then refreshes only the text views whose inputs changed; no observable fields
 * are registered.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.cosmeetingmodel.ModelCOSLastMeetingDetails;

import app.galvoria.GalvoRiaViewModel;

public final class MeetingAgendaBinding extends ItemAgendaBinding {
  public final AppCompatTextView mboundView1;

  public final AppCompatTextView mboundView2;

  public long mDirtyFlags = -1L;

  public MeetingAgendaBinding(DataBindingComponent bindingComponent, View root) {
    // No ids are mapped, so the three slots hold the LinearLayout at slot 0 and the two text views
    // at 1 and 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
        root, 3, null, null));
  }

  private MeetingAgendaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, bindingComponent);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
            // Bit 3 lies in both masks, so a full pass rewrites both lines.
            mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(GalvoRiaViewModel ViewModel) {
  }
  @Override
  public void setPosition(Integer Position) {
    this.position = Position;
    synchronized(this) {
        // Bit 0 is only in the 0xd mask, so a new position rewrites the numbered subject line but
        // leaves the department line alone.
        mDirtyFlags |= 1;
    }
    notifyPropertyChanged(25);
    requestRebind();
  }
  @Override
  public void setItem(ModelCOSLastMeetingDetails.ResultSet.AgendaDetail Item) {
    this.item = Item;
    synchronized(this) {
        // Bit 2 is in both masks, so a new item rewrites both lines.
        mDirtyFlags |= 4;
    }
    notifyPropertyChanged(17);
    requestRebind();
  }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Spanned position1ItemSubject = null;
        java.lang.Integer position = this.position;
        java.lang.String itemSubject = null;
        int positionInt0 = 0;
        ModelCOSLastMeetingDetails.ResultSet.AgendaDetail item = this.item;

        int positionInt = 0;
        java.lang.String itemAgendaUserDepartment = null;

        // The subject line depends on both position and item, hence mask 0xd (bits 0, 2 and 3).
        // The position is shown one-based, and a null position unboxes to 0, so the row reads as
        // number 1.
        if ((dirtyFlags & 0xdL) != 0) {


            // read position.intValue()
            positionInt0 = ViewDataBinding.safeUnbox(position);
            // read position.intValue() + 1
            positionInt = positionInt0 + 1;

            if (item != null) {
                // read item.subject
                itemSubject = item.getSubject();
            }


            // read Html.fromHtml(item.subject)
            position1ItemSubject = Html.fromHtml(itemSubject);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            if (item != null) {
                // read item.agendaUserDepartment
                itemAgendaUserDepartment = item.getAgendaUserDepartment();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Concatenation turns the parsed Spanned into a plain String, so the view gets the
            // subject's text without its tags: position 2 with subject "<b>Budget</b>" shows "3.
            // Budget".
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView1, positionInt + ". " + position1ItemSubject);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView2, itemAgendaUserDepartment);
        }
    }
  /* flag mapping
        flag 0 (0x1L): position
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
