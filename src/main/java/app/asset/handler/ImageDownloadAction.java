package app.asset.handler;

import com.cytalia.iwdms.view.asset.ActivityMyAssetDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A document row of the asset detail screen was tapped: the view model downloads that document. */
public final class ImageDownloadAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ActivityMyAssetDetail activity;

    public ImageDownloadAction(ActivityMyAssetDetail activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object position) {
        this.activity.getViewModel().downloadDocument(((Number) position).intValue());
        return Unit.INSTANCE;
    }
}
