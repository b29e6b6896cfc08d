/*
 * Abstract binding for an inbox card. It shows an icon plus title, date, status, subject, from and
 * due text views inside a card view. The inbox result item, its position and the file list view
 * model are set through abstract setters that a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;

import app.viewmodel.FileListViewModel;

public abstract class PritaRenInboxBinding4 extends ViewDataBinding {
    public final CardView cardView;
    public final AppCompatTextView titleView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView dateView;
    public final AppCompatTextView statusView;
    public final AppCompatTextView subjectView;
    public final AppCompatTextView fromView;
    public final AppCompatTextView dueView;
    public ModelPritaRenInbox.ResultSet resultSet;
    public Integer position;
    public FileListViewModel pritaRenModel;

    /**
     * The root comes first and the binding component last, reordered for ViewDataBinding. The
     * views follow in the order icon, title, date, status, subject, from, due, then card. Six of
     * them share the AppCompatTextView type, so swapping two still compiles but binds the wrong
     * views.
     */
    public PritaRenInboxBinding4(View root,
                                    AppCompatImageView iconView,
                                    AppCompatTextView titleView,
                                    AppCompatTextView dateView,
                                    AppCompatTextView statusView,
                                    AppCompatTextView subjectView,
                                    AppCompatTextView fromView,
                                    AppCompatTextView dueView,
                                    CardView cardView, Object component) {
        super(component, root, 0);
        this.cardView = cardView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.subjectView = subjectView;
        this.fromView = fromView;
        this.dueView = dueView;

    }

    public abstract void setResultSet(ModelPritaRenInbox.ResultSet item);

    public abstract void setPosition(Integer index);

    public abstract void setPritaRenModel(FileListViewModel pritaRenModel);

}
