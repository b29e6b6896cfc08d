/*
 * Binds an agenda detail layout to a MomInboxDetailViewModel: seven observable fields of the model
 * fill five edit boxes and an inherited title view, and set whether a container is visible. A
 * click on the view with id tvOpenAgendaDesDocument writes document-opening state into the model.
 * Field changes arrive through onFieldChange, which sets one dirty bit per field. setListModel and
 * invalidateAll add the view-model and initial-binding bits and request a rebind. executeBindings
 * then takes and clears the bits and writes only the views whose bits are set.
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
import com.cytalia.iwdms.R;
import app.committee.MomInboxDetailViewModel;
import app.util.ViewUtils;

import java.util.regex.Pattern;

public final class AgendaDetailBinding4 extends RecyclerListBinding2 implements ClickHandler.ClickCallback {
    /**
     * Maps layout ids that carry no binding tag to slots in the bindings array: the toolbar to
     * slot 8 and the meeting list to slot 9. This is why mapBindings is asked for 10 slots.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    // Bits 0-6: observed fields, bit 7: view model, bit 8: initial binding
    public long dirtyFlags = -1L;
    /**
     * The five edit boxes come from slots 1 to 5 of the bindings array and are written only in
     * executeBindings.
     */
    public final AppCompatEditText titleInput;
    public final AppCompatEditText dateInput;
    public final AppCompatEditText venueInput;
    public final AppCompatEditText descriptionInput;
    public final AppCompatEditText chairInput;
    public final LinearLayout container;
    /**
     * Shared listener with source id 1; it calls back into onClick, which picks its action by the
     * clicked view's id, not by the source id.
     */
    public final ClickHandler clickListener;

    static {
        viewsWithIds.put(R.id.toolbar, 8);
        viewsWithIds.put(R.id.rvMeetingMom, 9);
    }

    public AgendaDetailBinding4(DataBindingComponent component, View view) {
        // mapBindings walks the inflated view tree and returns 10 views: tagged binding views in
        // slots 0 to 7 and the ids from viewsWithIds in slots 8 and 9.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, viewsWithIds));
    }

    private AgendaDetailBinding4(DataBindingComponent component, View view, Object[] bindings) {
        super(view, (AppCompatTextView) bindings[7], (RecyclerView) bindings[9], component);
        // The toolbar slot can be null, so it is handed to ViewUtils.bind only when present.
        Object toolbar = bindings[8];
        if (toolbar != null) {
            ViewUtils.bind((View) toolbar);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        titleInput = (AppCompatEditText) bindings[1];
        titleInput.setTag(null);
        dateInput = (AppCompatEditText) bindings[2];
        dateInput.setTag(null);
        venueInput = (AppCompatEditText) bindings[3];
        venueInput.setTag(null);
        descriptionInput = (AppCompatEditText) bindings[4];
        descriptionInput.setTag(null);
        chairInput = (AppCompatEditText) bindings[5];
        chairInput.setTag(null);
        container = (LinearLayout) bindings[6];
        container.setTag(null);
        title.setTag(null);
        view.setTag(R.id.dataBinding, this);
        clickListener = new ClickHandler(this, 1);
        // Runs last, so the requested first pass sees every final field assigned, including
        // clickListener.
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        MomInboxDetailViewModel viewModel = this.model;
        if (viewModel != null && view != null) {
            view.getId();
            if (view.getId() == R.id.tvOpenAgendaDesDocument) {
                ObservableField<String> agendaIndex = viewModel.getAuthorName();
                // Joins the agenda image index and document index as text, e.g. values printing as
                // 12 and 34 give "1234". The next step strips every whitespace character, so a
                // value printing as " 12" contributes just "12".
                String indexes = "" + viewModel.getCommitteeData().getCommitteeAPIOutput().getResultSet().getAgendaImageIndex()
                        + viewModel.getCommitteeData().getCommitteeAPIOutput().getResultSet().getAgendaDocumentIndex();
                String withoutSpaces = Pattern.compile("\\s").matcher(indexes).replaceAll("");
                // The joined indexes are stored in the field returned by getAuthorName, while the
                // two indexes are also stored separately as text below.
                agendaIndex.set(withoutSpaces);
                viewModel.getImageIndexText().set(String.valueOf(viewModel.getCommitteeData().getCommitteeAPIOutput().getResultSet().getAgendaImageIndex()));
                viewModel.getDocumentIndexText().set(String.valueOf(viewModel.getCommitteeData().getCommitteeAPIOutput().getResultSet().getAgendaDocumentIndex()));
                // The document name is emptied and the file type set to htm before the UI event is
                // raised, so these fields are already filled when the event goes out.
                viewModel.getDocumentName().set("");
                viewModel.getFileTypeText().set("htm");
                // The event is set to the clicked view id and cleared straight after.
                viewModel.getUiEvent().setValue(R.id.tvOpenAgendaDesDocument);
                viewModel.getUiEvent().clear();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copies and resets the bits under the same lock that onFieldChange and the setters
            // use, so a change arriving during this pass sets bits for the next pass instead of
            // being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MomInboxDetailViewModel viewModel = this.model;
        String titleValue;
        String remarksValue;
        String statusValue;
        String subtitleValue;
        String locationValue;
        int containerVisibility;
        String dateValue;
        // 0x1ff covers bits 0 to 8; when none is set, every value stays null or zero and none of
        // the writes below run.
        if ((0x1ffL & dirty) != 0L) {
            // Each field is read when its own bit, view-model bit 7 or initial bit 8 is set; 0x181
            // is bits 0, 7 and 8. updateRegistration ties local id 0 to the current field, so
            // later changes to it reach onFieldChange with localFieldId 0. A null view model
            // registers null and yields null text.
            if ((dirty & 0x181L) != 0L) {
                ObservableField titleField = viewModel != null ? viewModel.getTitleText() : null;
                updateRegistration(0, titleField);
                titleValue = titleField != null ? (String) titleField.get() : null;
            } else {
                titleValue = null;
            }
            if ((dirty & 0x182L) != 0L) {
                ObservableField remarksField = viewModel != null ? viewModel.getRemarksText() : null;
                updateRegistration(1, remarksField);
                remarksValue = remarksField != null ? (String) remarksField.get() : null;
            } else {
                remarksValue = null;
            }
            if ((dirty & 0x184L) != 0L) {
                ObservableField locationField = viewModel != null ? viewModel.getLocationText() : null;
                updateRegistration(2, locationField);
                locationValue = locationField != null ? (String) locationField.get() : null;
            } else {
                locationValue = null;
            }
            if ((dirty & 0x188L) != 0L) {
                ObservableField dateField = viewModel != null ? viewModel.getDateText() : null;
                updateRegistration(3, dateField);
                dateValue = dateField != null ? (String) dateField.get() : null;
            } else {
                dateValue = null;
            }
            // safeUnbox turns a null flag into false, so a missing view model or unset field hides
            // the container with View.GONE; only true shows it.
            long downloadingDirty = dirty & 0x190L;
            if (downloadingDirty != 0L) {
                ObservableField downloadingField = viewModel != null ? viewModel.isDownloading() : null;
                updateRegistration(4, downloadingField);
                boolean downloading = ViewDataBinding.safeUnbox(downloadingField != null ? (Boolean) downloadingField.get() : null);
                if (downloadingDirty != 0L) {
                    dirty |= downloading ? 1024L : 512L;
                }
                containerVisibility = downloading ? View.VISIBLE : View.GONE;
            } else {
                containerVisibility = 0;
            }
            if ((dirty & 0x1a0L) != 0L) {
                ObservableField statusField = viewModel != null ? viewModel.getStatusText() : null;
                updateRegistration(5, statusField);
                statusValue = statusField != null ? (String) statusField.get() : null;
            } else {
                statusValue = null;
            }
            if ((dirty & 0x1c0L) != 0L) {
                ObservableField subtitleField = viewModel != null ? viewModel.getSubtitleText() : null;
                updateRegistration(6, subtitleField);
                subtitleValue = subtitleField != null ? (String) subtitleField.get() : null;
            } else {
                subtitleValue = null;
            }
        } else {
            subtitleValue = null;
            titleValue = null;
            remarksValue = null;
            containerVisibility = 0;
            locationValue = null;
            statusValue = null;
            dateValue = null;
        }
        // Each view below is written only when the mask of its source field matches; the pairing
        // follows the masks, e.g. titleInput shows the date field and venueInput the title field.
        if ((0x188L & dirty) != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.titleInput, dateValue);
        }
        if ((0x1c0L & dirty) != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.dateInput, subtitleValue);
        }
        if ((0x181L & dirty) != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.venueInput, titleValue);
        }
        if ((dirty & 0x1a0L) != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.descriptionInput, statusValue);
        }
        if ((dirty & 0x182L) != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.chairInput, remarksValue);
        }
        if ((dirty & 0x190L) != 0L) {
            this.container.setVisibility(containerVisibility);
        }
        // Bit 8 is set only by invalidateAll and the all-ones start value, so the click listener
        // is attached on a full rebind, not on every field change.
        if ((0x100L & dirty) != 0L) {
            this.title.setOnClickListener(this.clickListener);
        }
        if ((dirty & 0x184L) != 0L) {
            // The inherited title view shows the location field and is refreshed on bits 2, 7 or
            // 8.
            TextViewBindingAdapter.setTextIfChanged(this.title, locationValue);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = true;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            default:
                return false;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, which includes the all-ones start value before the
        // constructor calls invalidateAll.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than adding to them; bit 8 alone is enough because every
            // mask in executeBindings includes it.
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final void setListModel(MomInboxDetailViewModel viewModel) {
        // The model is stored before bit 7 is set, so the requested pass reads the new model and
        // re-registers all seven fields against it.
        this.model = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
