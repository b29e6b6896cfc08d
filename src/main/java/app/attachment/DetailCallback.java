/*
 * Callback that receives the desk detail once it has been loaded.
 */
package app.attachment;

import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail;

public interface DetailCallback {

    void onDetailLoaded(ModelActivityDeskDetail data);
}
