/*
 * Binds one numbered action-point row: the first text view shows the row number and the subject
 * with its HTML markup turned into text, and the second shows who must act. Setters store a value
 * and set a dirty bit, and executeBindings() later reads the bits to refresh only the views whose
 * inputs changed. The constructor's invalidateAll() sets bit 0x8, which every mask includes, so
 * the first pass fills both views.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewBindingAdapter;
import app.galvoria.GalvoRiaViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.cosmeetingmodel.ModelCosActionPoints;

public final class ActionPointItemBinding2 extends ActionPointItemBinding {

    /**
     * -1 sets every bit until the constructor's invalidateAll() narrows it to 0x8; bit 0x1 is
     * position, 0x4 is subject detail, and no code here sets 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView2;

    public ActionPointItemBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: the root LinearLayout at 0 and the two text views at 1 and 2, found by
        // their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ActionPointItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on its root view under R.id.dataBinding, where the data binding
        // library looks it up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setSubjectDetail(@androidx.annotation.Nullable ModelCosActionPoints.ResultSet.SubjectDetail Variable) {
        this.mSubjectDetail = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public final void setPosition(@androidx.annotation.Nullable java.lang.Integer Variable) {
        this.mPosition = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@androidx.annotation.Nullable GalvoRiaViewModel Variable) {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass adds
            // its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mPosition
        java.lang.Integer position = mPosition;
        // subjectDetail
        ModelCosActionPoints.ResultSet.SubjectDetail subjectDetail = mSubjectDetail;
        // (position + 1) + ". " + Html.fromHtml(subjectDetail.getSubject())
        java.lang.String numberedSubject = null;
        // "(Action to be taken by : " + subjectDetail.getActionTakenBy() + ")"
        java.lang.String subjectDetailJavaLangStringValueOfActionToBeTakenBySubjectDetailJ = null;

        // 0xd is 0x1 | 0x4 | 0x8, so a new position alone recomputes only the numbered subject;
        // for example position 2 with subject "<b>Fix</b>" gives "3. Fix", because joining the
        // Spanned into a String keeps only its characters.
        if ((dirtyFlags & 0xdL) != 0) {
            // position + 1, a null position counts as 0
            int position1 = ViewDataBinding.safeUnbox(position);
            java.lang.String subjectDetailGetSubject = subjectDetail != null ? subjectDetail.getSubject() : null;
            position1++;
            // A null subject becomes the empty string, so the row still shows its number, such as
            // "1. " for a null position.
            Spanned htmlFromHtmlSubjectDetailGetSubject = Html.fromHtml(subjectDetailGetSubject != null ? subjectDetailGetSubject : "");
            // (position+1). 
            java.lang.String position11 = position1 + ". ";
            numberedSubject = position11 + htmlFromHtmlSubjectDetailGetSubject;
            // 0xc is 0x4 | 0x8, so the actor line is rebuilt only when the subject detail changed
            // or everything was invalidated, never for a position change.
            if ((dirtyFlags & 0xcL) != 0) {
                java.lang.String subjectDetailGetActionTakenBy = null;
                if (subjectDetail != null) {
                    subjectDetailGetActionTakenBy = subjectDetail.getActionTakenBy();
                }
                subjectDetailJavaLangStringValueOfActionToBeTakenBySubjectDetailJ = androidx.activity.b_2.g(androidx.activity.b_2.g("(Action to be taken by : ", subjectDetailGetActionTakenBy), ")");
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.mboundView1, numberedSubject);
        }
        // Uses the same 0xc test as the build step, so this view is only written with text
        // computed in this pass.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.mboundView2, subjectDetailJavaLangStringValueOfActionToBeTakenBySubjectDetailJ);
        }
    }
}
