package app.file;

import ca.l_2;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.knowledgeManagement.ActivityKnowledgeRepositoryFilter;

import da.k_2;

public final class FilterCancelLambda extends k_2 implements l_2 {
    public final ActivityKnowledgeRepositoryFilter filter;

    public FilterCancelLambda(ActivityKnowledgeRepositoryFilter filter) {
        super(1);
        this.filter = filter;
    }

    @Override
    public final Object b(Object o) {
        // Only the cancel icon acts as back; every other view id is ignored.
        if (((Number) o).intValue() == R.id.ivCancelDialog) {
            filter.onBackPressed();
        }
        return s9.h_2.a;
    }
}
