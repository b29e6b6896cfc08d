/*
 * Binds one user row: the user's name and search text go into two text views, and taps on the row
 * container and on the name view both send the clicked view's id and the row position to a
 * MasterDataViewModel. Each setter stores its value, ORs one bit into dirtyFlags and requests a
 * rebind. executeBindings snapshots and clears those bits, then writes the texts when the user or
 * a full invalidation is pending. The bits are 1 view model, 2 position, 4 user and 8 full
 * invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.usermodel.ModelUserList;
import app.viewmodel2.MasterDataViewModel;

public final class UserListItemBinding2 extends UserListItemBinding implements ClickHandler.ClickCallback {

    public long dirtyFlags;

    public final AppCompatTextView userNameText;
    public final AppCompatTextView searchUserText;
    public final ClickHandler rootClickListener;
    public final ClickHandler actionClickListener;

    public UserListItemBinding2(DataBindingComponent bindingComponent, View rootView) {
        // Four slots: 0 is the container, 1 the user name, 2 the search text and 3 the name view
        // passed to the superclass.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, null));
    }

    private UserListItemBinding2(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(rootView, (LinearLayout) bindings[0], (AppCompatTextView) bindings[3], bindingComponent);
        this.dirtyFlags = -1L;
        this.nameView.setTag(null);
        this.container.setTag(null);
        this.userNameText = (AppCompatTextView) bindings[1];
        this.userNameText.setTag(null);
        this.searchUserText = (AppCompatTextView) bindings[2];
        this.searchUserText.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // The name view's handler has id 2 and the container's id 1; onClick switches on these
        // ids, and both cases do the same work.
        this.rootClickListener = new ClickHandler(this, 2);
        this.actionClickListener = new ClickHandler(this, 1);
        // Replaces the -1 with 8, so the first pass attaches both listeners and writes both texts.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String searchUser;
        String userName = null;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ModelUserList.ExecuteAPIOutput.ResultSet user = this.user;
        // 12 is 4 | 8. Example: setStatusModel alone leaves dirty = 1, and 1 & 12 = 0, so the
        // texts stay as they are; setUser leaves 4, so both texts are rewritten, with nulls if the
        // user is null.
        boolean userChanged = (dirty & 12L) != 0L;

        if (userChanged && user != null) {
            searchUser = user.getSearchUser();
            userName = user.getUserName();
        } else {
            // searchUser is assigned on every path, as null whenever the texts are not read from a
            // user.
            searchUser = null;
        }

        // Both listeners depend on no bound variable, so they are attached only on a full
        // invalidation.
        if ((dirty & 8L) != 0L) {
            this.nameView.setOnClickListener(this.rootClickListener);
            this.container.setOnClickListener(this.actionClickListener);
        }

        if (userChanged) {
            TextViewBindingAdapter.setTextIfChanged(this.userNameText, userName);
            TextViewBindingAdapter.setTextIfChanged(this.searchUserText, searchUser);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setUser(ModelUserList.ExecuteAPIOutput.ResultSet argValue) {
        this.user = argValue;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public final void setPosition(Integer argValue) {
        this.position = argValue;
        synchronized (this) {
            // Bit 2 is not in any mask checked by executeBindings; the position matters only when
            // a click is handled.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(25);
        this.requestRebind();
    }

    @Override
    public final void setStatusModel(MasterDataViewModel argValue) {
        this.statusModel = argValue;
        synchronized (this) {
            // Bit 1 is not checked by executeBindings either; the view model is read only in
            // onClick.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(38);
        this.requestRebind();
    }

    @Override
    public final void onClick(View v, int visitorId) {
        MasterDataViewModel statusModel;
        // Both cases send nothing when the view model or the view is null; otherwise the view's id
        // and the current position, null until setPosition has run, go to postAddUserResult.
        switch (visitorId) {
            case 1:
                statusModel = this.statusModel;
                if (statusModel != null) {
                    boolean viewExists = v != null;
                    if (viewExists) {
                        Integer position = this.position;
                        statusModel.postAddUserResult(v.getId(), position);
                    }
                }
                break;
            case 2:
                statusModel = this.statusModel;
                if (statusModel != null) {
                    Integer position = this.position;
                    if (v != null) {
                        statusModel.postAddUserResult(v.getId(), position);
                    }
                }
        }
    }
}
