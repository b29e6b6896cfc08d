/*
 * Dispatches integer event codes from the appointment scheduler screen to actions on the
 * AppointmentSchedulerManagement it holds. The untyped invoke unboxes the Number argument and
 * hands it to the private int overload. That overload picks a branch by code: requesting storage
 * permissions, filling the form from the first to-whom entry, attaching one of three list
 * adapters, saving and opening a document, or showing a session or error dialog. Every branch
 * reads and writes the management's fields directly: bindingObj, mContext, the adapters and the
 * view model. Those fields must therefore be set before an event arrives, or an
 * UninitializedPropertyAccessException is thrown. Codes that match no branch do nothing.
 */
package com.cytalia.iwdms.view.apposcheduler;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.appointment.ui.AppointmentPermissionListener2;
import app.appointment.ui.PermissionErrorHandler;
import app.databinding.FragmentAppointmentBinding;
import app.ui.AppUtilsKt;
import app.ui.DialogUtils;

import kotlin.jvm.functions.Function1;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.other.CommonWebViewActivity;
import com.karumi.dexter.Dexter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class AppointmentSchedulerEventHandler extends Lambda implements Function1 {
    /**
     * Target of every action; its fields and view model are read afresh on each event rather than
     * cached here.
     */
    public final AppointmentSchedulerManagement management;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number, since any other type fails the cast with
        // ClassCastException; Unit is returned so Kotlin callers see a Unit-returning function.
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public AppointmentSchedulerEventHandler(AppointmentSchedulerManagement appointmentSchedulerManagement) {
        // Arity 1 is passed to Lambda because the function takes the event code as its one
        // argument.
        super(1);
        this.management = appointmentSchedulerManagement;
    }

    /**
     * The checks are nested as negations, so code 1 is handled by the last else and code 3 by the
     * else just before it, while 2, 4, 5, 25, 401 and the general_error id sit in between.
     */
    private void invoke(int i) {
        if (i != 1) {
            if (i == 2) {
                FragmentAppointmentBinding fragmentAppointmentBinding2 = this.management.bindingObj;
                if (fragmentAppointmentBinding2 != null) {
                    // get(0) throws IndexOutOfBoundsException when the to-whom list is empty; only
                    // the first entry is ever used.
                    fragmentAppointmentBinding2.setToWhomData(this.management.getViewModel().getToWhomList().get(0));
                    // The match is case-sensitive, so "True" or a null value leaves anyDate at
                    // "false"; the view model keeps this flag as a string, not a boolean.
                    if (StringsKt.equals(this.management.getViewModel().getToWhomList().get(0).getAnyDate(), "true", false)) {
                        this.management.getViewModel().anyDate.set("true");
                    } else {
                        this.management.getViewModel().anyDate.set("false");
                    }
                    // The same rule applies to anyTime: only the exact text "true" sets it to
                    // "true".
                    if (StringsKt.equals(this.management.getViewModel().getToWhomList().get(0).getAnyTime(), "true", false)) {
                        this.management.getViewModel().anyTime.set("true");
                    } else {
                        this.management.getViewModel().anyTime.set("false");
                    }
                } else {
                    // bindingObj is a lateinit field, so reaching here means the binding was never
                    // created, and the helper throws UninitializedPropertyAccessException naming
                    // that field.
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
            } else if (i != 3) {
                if (i == 4) {
                    // Each code-4 event builds a new adapter that replaces any earlier one, so the
                    // list is rebuilt from the view model's current data rather than patched.
                    this.management.internalMemberAdapter = this.management.new InternalMemberAdapter();
                    FragmentAppointmentBinding fragmentAppointmentBinding3 = this.management.bindingObj;
                    if (fragmentAppointmentBinding3 != null) {
                        fragmentAppointmentBinding3.rvGroups.setAdapter(this.management.internalMemberAdapter);
                        RecyclerView.Adapter adapter = this.management.internalMemberAdapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                } else if (i == 5) {
                    // Code 5 follows the same pattern for documents and attaches the new adapter
                    // to rvReceivers.
                    this.management.documentAdapter = this.management.new DocumentAdapter();
                    FragmentAppointmentBinding fragmentAppointmentBinding4 = this.management.bindingObj;
                    if (fragmentAppointmentBinding4 != null) {
                        fragmentAppointmentBinding4.rvReceivers.setAdapter(this.management.documentAdapter);
                        RecyclerView.Adapter adapter = this.management.documentAdapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                } else if (i != 25) {
                    if (i == 401) {
                        AppointmentSchedulerManagement appointmentSchedulerManagement = this.management;
                        // Code 401 shows the invalid-session string in an OK dialog, with a
                        // PermissionErrorHandler built on the management as its callback.
                        DialogUtils.showOkDialog(appointmentSchedulerManagement, appointmentSchedulerManagement.getResources().getString(R.string.invalid_session_login_again), new PermissionErrorHandler(this.management));
                    } else if (i == R.string.general_error) {
                        RecyclerView.Adapter adapter = this.management.externalMemberAdapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        RecyclerView.Adapter adapter2 = this.management.internalMemberAdapter;
                        if (adapter2 != null) {
                            adapter2.notifyDataSetChanged();
                        }
                        AppointmentSchedulerManagement appointmentSchedulerManagement2 = this.management;
                        AppointmentSchedulerManagement mContext = appointmentSchedulerManagement2.mContext;
                        // mContext is checked only after both adapters are notified, so the
                        // refresh still happens even when this check then throws.
                        if (mContext == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        DialogUtils.showMessageDialog(mContext, appointmentSchedulerManagement2.getResources().getString(R.string.general_error));
                    }
                } else {
                    AppUtilsKt.initDefaultLanguage(this.management);
                    AppUtilsKt.setAppLocale(this.management);
                    // The parts are joined with no separator: document index, name, a dot and the
                    // extension, e.g. "3" + "report" + "." + "pdf" gives "3report.pdf". A null
                    // part appears as the text "null".
                    String str = this.management.getViewModel().getDocumentIndex().get() + this.management.getViewModel().getDocumentName().get() + "." + this.management.getViewModel().getDocumentExtension().get();
                    AppointmentSchedulerManagement appointmentSchedulerManagement3 = this.management.mContext;
                    if (appointmentSchedulerManagement3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    // Nothing is opened and no message is shown when saveBase64File returns false.
                    if (AppUtilsKt.saveBase64File(appointmentSchedulerManagement3, str, this.management.getViewModel().getDocumentPath().get())) {
                        // HTML files are shown in the in-app web view, everything else is opened externally.
                        if (!StringsKt.equals(this.management.getViewModel().getDocumentExtension().get(), "htm", true) && !StringsKt.equals(this.management.getViewModel().getDocumentExtension().get(), "html", true)) {
                            AppointmentSchedulerManagement appointmentSchedulerManagement4 = this.management.mContext;
                            if (appointmentSchedulerManagement4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                throw null;
                            }
                            // A null extension fails both comparisons above and lands in this
                            // branch, where checkNotNull throws NullPointerException.
                            Object fileExtension = this.management.getViewModel().getDocumentExtension().get();
                            Intrinsics.checkNotNull(fileExtension);
                            AppUtilsKt.openFile(appointmentSchedulerManagement4, str, (String) fileExtension);
                        } else {
                            AppointmentSchedulerManagement appointmentSchedulerManagement5 = this.management.mContext;
                            if (appointmentSchedulerManagement5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                throw null;
                            }
                            // The web view is given a URI string for the saved file under the
                            // "passurlpathtowebview" extra, not the file contents.
                            String fileUri = AppUtilsKt.getFileUri(appointmentSchedulerManagement5, str);
                            AppointmentSchedulerManagement appointmentSchedulerManagement6 = this.management.mContext;
                            if (appointmentSchedulerManagement6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                throw null;
                            }
                            Intent intent = new Intent(appointmentSchedulerManagement6, CommonWebViewActivity.class);
                            intent.putExtra("passurlpathtowebview", fileUri);
                            this.management.startActivity(intent);
                            // overridePendingTransition must directly follow startActivity to
                            // affect this transition: the new screen slides in from the right
                            // while this one stays.
                            this.management.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                        }
                    }
                }
            } else {
                // Code 3 builds the external member list in the same way and attaches it to
                // rvUsers.
                this.management.externalMemberAdapter = this.management.new ExternalMemberAdapter();
                FragmentAppointmentBinding fragmentAppointmentBinding5 = this.management.bindingObj;
                if (fragmentAppointmentBinding5 != null) {
                    fragmentAppointmentBinding5.rvUsers.setAdapter(this.management.externalMemberAdapter);
                    RecyclerView.Adapter adapter = this.management.externalMemberAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
            }
        } else {
            AppUtilsKt.initDefaultLanguage(this.management);
            AppUtilsKt.setAppLocale(this.management);
            // Code 1 asks for read and write external storage together through Dexter.
            // AppointmentPermissionListener2 receives the grant result, PermissionErrorHandler
            // receives any request error, and onSameThread keeps those callbacks on the calling
            // thread.
            Dexter.withContext(this.management).withPermissions(CollectionsKt.listOf(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})).withListener(new AppointmentPermissionListener2(this.management)).withErrorListener(new PermissionErrorHandler(this.management)).onSameThread().check();
        }
    }
}
