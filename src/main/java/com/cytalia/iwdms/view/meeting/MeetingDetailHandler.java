/*
 * Reacts to integer status codes from the meeting detail screen's view model, as both a Kotlin
 * one-argument function and a LiveData Observer whose onChanged forwards to invoke. Status 1
 * rebuilds the activity's allList from the view model's comment, agenda, member, minutes,
 * actionable and document lists, then creates or refreshes the adapter. Status 2 writes the
 * selected document into the app's files folder and opens it, either in CommonWebViewActivity for
 * htm and html files or through openFile for other types. Status 401 shows a re-login dialog,
 * R.string.general_error refreshes the list and shows an error message, and two comment icon ids
 * each show a one-button dialog. Every branch works through the activity's view model, adapter,
 * bindingObj and mContext fields, so the fields a branch reads must be set before its code
 * arrives.
 */
package com.cytalia.iwdms.view.meeting;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.DispatchingCallback;

import app.attachment.DialogClickListener;

import app.audit.ui.DialogButtonListener2;

import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;


import app.databinding.ActivityMeetingDetailBinding;

import dialog.CustomDialog;

import app.util.StringFormatter;


import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelMeetingDetail;
import com.cytalia.iwdms.view.other.CommonWebViewActivity;



import app.ui.AppUtilsKt;
import app.ui.DialogUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The class can be called as a Kotlin function or registered as an androidx Observer; both routes
 * run the same invoke, which returns Unit.INSTANCE.
 */
public final class MeetingDetailHandler extends Lambda implements Function1, androidx.lifecycle.Observer {
    /**
     * The screen that every branch reads from and writes to: its view model lists, allList,
     * adapter, bindingObj and mContext.
     */
    public final ActivityMeetingDetail activity;

    /**
     * super(1) gives Kotlin's Lambda base class the function's arity of one.
     */
    public MeetingDetailHandler(ActivityMeetingDetail activityMeetingDetail) {
        super(1);
        this.activity = activityMeetingDetail;
    }

