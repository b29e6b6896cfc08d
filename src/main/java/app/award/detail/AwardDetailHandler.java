/*
 * Turns numeric event codes from the award detail screen into view updates and actions on the
 * ActivityAwardDetail it holds. Code 1 fills the screen: it attaches the list adapters, copies the
 * total marks, and fills labelled rows by looking up each key in the view model's indexKeys list
 * and reading the value at the same position in indexValues. Other codes toggle the attachment
 * menu item, open file movement, save and open a downloaded file, or show a session dialog. Ids
 * matching the tvDocument view or the general_error string start a download or show that error.
 * Each branch reads the activity's binding, context and view model when it runs. A missing binding
 * or context raises UninitializedPropertyAccessException unless a surrounding try catches it.
 */
package app.award.detail;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import app.databinding.PritaRenDetailBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.awards.ActivityAwardDetail;
import com.cytalia.iwdms.view.other.CommonWebViewActivity;


import app.dispatch2.CallbackDispatcher;

import app.ui.AppUtilsKt;
import app.ui.DialogUtils;

import java.io.File;
import java.io.IOException;

/**
 * Reacts to the award detail screen's events, given as numeric codes or as view and string ids.
 */
public final class AwardDetailHandler extends Lambda implements Function1 {
    /**
     * Screen whose binding, context, view model and menu item the branches read and change. The
     * handler keeps no state of its own beyond this reference.
     */
    public final ActivityAwardDetail activity;

    /**
     * Passing 1 to Lambda declares an arity of one, which matches the single event code that
     * invoke takes.
     */
    public AwardDetailHandler(ActivityAwardDetail activityAwardDetail) {
        super(1);
        this.activity = activityAwardDetail;
    }

