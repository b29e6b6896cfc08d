package app.file;

import app.file.state.KnowledgeViewModel;

import ca.l_2;

import com.cytalia.iwdms.view.knowledgeManagement.ActivityKnowledgeManagementDrive;

import da.j_2;
import da.k_2;

/**
 * Handles selection of one drive document by its position in the list.
 */
public final class DocumentSelectLambda extends k_2 implements l_2 {
    public final ActivityKnowledgeManagementDrive drive;

    @Override
    public final Object b(Object o) {
        // num must be a valid index into driveDocuments. The list is read again on every line, so
        // it must not change during the call.
        int num = ((Number) o).intValue();
        drive.getViewModel().folderName.h(drive.getViewModel().driveDocuments.get(num).getDocumentName());
        // A null image index becomes the text "null" here, so folderPath would show "null".
        drive.getViewModel().folderPath.h(String.valueOf(drive.getViewModel().driveDocuments.get(num).getImageIndex()));
        drive.getViewModel().keywordText.h(String.valueOf(drive.getViewModel().driveDocuments.get(num).getDocumentIndex()));
        drive.getViewModel().authorText.h(drive.getViewModel().driveDocuments.get(num).getCreatedByAppName());
        KnowledgeViewModel viewModel = drive.getViewModel();
        Integer imageIndex = drive.getViewModel().driveDocuments.get(num).getImageIndex();
        j_2.c(imageIndex);
        viewModel.downloadDocument(imageIndex);
        return s9.h_2.a;
    }

    public DocumentSelectLambda(ActivityKnowledgeManagementDrive drive) {
        super(1);
        this.drive = drive;
    }
}
