/*
 * Turns the raw keys used for workflow statuses, priorities, urgencies, audit fields and document
 * fields into localized strings from the app's resources. It also converts date strings between
 * patterns, maps file extensions to MIME types, writes Base64 data into the app's private files
 * directory and opens those files through a chooser. The display language lives in
 * SecurePreferences under "lang": initDefaultLanguage seeds it only while it is empty, and
 * setAppLocale reads it (defaulting to "en") and applies it to a context's resources.
 * saveBase64File, getFileUri and openFile all resolve the same relative path against getFilesDir,
 * so a file saved under a name can then be turned into a URI or opened by that same name.
 * deleteRecursively and clearPreferences remove files and blank the stored user values; all
 * methods are static and the class holds no state of its own.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.cytalia.iwdms.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import javax.crypto.spec.IvParameterSpec;

import app.security.SecurePreferences;

/**
 * Every method is static and keeps no fields, so each call depends only on its arguments, the
 * passed Context's resources and the values stored in SecurePreferences.
 */
public final class AppUtilsKt {
  /**
   * Maps a workflow action or status key to its localized label through an exact, case-sensitive
   * match. For example, "Refer" returns the refer string, while "refer" or "Pending" come back
   * unchanged. This method and getStatusLabelAlt have the same cases in the same order; "Forward"
   * is the one key whose label differs between them.
   */
  public static final String getStatusLabel(Context context, String indexName) {
    // checkNotNullParameter throws a NullPointerException naming the parameter when it is null, so
    // a null context or key fails here and never reaches the default branch.
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(indexName, "indexName");
    // A switch on a String compares with equals after a hash lookup, so case and spacing must
    // match exactly; a trailing space, as in "Reply ", falls through to the default.
    switch (indexName) {
      case "Cancelled": {
        String label = context.getResources().getString(R.string.cancelled);
        // The message text is used only to build the exception thrown when getString returns null;
        // it has no effect on the label that is returned.
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.cancelled)");
        return label;
      }
      case "Clarify": {
        String label = context.getResources().getString(R.string.clarify_);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.clarify_)");
        return label;
      }
      case "Allocate To APIO": {
        String label = context.getResources().getString(R.string.AllocateToAPIO);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026(R.string.AllocateToAPIO)");
        return label;
      }
      case "Refer": {
        String label = context.getResources().getString(R.string.refer);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.refer)");
        return label;
      }
      case "Revert": {
        String label = context.getResources().getString(R.string.revert);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.revert)");
        return label;
      }
      case "RTI Completed": {
        String label = context.getResources().getString(R.string.RTI_completed);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026g(R.string.RTI_completed)");
        return label;
      }
      case "Return": {
        String label = context.getResources().getString(R.string.return_);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.return_)");
        return label;
      }
      case "Return To APIO": {
        String label = context.getResources().getString(R.string.ReturnToAPIO);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.ReturnToAPIO)");
        return label;
      }
      case "Initiate To PIO": {
        String label = context.getResources().getString(R.string.InitiateToPIO);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026g(R.string.InitiateToPIO)");
        return label;
      }
      case "Recall": {
        String label = context.getResources().getString(R.string.recall);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.recall)");
        return label;
      }
      case "Complete": {
        String label = context.getResources().getString(R.string.complete_);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.complete_)");
        return label;
      }
      // In this method "Forward" resolves to forward_two, whereas getStatusLabelAlt resolves it to
      // forward_.
      case "Forward": {
        String label = context.getResources().getString(R.string.forward_two);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.forward_two)");
        return label;
      }
      case "Approve": {
        String label = context.getResources().getString(R.string.approve);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.approve)");
        return label;
      }
      case "Approved": {
        String label = context.getResources().getString(R.string.approved);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.approved)");
        return label;
      }
      case "Assign": {
        String label = context.getResources().getString(R.string.assign);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.assign)");
        return label;
      }
      case "First Appeal Completed": {
        String label = context.getResources().getString(R.string.fa_c);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.fa_c)");
        return label;
      }
      case "RTI Rejected": {
        String label = context.getResources().getString(R.string.RTI_Rejected);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.RTI_Rejected)");
        return label;
      }
      case "RTI Initiated": {
        String label = context.getResources().getString(R.string.RTI_Initiated);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026g(R.string.RTI_Initiated)");
        return label;
      }
      case "Rejected": {
        String label = context.getResources().getString(R.string.reject);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.reject)");
        return label;
      }
      case "Allocate To AA": {
        String label = context.getResources().getString(R.string.Allocate_AA);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.Allocate_AA)");
        return label;
      }
      case "Allocate To DH": {
        String label = context.getResources().getString(R.string.AllocateToDH);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.AllocateToDH)");
        return label;
      }
      case "Allocate To CO": {
        String label = context.getResources().getString(R.string.AllocateToCO);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.AllocateToCO)");
        return label;
      }
      case "Return To DH": {
        String label = context.getResources().getString(R.string.ReturnToDH);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.ReturnToDH)");
        return label;
      }
      case "Return To AA": {
        String label = context.getResources().getString(R.string.ReturnToAA);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.ReturnToAA)");
        return label;
      }
      case "Return To CO": {
        String label = context.getResources().getString(R.string.ReturnToCO);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.ReturnToCO)");
        return label;
      }
      // This key is spelled with a lowercase "to", unlike "Return To DH" and its neighbours, and
      // the switch matches case exactly, so "Return To Sender" falls through to the default and
      // comes back unchanged.
      case "Return to Sender": {
        String label = context.getResources().getString(R.string.return_to_sender);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026.string.return_to_sender)");
        return label;
      }
      case "Replied to Citizen": {
        String label = context.getResources().getString(R.string.replied_to_citizen);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026tring.replied_to_citizen)");
        return label;
      }
      case "Return After Approval": {
        String label = context.getResources().getString(R.string.return_after_approval);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026ng.return_after_approval)");
        return label;
      }
      case "Return To PIO": {
        String label = context.getResources().getString(R.string.ReturnToPIO);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.ReturnToPIO)");
        return label;
      }
      case "Allocate To Other PIO Department": {
        String label = context.getResources().getString(R.string.AllocateTootherdepartmentPIO);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026cateTootherdepartmentPIO)");
        return label;
      }
      case "Reply": {
        String label = context.getResources().getString(R.string.reply);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.reply)");
        return label;
      }
      // Unknown keys are returned as given, so a caller always gets something it can display even
      // when a new status has no resource yet.
      default:
        return indexName;
    }
  }

  /**
   * Same mapping as getStatusLabel, except that "Forward" resolves to forward_ instead of
   * forward_two. Callers choose between the two methods only by which Forward wording they need,
   * and any other key gives the same result from either one.
   */
  public static final String getStatusLabelAlt(Context context, String indexName) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(indexName, "indexName");
    switch (indexName) {
      case "Cancelled": {
        String label = context.getResources().getString(R.string.cancelled);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.cancelled)");
        return label;
      }
      case "Clarify": {
        String label = context.getResources().getString(R.string.clarify_);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.clarify_)");
        return label;
      }
      case "Allocate To APIO": {
        String label = context.getResources().getString(R.string.AllocateToAPIO);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026(R.string.AllocateToAPIO)");
        return label;
      }
      case "Refer": {
        String label = context.getResources().getString(R.string.refer);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.refer)");
        return label;
      }
      case "Revert": {
        String label = context.getResources().getString(R.string.revert);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.revert)");
        return label;
      }
      case "RTI Completed": {
        String label = context.getResources().getString(R.string.RTI_completed);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026g(R.string.RTI_completed)");
        return label;
      }
      case "Return": {
        String label = context.getResources().getString(R.string.return_);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.return_)");
        return label;
      }
      case "Return To APIO": {
        String label = context.getResources().getString(R.string.ReturnToAPIO);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.ReturnToAPIO)");
        return label;
      }
      case "Initiate To PIO": {
        String label = context.getResources().getString(R.string.InitiateToPIO);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026g(R.string.InitiateToPIO)");
        return label;
      }
      case "Recall": {
        String label = context.getResources().getString(R.string.recall);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.recall)");
        return label;
      }
      case "Complete": {
        String label = context.getResources().getString(R.string.complete_);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.complete_)");
        return label;
      }
      // This is where the two status methods differ: here "Forward" uses forward_.
      case "Forward": {
        String label = context.getResources().getString(R.string.forward_);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.forward_)");
        return label;
      }
      case "Approve": {
        String label = context.getResources().getString(R.string.approve);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.approve)");
        return label;
      }
      case "Approved": {
        String label = context.getResources().getString(R.string.approved);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.approved)");
        return label;
      }
      case "Assign": {
        String label = context.getResources().getString(R.string.assign);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.assign)");
        return label;
      }
      case "First Appeal Completed": {
        String label = context.getResources().getString(R.string.fa_c);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.fa_c)");
        return label;
      }
      case "RTI Rejected": {
        String label = context.getResources().getString(R.string.RTI_Rejected);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.RTI_Rejected)");
        return label;
      }
      case "RTI Initiated": {
        String label = context.getResources().getString(R.string.RTI_Initiated);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026g(R.string.RTI_Initiated)");
        return label;
      }
      case "Rejected": {
        String label = context.getResources().getString(R.string.reject);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.reject)");
        return label;
      }
      case "Allocate To AA": {
        String label = context.getResources().getString(R.string.Allocate_AA);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.Allocate_AA)");
        return label;
      }
      case "Allocate To DH": {
        String label = context.getResources().getString(R.string.AllocateToDH);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.AllocateToDH)");
        return label;
      }
      case "Allocate To CO": {
        String label = context.getResources().getString(R.string.AllocateToCO);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.AllocateToCO)");
        return label;
      }
      case "Return To DH": {
        String label = context.getResources().getString(R.string.ReturnToDH);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.ReturnToDH)");
        return label;
      }
      case "Return To AA": {
        String label = context.getResources().getString(R.string.ReturnToAA);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.ReturnToAA)");
        return label;
      }
      case "Return To CO": {
        String label = context.getResources().getString(R.string.ReturnToCO);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.ReturnToCO)");
        return label;
      }
      case "Return to Sender": {
        String label = context.getResources().getString(R.string.return_to_sender);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026.string.return_to_sender)");
        return label;
      }
      case "Replied to Citizen": {
        String label = context.getResources().getString(R.string.replied_to_citizen);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026tring.replied_to_citizen)");
        return label;
      }
      case "Return After Approval": {
        String label = context.getResources().getString(R.string.return_after_approval);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026ng.return_after_approval)");
        return label;
      }
      case "Return To PIO": {
        String label = context.getResources().getString(R.string.ReturnToPIO);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.ReturnToPIO)");
        return label;
      }
      case "Allocate To Other PIO Department": {
        String label = context.getResources().getString(R.string.AllocateTootherdepartmentPIO);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026cateTootherdepartmentPIO)");
        return label;
      }
      case "Reply": {
        String label = context.getResources().getString(R.string.reply);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.reply)");
        return label;
      }
      default:
        // As in getStatusLabel, an unmatched key is returned as it was passed in.
        return indexName;
    }
  }

  /**
   * Maps priority keys, ignoring case, onto the urgency wording. "low" gives normal, "high" gives
   * very_urgent and "Very High" gives immediate. Every other value, including "" and "Medium",
   * gives urgent, so this method never returns its input.
   */
  public static final String getPriorityLabel(Context context, String indexName) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(indexName, "indexName");
    // StringsKt.equals with ignoreCase set to true compares case-insensitively, so "LOW", "Low"
    // and "low" all reach the normal label.
    if (StringsKt.equals(indexName, "low", true)) {
      String label = context.getResources().getString(R.string.normal);
      Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.normal)");
      return label;
    } else if (StringsKt.equals(indexName, "high", true)) {
      String label = context.getResources().getString(R.string.very_urgent);
      Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.very_urgent)");
      return label;
    } else if (StringsKt.equals(indexName, "Very High", true)) {
      String label = context.getResources().getString(R.string.immediate);
      Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.immediate)");
      return label;
    } else {
      String label = context.getResources().getString(R.string.urgent);
      Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.urgent)");
      return label;
    }
  }

  /**
   * Unlike getPriorityLabel, this method matches case-sensitively and returns unknown keys
   * unchanged. For example, "Urgent" gives the urgent label, while "urgent" comes back as
   * "urgent".
   */
  public static final String getUrgencyLabel(Context context, String indexName) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(indexName, "indexName");
    switch (indexName) {
      case "Normal": {
        String label = context.getResources().getString(R.string.normal);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.normal)");
        return label;
      }
      case "Immediate": {
        String label = context.getResources().getString(R.string.immediate);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.immediate)");
        return label;
      }
      case "Very Urgent": {
        String label = context.getResources().getString(R.string.very_urgent);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.very_urgent)");
        return label;
      }
      case "Urgent": {
        String label = context.getResources().getString(R.string.urgent);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.urgent)");
        return label;
      }
      // Unmatched urgency keys are echoed back as given, with no case folding.
      default:
        return indexName;
    }
  }

  /**
   * Parses "dd/MM/yyyy hh:mm a" and returns only the "dd/MM/yyyy" part, or "" when parsing fails.
   * hh is the 12-hour field and a is the AM/PM marker, read in English whatever the device's
   * language.
   */
  @SuppressLint({"SimpleDateFormat"})
  public static final String toDateOnly(String dateString) {
    // A null dateString throws here before the try block, so only a string that fails to parse
    // gets the "" result.
    Intrinsics.checkNotNullParameter(dateString, "dateString");
    try {
      // DateFormat.parse(String) reads from the start of the string and ignores any characters
      // left after the AM/PM marker. The parse is done in the device's default time zone.
      Date parsed = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH).parse(dateString);
      // The output formatter uses the default locale and the same default time zone as the parse,
      // so the calendar day printed is the one that was read in.
      SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
      SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss");
      // Both lines only log to standard output. Because the input has no seconds, the time line
      // always ends in :00; for example, "02:30 PM" logs "Time: 02:30:00".
      System.out.println((Object) ("Date: " + dateFormat.format(parsed)));
      System.out.println((Object) ("Time: " + timeFormat.format(parsed)));
      // The date is formatted a second time for the return value; only this result reaches the
      // caller.
      String format = dateFormat.format(parsed);
      Intrinsics.checkNotNullExpressionValue(format, "date.format(d)");
      return format;
    } catch (ParseException e) {
      e.printStackTrace();
      return "";
    }
  }

  /**
   * Reformats dateString from sourcePattern to targetPattern. It returns "" for null, blank or
   * unparseable input. For example, with source "dd/MM/yyyy HH:mm" and target "HH:mm", a valid
   * input yields just its hour and minute.
   */
  @SuppressLint({"SimpleDateFormat"})
  public static final String convertDateFormat(String dateString, String sourcePattern, String targetPattern) {
    // Null input is accepted here and becomes "", unlike most other methods in this class, which
    // reject null arguments.
    if (dateString == null) {
      return "";
    }
    // The trimmed copy is used only for the emptiness test, so whitespace-only input such as "   "
    // returns "". The untrimmed dateString is what gets parsed.
    String trimmed = StringsKt.trim(dateString).toString();
    if (trimmed.length() != 0) {
      // Both the source and target patterns use the default locale. A malformed pattern throws
      // IllegalArgumentException from this constructor, and that exception is not caught below.
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat(sourcePattern);
      try {
        // Parsing reads from the start of the string and stops once the pattern is satisfied, so
        // trailing extra text does not cause a ParseException.
        Date parsed = simpleDateFormat.parse(dateString);
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        // The parsed instant is carried as epoch milliseconds through a default-zone Calendar.
        // Since parse and format both use the default zone, the wall-clock fields are kept and
        // only their layout changes.
        long time = parsed.getTime();
        SimpleDateFormat outputFormat = new SimpleDateFormat(targetPattern);
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(time);
        String formatted = outputFormat.format(instance.getTime());
        Intrinsics.checkNotNullExpressionValue(formatted, "formatter.format(calendar.time)");
        return formatted;
      } catch (ParseException e) {
        e.printStackTrace();
        return "";
      }
    } else {
      return "";
    }
  }

  public static String getMimeType(String extension) {
    if (StringsKt.equals(extension, "mp3", true)) {
      return "audio/mpeg";
    }
    if (StringsKt.equals(extension, "aac", true)) {
      return "audio/aac";
    }
    if (StringsKt.equals(extension, "wav", true)) {
      return "audio/wav";
    }
    if (StringsKt.equals(extension, "ogg", true)) {
      return "audio/ogg";
    }
    if (StringsKt.equals(extension, "mid", true)) {
      return "audio/midi";
    }
    // "mid" and "midi" are two spellings of the same MIDI extension and both map to "audio/midi".
    if (StringsKt.equals(extension, "midi", true)) {
      return "audio/midi";
    }
    if (StringsKt.equals(extension, "wma", true)) {
      return "audio/x-ms-wma";
    }
    if (StringsKt.equals(extension, "mp4", true)) {
      return "video/mp4";
    }
    if (StringsKt.equals(extension, "avi", true)) {
      return "video/x-msvideo";
    }
    if (StringsKt.equals(extension, "tif", true)) {
      return "image/tiff";
    }
    if (StringsKt.equals(extension, "tiff", true)) {
      return "image/tiff";
    }
    if (StringsKt.equals(extension, "wmv", true)) {
      return "video/x-ms-wmv";
    }
    if (StringsKt.equals(extension, "png", true)) {
      return "image/png";
    }
    // The nested negated tests form a fall-through: "jpg", "jpe" and "jpeg" each skip every inner
    // block and reach the final "image/jpeg" return.
    if (!StringsKt.equals(extension, "jpg", true)) {
      if (!StringsKt.equals(extension, "jpe", true)) {
        if (!StringsKt.equals(extension, "jpeg", true)) {
          if (StringsKt.equals(extension, "gif", true)) {
            return "image/gif";
          }
          if (StringsKt.equals(extension, "xml", true)) {
            return "text/xml";
          }
          // Likewise "txt", "cfg", "csv", "conf" and "rc" all skip the inner block and land on
          // "text/plain".
          if (!StringsKt.equals(extension, "txt", true)) {
            if (!StringsKt.equals(extension, "cfg", true)) {
              if (!StringsKt.equals(extension, "csv", true)) {
                if (!StringsKt.equals(extension, "conf", true)) {
                  if (!StringsKt.equals(extension, "rc", true)) {
                    if (StringsKt.equals(extension, "htm", true)) {
                      return "text/html";
                    }
                    if (StringsKt.equals(extension, "html", true)) {
                      return "text/html";
                    }
                    if (StringsKt.equals(extension, "pdf", true)) {
                      return "application/pdf";
                    }
                    if (!StringsKt.equals(extension, "tif", true)) {
                      return StringsKt.equals(extension, "tiff", true) ? "image/tiff" : StringsKt.equals(extension, "apk", true) ? "application/vnd.android.package-archive" : "*/*";
                    }
                    return "image/tiff";
                  }
                }
              }
            }
          }
          // This is the shared result for the five plain-text extensions tested above.
          return "text/plain";
        }
      }
    }
    // This is the shared result for the three JPEG spellings; no other extension can reach this
    // line.
    return "image/jpeg";
  }

  /**
   * Decodes base64Data and writes the bytes to filePath inside the activity's private files
   * directory, replacing any existing content. It returns true when no exception is raised and
   * false after any exception, which is printed. getFileUri and openFile later locate the file by
   * the same filePath.
   */
  public static boolean saveBase64File(Activity activity, String filePath, String base64Data) {
    Intrinsics.checkNotNullParameter(filePath, "filePath");
    try {
      // The directory is rebuilt from its path string and mkdir is attempted. The write below runs
      // only if that path is a directory after the attempt.
      File filesDir = new File(activity.getFilesDir().toString());
      filesDir.mkdir();
      if (filesDir.isDirectory()) {
        // filePath is resolved relative to getFilesDir. It is passed unchanged to openFileOutput
        // below, which rejects any name that contains a path separator with
        // IllegalArgumentException. The final catch turns that into false, so filePath must be a
        // plain file name such as "doc.pdf".
        File file = new File(activity.getFilesDir(), filePath);
        file.createNewFile();
        // Mode 0 is Context.MODE_PRIVATE. Opening and closing the stream at once creates the file,
        // or truncates an existing one to zero bytes, before the real write.
        activity.openFileOutput(filePath, 0).close();
        // The FileOutputStream also opens in overwrite mode, so the file ends up holding only the
        // newly decoded bytes.
        FileOutputStream outputStream = new FileOutputStream(file);
        try {
          // Flag 2 is Base64.NO_WRAP. Malformed Base64 makes decode throw
          // IllegalArgumentException, which the last catch turns into false. By then the file has
          // already been created or truncated, so an empty file can be left behind.
          outputStream.write(Base64.decode(base64Data, 2));
        } finally {
          // The stream is closed in finally, so it is released even when decoding or writing
          // throws.
          outputStream.close();
        }
      }
      return true;
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  /**
   * Seeds the "lang" preference from the device's primary language the first time it runs. A value
   * that is already stored, whether chosen by the user or seeded earlier, is never overwritten
   * here.
   */
  @SuppressLint({"ObsoleteSdkInt"})
  public static void initDefaultLanguage(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    Locale locale;
    String expression;
    // API 24 and later expose an ordered locale list, whose first entry is the user's top choice.
    // Older releases have only the single Configuration.locale field.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      locale = context.getResources().getConfiguration().getLocales().get(0);
      expression = "{\n            context.re\u2026.locales.get(0)\n        }";
    } else {
      locale = context.getResources().getConfiguration().locale;
      expression = "{\n            context.re\u2026guration.locale\n        }";
    }
    Intrinsics.checkNotNullExpressionValue(locale, expression);
    IvParameterSpec ivSpec = SecurePreferences.IV;
    // Only pick a language from the device locale when none has been stored yet
    if (StringsKt.equals(SecurePreferences.Companion.getSecureString(context, "lang", ""), "", true)) {
      // Only Gujarati is kept. Every other device language is stored as "en"; for example, a
      // device set to "hi" seeds "en".
      if (StringsKt.equals(locale.getLanguage(), "gu", true)) {
        SecurePreferences.Companion.putSecureString(context, "lang", "gu");
      } else {
        SecurePreferences.Companion.putSecureString(context, "lang", "en");
      }
    }
  }

  /**
   * Stores language under "lang" unconditionally and without checking the value. setAppLocale
   * later treats any value other than a form of "en" as Gujarati.
   */
  public static void saveLanguage(Context context, String language) {
    Intrinsics.checkNotNullParameter(context, "context");
    IvParameterSpec ivSpec = SecurePreferences.IV;
    SecurePreferences.Companion.putSecureString(context, "lang", language);
  }

  /**
   * Reads the stored language, defaulting to "en" when none is saved, and applies it to the passed
   * context's resources. The stored value is written back on each call, so the preference always
   * holds a value after this runs.
   */
  @SuppressLint({"ObsoleteSdkInt"})
  public static void setAppLocale(Context context) {
    Intrinsics.checkNotNullParameter(context, "mContext");
    IvParameterSpec ivSpec = SecurePreferences.IV;
    // The "en" default covers a missing key. An empty stored string does not equal "en", so it
    // takes the Gujarati branch below.
    String secureString = SecurePreferences.Companion.getSecureString(context, "lang", "en");
    Locale locale;
    // The test ignores case. For example, "EN" builds new Locale("EN"), whose language Locale
    // normalizes to "en", and the preference is rewritten as "en".
    if (StringsKt.equals(secureString, "en", true)) {
      locale = new Locale(secureString);
      saveLanguage(context, "en");
    } else {
      // Every non-English value maps to the "gu" locale. The original string is saved back as it
      // is, so a stored "fr" still shows Gujarati and "fr" stays stored.
      locale = new Locale("gu");
      saveLanguage(context, secureString);
    }
    Configuration configuration = context.getResources().getConfiguration();
    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    // Setting the locale field and then calling updateConfiguration changes this context's
    // Resources straight away, on every API level.
    configuration.locale = locale;
    context.getResources().updateConfiguration(configuration, displayMetrics);
    int sdkInt = Build.VERSION.SDK_INT;
    // Configuration.setLocale sets the locale and the layout direction together, so it runs after
    // the direct field assignment.
    configuration.setLocale(locale);
    if (sdkInt >= 24) {
      // The context returned by createConfigurationContext is not kept. On API 24 and later, the
      // passed context's own resources have therefore been changed only by the updateConfiguration
      // call above.
      context.createConfigurationContext(configuration);
      return;
    }
    // Below API 24, the configuration is pushed to the resources a second time, this time
    // including the layout direction set by setLocale.
    Resources resources = context.getResources();
    resources.updateConfiguration(configuration, displayMetrics);
  }

  /**
   * Maps audit-para field and visibility keys to labels through an exact, case-sensitive match.
   * Unknown keys are returned unchanged. Several keys map to labels whose names differ from the
   * key, so look up the case rather than guessing from the key.
   */
  public static final String getAuditIndexLabel(Context context, String indexName) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(indexName, "indexName");
    switch (indexName) {
      case "LinkedAuditParaReferenceNumber": {
        String label = context.getResources().getString(R.string.linked_audit_para_reference_number);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026it_para_reference_number)");
        return label;
      }
      case "AuditDepartmentOffice": {
        String label = context.getResources().getString(R.string.audit_deparemnt_office);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026g.audit_deparemnt_office)");
        return label;
      }
      case "LinkedAuditPara": {
        String label = context.getResources().getString(R.string.do_you_want_to_link_with_previous_audit_para);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026with_previous_audit_para)");
        return label;
      }
      case "ContactNumber": {
        String label = context.getResources().getString(R.string.contact_number);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026(R.string.contact_number)");
        return label;
      }
      case "Within Office": {
        String label = context.getResources().getString(R.string.within_office);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026g(R.string.within_office)");
        return label;
      }
      case "Global": {
        String label = context.getResources().getString(R.string.global);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.global)");
        return label;
      }
      case "Government": {
        String label = context.getResources().getString(R.string.government);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.government)");
        return label;
      }
      case "Inter Offices": {
        String label = context.getResources().getString(R.string.inter_offices);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026g(R.string.inter_offices)");
        return label;
      }
      case "Public": {
        String label = context.getResources().getString(R.string.public_);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.public_)");
        return label;
      }
      // "Dispose" is shown using the delete string.
      case "Dispose": {
        String label = context.getResources().getString(R.string.delete);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.delete)");
        return label;
      }
      case "Private": {
        String label = context.getResources().getString(R.string.private_);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.private_)");
        return label;
      }
      case "Description": {
        String label = context.getResources().getString(R.string.description);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.description)");
        return label;
      }
      case "Email": {
        String label = context.getResources().getString(R.string.email);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.email)");
        return label;
      }
      case "Subject": {
        String label = context.getResources().getString(R.string.audit_para_subject);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026tring.audit_para_subject)");
        return label;
      }
      case "LinkedFinancialYear": {
        String label = context.getResources().getString(R.string.previous_financial_year);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026.previous_financial_year)");
        return label;
      }
      case "ReceivedDate": {
        String label = context.getResources().getString(R.string.received_date);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026g(R.string.received_date)");
        return label;
      }
      case "DeadlineDate": {
        String label = context.getResources().getString(R.string.deadline_date);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026g(R.string.deadline_date)");
        return label;
      }
      case "FinancialYear": {
        String label = context.getResources().getString(R.string.Financial_Year);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026(R.string.Financial_Year)");
        return label;
      }
      case "Published": {
        String label = context.getResources().getString(R.string.published);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.published)");
        return label;
      }
      // The profile name of whoever created the record is labelled with the created_by string.
      case "CreatedProfileName": {
        String label = context.getResources().getString(R.string.created_by);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.created_by)");
        return label;
      }
      case "AuditDate": {
        String label = context.getResources().getString(R.string.audit_letter_date);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026string.audit_letter_date)");
        return label;
      }
      case "AuditParaReferenceNumber": {
        String label = context.getResources().getString(R.string.audit_para_reference_number);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026it_para_reference_number)");
        return label;
      }
      // Lowercase "publish" and capitalised "Published" are separate cases with separate
      // resources, because the switch matches case exactly.
      case "publish": {
        String label = context.getResources().getString(R.string.publish);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.publish)");
        return label;
      }
      case "Withdrawn to update": {
        String label = context.getResources().getString(R.string.withdrown_to_update);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026ring.withdrown_to_update)");
        return label;
      }
      case "PriorityLevel": {
        String label = context.getResources().getString(R.string.priority);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.priority)");
        return label;
      }
      case "AuditAddress": {
        String label = context.getResources().getString(R.string.address);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.address)");
        return label;
      }
      // Unmatched audit keys, including case variants such as "email", are returned as passed in.
      default:
        return indexName;
    }
  }

  /**
   * Returns labels for a document's index fields. A few names (ToUserProfileName, DepartmentCode,
   * Description, Date of Receiving, Contact Number) pick their label according to type, tested
   * against "dak", "VELNEZA" or "GOI". All other names ignore type until the fallback after the
   * switch.
   */
  public static final String getDocumentFieldLabel(Context context, String type, String indexName) {
    // A null type throws here even when indexName is a key whose label does not depend on type.
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(indexName, "indexName");
    // Matching is exact and case-sensitive. Several keys share one label: all four sender-name
    // variants give sender_name, "CreatedUnder" and "FileCreatedByProfileID" give
    // file_created_under, and "Office Name" and "OfficeName" give office_name.
    switch (indexName) {
      case "CreatedUnder": {
        String label = context.getResources().getString(R.string.file_created_under);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026tring.file_created_under)");
        return label;
      }
      case "ToUserProfileName": {
        // For "dak" in any case, the recipient is labelled to_user_. Every other type, including
        // "File", labels the same key as the file's creator.
        if (StringsKt.equals(type, "dak", true)) {
          String label = context.getResources().getString(R.string.to_user_);
          Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.to_user_)");
          return label;
        }
        String label = context.getResources().getString(R.string.file_created_by);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026R.string.file_created_by)");
        return label;
      }
      case "MPType": {
        String label = context.getResources().getString(R.string.mptype);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.mptype)");
        return label;
      }
      case "External Sender Name": {
        String label = context.getResources().getString(R.string.sender_name);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.sender_name)");
        return label;
      }
      case "BudgetFileType": {
        String label = context.getResources().getString(R.string.file_sub_category);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026string.file_sub_category)");
        return label;
      }
      case "Citizen": {
        String label = context.getResources().getString(R.string.citizen);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.citizen)");
        return label;
      }
      case "Sender Name": {
        String label = context.getResources().getString(R.string.sender_name);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.sender_name)");
        return label;
      }
      case "Taluka": {
        String label = context.getResources().getString(R.string.taluka);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.taluka)");
        return label;
      }
      case "To HOD": {
        String label = context.getResources().getString(R.string.to_hod);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.to_hod)");
        return label;
      }
      case "ToUser": {
        String label = context.getResources().getString(R.string.to_user_);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.to_user_)");
        return label;
      }
      case "ArchivalPath": {
        String label = context.getResources().getString(R.string.file_location);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026g(R.string.file_location)");
        return label;
      }
      case "Department": {
        String label = context.getResources().getString(R.string.department);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.department)");
        return label;
      }
      case "DepartmentCode": {
        // "dak" shows department_code, and any other type shows office_code for the same key.
        if (StringsKt.equals(type, "dak", true)) {
          String label = context.getResources().getString(R.string.department_code);
          Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026R.string.department_code)");
          return label;
        }
        String label = context.getResources().getString(R.string.office_code);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.office_code)");
        return label;
      }
      case "Constituency": {
        String label = context.getResources().getString(R.string.constituency);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.constituency)");
        return label;
      }
      case "From HOD": {
        String label = context.getResources().getString(R.string.from_hod);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.from_hod)");
        return label;
      }
      case "Receiving Mode": {
        String label = context.getResources().getString(R.string.receiving_mode);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026(R.string.receiving_mode)");
        return label;
      }
      case "FileCreatedByProfileID": {
        String label = context.getResources().getString(R.string.file_created_under);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026tring.file_created_under)");
        return label;
      }
      case "To Branch": {
        String label = context.getResources().getString(R.string.to_section_branch_);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026tring.to_section_branch_)");
        return label;
      }
      case "FilePlan": {
        String label = context.getResources().getString(R.string.file_plan);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.file_plan)");
        return label;
      }
      case "FileType": {
        String label = context.getResources().getString(R.string.file_type);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.file_type)");
        return label;
      }
      case "Section": {
        String label = context.getResources().getString(R.string.section_branch);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026(R.string.section_branch)");
        return label;
      }
      case "To Office": {
        String label = context.getResources().getString(R.string.to_office_);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.to_office_)");
        return label;
      }
      case "To Department": {
        String label = context.getResources().getString(R.string.to_department);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026g(R.string.to_department)");
        return label;
      }
      case "From District Office": {
        String label = context.getResources().getString(R.string.from_district_office);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026ing.from_district_office)");
        return label;
      }
      case "Subject": {
        String label = context.getResources().getString(R.string.standard_subject_);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026string.standard_subject_)");
        return label;
      }
      case "TriLetterNo": {
        String label = context.getResources().getString(R.string.subject_code_tri_letter);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026.subject_code_tri_letter)");
        return label;
      }
      case "Description": {
        // There are three outcomes: "dak" gets the obdatix subject, "VELNEZA" and "GOI" get the
        // letter subject, and every other type gets the plain description label.
        if (StringsKt.equals(type, "dak", true)) {
          String label = context.getResources().getString(R.string.obdatix_subject);
          Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026(R.string.obdatix_subject)");
          return label;
        }
        if (!StringsKt.equals(type, "VELNEZA", true) && !StringsKt.equals(type, "GOI", true)) {
          String label = context.getResources().getString(R.string.description);
          Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.description)");
          return label;
        }
        String label = context.getResources().getString(R.string.letter_subject);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026(R.string.letter_subject)");
        return label;
      }
      case "HoD": {
        String label = context.getResources().getString(R.string.hod);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.hod)");
        return label;
      }
      case "Date of Obdatix": {
        String label = context.getResources().getString(R.string.date_of_letter);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026(R.string.date_of_letter)");
        return label;
      }
      case "eObdatixNumber": {
        String label = context.getResources().getString(R.string.e_obdatix_number);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026R.string.e_obdatix_number)");
        return label;
      }
      case "Email": {
        String label = context.getResources().getString(R.string.email);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.email)");
        return label;
      }
      case "State": {
        String label = context.getResources().getString(R.string.state_);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.state_)");
        return label;
      }
      case "Sender Designation": {
        String label = context.getResources().getString(R.string.sender_designation);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026tring.sender_designation)");
        return label;
      }
      case "District": {
        String label = context.getResources().getString(R.string.district);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.district)");
        return label;
      }
      case "From Taluka Office": {
        String label = context.getResources().getString(R.string.from_taluka_office);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026tring.from_taluka_office)");
        return label;
      }
      case "Office Name": {
        String label = context.getResources().getString(R.string.office_name);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.office_name)");
        return label;
      }
      // "To User" with a space resolves to to_user, while "ToUser" without a space resolves to
      // to_user_.
      case "To User": {
        String label = context.getResources().getString(R.string.to_user);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.to_user)");
        return label;
      }
      case "From Department": {
        String label = context.getResources().getString(R.string.from_department_);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026.string.from_department_)");
        return label;
      }
      case "Address": {
        String label = context.getResources().getString(R.string.address);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.address)");
        return label;
      }
      case "Internal Sender Name": {
        String label = context.getResources().getString(R.string.sender_name);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.sender_name)");
        return label;
      }
      case "GOIIssueNumber": {
        String label = context.getResources().getString(R.string.goi_pmo_issue_number);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026ing.goi_pmo_issue_number)");
        return label;
      }
      case "RajyaSabha Sender Name": {
        String label = context.getResources().getString(R.string.sender_name);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.sender_name)");
        return label;
      }
      case "MP MLA ReferenceNumber": {
        String label = context.getResources().getString(R.string.mp_mla_referencenumber);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026g.mp_mla_referencenumber)");
        return label;
      }
      case "OfficeName": {
        String label = context.getResources().getString(R.string.office_name);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.office_name)");
        return label;
      }
      case "Other Constituency Name": {
        String label = context.getResources().getString(R.string.other_constituency_name);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026.other_constituency_name)");
        return label;
      }
      case "BudgetFile": {
        String label = context.getResources().getString(R.string.file_category);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026g(R.string.file_category)");
        return label;
      }
      case "Reference From": {
        String label = context.getResources().getString(R.string.reference_from);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026(R.string.reference_from)");
        return label;
      }
      // The key is matched with the capital "I" as spelled, so "FileNumber" does not match here
      // and goes to the type-based fallback. With type "File", for example, it would return the
      // description label.
      case "FIleNumber": {
        String label = context.getResources().getString(R.string.file_number);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.file_number)");
        return label;
      }
      case "Date of Receiving": {
        // Only "GOI" gets the date-of-receiving label; "dak", "VELNEZA" and all other types share
        // received_date.
        if (StringsKt.equals(type, "GOI", true)) {
          String label = context.getResources().getString(R.string.date_of_receiving);
          Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026string.date_of_receiving)");
          return label;
        }
        String label = context.getResources().getString(R.string.received_date);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026g(R.string.received_date)");
        return label;
      }
      case "FileSubject": {
        String label = context.getResources().getString(R.string.file_subject);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.file_subject)");
        return label;
      }
      case "Reference Number": {
        String label = context.getResources().getString(R.string.reference_number);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026.string.reference_number)");
        return label;
      }
      case "Contact Number": {
        // The test is negated: "VELNEZA" and "GOI" get contact_number, and every other type gets
        // mobile_landline_number.
        if (!StringsKt.equals(type, "VELNEZA", true) && !StringsKt.equals(type, "GOI", true)) {
          String label = context.getResources().getString(R.string.mobile_landline_number);
          Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026g.mobile_landline_number)");
          return label;
        }
        String label = context.getResources().getString(R.string.contact_number);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026(R.string.contact_number)");
        return label;
      }
      case "Obdatix Received From": {
        String label = context.getResources().getString(R.string.obdatix_received_from_);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026ng.obdatix_received_from_)");
        return label;
      }
      case "Letter Date": {
        String label = context.getResources().getString(R.string.letter_date);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.letter_date)");
        return label;
      }
      case "Village": {
        String label = context.getResources().getString(R.string.village);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.village)");
        return label;
      }
      // Only this branch continues past the switch; every matched case has already returned.
      default:
        break;
    }
    // Unmatched index names fall back to a label chosen by document type
    if (StringsKt.equals(type, "dak", true)) {
      // With type "dak", every unknown key comes back as the letter_subject label. For example,
      // ("dak", "Anything") never returns "Anything".
      String label = context.getResources().getString(R.string.letter_subject);
      Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr\u2026(R.string.letter_subject)");
      return label;
    }
    // The "File" test ignores case, like the "dak" test. Any other type, such as "GOI", goes on to
    // return the raw key.
    if (StringsKt.equals(type, "File", true)) {
      String label = context.getResources().getString(R.string.description);
      Intrinsics.checkNotNullExpressionValue(label, "context.resources.getString(R.string.description)");
      return label;
    }
    return indexName;
  }

  /**
   * Builds a URI string for a file previously written under getFilesDir by saveBase64File, using
   * the same relative filePath.
   */
  public static String getFileUri(Activity activity, String filePath) {
    String uri;
    String expression;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      File file = new File(activity.getFilesDir(), filePath);
      uri = FileProvider.getUriForFile(activity, "com.example.iwdms.provider", file).toString();
      expression = "getUriForFile(\n         \u2026\n            ).toString()";
    } else {
      uri = Uri.fromFile(new File(activity.getFilesDir(), filePath)).toString();
      expression = "fromFile(File(mContext.f\u2026ir, filePath)).toString()";
    }
    Intrinsics.checkNotNullExpressionValue(uri, expression);
    return uri;
  }

  /**
   * Returns the lowercased text after the last dot. For example, "Report.PDF" gives "pdf" and
   * "archive.tar.gz" gives "gz". It returns null when there is no dot, or when the only dot is the
   * first character as in ".hidden", and "" when the name ends in a dot.
   */
  @SuppressLint({"DefaultLocale"})
  public static String getFileExtension(String oldString) {
    Intrinsics.checkNotNullParameter(oldString, "oldString");
    // The search runs backward from the last index. For an empty string the last index is -1, so
    // the search finds nothing and null is returned.
    int index = StringsKt.lastIndexOf(oldString, ".", StringsKt.getLastIndex(oldString), false);
    // Testing with <= 0 rather than < 0 makes a leading dot count as "no extension".
    if (index <= 0) {
      return null;
    }
    String substring = oldString.substring(index + 1);
    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
    // toLowerCase without arguments uses the default locale, which the DefaultLocale suppression
    // above acknowledges.
    String lowerCase = substring.toLowerCase();
    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
    return lowerCase;
  }

  public static void openFile(Activity activity, String filePath, String extension) {
    try {
      Intent intent = new Intent();
      intent.setAction("android.intent.action.VIEW");
      Uri fromFile;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        File file = new File(activity.getFilesDir(), filePath);
        fromFile = FileProvider.getUriForFile(activity, "com.example.iwdms.provider", file);
      } else {
        fromFile = Uri.fromFile(new File(activity.getFilesDir(), filePath));
      }
      // setDataAndType sets the URI and the MIME type in one call; separate setData and setType
      // calls would each clear the other value.
      intent.setDataAndType(fromFile, getMimeType(extension));
      // Wrapping the intent in a chooser makes the system always show the picker titled "Open
      // File", even when a default viewer exists.
      Intent createChooser = Intent.createChooser(intent, "Open File");
      Intrinsics.checkNotNullExpressionValue(createChooser, "createChooser(intent, \"Open File\")");
      // NEW_TASK is added to the chooser intent itself, and it keeps the read-permission flag
      // already set on the wrapped intent.
      createChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      activity.startActivity(createChooser);
    } catch (ActivityNotFoundException e) {
      // Only the no-handler case is caught and reported with a long toast. An
      // IllegalArgumentException from getUriForFile still propagates to the caller.
      Toast.makeText(activity, "No activity found to open this attachment.", Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Removes every regex whitespace character. For example, "A B\tC\n" becomes "ABC".
   */
  public static String removeWhitespace(String oldString) {
    Intrinsics.checkNotNullParameter(oldString, "oldString");
    // In Java regex, \s matches only the ASCII whitespace characters space, tab, newline, vertical
    // tab, form feed and carriage return, so a non-breaking space is kept.
    Pattern compile = Pattern.compile("\\s");
    Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
    String replaceAll = compile.matcher(oldString).replaceAll("");
    Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
    return replaceAll;
  }

  /**
   * Deletes a file, or a directory tree depth-first. Children are removed before their parent,
   * because File.delete cannot remove a directory that still has entries.
   */
  public static void deleteRecursively(File fileOrDirectory) {
    if (fileOrDirectory.isDirectory()) {
      File[] listFiles = fileOrDirectory.listFiles();
      Intrinsics.checkNotNullExpressionValue(listFiles, "fileOrDirectory.listFiles()");
      // listFiles returns null if the directory cannot be read, and the check just above then
      // throws instead of iterating.
      for (File child : listFiles) {
        Intrinsics.checkNotNullExpressionValue(child, "child");
        deleteRecursively(child);
      }
    }
    // The boolean result of delete is ignored, so an entry that cannot be removed is left in place
    // without any error reaching the caller.
    fileOrDirectory.delete();
  }

  /**
   * Resets the signed-in user's stored values: the integer ids are set to 0 and the string entries
   * to "". The "lang" entry is not touched, so the chosen language survives a logout.
   */
  public static void clearPreferences(Context context) {
    IvParameterSpec ivSpec = SecurePreferences.IV;
    // putSecureInt takes the value first, then the context and the key, which is the reverse of
    // the putSecureString argument order.
    SecurePreferences.Companion.putSecureInt(0, context, "UserDBId");
    SecurePreferences.Companion.putSecureString(context, "UserActive", "");
    SecurePreferences.Companion.putSecureString(context, "UserName", "");
    SecurePreferences.Companion.putSecureString(context, "DakEnable", "");
    SecurePreferences.Companion.putSecureString(context, "RTIEnable", "");
    SecurePreferences.Companion.putSecureString(context, "CNMEEnable", "");
    SecurePreferences.Companion.putSecureString(context, "CCEnable", "");
    SecurePreferences.Companion.putSecureString(context, "FileEnable", "");
    SecurePreferences.Companion.putSecureString(context, "SeldaRenEnable", "");
    SecurePreferences.Companion.putSecureString(context, "EmailAddress", "");
    SecurePreferences.Companion.putSecureString(context, "Contact", "");
    SecurePreferences.Companion.putSecureString(context, "UserIndex", "");
    SecurePreferences.Companion.putSecureString(context, "PQEnable", "");
    SecurePreferences.Companion.putSecureString(context, "SMSEnable", "");
    SecurePreferences.Companion.putSecureString(context, "FullName", "");
    SecurePreferences.Companion.putSecureString(context, "KMEnable", "");
    SecurePreferences.Companion.putSecureString(context, "VELNEZAEnable", "");
    SecurePreferences.Companion.putSecureString(context, "GOIEnable", "");
    SecurePreferences.Companion.putSecureString(context, "E-MailEnable", "");
    SecurePreferences.Companion.putSecureString(context, "UserProfiles", "");
    SecurePreferences.Companion.putSecureString(context, "UserName", "");
    SecurePreferences.Companion.putSecureString(context, "FamilyName", "");
    SecurePreferences.Companion.putSecureString(context, "PersonalName", "");
    // LoginUserIndex is reset to 0, the same reset value used for UserDBId.
    SecurePreferences.Companion.putSecureInt(0, context, "LoginUserIndex");
  }
}
