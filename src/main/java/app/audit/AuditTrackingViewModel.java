/*
 * Holds the state of the audit tracking screen: observable fields bound to the details of a chosen
 * document, lists of search results and document responses, and one-shot events that tell the view
 * what to open. handleItemClick is the entry point for row taps. It maps the tapped view id to one
 * of the events. For a document tap it first copies that document's name, indexes and file
 * extension into the observable fields. The error and download callbacks in this package write to
 * loading, listVisible, filePath and uiEvent.
 */
package app.audit;

import android.app.Application;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.auditmodel.ModelAuditParaViewResponseDocument;
import com.cytalia.iwdms.model.auditmodel.ModelAuditparaTrackingReq;
import com.cytalia.iwdms.model.auditmodel.ModelSearchAuditTracking;

import androidx.databinding.ObservableField;
import app.base.BaseViewModel;
import app.ui.AppUtilsKt;
import app.ui.SingleLiveEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AuditTrackingViewModel
extends BaseViewModel {
    /**
     * No initial value is set here, so it must be assigned before the getter is used; reading it
     * through the getter while it is null throws.
     */
    public ModelAuditparaTrackingReq objAuditParaSearchResultReq;
    public ModelSearchAuditTracking.ResultSet selectedResultSet;
    public final SingleLiveEvent<Integer> viewDetailEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> viewDocumentEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> resultResponseEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> trackerResultEvent = new SingleLiveEvent<>();
    public ObservableField<String> documentTitle = new ObservableField<>("");
    public ObservableField<String> imageIndex = new ObservableField<>("");
    public ObservableField<String> documentIndex = new ObservableField<>("");
    public ObservableField<String> documentType = new ObservableField<>("");
    public ObservableField<String> filePath = new ObservableField<>("");
    public ObservableField<Boolean> loading;
    public ObservableField<Boolean> listVisible;
    public ArrayList<ModelSearchAuditTracking.ResultSet> resultSetList;
    /**
     * The position passed to handleItemClick for a document tap is used as an index into this
     * list.
     */
    public ArrayList<ModelAuditParaViewResponseDocument.ResultSet> documentResponse;
    /**
     * Carries both string resource ids, such as general_error, and plain codes such as 3 and 401
     * that the download handlers post.
     */
    public SingleLiveEvent<Integer> uiEvent;

    public AuditTrackingViewModel(Application application) {
        super(application);
        this.loading = new ObservableField<>(Boolean.FALSE);
        // The list starts visible, and the failure handlers set it to false.
        this.listVisible = new ObservableField<>(Boolean.TRUE);
        this.resultSetList = new ArrayList<>();
        this.documentResponse = new ArrayList<>();
        this.uiEvent = new SingleLiveEvent<>();
    }

    public final ModelAuditparaTrackingReq getObjAuditParaSearchResultReq() {
        ModelAuditparaTrackingReq modelAuditparaTrackingReq = this.objAuditParaSearchResultReq;
        if (modelAuditparaTrackingReq == null) {
            // This Kotlin helper always throws UninitializedPropertyAccessException naming the
            // property, so the throw null below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("objAuditParaSearchResultReq");
            throw null;
        }
        return modelAuditparaTrackingReq;
    }

    /**
     * id is the resource id of the tapped view and position is the row index. An id that is not
     * listed reaches default and nothing happens.
     */
    public final void handleItemClick(int id, int position) {
        SingleLiveEvent<Integer> event;
        switch (id) {
            case R.id.tvAuditParaTrackingResultResponseDocument:
                event = this.resultResponseEvent;
                break;
            case R.id.tvAuditParaTrackingViewDocument:
                // position must be a valid index into documentResponse, otherwise get throws
                // IndexOutOfBoundsException. The title is the document name with whitespace
                // removed.
                this.documentTitle.set(AppUtilsKt.removeWhitespace(this.documentResponse.get(position).getDocumentName()));
                this.imageIndex.set(this.documentResponse.get(position).getImageIndex());
                this.documentIndex.set(this.documentResponse.get(position).getDocumentIndex());
                // The type is taken from the file extension of the unmodified document name, not
                // from the whitespace-stripped title.
                this.documentType.set(AppUtilsKt.getFileExtension(this.documentResponse.get(position).getDocumentName()));
                this.viewDocumentEvent.setValue(position);
                // The view id itself is also posted on uiEvent, after viewDocumentEvent has
                // received the position, so observers of either event can react.
                this.uiEvent.setValue(R.id.tvAuditParaTrackingViewDocument);
                this.uiEvent.clear();
                return;
            case R.id.tvAuditTrackerResult:
                event = this.trackerResultEvent;
                break;
            case R.id.tvAuditTrackerViewDetail:
                event = this.viewDetailEvent;
                break;
            default:
                return;
        }
        // Shared tail for the three simple cases: the chosen event receives the row position. For
        // example, tapping tvAuditTrackerResult in row 2 posts 2 on trackerResultEvent.
        event.setValue(position);
    }
}
