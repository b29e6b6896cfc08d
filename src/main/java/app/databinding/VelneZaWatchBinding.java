/*
 * Binds one special watch entry to a card and sends taps on the card or the watch icon to the view
 * model with the item position. The card shows the subject as its title, a labelled letter subject
 * that is hidden when empty, and the reference number in the watch text. Setters store values, OR
 * a dirty bit and request a rebind. executeBindings takes and clears the bits under lock,
 * refreshes the texts on bit 0x4 or 0x8, and attaches both click handlers only on 0x8. Both
 * handlers reach the same handleItemClick call, which tells them apart only by the tapped view's
 * id.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.mpmlamodel.ModelVelneZaSpecialWatch;
import app.velneza.VelneZaViewModel;

public final class VelneZaWatchBinding extends SpecialWatchBinding implements ClickHandler.ClickCallback {
    /**
     * Maps views that have an id but no binding expression to a slot, so mapBindings still places
     * them in the array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // variables
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatTextView titleView;
    public final AppCompatTextView subjectView;
    // listeners
    public final ClickHandler mCallback6;
    public final ClickHandler mCallback5;

    static {
        // The imagehome view gets slot 6 of the seven.
        sViewsWithIds.put(R.id.imagehome, 6);
    }

    public VelneZaWatchBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root, 1 the card, 2 the title, 3 the subject, 4 and 5 a text and
        // an image view passed to the superclass, and 6 the image found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private VelneZaWatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (CardView) bindings[1]
            , bindingComponent
            );
        AppCompatImageView imagehome = (AppCompatImageView) bindings[6];
        this.card.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        this.subjectView = (AppCompatTextView) bindings[3];
        this.subjectView.setTag(null);
        this.watchIcon.setTag(null);
        this.watchText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback6 = new ClickHandler(this, 2);
        // The card gets source id 1 and the watch icon id 2, matching the two cases in onClick.
        mCallback5 = new ClickHandler(this, 1);
        // Runs after both handlers exist, so the first pass, which carries 0x8, can attach them.
        invalidateAll();
    }

    /**
     * Overwrites pending bits with 0x8. executeBindings() includes 0x8 in its 0xc mask, so a full rebind rereads
     * every watch value.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always false because no variable is observed. Only the setters and invalidateAll() set dirty bits.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setWatch(ModelVelneZaSpecialWatch.ResultSet Watch) {
        this.watch = Watch;
        synchronized(this) {
            // OR-ed in, so a pending 0x8 stays and the listeners are still attached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
    /**
     * Position is read only in onClick. Its bit 0x1 lies outside the 0xc mask in executeBindings().
     */
    @Override
    public final void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }
    @Override
    public final void setWatchModel(VelneZaViewModel WatchModel) {
        this.watchModel = WatchModel;
        synchronized(this) {
            // 0x2 alone updates no view; the model is read only when a tap arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    // Dirty bits: 0x1 position, 0x2 watch model, 0x4 watch, 0x8 full rebind.
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps a setter's bit from being lost during the
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelVelneZaSpecialWatch.ResultSet watch = this.watch;
        long watchChanged = dirtyFlags & 0xcL;
        int subjectViewViewVISIBLEViewGONE = 0;
        java.lang.String watchReferenceNumber = null;
        boolean watchLetterSubjectEmpty = false;
        java.lang.String watchLetterSubject = null;
        java.lang.String watchSubject = null;
        java.lang.String subjectViewAndroidStringVelneZaLetterSubjectWatchLetterSubjectSubjectView = null;

        if (watchChanged != 0) {

                    // With a null watch all three strings stay null, so the letter subject counts
                    // as empty and the subject view is hidden.
                    if (watch != null) {
                        // read watch.letterSubject
                        watchLetterSubject = watch.getLetterSubject();
                        // read watch.referenceNumber
                        watchReferenceNumber = watch.getReferenceNumber();
                        // read watch.subject
                        watchSubject = watch.getSubject();
                    }


                    // read TextUtils.isEmpty(watch.letterSubject)
                    watchLetterSubjectEmpty = TextUtils.isEmpty(watchLetterSubject);
                    StringBuilder builder = new StringBuilder();
                    // read subjectView.getContext().getString(R.string.mp_mla_letter_subject) + " : " + watch.letterSubject
                    subjectViewAndroidStringVelneZaLetterSubjectWatchLetterSubjectSubjectView = androidx.activity.b_2.e(subjectView, R.string.mp_mla_letter_subject, builder, " : ", watchLetterSubject);
                if(watchChanged != 0) {
                    if(watchLetterSubjectEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                        // read TextUtils.isEmpty(watch.letterSubject) ? View.GONE : View.VISIBLE
                        subjectViewViewVISIBLEViewGONE = ((watchLetterSubjectEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Both listeners are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.card.setOnClickListener(mCallback5);
            this.watchIcon.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.titleView, watchSubject);
            // Visibility is set before the text. With letterSubject null or "" the view is GONE
            // but still receives the composed text; a non-empty letterSubject makes it VISIBLE
            // again on the next change.
            this.subjectView.setVisibility(subjectViewViewVISIBLEViewGONE);
            TextViewBindingAdapter.setTextIfChanged(this.subjectView, subjectViewAndroidStringVelneZaLetterSubjectWatchLetterSubjectSubjectView);
            // The reference number goes to the watch text view, while the title gets the plain
            // subject.
            TextViewBindingAdapter.setTextIfChanged(this.watchText, watchReferenceNumber);
        }
    }
    // callback impls
    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // watchModel != null
        boolean watchModelJavaLangObjectNull = false;
        // watchModel
        VelneZaViewModel watchModel = this.watchModel;
        // position
        java.lang.Integer position = this.position;

        // sourceId 2 means the watch icon and 1 the card, and both branches make the same call.
        switch(sourceId) {
            case 2: {
                watchModelJavaLangObjectNull = (watchModel) != (null);
                if (watchModelJavaLangObjectNull) {


                    if ((callbackArg_0 != null)) {
                        callbackArg_0.getId();
                        // A tap with no model set is dropped; otherwise the model gets the tapped
                        // view's id and the stored position.
                        watchModel.handleItemClick(callbackArg_0.getId(), position);
                    }
                }
                break;
            }
            case 1: {
                // watchModel != null
                watchModelJavaLangObjectNull = (watchModel) != (null);
                if (watchModelJavaLangObjectNull) {


                    if ((callbackArg_0 != null)) {
                        callbackArg_0.getId();
                        watchModel.handleItemClick(callbackArg_0.getId(), position);
                    }
                }
                break;
            }
        }
    }
}
