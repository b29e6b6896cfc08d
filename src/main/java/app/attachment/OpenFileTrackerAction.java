/*
 * A one-argument Kotlin function that is invoked with a list position and opens the file tracker
 * screen for the file at that position in the view model's myFiles list. Only the process instance
 * id, file number, subject and folder index come from the item. The rest of the inbox model handed
 * to the tracker is filled with fixed values such as "File", zero, true, "N" and empty strings.
 */
package app.attachment;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox;
import com.cytalia.iwdms.model.filemodel.ModelMyFiles;
import com.cytalia.iwdms.view.file.ActivityMyFileTracker;
import com.cytalia.iwdms.view.file.ActivityMyFiles;

public final class OpenFileTrackerAction extends Lambda implements Function1 {

  public final ActivityMyFiles activity;

  @Override
  public final Object invoke(Object o) {
    // The argument must be a Number, and a position outside myFiles makes the get below throw.
    int pos = ((Number) o).intValue();
    ModelMyFiles.ResultSet item = activity.getViewModel().myFiles.get(pos);
    ModelCommonPritaRenInbox objPritaRenInbox = new ModelCommonPritaRenInbox(
        0,
        "",
        item.getProcessInstanceId(),
        "",
        item.getFileNumber(),
        item.getFileSubject(),
        "File",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        item.getFolderIndex(),
        0,
        0,
        "",
        "",
        true,
        "N",
        "N",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        ""
    );
    Intent intent = new Intent(activity.mContext, ActivityMyFileTracker.class);
    // The model travels under the key "passfilelisttodetail", which the receiving screen has to
    // use to read it back.
    intent.putExtra("passfilelisttodetail", objPritaRenInbox);
    activity.startActivity(intent);
    activity
        .overridePendingTransition(com.cytalia.iwdms.R.anim.pull_from_right, com.cytalia.iwdms.R.anim.stay);
    return Unit.INSTANCE;
  }

  public OpenFileTrackerAction(ActivityMyFiles activity) {
    // Arity 1 passed to Lambda matches the single argument that invoke takes.
    super(1);
    this.activity = activity;
  }
}
