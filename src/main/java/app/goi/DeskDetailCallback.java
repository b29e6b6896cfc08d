/*
 * Single-method callback type that takes one ModelActivityDeskDetail and returns nothing.
 */
package app.goi;

import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail;

public interface DeskDetailCallback {
    void onDeskDetail(ModelActivityDeskDetail modelActivityDeskDetail);
}
