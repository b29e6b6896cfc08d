/*
 * Dispatches integer events from the documents screen to one of three actions. Event 1 puts a
 * fresh DocumentAdapter on the recycler view. A tvDocument click asks the view model to download
 * the document keyed by isIndex. Event 32 writes the documentUrl content to a local file and opens
 * it: htm and html files go to CommonWebViewActivity and any other extension to
 * AppUtilsKt.openFile. Document state lives in the activity's view model and context; the handler
 * itself keeps only the activity.
 */
package app.midavik;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.midavik.ActivityMidaVikViewDocuments;
import com.cytalia.iwdms.view.other.CommonWebViewActivity;

import app.databinding.RecyclerViewBinding;
import app.ui.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class DocumentActionHandler extends Lambda implements Function1 {
   public final ActivityMidaVikViewDocuments activity;

   public DocumentActionHandler(ActivityMidaVikViewDocuments activity) {

      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object tag) {

      // Kotlin callers pass a boxed integer. It is unboxed, the int overload does the work, and
      // Unit is returned as the function's result.
      this.invoke(((Number)tag).intValue());
      return Unit.INSTANCE;
   }

   public void invoke(int tag) {

      ActivityMidaVikViewDocuments activity;
      if (tag != 1) {
         if (tag != 32) {
            if (tag == R.id.tvDocument) {
               activity = this.activity;
               // String concatenation turns a null isIndex into the text null rather than failing.
               activity.getViewModel().downloadDocument("" + activity.getViewModel().isIndex.get());
            }
         } else {
            activity = this.activity;
            activity.getClass();
            AppUtilsKt.initDefaultLanguage(activity);
            AppUtilsKt.setAppLocale(activity);
            String fileName = activity.getViewModel().isIndex.get();
            String documentName = activity.getViewModel().documentName.get();
            String nameSuffix = activity.getViewModel().documentIndex.get();
            String extension = activity.getViewModel().createdByApp.get();
            StringBuilder builder = new StringBuilder();
            builder.append(fileName);
            builder.append(documentName);
            builder.append(nameSuffix);
            builder.append(".");
            builder.append(extension);
            // The name joins isIndex, documentName and documentIndex with no separator, then a dot
            // and createdByApp as the extension. For example, A, Report and 7 with pdf give
            // AReport7.pdf, and a null part is appended as the text null.
            fileName = builder.toString();
            ActivityMidaVikViewDocuments context = activity.mContext;
            if (context == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mContext");
               throw null;
            }

            // The documentUrl value is saved under fileName, the same name later passed to
            // getFileUri and openFile. When saveBase64File returns false, nothing is opened.
            if (AppUtilsKt.saveBase64File(context, fileName, activity.getViewModel().documentUrl.get())) {
               String fileExtension;
               // HTML documents open in the web view, everything else in an external viewer
               label61: {
                  fileExtension = activity.getViewModel().createdByApp.get();
                  // Matching ignores case, so HTM or Html also go to the web view. Any other
                  // extension breaks out of the labelled block to the openFile path.
                  if (!StringsKt.equals(fileExtension, "htm", true)) {
                     fileExtension = activity.getViewModel().createdByApp.get();
                     if (!StringsKt.equals(fileExtension, "html", true)) {
                        break label61;
                     }
                  }

                  context = activity.mContext;
                  String fileUri;
                  if (context == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("mContext");
                     throw null;
                  }

                  // The web view is handed a URI for the saved local file, not the documentUrl
                  // value.
                  fileUri = AppUtilsKt.getFileUri(context, fileName);
                  context = activity.mContext;
                  if (context == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("mContext");
                     throw null;
                  }

                  Intent intent = new Intent(context, CommonWebViewActivity.class);
                  intent.putExtra("passurlpathtowebview", fileUri);
                  activity.startActivity(intent);
                  activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                  return;
               }

               context = activity.mContext;

               if (context == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mContext");
                  throw null;
               }

               fileExtension = activity.getViewModel().createdByApp.get();
               AppUtilsKt.openFile(context, fileName, fileExtension);
            }
         }
      } else {
         activity = this.activity;
         // Each event 1 builds a new inner-class adapter that replaces whatever adapter the
         // recycler view had.
         ActivityMidaVikViewDocuments.DocumentAdapter documentAdapter = activity.new DocumentAdapter();
         RecyclerViewBinding binding = activity.bindingObj;
         binding.recyclerView.setAdapter(documentAdapter);
      }

   }
}
