/*
 * Lets the view model drive the activity's UI: the observer reads each posted code and works
 * directly on the activity's adapter, recycler and dialogs.
 */
package app.file;

import androidx.lifecycle.Observer;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.knowledgeManagement.ActivityKnowledgeRepositoryDocument;

import app.ui.DialogUtils;

/**
 * The my-documents screen's load results (KnowledgeViewModel.navigationEvents): 1 shows the loaded
 * documents, 401 asks for sign-in again, general_error tells the user.
 */
public final class MyDocumentsObserver implements Observer<Object> {
    private final ActivityKnowledgeRepositoryDocument act;

    public MyDocumentsObserver(ActivityKnowledgeRepositoryDocument act) {
        this.act = act;
    }

    @Override
    public void onChanged(Object o) {
        // Null and non-Integer values are dropped.
        if (!(o instanceof Integer)) return;
        int code = (Integer) o;
        if (code == 1) {
            // The first load creates the activity's inner adapter and attaches it; later loads
            // reuse it and only refresh the rows.
            if (act.documentAdapter == null) {
                act.documentAdapter = act.new DocumentAdapter();
                act.bindingObj.rvList.setAdapter(act.documentAdapter);
            } else {
                act.documentAdapter.notifyDataSetChanged();
            }
        } else if (code == 401) {
            DialogUtils.showOkDialog(act, act.getResources().getString(R.string.invalid_session_login_again),
                    dialog -> {
                        dialog.dismiss();
                        android.content.Intent intent = new android.content.Intent(act, com.cytalia.iwdms.view.user.ActivitySignIn.class);
                        // NEW_TASK with CLEAR_TASK empties the back stack, so sign-in becomes the
                        // only screen and back cannot return here.
                        intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        act.startActivity(intent);
                        act.finish();
                    });
        } else if (code == R.string.general_error) {
            // Codes other than 1, 401 and this string id fall through with nothing shown.
            DialogUtils.showMessageDialog(act, act.getResources().getString(R.string.general_error));
        }
    }
}