    /**
     * Makes both paths canonical first, so "..", "." and symbolic links are resolved before
     * comparing; for example base "/data/files" and path "/data/files/../x.pdf" become
     * "/data/files" and "/data/x.pdf", which fails. A separator is appended to the base before the
     * prefix test, so a sibling such as "/data/files2/x.pdf" is not accepted. A null base is read
     * as the empty string, and an IOException while resolving gives false.
     */
    private static boolean isInsideFolder(String base, String path) {
        try {
            String basePath = new File(base == null ? "" : base).getCanonicalPath();
            String filePath = new File(path).getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return filePath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // A null or non-Number status fails at this cast. Codes are tested in the order 1, 2, 401,
        // R.string.general_error, then the two comment icon ids; any other value returns Unit with
        // no effect.
        int intValue = ((Number) obj).intValue();
        if (intValue != 1) {
            if (intValue == 2) {
                ActivityMeetingDetail activityMeetingDetail = this.activity;
                int flags = ActivityMeetingDetail.DEFAULT_VIEW_TYPE;
                AppUtilsKt.initDefaultLanguage(activityMeetingDetail);
                AppUtilsKt.setAppLocale(activityMeetingDetail);
                // File name in the app's files folder: image index + author + document name + "." + media type
                StringBuilder sb = new StringBuilder();
                sb.append(activityMeetingDetail.getViewModel().imageIndex.get());
                sb.append(activityMeetingDetail.getViewModel().author.get());
                sb.append(activityMeetingDetail.getViewModel().documentTitle.get());
                sb.append(".");
                sb.append(activityMeetingDetail.getViewModel().documentExtension.get());
                // This is plain concatenation, so "42" + "AnitaSharma" + "Minutes" + "." + "pdf"
                // gives "42AnitaSharmaMinutes.pdf". A null part appends the text "null".
                String sb2 = sb.toString();
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached; each later read of mContext repeats this guard.
                ActivityMeetingDetail context2 = activityMeetingDetail.mContext;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                } else if (isInsideFolder(context2.getFilesDir().getPath(), new File(context2.getFilesDir(), sb2).getPath())
                        && AppUtilsKt.saveBase64File(context2, sb2, activityMeetingDetail.getViewModel().docTitle.get())) {
                    // This is a case-insensitive suffix test on the extension, so "htm" and "HTML"
                    // go to the web view while "pdf" goes to openFile. Both suffixes are tested
                    // because "html" does not end in "htm".
                    if (StringsKt.endsWith(activityMeetingDetail.getViewModel().documentExtension.get(), "htm", true) || StringsKt.endsWith(activityMeetingDetail.getViewModel().documentExtension.get(), "html", true)) {
                        ActivityMeetingDetail context3 = activityMeetingDetail.mContext;
                        if (context3 != null) {
                            // The web view gets the saved file's URI under the
                            // "passurlpathtowebview" extra, and it opens with pull_from_right as
                            // the enter animation and stay as the exit animation.
                            String fileUri = AppUtilsKt.getFileUri(context3, sb2);
                            ActivityMeetingDetail context4 = activityMeetingDetail.mContext;
                            if (context4 != null) {
                                Intent intent = new Intent(context4, CommonWebViewActivity.class);
                                intent.putExtra("passurlpathtowebview", fileUri);
                                activityMeetingDetail.startActivity(intent);
                                activityMeetingDetail.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                    } else {
                        ActivityMeetingDetail context5 = activityMeetingDetail.mContext;
                        if (context5 != null) {
                            // Any other extension is handed to openFile with the same file name
                            // and the extension.
                            AppUtilsKt.openFile(context5, sb2, activityMeetingDetail.getViewModel().documentExtension.get());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                    }
                }
            } else if (intValue != 401) {
                // Codes other than 401 and general_error reach this switch, where ids from R.id
                // serve as status values.
                if (intValue != R.string.general_error) {
                    switch (intValue) {
                        // Shows the actionable comment in a CustomDialog of type 2 with an empty
                        // title. It has one action, colored R.color.colorPrimary, whose listener
                        // is DialogClickListener(1).
                        case R.id.ivStatusActionableUserComment: {
                            ActivityMeetingDetail activityMeetingDetail2 = this.activity;
                            CustomDialog.Builder builder = new CustomDialog.Builder();
                            builder.context = activityMeetingDetail2;
                            builder.type = 2;
                            builder.title = "";
                            builder.message = this.activity.getViewModel().actionableComment.get();
                            ActivityMeetingDetail context7 = this.activity.mContext;
                            if (context7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                throw null;
                            }
                            int color = ContextCompat.getColor(context7, R.color.colorPrimary);
                            DialogClickListener listener = new DialogClickListener(1);
                            CustomDialog.Action action = new CustomDialog.Action(builder.context, color, listener);
                            builder.actions.add(action);
                            CustomDialog dialog;
                            // A themeResId of 0 means the builder has no theme, so the
                            // one-argument constructor is used; any other value is passed as the
                            // theme. The builder is attached to the dialog before show() is
                            // called.
                            if (builder.themeResId == 0) {
                                dialog = new CustomDialog(builder.context);
                            } else {
                                dialog = new CustomDialog(builder.context, builder.themeResId);
                            }
                            dialog.setOnDismissListener(null);
                            dialog.builder = builder;
                            dialog.show();
                            break;
                        }
                        // This is the same dialog as the branch above, built from the member
                        // comment text, with DialogButtonListener2(2) on its one action.
                        case R.id.ivStatusUserComment: {
                            ActivityMeetingDetail activityMeetingDetail3 = this.activity;
                            CustomDialog.Builder builder2 = new CustomDialog.Builder();
                            builder2.context = activityMeetingDetail3;
                            builder2.type = 2;
                            builder2.title = "";
                            builder2.message = this.activity.getViewModel().memberComment.get();
                            ActivityMeetingDetail context8 = this.activity.mContext;
                            if (context8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                throw null;
                            }
                            int color = ContextCompat.getColor(context8, R.color.colorPrimary);
                            DialogButtonListener2 listener = new DialogButtonListener2(2);
                            CustomDialog.Action action = new CustomDialog.Action(builder2.context, color, listener);
                            builder2.actions.add(action);
                            CustomDialog dialog;
                            if (builder2.themeResId == 0) {
                                dialog = new CustomDialog(builder2.context);
                            } else {
                                dialog = new CustomDialog(builder2.context, builder2.themeResId);
                            }
                            dialog.setOnDismissListener(null);
                            dialog.builder = builder2;
                            dialog.show();
                            break;
                        }
                        // Other ids are ignored.
                        default:
                            break;
                    }
                } else {
                    // On a general error allList is left as it was. The adapter is refreshed if
                    // one exists, and then the localized error message is shown.
                    RecyclerView.Adapter adapter = this.activity.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    ActivityMeetingDetail activityMeetingDetail4 = this.activity;
                    ActivityMeetingDetail context9 = activityMeetingDetail4.mContext;
                    if (context9 != null) {
                        DialogUtils.showMessageDialog(context9, activityMeetingDetail4.getResources().getString(R.string.general_error));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                }
            } else {
                // A 401 status shows the localized invalid-session message in an OK dialog whose
                // button runs DispatchingCallback(27, activity). The activity itself is the dialog
                // context, so mContext is not read here.
                ActivityMeetingDetail activityMeetingDetail5 = this.activity;
                DialogUtils.showOkDialog(activityMeetingDetail5, activityMeetingDetail5.getResources().getString(R.string.invalid_session_login_again), new DispatchingCallback(27, this.activity));
            }
        } else {
            // Each non-empty section gets a header; table sections also get a column-title row first
            this.activity.allList.clear();
            // User comments get a header but no column-title row.
            if (this.activity.getViewModel().userComments.size() > 0) {
                // Sections are appended in this order, which is also the display order. allList is
                // cleared first, so each status 1 rebuilds it from the view model lists.
                StringFormatter.addHeader(R.string.usercommentsdetails, this.activity.allList);
                this.activity.allList.addAll(this.activity.getViewModel().userComments);
            }
            if (this.activity.getViewModel().agendaList.size() > 0) {
                StringFormatter.addHeader(R.string.agenda_detail, this.activity.allList);
                // list.get(0) below cannot fail, because the size check above guarantees at least
                // one element.
                ArrayList<ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Agenda> list = this.activity.getViewModel().agendaList;
                // Column titles come from string resources, so they follow the locale in effect
                // when status 1 arrives.
                String createdOn = this.activity.getResources().getString(R.string.created_on);
                String agendaSubject = this.activity.getResources().getString(R.string.agenda_subject);
                // The title row is element 0 of the view model's own list too (row clicks count
                // on it); a list that already starts with it gets no second one.
                ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Agenda title = new ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Agenda("", "", createdOn, agendaSubject, "");
                if (!title.equals(list.get(0))) list.add(0, title);
                this.activity.allList.addAll(this.activity.getViewModel().agendaList);
            }
            if (this.activity.getViewModel().members.size() > 0) {
                StringFormatter.addHeader(R.string.members, this.activity.allList);
                ArrayList<ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Member> list = this.activity.getViewModel().members;
                String status = this.activity.getResources().getString(R.string.status);
                String designation = this.activity.getResources().getString(R.string.designation);
                String memberName = this.activity.getResources().getString(R.string.member_name);
                String role = this.activity.getResources().getString(R.string.role);
                // The member title row puts labels in the status, designation, name and role slots
                // and "0" in the sixth. The argument order must match the Member constructor for
                // each label to land in its column.
                ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Member title = new ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Member(status, "", "", designation, memberName, "0", "", role);
                if (!title.equals(list.get(0))) list.add(0, title);
                this.activity.allList.addAll(this.activity.getViewModel().members);
            }
            if (this.activity.getViewModel().momList.size() > 0) {
                StringFormatter.addHeader(R.string.minutes_of_meeting, this.activity.allList);
                ArrayList<ModelMeetingDetail.CommitteeAPIOutput.ResultSet.MOM> list = this.activity.getViewModel().momList;
                String createdOn = this.activity.getResources().getString(R.string.created_on);
                String agendaSubject = this.activity.getResources().getString(R.string.agenda_subject);
                String status = this.activity.getResources().getString(R.string.status);
                // The minutes title row reuses the created-on and agenda-subject labels and adds a
                // status label in the last slot.
                ModelMeetingDetail.CommitteeAPIOutput.ResultSet.MOM title = new ModelMeetingDetail.CommitteeAPIOutput.ResultSet.MOM("", "", createdOn, agendaSubject, status);
                if (!title.equals(list.get(0))) list.add(0, title);
                this.activity.allList.addAll(this.activity.getViewModel().momList);
            }
            if (this.activity.getViewModel().actionables.size() > 0) {
                StringFormatter.addHeader(R.string.actionables, this.activity.allList);
                ArrayList<ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Actionable> list = this.activity.getViewModel().actionables;
                String createdOn = this.activity.getResources().getString(R.string.created_on);
                String momSubject = this.activity.getResources().getString(R.string.mom_subject);
                String action = this.activity.getResources().getString(R.string.action);
                // The actionables title row uses the created-on, mom_subject and action labels,
                // with empty strings in the other slots.
                ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Actionable title = new ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Actionable("", "", createdOn, "", momSubject, action);
                if (!title.equals(list.get(0))) list.add(0, title);
                this.activity.allList.addAll(this.activity.getViewModel().actionables);
            }
            // actionablesList follows the actionables section directly, with no header and no
            // title row of its own.
            if (this.activity.getViewModel().actionablesList.size() > 0) {
                this.activity.allList.addAll(this.activity.getViewModel().actionablesList);
            }
            // Documents come last, with a header but no title row.
            if (this.activity.getViewModel().documents.size() > 0) {
                StringFormatter.addHeader(R.string.uploaded_document, this.activity.allList);
                this.activity.allList.addAll(this.activity.getViewModel().documents);
            }
            // The adapter is built once, on the first status 1, and bound to recyclerView. Later
            // rebuilds only call notifyDataSetChanged, because allList is refilled in place.
            if (this.activity.adapter == null) {
                ActivityMeetingDetail activityMeetingDetail6 = this.activity;
                ActivityMeetingDetail.MeetingDetailAdapter meetingDetailAdapter = activityMeetingDetail6.new MeetingDetailAdapter();
                activityMeetingDetail6.adapter = meetingDetailAdapter;
                ActivityMeetingDetailBinding activityMeetingDetailBinding = this.activity.bindingObj;
                if (activityMeetingDetailBinding != null) {
                    activityMeetingDetailBinding.recyclerView.setAdapter(meetingDetailAdapter);
                } else {
                    // The binding must be set before the first status 1 arrives, or this throws.
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
            } else {
                RecyclerView.Adapter adapter2 = this.activity.adapter;
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                }
            }
        }
        return Unit.INSTANCE;
    }

    /** Observes the screen's status: the same as invoke. */
    @Override
    public final void onChanged(Object o) {
        invoke(o);
    }
}
