package app.committee;

import ca.l_2;

import com.cytalia.iwdms.R;

import da.k_2;

public final class DownloadErrorLambda extends k_2 implements l_2 {
    public final CommitteeDetailViewModel dashboard;

    public DownloadErrorLambda(CommitteeDetailViewModel dashboard) {
        super(1);
        this.dashboard = dashboard;
    }

    @Override
    public final Object b(Object throwable) {
        // The throwable is ignored. Any failure clears loading and posts the general error string.
        this.dashboard.setLoading(false);
        this.dashboard.messageCode.j(R.string.general_error);
        this.dashboard.messageCode.k();
        return s9.h_2.a;
    }
}
