/*
 * Binds one folder card from a ModelKmViewRepository.ResultSet: it shows the folder name and the
 * created date and forwards card taps to the bound KnowledgeViewModel. Setters store a value, set
 * a dirty bit under the object's lock and request a rebind. executeBindings takes and clears the
 * bits, attaches the single click handler on a full rebind, and copies the two strings when the
 * result-set or full-rebind bit is set. The item and the position are read only when a tap
 * arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.file.state.KnowledgeViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.knowledgemanagementmodel.ModelKmViewRepository;

public final class FolderItemBinding extends KmRepositoryItemBinding implements ClickHandler.ClickCallback {

       /**
        * Maps the imagehome view id to binding slot 4, so mapBindings finds that image by id.
        */
       public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    /**
     * Bits: 0x1 is the item, 0x2 the position, 0x4 the result set and 0x8 a full rebind; the mask
     * 0xc means the result set or a full rebind.
     */
    public long mDirtyFlags = -1L;
    // views for binding
    public final androidx.appcompat.widget.AppCompatTextView createdDateText;
    public final androidx.appcompat.widget.AppCompatTextView folderNameText;
    public final ClickHandler mCallback6;

    static {
        sViewsWithIds.put(R.id.imagehome, 4);
    }
    
    public FolderItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root, 1 the card given to the superclass, 2 the created-date text,
        // 3 the folder-name text and 4 the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FolderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The card in slot 1 goes to the superclass and is read back as cardView for the click
            // listener.
            super(bindingComponent, root, (androidx.cardview.widget.CardView) bindings[1]);
        // ignored view
        androidx.appcompat.widget.AppCompatImageView imageHome = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.cardView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.createdDateText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.createdDateText.setTag(null);
        this.folderNameText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.folderNameText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be fetched from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
            mCallback6 = new ClickHandler(this, 1);
        invalidateAll();
        }

        @Override
        public final boolean hasPendingBindings() {
                synchronized (this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
                }
                return false;
                }

                @Override
                public final void invalidateAll() {
                        synchronized (this) {
                                // Replacing the bits with 0x8 makes the next pass attach the
                                // handler and set both texts, since 0xc includes 0x8.
                                mDirtyFlags = 8L;
                        }
                                requestRebind();
                }

                @Override
                public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                    return false;
                }

                @Override
                public final void setItem(KnowledgeViewModel Item) {
                this.mItem = Item;

                synchronized(this) {
        
                        // The item bit 0x1 is outside both masks, so setItem changes no view.
                        mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(38);
                super.requestRebind();
                }

                @Override
                public final void setPosition(Integer Position) {
                this.mPosition = Position;

                synchronized(this) {
        
                        // The position bit 0x2 is also outside both masks; the position is used
                        // only when a tap is forwarded.
                        mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(25);
                super.requestRebind();
                }

                @Override
                public final void setResultSet(ModelKmViewRepository.ResultSet ResultSet) {

        this.mResultSet = ResultSet;

        synchronized(this) {
        
                // Bit 0x4 is the one that makes executeBindings copy the folder name and the
                // created date again.
                mDirtyFlags |= 0x4L;
        }
                notifyPropertyChanged(17);
                super.requestRebind();
                }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so setters called during the pass
            // leave bits for the next one.
            mDirtyFlags = 0;
        }
        
                      java.lang.String createdDateTextAndroidTextResultSetGetCreatedDate = null;
                        java.lang.String folderNameTextAndroidTextResultSetGetFolderName = null;
                        com.cytalia.iwdms.model.knowledgemanagementmodel.ModelKmViewRepository.ResultSet resultSet = this.mResultSet;
                        
                        if ((dirtyFlags & 0xcL) != 0) {
                                    // A null result set leaves both strings null, and null is then
                                    // passed for both texts.
                                    if (resultSet != null) {
                                                // read resultSet.folderName
                                                folderNameTextAndroidTextResultSetGetFolderName = resultSet.getFolderName();
                                                // read resultSet.createdDate
                                                createdDateTextAndroidTextResultSetGetCreatedDate = resultSet.getCreatedDate();
                                        }
                           }
        if ((dirtyFlags & 0x8L) != 0) {
            this.cardView.setOnClickListener(this.mCallback6);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The created date is shown exactly as read, with no date-format conversion.
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.createdDateText, createdDateTextAndroidTextResultSetGetCreatedDate);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.folderNameText, folderNameTextAndroidTextResultSetGetFolderName);
        }
    }

                    @Override
                    public final void onClick(android.view.View v, int id) {
                                                    // localize variables for thread safety
                                                    // viewModel
                                                    KnowledgeViewModel viewModel = this.mItem;
                                                    // position
                                                    java.lang.Integer position = this.mPosition;
                                                    // viewModel != null
                                                    boolean viewModelJavaLangObjectNull = false;
    
                                                    // Because mItem is read once into a local, the null
                                                    // test and the call below use the same reference
                                                    // even if setItem runs in between.
                                                    viewModelJavaLangObjectNull = (viewModel) != (null);
                                                    // A tap is dropped when no view model is bound or
                                                    // the view is null; otherwise onCardClick gets the
                                                    // view's id and the boxed position.
                                                    if (viewModelJavaLangObjectNull) {
                                                                if(v != null){
                                                                    v.getId();
                                                                    viewModel.onCardClick(v.getId(), position);
                                                                }
                                                    }
                                            }
}
