/*
 * Click handler for a document row in ActivityKnowledgeManagementDrive. It takes the clicked
 * position and copies fields of the driveDocuments entry at that position into the view model's
 * observable fields. It then asks the view model to download the document by its image index.
 */
package app.file;

import app.file.state.KnowledgeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.cytalia.iwdms.view.knowledgeManagement.ActivityKnowledgeManagementDrive;


public final class DocumentSelectLambda extends Lambda implements Function1 {
    public final ActivityKnowledgeManagementDrive drive;

    @Override
    public final Object invoke(Object o) {
        // The argument must be a Number. It is used as a list index, so an out-of-range position
        // throws before any field changes.
        int num = ((Number) o).intValue();
        drive.getViewModel().folderName.set(drive.getViewModel().driveDocuments.get(num).getDocumentName());
        // String.valueOf turns a null image index into the text "null" rather than throwing, so
        // folderPath can hold "null".
        drive.getViewModel().folderPath.set(String.valueOf(drive.getViewModel().driveDocuments.get(num).getImageIndex()));
        drive.getViewModel().keywordText.set(String.valueOf(drive.getViewModel().driveDocuments.get(num).getDocumentIndex()));
        drive.getViewModel().authorText.set(drive.getViewModel().driveDocuments.get(num).getCreatedByAppName());
        KnowledgeViewModel viewModel = drive.getViewModel();
        Integer imageIndex = drive.getViewModel().driveDocuments.get(num).getImageIndex();
        // Throws on a null image index after all four fields have already been updated, so no
        // download is requested in that case.
        Intrinsics.checkNotNull(imageIndex);
        viewModel.downloadDocument(imageIndex);
        return Unit.INSTANCE;
    }

    public DocumentSelectLambda(ActivityKnowledgeManagementDrive drive) {
        super(1);
        this.drive = drive;
    }
}
