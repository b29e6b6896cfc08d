/*
 * Handles a ModelDownloadDocument response for AssetViewModel by filling the detail fields of the
 * chosen document. On success it reads the selected index from viewDocumentEvent and looks up that
 * entry in documentDetails. It sets statusText to the document name without whitespace,
 * remarksText to the image index and assetNameText to the extension, then posts 2. Status 11 hides
 * progress and posts 401. Any other status hides progress and passes the API error to showError
 * without posting.
 */
package app.asset.viewmodel;

import androidx.databinding.ObservableField;
import app.ui.SingleLiveEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cytalia.iwdms.model.assetmodel.ModelDetailPageListReturnAsset;
import com.cytalia.iwdms.model.filemodel.ModelDownloadDocument;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class DocumentDownloadLambda extends Lambda implements Function1 {
    public final AssetViewModel viewModel;

    @Override // Function1
    public final Object invoke(Object obj) {
        invoke((ModelDownloadDocument) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ModelDownloadDocument modelDownloadDocument) {
        SingleLiveEvent<Integer> singleLiveEvent;
        int i;
        // Success is judged by the status inside executeAPIOutput, not by a top-level status as in
        // the list handlers, and the success path leaves the progress indicator as it is.
        if (modelDownloadDocument != null && modelDownloadDocument.getExecuteAPIOutput().getStatus() == 0) {
            ObservableField<String> observableField = this.viewModel.statusText;
            ArrayList<ModelDetailPageListReturnAsset.DocumentDetail> arrayList = this.viewModel.documentDetails;
            // viewDocumentEvent must already hold an index, or the not-null check throws; an index
            // outside documentDetails throws IndexOutOfBoundsException. The index is read again
            // for each field, so all three fields come from one entry only if the event does not
            // change in between.
            Object value = this.viewModel.viewDocumentEvent.getValue();
            Intrinsics.checkNotNull(value);
            String obj = String.valueOf(arrayList.get(((Number) value).intValue()).getDocumentName());
            // \s matches one whitespace character, and replaceAll removes every match. For
            // example, "Asset Report 2.pdf" becomes "AssetReport2.pdf", and a null name becomes
            // the text "null" through String.valueOf.
            Pattern compile = Pattern.compile("\\s");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
            String replaceAll = compile.matcher(obj).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            observableField.set(replaceAll);
            ObservableField<String> observableField2 = this.viewModel.remarksText;
            ArrayList<ModelDetailPageListReturnAsset.DocumentDetail> arrayList2 = this.viewModel.documentDetails;
            Object value2 = this.viewModel.viewDocumentEvent.getValue();
            Intrinsics.checkNotNull(value2);
            // remarksText gets getImageIndex as returned, without the String.valueOf conversion
            // used for the name and extension.
            observableField2.set(arrayList2.get(((Number) value2).intValue()).getImageIndex());
            ObservableField<String> observableField3 = this.viewModel.assetNameText;
            ArrayList<ModelDetailPageListReturnAsset.DocumentDetail> arrayList3 = this.viewModel.documentDetails;
            Object value3 = this.viewModel.viewDocumentEvent.getValue();
            Intrinsics.checkNotNull(value3);
            observableField3.set(String.valueOf(arrayList3.get(((Number) value3).intValue()).getDocExt()));
            ObservableField<String> observableField4 = this.viewModel.dateText;
            android.support.v4.media.b_2.o(modelDownloadDocument, observableField4);
            singleLiveEvent = this.viewModel.messageEvent;
            // Posts 2 here rather than the 1 used by the list handlers, so observers can tell a
            // loaded document apart from a loaded list.
            i = 2;
        } else if (modelDownloadDocument.getExecuteAPIOutput().getStatus() != 11) {
            // Any status other than 0 and 11 ends here with no message code, and the API's own
            // error value goes to showError.
            this.viewModel.showProgress(false);
            this.viewModel.showError(modelDownloadDocument.getExecuteAPIOutput().getError());
            return;
        } else {
            this.viewModel.showProgress(false);
            singleLiveEvent = this.viewModel.messageEvent;
            i = 401;
        }
        singleLiveEvent.setValue(Integer.valueOf(i));
        this.viewModel.messageEvent.clear();
    }

    public DocumentDownloadLambda(AssetViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
