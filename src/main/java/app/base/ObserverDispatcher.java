package app.base;

import androidx.lifecycle.Observer;

/**
 * LiveData observers of several screens that the shrinker merged into one class; kind selects
 * the screen's handler and target is the screen. Each part adds the cases of its screens:
 * 1 DocumentRepositoryManagementListHome, 2 dashboard list, 4 AuditDetails, 5 AuditParaDraft,
 * 6 AuditParaInbox, 7 AuditParaSentItem, 9 AuditDashboardFragment, 10 AwardMyDraft, 11 AwardMyInbox,
 * 15 PublishedAwardWinner, 16 award list, 20 MidaVik list, 21 AdvanceUserSearch, 22 EditNote,
 * 23 attachment list, 24 GOI, 25 KWPGOI, 27 KnowledgeRepositoryListHome, 28 file list.
 */
public final class ObserverDispatcher implements Observer<Object> {
    public final int kind;
    public final Object target;

    public ObserverDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            default:
                return;
        }
    }
}