    @Override
    public final Object invoke(Object o) {
        // The event code arrives boxed, and anything that is not a Number fails the cast with
        // ClassCastException. An id that matches no case and neither resource id reaches the
        // default branch and changes nothing.
        int id = ((Number) o).intValue();
        switch (id) {
            case 1: {
                ActivityAwardDetail activityAwardDetail = activity;
                int unused = ActivityAwardDetail.NONE;
                // Each adapter is an inner class of the activity, created with activity.new so it
                // is tied to that activity instance. All four lists get their adapters before any
                // text is set.
                ActivityAwardDetail.DocumentAdapter documentAdapter = activityAwardDetail.new DocumentAdapter();
                PritaRenDetailBinding pritaRenDetailBinding = activityAwardDetail.binding;
                if (pritaRenDetailBinding == null) {
                    // Kotlin's helper always throws UninitializedPropertyAccessException, so the
                    // following throw null is never reached and only ends the branch for the
                    // compiler. Here, outside any try, a missing binding aborts the whole event.
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
                pritaRenDetailBinding.rvDocuments.setAdapter(documentAdapter);
                ActivityAwardDetail.EligibilityAdapter eligibilityAdapter = activityAwardDetail.new EligibilityAdapter();
                pritaRenDetailBinding = activityAwardDetail.binding;
                if (pritaRenDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
                pritaRenDetailBinding.rvEligibility.setAdapter(eligibilityAdapter);
                ActivityAwardDetail.ApplicationFormAdapter applicationFormAdapter = activityAwardDetail.new ApplicationFormAdapter();
                pritaRenDetailBinding = activityAwardDetail.binding;
                if (pritaRenDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
                pritaRenDetailBinding.rvApplicationForms.setAdapter(applicationFormAdapter);
                ActivityAwardDetail.KeyEvaluationAdapter keyEvaluationAdapter = activityAwardDetail.new KeyEvaluationAdapter();
                pritaRenDetailBinding = activityAwardDetail.binding;
                if (pritaRenDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
                pritaRenDetailBinding.rvKeyEvaluation.setAdapter(keyEvaluationAdapter);
                // This try covers only the two marks fields. If keyEvaluation or a getter fails,
                // the exception is dropped, the fields keep their old text, and the rest of the
                // fill still runs. If the first setText fails, the second one is skipped.
                try {
                    pritaRenDetailBinding = activityAwardDetail.binding;
                    if (pritaRenDetailBinding != null) {
                        pritaRenDetailBinding.tvTotalMarks.setText(activityAwardDetail.getViewModel().keyEvaluation.getTotalMarks());
                        pritaRenDetailBinding = activityAwardDetail.binding;
                        if (pritaRenDetailBinding != null) {
                            pritaRenDetailBinding.tvTotalAsMarks.setText(activityAwardDetail.getViewModel().keyEvaluation.getTotalAsMarks());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                } catch (Exception ignored) {
                }
                // Awards for citizens also show the participant list.
                if (activityAwardDetail.getViewModel().indexKeys.indexOf("AwardApplicableFor") != -1) {
                    // indexKeys and indexValues are parallel lists, so the value for a key sits at
                    // that key's first index. For keys ["AwardName", "AwardApplicableFor"] and
                    // values ["X", "citizen"], index 1 gives "citizen", which matches "Citizen"
                    // because the comparison ignores case.
                    Object obj = activityAwardDetail.getViewModel().indexValues.get(activityAwardDetail.getViewModel().indexKeys.indexOf("AwardApplicableFor"));
                    // This check runs outside any try. A null value, a non-String value, or a
                    // missing binding inside this branch ends the event with an exception before
                    // any of the rows below are filled.
                    Intrinsics.checkNotNullExpressionValue(obj, "viewModel.alIndexValue.g…Of(\"AwardApplicableFor\"))");
                    if (StringsKt.equals((String) obj, "Citizen", true)) {
                        pritaRenDetailBinding = activityAwardDetail.binding;
                        if (pritaRenDetailBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        // Citizen awards swap in the citizen layout for the non-citizen one and
                        // show the participants list. For any other value, none of these layouts'
                        // visibility is changed here.
                        pritaRenDetailBinding.layoutCitizen.setVisibility(View.VISIBLE);
                        pritaRenDetailBinding = activityAwardDetail.binding;
                        if (pritaRenDetailBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        pritaRenDetailBinding.layoutNonCitizen.setVisibility(View.GONE);
                        pritaRenDetailBinding = activityAwardDetail.binding;
                        if (pritaRenDetailBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        pritaRenDetailBinding.layoutParticipants.setVisibility(View.VISIBLE);
                        ActivityAwardDetail.ParticipantAdapter participantAdapter = activityAwardDetail.new ParticipantAdapter();
                        pritaRenDetailBinding = activityAwardDetail.binding;
                        if (pritaRenDetailBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        pritaRenDetailBinding.rvParticipants.setAdapter(participantAdapter);
                    }
                }
                // Every row below is optional, and a missing key leaves its view untouched. Any
                // exception, such as IndexOutOfBoundsException when indexValues is shorter than
                // indexKeys, silently stops the remaining rows while keeping those already set.
                try {
                    if (activityAwardDetail.getViewModel().indexKeys.indexOf("ApplicantNominatedBy") != -1) {
                        pritaRenDetailBinding = activityAwardDetail.binding;
                        if (pritaRenDetailBinding != null) {
                            // indexOf runs twice, once to test and once to read, and it returns
                            // the first match. A key that appears more than once therefore always
                            // resolves to its first value.
                            pritaRenDetailBinding.tvApplicantNominatedBy.setText(activityAwardDetail.getViewModel().indexValues.get(activityAwardDetail.getViewModel().indexKeys.indexOf("ApplicantNominatedBy")));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                    }
                    if (activityAwardDetail.getViewModel().indexKeys.indexOf("OfficeNamePublisher") != -1) {
                        pritaRenDetailBinding = activityAwardDetail.binding;
                        if (pritaRenDetailBinding != null) {
                            pritaRenDetailBinding.tvOfficeNamePublisher.setText(activityAwardDetail.getViewModel().indexValues.get(activityAwardDetail.getViewModel().indexKeys.indexOf("OfficeNamePublisher")));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                    }
                    if (activityAwardDetail.getViewModel().indexKeys.indexOf("AwardName") != -1) {
                        pritaRenDetailBinding = activityAwardDetail.binding;
                        if (pritaRenDetailBinding != null) {
                            pritaRenDetailBinding.tvAwardName.setText(activityAwardDetail.getViewModel().indexValues.get(activityAwardDetail.getViewModel().indexKeys.indexOf("AwardName")));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                    }
                    if (activityAwardDetail.getViewModel().indexKeys.indexOf("AwardCategory") != -1) {
                        pritaRenDetailBinding = activityAwardDetail.binding;
                        if (pritaRenDetailBinding != null) {
                            pritaRenDetailBinding.tvAwardCategory.setText(activityAwardDetail.getViewModel().indexValues.get(activityAwardDetail.getViewModel().indexKeys.indexOf("AwardCategory")));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                    }
                    if (activityAwardDetail.getViewModel().indexKeys.indexOf("AwardSubCategory") != -1) {
                        pritaRenDetailBinding = activityAwardDetail.binding;
                        if (pritaRenDetailBinding != null) {
                            pritaRenDetailBinding.tvAwardSubCategory.setText(activityAwardDetail.getViewModel().indexValues.get(activityAwardDetail.getViewModel().indexKeys.indexOf("AwardSubCategory")));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                    }
                    if (activityAwardDetail.getViewModel().indexKeys.indexOf("AwardTerm") != -1) {
                        pritaRenDetailBinding = activityAwardDetail.binding;
                        if (pritaRenDetailBinding != null) {
                            pritaRenDetailBinding.tvAwardTerm.setText(activityAwardDetail.getViewModel().indexValues.get(activityAwardDetail.getViewModel().indexKeys.indexOf("AwardTerm")));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                    }
                    if (activityAwardDetail.getViewModel().indexKeys.indexOf("AwardPeriod") != -1) {
                        pritaRenDetailBinding = activityAwardDetail.binding;
                        if (pritaRenDetailBinding != null) {
                            pritaRenDetailBinding.tvAwardPeriod.setText(activityAwardDetail.getViewModel().indexValues.get(activityAwardDetail.getViewModel().indexKeys.indexOf("AwardPeriod")));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                    }
                    if (activityAwardDetail.getViewModel().indexKeys.indexOf("ApplicantType") != -1) {
                        pritaRenDetailBinding = activityAwardDetail.binding;
                        if (pritaRenDetailBinding != null) {
                            pritaRenDetailBinding.tvApplicantType.setText(activityAwardDetail.getViewModel().indexValues.get(activityAwardDetail.getViewModel().indexKeys.indexOf("ApplicantType")));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                    }
                    if (activityAwardDetail.getViewModel().indexKeys.indexOf("AwardPublishedBy") != -1) {
                        pritaRenDetailBinding = activityAwardDetail.binding;
                        if (pritaRenDetailBinding != null) {
                            pritaRenDetailBinding.tvAwardPublishedBy.setText(activityAwardDetail.getViewModel().indexValues.get(activityAwardDetail.getViewModel().indexKeys.indexOf("AwardPublishedBy")));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                    }
                    if (activityAwardDetail.getViewModel().indexKeys.indexOf("AwardApplicableFor") != -1) {
                        pritaRenDetailBinding = activityAwardDetail.binding;
                        if (pritaRenDetailBinding != null) {
                            // This row shows the raw AwardApplicableFor text, whatever its case,
                            // whether or not the citizen layout was switched above.
                            pritaRenDetailBinding.tvAwardApplicableFor.setText(activityAwardDetail.getViewModel().indexValues.get(activityAwardDetail.getViewModel().indexKeys.indexOf("AwardApplicableFor")));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                    }
                    if (activityAwardDetail.getViewModel().indexKeys.indexOf("Designation") != -1) {
                        pritaRenDetailBinding = activityAwardDetail.binding;
                        if (pritaRenDetailBinding != null) {
                            pritaRenDetailBinding.tvDesignation.setText(activityAwardDetail.getViewModel().indexValues.get(activityAwardDetail.getViewModel().indexKeys.indexOf("Designation")));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                    }
                    if (activityAwardDetail.getViewModel().indexKeys.indexOf("ParticipantName") != -1) {
                        pritaRenDetailBinding = activityAwardDetail.binding;
                        if (pritaRenDetailBinding != null) {
                            pritaRenDetailBinding.tvParticipantName.setText(activityAwardDetail.getViewModel().indexValues.get(activityAwardDetail.getViewModel().indexKeys.indexOf("ParticipantName")));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                    }
                    if (activityAwardDetail.getViewModel().indexKeys.indexOf("ToUserProfileName") != -1) {
                        pritaRenDetailBinding = activityAwardDetail.binding;
                        if (pritaRenDetailBinding != null) {
                            pritaRenDetailBinding.tvToUserProfileName.setText(activityAwardDetail.getViewModel().indexValues.get(activityAwardDetail.getViewModel().indexKeys.indexOf("ToUserProfileName")));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                    }
                    // The remaining rows depend on the kind of office the award was created under.
                    if (activityAwardDetail.getViewModel().indexKeys.indexOf("createdUnderType") != -1) {
                        // The value must be a non-null String. A null fails the check and any
                        // other type fails the cast. Both are caught below, which leaves all the
                        // office rows unset.
                        Object value = activityAwardDetail.getViewModel().indexValues.get(activityAwardDetail.getViewModel().indexKeys.indexOf("createdUnderType"));
                        Intrinsics.checkNotNullExpressionValue(value, "viewModel.alIndexValue.g…exOf(\"createdUnderType\"))");
                        String createdUnderType = (String) value;
                        // Department and HOD are matched with the case-sensitive String.equals,
                        // while the two office kinds below are matched ignoring case. Any other
                        // value changes none of these rows.
                        if (createdUnderType.equals("Department")) {
                            pritaRenDetailBinding = activityAwardDetail.binding;
                            if (pritaRenDetailBinding != null) {
                                pritaRenDetailBinding.tvCreatedUnderType.setText(activityAwardDetail.getViewModel().indexValues.get(activityAwardDetail.getViewModel().indexKeys.indexOf("createdUnderType")));
                                pritaRenDetailBinding = activityAwardDetail.binding;
                                if (pritaRenDetailBinding != null) {
                                    // Department awards hide the HOD row and show the department
                                    // taken from the Department key.
                                    pritaRenDetailBinding.layoutHod.setVisibility(View.GONE);
                                    if (activityAwardDetail.getViewModel().indexKeys.indexOf("Department") != -1) {
                                        pritaRenDetailBinding = activityAwardDetail.binding;
                                        if (pritaRenDetailBinding != null) {
                                            pritaRenDetailBinding.tvDepartment.setText(activityAwardDetail.getViewModel().indexValues.get(activityAwardDetail.getViewModel().indexKeys.indexOf("Department")));
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                            throw null;
                                        }
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                throw null;
                            }
                        } else if (createdUnderType.equals("HOD")) {
                            pritaRenDetailBinding = activityAwardDetail.binding;
                            if (pritaRenDetailBinding != null) {
                                pritaRenDetailBinding.tvCreatedUnderType.setText(activityAwardDetail.getViewModel().indexValues.get(activityAwardDetail.getViewModel().indexKeys.indexOf("createdUnderType")));
                                pritaRenDetailBinding = activityAwardDetail.binding;
                                if (pritaRenDetailBinding != null) {
                                    // HOD awards hide the office-name row and relabel the HOD row
                                    // from resources. They then fill the department from the
                                    // UserDepartment key and the HOD row from the HOD key.
                                    pritaRenDetailBinding.layoutOfficeName.setVisibility(View.GONE);
                                    pritaRenDetailBinding = activityAwardDetail.binding;
                                    if (pritaRenDetailBinding != null) {
                                        pritaRenDetailBinding.tvHodLabel.setText(activityAwardDetail.getResources().getString(R.string.hod));
                                        if (activityAwardDetail.getViewModel().indexKeys.indexOf("UserDepartment") != -1) {
                                            pritaRenDetailBinding = activityAwardDetail.binding;
                                            if (pritaRenDetailBinding != null) {
                                                pritaRenDetailBinding.tvDepartment.setText(activityAwardDetail.getViewModel().indexValues.get(activityAwardDetail.getViewModel().indexKeys.indexOf("UserDepartment")));
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                                throw null;
                                            }
                                        }
                                        if (activityAwardDetail.getViewModel().indexKeys.indexOf("HOD") != -1) {
                                            pritaRenDetailBinding = activityAwardDetail.binding;
                                            if (pritaRenDetailBinding != null) {
                                                pritaRenDetailBinding.tvHod.setText(activityAwardDetail.getViewModel().indexValues.get(activityAwardDetail.getViewModel().indexKeys.indexOf("HOD")));
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                                throw null;
                                            }
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                throw null;
                            }
                        } else if (StringsKt.equals(createdUnderType, "District Office", true)) {
                            pritaRenDetailBinding = activityAwardDetail.binding;
                            if (pritaRenDetailBinding != null) {
                                // For a district office, the type row shows a localized district
                                // label instead of the raw value. The raw value moves into the
                                // department row, and that row's label becomes the type label.
                                pritaRenDetailBinding.tvCreatedUnderType.setText(activityAwardDetail.getResources().getString(R.string.district));
                                pritaRenDetailBinding = activityAwardDetail.binding;
                                if (pritaRenDetailBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                    throw null;
                                }
                                pritaRenDetailBinding.tvOfficeLabel.setText(activityAwardDetail.getResources().getString(R.string.district_office_name));
                                pritaRenDetailBinding = activityAwardDetail.binding;
                                if (pritaRenDetailBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                    throw null;
                                }
                                pritaRenDetailBinding.tvDepartmentLabel.setText(activityAwardDetail.getResources().getString(R.string.type));
                                pritaRenDetailBinding = activityAwardDetail.binding;
                                if (pritaRenDetailBinding != null) {
                                    pritaRenDetailBinding.tvDepartment.setText(createdUnderType);
                                    if (activityAwardDetail.getViewModel().indexKeys.indexOf("officeDistrict") != -1) {
                                        pritaRenDetailBinding = activityAwardDetail.binding;
                                        if (pritaRenDetailBinding != null) {
                                            // The HOD row is reused for the officeDistrict value,
                                            // and the office row, relabelled above, holds
                                            // officeName.
                                            pritaRenDetailBinding.tvHod.setText(activityAwardDetail.getViewModel().indexValues.get(activityAwardDetail.getViewModel().indexKeys.indexOf("officeDistrict")));
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                            throw null;
                                        }
                                    }
                                    if (activityAwardDetail.getViewModel().indexKeys.indexOf("officeName") != -1) {
                                        pritaRenDetailBinding = activityAwardDetail.binding;
                                        if (pritaRenDetailBinding != null) {
                                            pritaRenDetailBinding.tvOffice.setText(activityAwardDetail.getViewModel().indexValues.get(activityAwardDetail.getViewModel().indexKeys.indexOf("officeName")));
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                            throw null;
                                        }
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                throw null;
                            }
                        } else if (StringsKt.equals(createdUnderType, "Taluka Office", true)) {
                            pritaRenDetailBinding = activityAwardDetail.binding;
                            if (pritaRenDetailBinding != null) {
                                // A taluka office gets the same type relabelling and raw value as
                                // the district branch. It keeps the office label and also shows
                                // the taluka-office row.
                                pritaRenDetailBinding.tvCreatedUnderType.setText(activityAwardDetail.getResources().getString(R.string.taluka));
                                pritaRenDetailBinding = activityAwardDetail.binding;
                                if (pritaRenDetailBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                    throw null;
                                }
                                pritaRenDetailBinding.tvDepartmentLabel.setText(activityAwardDetail.getResources().getString(R.string.type));
                                pritaRenDetailBinding = activityAwardDetail.binding;
                                if (pritaRenDetailBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                    throw null;
                                }
                                pritaRenDetailBinding.tvDepartment.setText(createdUnderType);
                                pritaRenDetailBinding = activityAwardDetail.binding;
                                if (pritaRenDetailBinding != null) {
                                    pritaRenDetailBinding.layoutTalukaOffice.setVisibility(View.VISIBLE);
                                    if (activityAwardDetail.getViewModel().indexKeys.indexOf("officeDistrict") != -1) {
                                        pritaRenDetailBinding = activityAwardDetail.binding;
                                        if (pritaRenDetailBinding != null) {
                                            pritaRenDetailBinding.tvHod.setText(activityAwardDetail.getViewModel().indexValues.get(activityAwardDetail.getViewModel().indexKeys.indexOf("officeDistrict")));
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                            throw null;
                                        }
                                    }
                                    // In this branch the office row holds officeTaluka, and
                                    // officeName goes into the taluka-office row rather than the
                                    // office row as in the district branch.
                                    if (activityAwardDetail.getViewModel().indexKeys.indexOf("officeTaluka") != -1) {
                                        pritaRenDetailBinding = activityAwardDetail.binding;
                                        if (pritaRenDetailBinding != null) {
                                            pritaRenDetailBinding.tvOffice.setText(activityAwardDetail.getViewModel().indexValues.get(activityAwardDetail.getViewModel().indexKeys.indexOf("officeTaluka")));
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                            throw null;
                                        }
                                    }
                                    if (activityAwardDetail.getViewModel().indexKeys.indexOf("officeName") != -1) {
                                        pritaRenDetailBinding = activityAwardDetail.binding;
                                        if (pritaRenDetailBinding != null) {
                                            pritaRenDetailBinding.tvTalukaOffice.setText(activityAwardDetail.getViewModel().indexValues.get(activityAwardDetail.getViewModel().indexKeys.indexOf("officeName")));
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                            throw null;
                                        }
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                throw null;
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
                break;
            }
            // Case 9 checks the size of selectedDocumentNames again on each call. A null
            // actionableMenuItem is skipped in both outcomes, so nothing is shown or hidden.
            case 9:
                // The menu item is only shown while there are attachments.
                if (activity.getViewModel().selectedDocumentNames.size() == 0) {
                    MenuItem item = activity.actionableMenuItem;
                    if (item != null) {
                        item.setVisible(false);
                    }
                } else {
                    MenuItem item = activity.actionableMenuItem;
                    if (item != null) {
                        item.setVisible(true);
                    }
                }
                break;
            case 15: {
                ActivityAwardDetail activityAwardDetail = activity;
                int unused = ActivityAwardDetail.NONE;
                // Case 15 only hands off to the activity's openFileMovement.
                activityAwardDetail.openFileMovement();
                break;
            }
            case 32: {
                ActivityAwardDetail activityAwardDetail = activity;
                int unused = ActivityAwardDetail.NONE;
                // The app's default language and locale are applied again before the path is built
                // and any screen is opened.
                AppUtilsKt.initDefaultLanguage(activityAwardDetail);
                AppUtilsKt.setAppLocale(activityAwardDetail);
                // The parts are joined with no separator into a bare file name in the app's files
                // folder (where saveBase64File writes). For example, "86011" + "" + "86011" + "." +
                // "pdf" gives "8601186011.pdf". A null part becomes the text "null".
                String path = activityAwardDetail.getViewModel().basePath.get() + activityAwardDetail.getViewModel().subFolder.get() + activityAwardDetail.getViewModel().fileName.get() + "." + activityAwardDetail.getViewModel().fileExtension.get();
                // The same context supplies the files folder both for the containment check and
                // for saveBase64File, so both treat the path relative to one folder.
                ActivityAwardDetail context = activityAwardDetail.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // The containment check runs before the write. A name such as "../x" that resolves
                // outside the app's files folder is never saved or opened, and when saveBase64File returns false
                // nothing opens either.
                if (isInsideBase(context.getFilesDir().getPath(), new File(context.getFilesDir(), path).getPath())
                        && AppUtilsKt.saveBase64File(context, path, activityAwardDetail.getViewModel().fileContent.get())) {
                    // HTML files open in the in-app web view, anything else in an external viewer.
                    if (!StringsKt.equals(activityAwardDetail.getViewModel().fileExtension.get(), "htm", true) && !StringsKt.equals(activityAwardDetail.getViewModel().fileExtension.get(), "html", true)) {
                        ActivityAwardDetail context2 = activityAwardDetail.context;
                        if (context2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        // A null extension is unequal to both "htm" and "html", so it lands in
                        // this branch and then fails this check with NullPointerException. No try
                        // surrounds this check.
                        Object extension = activityAwardDetail.getViewModel().fileExtension.get();
                        Intrinsics.checkNotNull(extension);
                        AppUtilsKt.openFile(context2, path, (String) extension);
                    } else {
                        ActivityAwardDetail context3 = activityAwardDetail.context;
                        if (context3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        // The saved file is handed to the web view as a URI string, stored under
                        // the extra key passurlpathtowebview.
                        String fileUri = AppUtilsKt.getFileUri(context3, path);
                        ActivityAwardDetail context4 = activityAwardDetail.context;
                        if (context4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        Intent intent = new Intent(context4, CommonWebViewActivity.class);
                        intent.putExtra("passurlpathtowebview", fileUri);
                        activityAwardDetail.startActivity(intent);
                        // overridePendingTransition must follow startActivity to affect this
                        // transition. It applies the pull_from_right animation to the incoming
                        // screen and stay to this one.
                        activityAwardDetail.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                    }
                }
                break;
            }
            case 401: {
                ActivityAwardDetail activityAwardDetail = activity;
                String string = activityAwardDetail.getResources().getString(R.string.invalid_session_login_again);
                // The dialog shows the invalid-session text, and its OK callback is a
                // CallbackDispatcher built with code 13 and the activity.
                DialogUtils.showOkDialog(activityAwardDetail, string, new CallbackDispatcher(13, activity));
                break;
            }
            default:
                // Resource ids serve as event codes here. They are tested only after the fixed
                // numeric cases above have failed to match.
                if (id == R.id.tvDocument) {
                    // The download argument is built from basePath as read at the moment of the
                    // event.
                    activity.getViewModel().downloadDocument(android.support.v4.media.b_2.j("").append(activity.getViewModel().basePath.get()).toString());
                } else if (id == R.string.general_error) {
                    ActivityAwardDetail activityAwardDetail = activity;
                    ActivityAwardDetail context = activityAwardDetail.context;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    // The error dialog uses the activity's context field, so a missing context
                    // throws before anything is shown.
                    DialogUtils.showMessageDialog(context, activityAwardDetail.getResources().getString(R.string.general_error));
                }
                break;
        }
        // Function1 must return an object, and Unit.INSTANCE stands for no result for Kotlin
        // callers.
        return Unit.INSTANCE;
    }

    /**
     * Canonical paths resolve "..", "." and symbolic links, so the comparison uses the file's real
     * location. The base gets a trailing separator first, so /data/files2/a fails the prefix
     * /data/files/ and does not pass as inside /data/files. The base itself also fails, since it
     * lacks that separator. An IOException while resolving counts as outside.
     */
    private static boolean isInsideBase(String base, String path) {
        try {
            String baseDir = new File(base).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            String prefix = baseDir.endsWith(File.separator) ? baseDir : baseDir + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }
}
