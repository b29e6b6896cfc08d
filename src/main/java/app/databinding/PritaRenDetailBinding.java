package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.award.viewmodel.AwardViewModel;

/**
 * Abstract holder for a detail screen's views. Subclasses implement setViewModel, and mViewModel
 * holds the model in use.
 */
public abstract class PritaRenDetailBinding extends ViewDataBinding {
    public AwardViewModel mViewModel;
    public final LinearLayout attachmentLayout;
    public final LinearLayout detailLayout;
    public final LinearLayout fileIconView;
    public final LinearLayout footerLayout;
    public final LinearLayout priorityView;
    public final LinearLayout remarkLayout;
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;
    public final RecyclerView recyclerView3;
    public final RecyclerView recyclerView4;
    public final RecyclerView recyclerView5;
    public final AppCompatTextView statusView;
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView10;
    public final AppCompatTextView textView11;
    public final AppCompatTextView textView12;
    public final AppCompatTextView textView13;
    public final AppCompatTextView textView14;
    public final AppCompatTextView textView15;
    public final AppCompatTextView textView16;
    public final AppCompatTextView textView17;
    public final AppCompatTextView textView18;
    public final AppCompatTextView textView19;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView20;
    public final AppCompatTextView textView21;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView6;
    public final AppCompatTextView textView7;
    public final AppCompatTextView textView8;
    public final AppCompatTextView textView9;
    public final AppCompatTextView titleView;

    public abstract void setViewModel(AwardViewModel awardViewModel);

    /**
     * Arguments are positional: title, then six layouts (file icon, priority, detail, remark,
     * attachment, footer), then status, then five recyclers, then textView1 to textView21 in
     * order. Many share a type, so a swapped argument still compiles but binds the wrong view, and
     * a changed layout must keep this order.
     */
    public PritaRenDetailBinding(Object obj, View view, AppCompatTextView appCompatTextView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, AppCompatTextView appCompatTextView2, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4, RecyclerView recyclerView5, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView11, AppCompatTextView appCompatTextView12, AppCompatTextView appCompatTextView13, AppCompatTextView appCompatTextView14, AppCompatTextView appCompatTextView15, AppCompatTextView appCompatTextView16, AppCompatTextView appCompatTextView17, AppCompatTextView appCompatTextView18, AppCompatTextView appCompatTextView19, AppCompatTextView appCompatTextView20, AppCompatTextView appCompatTextView21, AppCompatTextView appCompatTextView22, AppCompatTextView appCompatTextView23) {
        super(obj, view, 1);
        this.titleView = appCompatTextView;
        this.fileIconView = linearLayout;
        this.priorityView = linearLayout2;
        this.detailLayout = linearLayout3;
        this.remarkLayout = linearLayout4;
        this.attachmentLayout = linearLayout5;
        this.footerLayout = linearLayout6;
        this.statusView = appCompatTextView2;
        this.recyclerView1 = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.recyclerView4 = recyclerView4;
        this.recyclerView5 = recyclerView5;
        this.textView1 = appCompatTextView3;
        this.textView2 = appCompatTextView4;
        this.textView3 = appCompatTextView5;
        this.textView4 = appCompatTextView6;
        this.textView5 = appCompatTextView7;
        this.textView6 = appCompatTextView8;
        this.textView7 = appCompatTextView9;
        this.textView8 = appCompatTextView10;
        this.textView9 = appCompatTextView11;
        this.textView10 = appCompatTextView12;
        this.textView11 = appCompatTextView13;
        this.textView12 = appCompatTextView14;
        this.textView13 = appCompatTextView15;
        this.textView14 = appCompatTextView16;
        this.textView15 = appCompatTextView17;
        this.textView16 = appCompatTextView18;
        this.textView17 = appCompatTextView19;
        this.textView18 = appCompatTextView20;
        this.textView19 = appCompatTextView21;
        this.textView20 = appCompatTextView22;
        this.textView21 = appCompatTextView23;
    }
}
