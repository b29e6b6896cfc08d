/*
 * Holds the eight views of a header layout and declares setModel, through which a concrete
 * subclass receives the view model it binds to them. The layout has an icon, a container, two
 * lists and four text views. The view fields are final, so each reference is fixed once the
 * constructor has run.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.galvoria.GalvoRiaViewModel;

public abstract class ContentHeaderBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final RelativeLayout rlContainer;
    public final RecyclerView rvList;
    public final RecyclerView rvDetails;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvSubtitle;
    public final AppCompatTextView tvDate;
    public final AppCompatTextView tvStatus;

    public ContentHeaderBinding(Object o, View rootView, ImageView ivIcon, RelativeLayout rlContainer, RecyclerView rvList, RecyclerView rvDetails, AppCompatTextView tvTitle, AppCompatTextView tvSubtitle, AppCompatTextView tvDate, AppCompatTextView tvStatus) {
        // The 0 given to ViewDataBinding is the number of observable fields this binding tracks,
        // so none are observed.
        super(o, rootView, 0);
        this.ivIcon = ivIcon;
        this.rlContainer = rlContainer;
        this.rvList = rvList;
        this.rvDetails = rvDetails;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvDate = tvDate;
        this.tvStatus = tvStatus;
    }

    public abstract void setModel(GalvoRiaViewModel model);
}
