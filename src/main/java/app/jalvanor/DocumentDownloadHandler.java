/*
 * Handles the result of a document download. On failure it ends loading and reports either a 401
 * event or the server error. On success it copies the selected document's name, image index,
 * document index and version into view-model text fields, writes the content to a file named from
 * those fields and opens it. HTML files go to an in-app web view and other types go to openFile.
 * documentNavigation selects the document by indexing into documentList, and both must be set
 * before this runs.
 */
package app.jalvanor;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.media.b_2;

import androidx.databinding.ObservableField;

import app.ui.AppUtilsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import com.cytalia.iwdms.model.filemodel.ModelDownloadDocument;
import com.cytalia.iwdms.model.jalvaNorModels.ModelOpenBookingDetails;
import com.cytalia.iwdms.view.other.CommonWebViewActivity;
import com.cytalia.iwdms.view.jalvanor.ActivityJalvaNorDetail;



import kotlin.Unit;

import java.util.List;


public final class DocumentDownloadHandler extends Lambda implements Function1 {
    /**
     * Activity used for the locale setup, for saving the file and for starting the viewer.
     */
    public final Activity context;
    public final JalvaNorViewModel viewModel;

    public DocumentDownloadHandler(JalvaNorViewModel jalvaNorViewModel, ActivityJalvaNorDetail activityJalvaNorDetail) {
        super(1);
        this.viewModel = jalvaNorViewModel;
        this.context = activityJalvaNorDetail;
    }

    @Override
    public final Object invoke(Object obj) {
        ModelDownloadDocument modelDownloadDocument = (ModelDownloadDocument) obj;
        JalvaNorViewModel jalvaNorViewModel = this.viewModel;
        // getExecuteAPIOutput() is dereferenced without a null check, so a response that lacks it
        // throws here.
        if (modelDownloadDocument == null || modelDownloadDocument.getExecuteAPIOutput().getStatus() != 0) {
            if (modelDownloadDocument != null && modelDownloadDocument.getExecuteAPIOutput().getStatus() == 11) {
                jalvaNorViewModel.setLoading(false);
                jalvaNorViewModel.pageEvent.setValue(401);
                jalvaNorViewModel.pageEvent.clear();
            } else {
                // A null response only ends loading. No error message is shown.
                jalvaNorViewModel.setLoading(false);
                if (modelDownloadDocument != null) {
                    jalvaNorViewModel.showError(modelDownloadDocument.getExecuteAPIOutput().getError());
                }
            }
        } else {
            ObservableField observableField = jalvaNorViewModel.referenceNoText;
            List list = jalvaNorViewModel.documentList;
            // documentNavigation must hold a non-null index within documentList's bounds, or
            // checkNotNull or get throws. The index is read again for each field.
            Object index = jalvaNorViewModel.documentNavigation.getValue();
            Intrinsics.checkNotNull(index);
            observableField.set(AppUtilsKt.removeWhitespace(String.valueOf(((ModelOpenBookingDetails.ResultSet.VBMDocument) list.get(((Number) index).intValue())).getDocumentName())));
            ObservableField observableField2 = jalvaNorViewModel.subjectText;
            List list2 = jalvaNorViewModel.documentList;
            Object index2 = jalvaNorViewModel.documentNavigation.getValue();
            Intrinsics.checkNotNull(index2);
            observableField2.set(((ModelOpenBookingDetails.ResultSet.VBMDocument) list2.get(((Number) index2).intValue())).getImageIndex());
            ObservableField observableField3 = jalvaNorViewModel.fromDateText;
            List list3 = jalvaNorViewModel.documentList;
            Object index3 = jalvaNorViewModel.documentNavigation.getValue();
            Intrinsics.checkNotNull(index3);
            observableField3.set(((ModelOpenBookingDetails.ResultSet.VBMDocument) list3.get(((Number) index3).intValue())).getDocumentIndex());
            ObservableField observableField4 = jalvaNorViewModel.toDateText;
            List list4 = jalvaNorViewModel.documentList;
            Object index4 = jalvaNorViewModel.documentNavigation.getValue();
            Intrinsics.checkNotNull(index4);
            observableField4.set(String.valueOf(((ModelOpenBookingDetails.ResultSet.VBMDocument) list4.get(((Number) index4).intValue())).getDocumentVersion()));
            jalvaNorViewModel.getClass();
            Activity activity = this.context;
            AppUtilsKt.initDefaultLanguage(activity);
            AppUtilsKt.setAppLocale(activity);
            // The file name is subject, reference number, a dot and version. For example, image
            // index 12, name Report and version pdf give 12Report.pdf. toDateText also serves as
            // the extension.
            String str = ((Object) jalvaNorViewModel.subjectText.get()) + jalvaNorViewModel.referenceNoText.get() + "." + jalvaNorViewModel.toDateText.get();
            // The file content comes from fromTimeText, which this handler does not set. When
            // saving fails, nothing is opened.
            boolean saved = AppUtilsKt.saveBase64File(activity, str, jalvaNorViewModel.fromTimeText.get());
            if (saved) {
                // The extension match ignores case, so HTM or Html also open in
                // CommonWebViewActivity through the file's URI.
                if (StringsKt.equals(jalvaNorViewModel.toDateText.get(), "htm", true) || StringsKt.equals(jalvaNorViewModel.toDateText.get(), "html", true)) {
                    String fileUri = AppUtilsKt.getFileUri(activity, str);
                    Intent intent = new Intent(activity, (Class<?>) CommonWebViewActivity.class);
                    intent.putExtra("passurlpathtowebview", fileUri);
                    activity.startActivity(intent);
                } else {
                    Object obj2 = jalvaNorViewModel.toDateText.get();
                    Intrinsics.checkNotNull(obj2);
                    // toDateText must be non-null here, or checkNotNull throws.
                    AppUtilsKt.openFile(activity, str, (String) obj2);
                }
            }
            // Runs whether or not the save succeeded.
            b_2.o(modelDownloadDocument, jalvaNorViewModel.fromTimeText);
        }
        return Unit.INSTANCE;
    }
}
