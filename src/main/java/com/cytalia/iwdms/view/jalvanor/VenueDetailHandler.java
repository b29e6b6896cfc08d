/*
 * Handles integer events for ActivityJalvaNorDetail. Code 1 rebuilds the list of action-button
 * labels, either from a fixed set or from the view model's open booking details. It then shows the
 * action_sent icon with a click listener only when that list has entries. Code 2 attaches a new
 * DocumentAdapter to mRecyclerView, 401 shows a re-login dialog and R.string.general_error shows
 * an error message; any other code is ignored.
 */
package com.cytalia.iwdms.view.jalvanor;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.databinding.ListBaseBinding;
import app.listener2.ClickDispatcher;
import app.tellenia.SwitchCallback;
import app.security.SecurePreferences;
import app.ui.DialogUtils;

import com.cytalia.iwdms.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import javax.crypto.spec.IvParameterSpec;

public final class VenueDetailHandler extends Lambda implements Function1 {
    public final ActivityJalvaNorDetail activity;

    public VenueDetailHandler(ActivityJalvaNorDetail activityJalvaNorDetail) {
        super(1);
        this.activity = activityJalvaNorDetail;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxes the event value; a null or non-Number value throws before the int overload runs.
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        // Holds the string resource chosen for the current server label in the loop below.
        int i2;
        if (i == 1) {
            // The field gets a new, empty list on every code-1 event, before any labels are added.
            this.activity.actionButtons = new ArrayList<>();
            // When opened from "MyJalvaNorInbox" (case-sensitive match), the fixed approve,
            // forward and reject set is used and the server's button list is ignored.
            if (this.activity.getIntent().hasExtra("ActivityName")
                    && StringsKt.equals(this.activity.getIntent().getStringExtra("ActivityName"), "MyJalvaNorInbox", false)) {
                this.activity.getActionButtons().add(this.activity.getString(R.string.approve));
                this.activity.getActionButtons().add(this.activity.getString(R.string.forward));
                this.activity.getActionButtons().add(this.activity.getString(R.string.reject));
            } else {
                // Reading the static field makes sure SecurePreferences is initialised
                IvParameterSpec ivSpec = SecurePreferences.IV;
                // The language comes from the secure preference lang, with en passed as the
                // fallback. Only an exact, case-sensitive en takes the English branch.
                if (StringsKt.equals(SecurePreferences.Companion.getSecureString(this.activity, "lang", "en"), "en", false)) {
                    ArrayList actionButtons = this.activity.getActionButtons();
                    List<String> actionButton = this.activity.getViewModel().getOpenBookingDetails().getActionButton();
                    Intrinsics.checkNotNull(actionButton);
                    // In English the server's labels are copied as they are. A null button list
                    // throws from the check.
                    actionButtons.addAll(new ArrayList(actionButton));
                } else {
                    List<String> actionButton2 = this.activity.getViewModel().getOpenBookingDetails().getActionButton();
                    Intrinsics.checkNotNull(actionButton2);
                    // In other languages only Reschedule and Cancel are kept, each replaced by its
                    // localized string, and every other label is dropped. Example: Reschedule,
                    // Approve, Cancel becomes the localized reschedule and cancel labels.
                    int size = actionButton2.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        List<String> actionButton3 = this.activity.getViewModel().getOpenBookingDetails().getActionButton();
                        Intrinsics.checkNotNull(actionButton3);
                        ArrayList<String> buttons;
                        if (Intrinsics.areEqual(actionButton3.get(i3), "Reschedule")) {
                            buttons = this.activity.getActionButtons();
                            i2 = R.string.reschedule;
                        } else {
                            List<String> actionButton4 = this.activity.getViewModel().getOpenBookingDetails().getActionButton();
                            Intrinsics.checkNotNull(actionButton4);
                            if (!Intrinsics.areEqual(actionButton4.get(i3), "Cancel")) {
                                // Labels other than Reschedule and Cancel skip the add below.
                                continue;
                            }
                            buttons = this.activity.getActionButtons();
                            i2 = R.string.cancel;
                        }
                        buttons.add(this.activity.getString(i2));
                    }
                }
            }
            View findViewById = this.activity.findViewById(R.id.action_sent);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.action_sent)");
            // The icon is looked up on every code-1 event and stored on the activity.
            this.activity.imageView = (AppCompatImageView) findViewById;
            // With no labels there is nothing to offer, so the icon is hidden and no listener is
            // attached.
            if (this.activity.getActionButtons().isEmpty()) {
                View imageView = this.activity.imageView;
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("action_sent");
                    throw null;
                }
                imageView.setVisibility(View.GONE);
                return;
            }
            View imageView2 = this.activity.imageView;
            if (imageView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("action_sent");
                throw null;
            }
            imageView2.setVisibility(View.VISIBLE);
            View imageView3 = this.activity.imageView;
            if (imageView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("action_sent");
                throw null;
            }
            // Clicks on the icon go to a ClickDispatcher built with the activity.
            imageView3.setOnClickListener(new ClickDispatcher(24, this.activity));
        } else if (i != 2) {
            if (i == 401) {
                ActivityJalvaNorDetail activityJalvaNorDetail = this.activity;
                String string = activityJalvaNorDetail.getResources().getString(R.string.invalid_session_login_again);
                DialogUtils.showOkDialog(activityJalvaNorDetail, string, new SwitchCallback(22, activityJalvaNorDetail));
            } else if (i == R.string.general_error) {
                // The dialog uses the activity's stored context, which must have been set;
                // otherwise this throws.
                ActivityJalvaNorDetail context = this.activity.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                String string2 = this.activity.getResources().getString(R.string.general_error);
                DialogUtils.showMessageDialog(context, string2);
            }
        } else {
            // Each code-2 event builds a fresh DocumentAdapter and replaces whatever adapter
            // mRecyclerView had.
            ActivityJalvaNorDetail.DocumentAdapter documentAdapter = this.activity.new DocumentAdapter();
            ListBaseBinding binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                throw null;
            }
            binding.mRecyclerView.setAdapter(documentAdapter);
        }
    }
}
