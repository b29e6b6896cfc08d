/*
 * Kotlin function that the second grievance detail screen calls with an event code. Code 25 writes
 * the downloaded file to storage and opens it, the back button's id acts like a back press, and
 * the general-error string id shows that message; other codes are ignored. For code 25, an htm or
 * html file is shown in the app's web view screen and any other type goes to openFile; if saving
 * fails, nothing is shown.
 */
package app.obrorex.handlers;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.other.CommonWebViewActivity;
import com.cytalia.iwdms.view.obrorex.ActivityDetailGrievanceTwo;

import app.ui.AppUtilsKt;
import app.ui.DialogUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class GrievanceTwoEventHandler extends Lambda implements Function1 {
    public final ActivityDetailGrievanceTwo activity;

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        if (intValue != 25) {
            if (intValue != R.id.btnDetailBack) {
                if (intValue == R.string.general_error) {
                    ActivityDetailGrievanceTwo activityDetailGrievanceTwo = activity;
                    ActivityDetailGrievanceTwo activityDetailGrievanceTwo2 = activityDetailGrievanceTwo.mContext;
                    if (activityDetailGrievanceTwo2 != null) {
                        // The error text is looked up from resources each time this event arrives.
                        DialogUtils.showMessageDialog(activityDetailGrievanceTwo2, activityDetailGrievanceTwo.getResources().getString(R.string.general_error));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                }
            } else {
                // The back button id runs the same onBackPressed handling as the system back key.
                activity.onBackPressed();
            }
        } else {
            // The document has been loaded: save it and open it
            ActivityDetailGrievanceTwo activityDetailGrievanceTwo3 = activity;
            activityDetailGrievanceTwo3.getClass();
            AppUtilsKt.initDefaultLanguage(activityDetailGrievanceTwo3);
            AppUtilsKt.setAppLocale(activityDetailGrievanceTwo3);
            // The parts are joined with only a dot before the extension, so directory must already
            // end with a separator: "/files/" plus "reply" plus "pdf" gives "/files/reply.pdf".
            String filePath = activityDetailGrievanceTwo3.getViewModel().directory.get() + activityDetailGrievanceTwo3.getViewModel().fileName.get() + "." + activityDetailGrievanceTwo3.getViewModel().fileExtension.get();
            ActivityDetailGrievanceTwo activityDetailGrievanceTwo4 = activityDetailGrievanceTwo3.mContext;
            if (activityDetailGrievanceTwo4 != null) {
                // The downloaded content is passed to saveBase64File with the path built above;
                // when that returns false, the method falls through to return Unit without any
                // message.
                if (AppUtilsKt.saveBase64File(activityDetailGrievanceTwo4, filePath, activityDetailGrievanceTwo3.getViewModel().downloadedFile.get())) {
                    // The comparison ignores case, so "HTML" or "Htm" also take the web view path;
                    // a null extension matches neither and reaches checkNotNull below, which
                    // throws.
                    if (StringsKt.equals(activityDetailGrievanceTwo3.getViewModel().fileExtension.get(), "htm", true) || StringsKt.equals(activityDetailGrievanceTwo3.getViewModel().fileExtension.get(), "html", true)) {
                        ActivityDetailGrievanceTwo activityDetailGrievanceTwo5 = activityDetailGrievanceTwo3.mContext;
                        if (activityDetailGrievanceTwo5 != null) {
                            // The web view screen receives the URI string from getFileUri, not the
                            // raw file path.
                            String fileUri = AppUtilsKt.getFileUri(activityDetailGrievanceTwo5, filePath);
                            ActivityDetailGrievanceTwo activityDetailGrievanceTwo6 = activityDetailGrievanceTwo3.mContext;
                            if (activityDetailGrievanceTwo6 != null) {
                                Intent intent = new Intent(activityDetailGrievanceTwo6, CommonWebViewActivity.class);
                                intent.putExtra("passurlpathtowebview", fileUri);
                                activityDetailGrievanceTwo3.startActivity(intent);
                                activityDetailGrievanceTwo3.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                                return Unit.INSTANCE;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    ActivityDetailGrievanceTwo activityDetailGrievanceTwo7 = activityDetailGrievanceTwo3.mContext;
                    if (activityDetailGrievanceTwo7 != null) {
                        Object extension = activityDetailGrievanceTwo3.getViewModel().fileExtension.get();
                        Intrinsics.checkNotNull(extension);
                        // Every other extension, such as pdf, is handed to openFile together with
                        // the saved path.
                        AppUtilsKt.openFile(activityDetailGrievanceTwo7, filePath, (String) extension);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        return Unit.INSTANCE;
    }

    public GrievanceTwoEventHandler(ActivityDetailGrievanceTwo activityDetailGrievanceTwo) {
        super(1);
        this.activity = activityDetailGrievanceTwo;
    }
}
