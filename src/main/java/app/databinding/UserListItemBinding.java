/*
 * Declares the views and bound values of a user list row, namely the user result, its position and
 * a MasterDataViewModel; a subclass implements the three setters and binds them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.cytalia.iwdms.model.usermodel.ModelUserList;
import app.viewmodel2.MasterDataViewModel;

/**
 * The views and values of the layout that UserListItemBinding2 binds.
 */
public abstract class UserListItemBinding extends ViewDataBinding {
    public final LinearLayout nameView;
    public final AppCompatTextView container;

    public ModelUserList.ExecuteAPIOutput.ResultSet user;

    public Integer position;

    public MasterDataViewModel statusModel;

    public UserListItemBinding(View root, LinearLayout nameView, AppCompatTextView container, Object bindingComponent) {
        // The 0 declares no observable field slots for this binding.
        super(bindingComponent, root, 0);
        this.nameView = nameView;
        this.container = container;
    }

    public abstract void setUser(ModelUserList.ExecuteAPIOutput.ResultSet user);

    public abstract void setPosition(Integer position);

    public abstract void setStatusModel(MasterDataViewModel statusModel);
}
