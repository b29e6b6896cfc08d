/*
 * Applies a document-download reply to DetailViewModel. On status 0 it copies the name, index and
 * app name of the documentList entry at selectedPosition into observable fields, passes the reply
 * and downloadedFile to b_2.o, and sends event 25 on downloadEvent. Status 11 stops loading and
 * sends 401. Any other status stops loading and shows the reply's error text.
 */
package app.obrorex;

import android.support.v4.media.b_2;
import androidx.databinding.ObservableField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cytalia.iwdms.model.filemodel.ModelDownloadDocument;

import java.util.regex.Pattern;

public final class DocumentDownloadHandler extends Lambda implements Function1 {

    public final DetailViewModel viewModel;

    public DocumentDownloadHandler(DetailViewModel detailViewModel) {
        super(1);
        this.viewModel = detailViewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        ModelDownloadDocument it = (ModelDownloadDocument) p1;
        if (it == null || it.getExecuteAPIOutput().getStatus() != 0) {
            if (it.getExecuteAPIOutput().getStatus() != 11) {
                viewModel.setLoading(false);
                viewModel.showMessage(it.getExecuteAPIOutput().getError());
            } else {
                viewModel.setLoading(false);
                viewModel.downloadEvent.setValue(401);
                viewModel.downloadEvent.clear();
            }
        } else {
            ObservableField<String> observableField = viewModel.documentName;
            // Removes every whitespace character from the name, so "Q3 report.pdf" becomes
            // "Q3report.pdf". selectedPosition must hold a valid index into documentList, because
            // the same lookup is repeated on the next three lines.
            String replaceAll = Pattern.compile("\\s").matcher(String.valueOf(viewModel.documentList.get(((Number) viewModel.selectedPosition.getValue()).intValue()).getName())).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            observableField.set(replaceAll);
            viewModel.documentIndex.set(viewModel.documentList.get(((Number) viewModel.selectedPosition.getValue()).intValue()).getDocumentIndex());
            // documentNumber gets the same getDocumentIndex value as documentIndex.
            viewModel.documentNumber.set(viewModel.documentList.get(((Number) viewModel.selectedPosition.getValue()).intValue()).getDocumentIndex());
            viewModel.appName.set(String.valueOf(viewModel.documentList.get(((Number) viewModel.selectedPosition.getValue()).intValue()).getAppName()));
            DetailViewModel detailViewModel = viewModel;
            detailViewModel.getClass();
            // The fields above are set before this call and before event 25 is sent, so they are
            // already filled when the event goes out.
            b_2.o(it, detailViewModel.downloadedFile);
            viewModel.downloadEvent.setValue(25);
            viewModel.downloadEvent.clear();
        }
        return Unit.INSTANCE;
    }
}
