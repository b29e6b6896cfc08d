/*
 * Binds a title, subtitle and web view layout to a SeldaRenViewModel2, whose onViewClick receives
 * the id of whichever text view is tapped. setPage and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings clears the bits and attaches the two listeners only when the
 * invalidate bit is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.seldaren.SeldaRenViewModel2;
import app.callback.ClickHandler;
import com.cytalia.iwdms.R;

public final class WebViewBinding extends WebPageBinding implements ClickHandler.ClickCallback
{
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means a new page, and 0x2 a full invalidate.
     */
    public long mDirtyFlags;
    public final ClickHandler mCallback1;
    public final ClickHandler mCallback2;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        (sViewsWithIds = sparseIntArray).put(R.id.wvOfficeNotingDetail, 3);
    }

    public WebViewBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // The 4 covers slots 0 through 2 from the layout plus the web view mapped by id at 3.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, WebViewBinding.sViewsWithIds));
    }

    private WebViewBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[2], (WebView)bindings[3]);
        this.mDirtyFlags = -1L;
        this.titleText.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        ((LinearLayout)bindings[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback1 = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onClick(final View view, final int n) {
        // Both handler numbers forward the tapped view's id in the same way; a null page or view
        // drops the tap.
        if (n != 1) {
            if (n != 2) {
                return;
            }
            final SeldaRenViewModel2 page = this.page;
            if (page != null && view != null) {
                page.onViewClick(view.getId());
            }
        }
        else {
            final SeldaRenViewModel2 page2 = this.page;
            if (page2 != null && view != null) {
                page2.onViewClick(view.getId());
            }
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only the invalidate pass attaches listeners: titleText gets handler 1 and subtitleText
        // handler 2. A later setPage leaves the flags at 1, and 1 & 2 is 0; the listeners already
        // read page at tap time.
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            this.titleText.setOnClickListener((View.OnClickListener)this.mCallback1);
            this.subtitleText.setOnClickListener((View.OnClickListener)this.mCallback2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Nothing observable is registered, so this always reports no change.
        return false;
    }

    @Override
    public final void setPage(final SeldaRenViewModel2 page) {
        this.page = page;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(38);
        this.requestRebind();
    }
}
