/*
 * Click handler for ActivityKnowledgeRepositoryFilter. It receives a view id as a Number and calls
 * onBackPressed only when the id equals R.id.ivCancelDialog; any other id is ignored and Unit is
 * returned.
 */
package app.file;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.knowledgeManagement.ActivityKnowledgeRepositoryFilter;


public final class FilterCancelLambda extends Lambda implements Function1 {
    public final ActivityKnowledgeRepositoryFilter filter;

    public FilterCancelLambda(ActivityKnowledgeRepositoryFilter filter) {
        super(1);
        this.filter = filter;
    }

    @Override
    public final Object invoke(Object o) {
        if (((Number) o).intValue() == R.id.ivCancelDialog) {
            filter.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
