/*
 * Binds a reply form to the view model held in state. An inverse listener pushes typed text from
 * inputText into state.forwardHod, forwardHod is shown back in inputText, and forwardPageSize is
 * formatted into footerText. The two fields are registered in slots 0 and 1, so their changes
 * reach onFieldChange() and set bits that executeBindings() consumes. A click on titleText comes
 * back through the ClickHandler to onClick(), which passes the view id to state. Listeners are
 * wired only in the pass that follows invalidateAll(), which the constructor calls last.
 */
package app.databinding;

import app.util.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.obrorex.ObroRexViewModel;
import app.util.StringFormatter;

import com.cytalia.iwdms.R;

/**
 * binds titleText clicks and links inputText to state.forwardHod. footerText is derived from
 * state.forwardPageSize. dirtyFlags bits: 1 forwardHod, 2 forwardPageSize, 4 state replaced, 8
 * full rebind from invalidateAll()
 */
public final class ReplyActionBinding extends RadioFilterBinding implements ClickHandler.ClickCallback {
    /**
     * Maps view ids that carry no binding tag to slots 4 to 8. This lets mapBindings() still put
     * the toolbar, llMain, the radio group and both radio buttons into the bindings array.
     */
    public static final SparseIntArray sp = new SparseIntArray();
    public final ClickHandler clickListener;
    /**
     * Runs when inputText's text changes and copies it into state.forwardHod, with state read at
     * that moment. With no state or no forwardHod, the text is not stored anywhere.
     */
    public InverseBindingListener remarksListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = app.binding.adapters.TextViewBindingAdapter.getTextString(ReplyActionBinding.this.inputText);
            ObroRexViewModel state = ReplyActionBinding.this.state;
            boolean hasState = (state != null);
            if (hasState) {
                ObservableField<String> setRemarks = state.forwardHod;
                boolean hasSetRemarks = (setRemarks != null);
                if (hasSetRemarks) {
                    setRemarks.set(textString);
                }
            }
        }
    };
    /**
     * starts with every bit set. The constructor's call to invalidateAll() then replaces this with 8
     */
    public long dirtyFlags = -1L;
    /**
     * i matches the index passed to u() in executeBindings(): 0 for forwardHod, 1 for forwardPageSize
     */
    @Override
    public final boolean onFieldChange(int i, Object localFieldObject, int j) {
        switch(i) {
            case 0: 
                return onChangeState$forwardHod((ObservableField<String>) localFieldObject, j);
            case 1: 
                return onChangeState$forwardPageSize((ObservableField<Integer>) localFieldObject, j);
        }
        return false;
    }
    private boolean onChangeState$forwardHod(ObservableField<String> localFieldObject, int fieldId) {
        // field id 0 stands for a change of all properties
        if ((fieldId == 0)) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState$forwardPageSize(ObservableField<Integer> localFieldObject, int fieldId) {
        // Any other field id leaves the flags untouched and returns false.
        if ((fieldId == 0)) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized(this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        String footerTextJavaLangStringStatesForwardPageSizeGet = null;
        ObroRexViewModel state = this.state;
        Integer stateForwardPageSizeJavaLangStringStatesForwardPageSizeGet = null;
        String inputTextStatesForwardHod = null;
        // 15 is 1|2|4|8, so with none set, no field is read.
        if ((localDirtyFlags & 15L) != 0) {
            // 13 is 1|4|8, so forwardHod is re-read when it changes, when the state is replaced or
            // after invalidateAll(). A page size change alone skips it.
            if ((localDirtyFlags & 13L) != 0) {
                ObservableField<String> stateForwardHod = null;
                if (state != null) {
                    stateForwardHod = state.forwardHod;
                }
                // Slot 0 now follows the current state's forwardHod, so its later changes call
                // onFieldChange() with index 0.
                updateRegistration(0, stateForwardHod);
                if (stateForwardHod != null) {
                    inputTextStatesForwardHod = stateForwardHod.get();
                }
            }
            // 14 is 2|4|8. The footer is rebuilt when the page size changes, when the state is
            // replaced, or after invalidateAll()
            if ((localDirtyFlags & 14L) != 0) {
                ObservableField<Integer> stateForwardPageSize = null;
                if (state != null) {
                    stateForwardPageSize = state.forwardPageSize;
                }
                updateRegistration(1, stateForwardPageSize);
                if (stateForwardPageSize != null) {
                    stateForwardPageSizeJavaLangStringStatesForwardPageSizeGet = stateForwardPageSize.get();
                }
                {
                    // The page size is turned into text with a trailing space, so 250 becomes "250
                    // ". That result, passed through b_2.j, is formatted with characters_remaining
                    // against footerText.
                    String footerTextPageSizeRemaining = StringFormatter.format(this.footerText, R.string.characters_remaining
                        , android.support.v4.media.b_2.j(stateForwardPageSizeJavaLangStringStatesForwardPageSizeGet + " "));
                    footerTextJavaLangStringStatesForwardPageSizeGet = footerTextPageSizeRemaining;
                }
            }
        }
        // the click and text listeners are attached only in passes that follow invalidateAll()
        if ((8 & localDirtyFlags) != 0) {
            this.titleText.setOnClickListener(clickListener);
            app.binding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, remarksListener);
        }
        if ((localDirtyFlags & 13L) != 0) {
            // inputText is refilled from forwardHod, and this includes the user's own typing once
            // remarksListener has written it back.
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.inputText, inputTextStatesForwardHod);
        }
        if ((14 & localDirtyFlags) != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.footerText, footerTextJavaLangStringStatesForwardPageSizeGet);
        }
    }

    public ReplyActionBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the size of the bindings array: tagged views 0 to 3 plus the id-mapped views 4 to
        // 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sp));
    }

    private ReplyActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[3]
            , (AppCompatEditText) bindings[2]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[7]
            , (RadioGroup) bindings[6]
            , (AppCompatTextView) bindings[1]
            );
        // Slot 4 is filled only if the layout has a view with R.id.toolbar, so a null entry is
        // skipped.
        if (bindings[4] != null) {
            ViewUtils.bind((View) bindings[4]);
        }
        this.titleText.setTag(null);
        this.inputText.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.footerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built before invalidateAll(), so the pass that attaches it to titleText finds it set.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 drops pending bits 1, 2 and 4. Because 8 lies in the 13 and 14 masks,
            // both texts are still rebuilt.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void setState(ObroRexViewModel State) {
        // Bit 4 makes the next pass fetch both fields from the new state and move slots 0 and 1
        // onto them.
        this.state = State;
        synchronized(this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    static {
        // Filled once when the class loads, before any constructor passes sp to mapBindings().
        sp.put(R.id.toolbar, 4);
        sp.put(R.id.llMain, 5);
        sp.put(R.id.rgActionReplyReplyTo, 6);
        sp.put(R.id.rbtnActionDepartment, 7);
        sp.put(R.id.rbtnActionCitizen, 8);
    }
    @Override
    public final void onClick(View view, int viewId) {
        // state is read at click time. viewId is ignored since titleText's listener is the only
        // one, and nothing happens without a state or a view.
        ObroRexViewModel state = this.state;
        boolean stateJavaLangObjectNull = (state != null);
        if (stateJavaLangObjectNull && view != null) {
            view.getId();
            state.onViewClicked(view.getId());
        }
    }
}
