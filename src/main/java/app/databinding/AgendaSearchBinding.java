/*
 * Binds an AgendaViewModel to an agenda search screen: subject goes into etSearch, venue into
 * emptyView, and hasImage toggles llContainer. Each of the three observable fields owns a listener
 * slot and a dirty bit; setHandler and invalidateAll add bits 8 and 16, and executeBindings
 * updates only the views whose bits are set. A click on the view with id tvOpenAgendaDesDocument
 * copies values from the handler's agenda detail result set into several handler fields and then
 * gives resultCode that id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import app.binding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickHandler;
import app.committee.AgendaViewModel;
import app.util.ViewUtils;

import com.cytalia.iwdms.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Pattern;

public final class AgendaSearchBinding extends ActivityCommitteeAgendaDetailBinding implements ClickHandler.ClickCallback {

    /**
     * Views that have an id but no binding expression; the numbers are their slots in the array
     * from mapBindings, so the toolbar lands in slot 4 and rvAgendaDetail in slot 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickHandler mCallback1;
    public final AppCompatEditText etSearch;
    public final LinearLayout llContainer;
    /**
     * Bits: 1 subject, 2 venue, 4 hasImage, 8 handler replaced, 16 full rebind; 32 and 64 are only
     * set in the local copy during a pass.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.rvAgendaDetail, 5);
    }

    public AgendaSearchBinding(DataBindingComponent bindingComponent, View rootView) {
        // Six slots: 0 is the root LinearLayout, 1 etSearch, 2 llContainer, 3 the text view passed
        // to the base class, and 4 and 5 come from sViewsWithIds.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, null, sViewsWithIds));
    }

    private AgendaSearchBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(rootView, (AppCompatTextView) bindings[3], (RecyclerView) bindings[5], bindingComponent);

        RecyclerView rvAgendaDetail = (RecyclerView) bindings[5];
        Object toolbar = bindings[4];
        // The toolbar slot is null when the layout has no toolbar, so setup runs only when it is
        // present.
        if (toolbar != null) {
            ViewUtils.setupToolbar((View) toolbar);
        }
        ((LinearLayout) bindings[0]).setTag(null);

        this.etSearch = (AppCompatEditText) bindings[1];
        this.etSearch.setTag(null);
        this.llContainer = (LinearLayout) bindings[2];
        this.llContainer.setTag(null);
        this.emptyView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // The single callback uses id 1; onClick ignores that id and checks the view id instead.
        this.mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long j;
        // i stays 0, equal to View.VISIBLE, when bit 28 is clear, but llContainer is only touched
        // when bit 28 is set, so this default is never applied.
        int i = 0;
        String subjectText;
        String venueText;
        boolean hasImage;

        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        AgendaViewModel agendaViewModel = this.handler;

        // 25, 26 and 28 each join one field bit with bits 8 and 16. Example: if only venue
        // changed, j is 2, only 26 matches, and only emptyView's text is updated.
        if ((j & 31) != 0) {
            if ((j & 25) != 0) {
                ObservableField field;
                if (agendaViewModel != null) {
                    field = agendaViewModel.subject;
                } else {
                    field = null;
                }
                updateRegistration(0, field);
                if (field != null) {
                    subjectText = (String) field.get();
                } else {
                    subjectText = null;
                }
            } else {
                subjectText = null;
            }
            if ((j & 26) != 0) {
                ObservableField field;
                if (agendaViewModel != null) {
                    field = agendaViewModel.venue;
                } else {
                    field = null;
                }
                updateRegistration(1, field);
                if (field != null) {
                    venueText = (String) field.get();
                } else {
                    venueText = null;
                }
            } else {
                venueText = null;
            }
            if ((j & 28) != 0) {
                ObservableField field;
                if (agendaViewModel != null) {
                    field = agendaViewModel.hasImage;
                } else {
                    field = null;
                }
                updateRegistration(2, field);
                // safeUnbox turns a null Boolean, from a missing handler or an unset field, into
                // false, so llContainer is hidden with GONE rather than left visible.
                hasImage = safeUnbox((Boolean) (field != null ? field.get() : null));
                if ((j & 28) != 0) {
                    long mask;
                    if (hasImage) {
                        mask = 64L;
                    } else {
                        mask = 32L;
                    }
                    j |= mask;
                }
                if (hasImage) {
                    i = View.VISIBLE;
                } else {
                    i = View.GONE;
                }
            }
        } else {
            subjectText = null;
            venueText = null;
        }

        if ((j & 25) != 0) {
            TextViewBindingAdapter.setTextIfChanged(etSearch, subjectText);
        }

        if ((j & 28) != 0) {
            this.llContainer.setVisibility(i);
        }
        // The click listener is set only on a full rebind, since the callback object never
        // changes.
        if ((j & 16) != 0) {
            this.emptyView.setOnClickListener(this.mCallback1);
        }

        if ((j & 26) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.emptyView, venueText);
        }
    }

    /**
     * Slot i from executeBindings picks the bit: 0 subject → 1, 1 venue → 2, 2 hasImage → 4; only
     * a change id of 0 counts, and anything else returns false.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z;
        switch (i) {
            case 0:
                ObservableField field = (ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    z = true;
                }
                return z;
            case 1:
                ObservableField field2 = (ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    z = true;
                }
                return z;
            case 2:
                ObservableField field3 = (ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                    z = true;
                }
                return z;
            default:
                return false;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }


    @Override
    public final void setHandler(AgendaViewModel agendaViewModel) {
        this.handler = agendaViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    /**
     * Does nothing without a handler or a view; otherwise it reacts only to the
     * tvOpenAgendaDesDocument id, and the callback id i is not used.
     */
    @Override
    public final void onClick(View view, int i) {
        AgendaViewModel viewModel = this.handler;
        boolean hasHandler = viewModel != null;
        if (hasHandler && view != null) {
            view.getId();
            if (view.getId() == R.id.tvOpenAgendaDesDocument) {
                ObservableField<String> endTime = viewModel.endTime;
                // endTime gets the image index and document index joined as text with every
                // whitespace character removed; values printing as "12" and "3 4" give "1234".
                String images = "" + viewModel.getAgendaDetail().getCommitteeAPIOutput().getResultSet().getImageIndex() + viewModel.getAgendaDetail().getCommitteeAPIOutput().getResultSet().getDocumentIndex();
                Intrinsics.checkNotNullParameter(images, "oldString");
                Pattern compile = Pattern.compile("\\s");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                String replaceAll = compile.matcher(images).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in…).replaceAll(replacement)");
                endTime.set(replaceAll);
                ObservableField<String> startTime = viewModel.startTime;
                String assignedUser = viewModel.getAgendaDetail().getCommitteeAPIOutput().getResultSet().getAssignedUser();
                // Throws if assignedUser is null; endTime has already been written by then, and
                // the later fields are not.
                Intrinsics.checkNotNullParameter(assignedUser, "oldString");
                Pattern compile2 = Pattern.compile("\\s");
                Intrinsics.checkNotNullExpressionValue(compile2, "compile(pattern)");
                String replaceAll2 = compile2.matcher(assignedUser).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(replaceAll2, "nativePattern.matcher(in…).replaceAll(replacement)");
                startTime.set(replaceAll2);
                // location and agendaImageIndex take the two indexes separately, while endTime
                // holds them joined.
                viewModel.location.set(String.valueOf(viewModel.getAgendaDetail().getCommitteeAPIOutput().getResultSet().getImageIndex()));
                viewModel.agendaImageIndex.set(String.valueOf(viewModel.getAgendaDetail().getCommitteeAPIOutput().getResultSet().getDocumentIndex()));
                viewModel.agendaSubject.set("htm");
                // resultCode receives the id only after the other fields are written, so they
                // already hold the new values when it is set; clear() is then called on it.
                viewModel.resultCode.setValue(R.id.tvOpenAgendaDesDocument);
                viewModel.resultCode.clear();
            }
        }
    }
}
