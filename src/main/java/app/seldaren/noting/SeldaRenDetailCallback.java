/*
 * Lets a listener receive the note detail that a user selects.
 */
package app.seldaren.noting;

import com.cytalia.iwdms.model.officenotemodel.ModelSeldaRenDetail;

public interface SeldaRenDetailCallback {
    void onDetailSelected(ModelSeldaRenDetail detail);
}
