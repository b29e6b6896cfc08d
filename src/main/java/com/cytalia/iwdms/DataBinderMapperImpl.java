/*
 * Turns a layout resource id plus its inflated root view into the matching data binding object. A
 * static block fills INTERNAL_LAYOUT_ID_LOOKUP, mapping each listed R.layout id to a dense local
 * id from 1 to 337. getDataBinder looks that id up, requires the root to carry a tag, and computes
 * (id - 1) / 50 to pick a group: groups 0 and 1 are resolved inline, and groups 2 to 6 go to the
 * five createBinding helpers. Within a group the tag must equal the expected layout path, or an
 * IllegalArgumentException names the layout and the tag received. collectDependencies adds the
 * library's base-adapters mapper.
 */
package com.cytalia.iwdms;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActionDocumentBinding2;
import app.databinding.ActionItemBinding;
import app.databinding.ActionPointItemBinding2;
import app.databinding.ActionReplyBinding;
import app.databinding.ActionableItemBinding;
import app.databinding.ActivityAppointmentApprovedBinding;
import app.databinding.ActivityAuditParaInboxBinding;
import app.databinding.ActivityCosAllActionPointsBinding;
import app.databinding.ActionDetailBinding;
import app.databinding.ActivityDepartmentInventorySearchBinding;
import app.databinding.ActivityDeskDetailBinding;
import app.databinding.ActivityDeskDetailBinding3;
import app.databinding.ActivityDocRepoPublishedDocDetailBinding;
import app.databinding.ActivityEditNoteBinding;
import app.databinding.ActivityInboxAppointSchedulerBinding;
import app.databinding.ActivityKmPublishedDocDetailBinding;
import app.databinding.ActivityLaqDetailsBinding;
import app.databinding.ActivityMeetingDetailBinding2;
import app.databinding.ActivityMyMeetingsBinding2;
import app.databinding.ActivityReturnAssetListBinding;
import app.databinding.ActivityVbmdraftBinding;
import app.databinding.AdvSearchBinding;
import app.databinding.AdvanceFormBinding;
import app.databinding.AdvancedFilterBinding;
import app.databinding.AdvancedSearchBinding;
import app.databinding.AdvancedSearchBinding2;
import binding.LastMeetingBindingImpl;
import app.databinding.AgendaDetailBinding2;
import app.databinding.AgendaDetailBinding3;
import app.databinding.AgendaDetailBinding4;
import app.databinding.AgendaDetailBinding6;
import app.databinding.AgendaDetailBinding7;
import app.databinding.AgendaDetailBinding8;
import app.databinding.AgendaDocumentBinding;
import app.databinding.AgendaDocumentItemBinding;
import app.databinding.AgendaItemBinding;
import app.databinding.AgendaItemBinding3;
import app.databinding.AgendaSearchBinding;
import app.databinding.AnnotationItemBinding;
import app.databinding.ApplicationFormBinding3;
import app.databinding.AppointmentBinding2;
import app.databinding.AppointmentBinding4;
import app.databinding.AppointmentCardBinding;
import app.databinding.AppointmentDetailBinding;
import app.databinding.AppointmentDetailBinding2;
import app.databinding.AppointmentFilterBinding;
import app.databinding.AppointmentFormBinding;
import app.databinding.AppointmentHomeItemBinding;
import app.databinding.AppointmentInboxItemBinding;
import app.databinding.AppointmentSchedulerBinding;
import app.databinding.AppointmentSearchItemBinding;
import app.databinding.AppointmentSummaryBinding;
import app.databinding.ApprovedFileItemBinding;
import app.databinding.ArchiveItemBinding2;
import app.databinding.AssetAssignItemBinding2;
import app.databinding.AssetDetailBinding;
import app.databinding.AssetDetailBinding2;
import app.databinding.AssetDetailBinding3;
import app.databinding.AssetDetailBinding4;
import app.databinding.AssetDetailBinding5;
import app.databinding.AssetFormBinding;
import app.databinding.AssetHistoryBinding;
import app.databinding.AssetHistoryBinding2;
import app.databinding.AssetItemBinding;
import app.databinding.AssetListBinding;
import app.databinding.AssetSummaryBinding;
import binding.AssetsBindingImpl;
import app.databinding.AssignFormBinding;
import app.databinding.AuditDetailBinding;
import app.databinding.AuditDraftItemBinding;
import app.databinding.AuditParaBinding2;
import app.databinding.AuditParaDetailBinding;
import app.databinding.AuditParaDocumentItemBinding;
import app.databinding.AuditParaItemBinding;
import app.databinding.AuditParaSentItemBinding;
import app.databinding.AuditParaTrackingDetailBinding;
import app.databinding.AuditTrackingItemBinding;
import app.databinding.AwardDetailItemBinding;
import app.databinding.AwardDraftItemBinding2;
import app.databinding.AwardFilterBinding;
import app.databinding.AwardFormBinding;
import app.databinding.AwardInboxDetailBinding;
import app.databinding.AwardInboxDetailBinding2;
import app.databinding.AwardPublishDetailBinding2;
import app.databinding.AwardTrackingItemBinding2;
import app.databinding.AwardWinnerDetailBinding;
import app.databinding.AwardWinnerItemBinding;
import app.databinding.BarcodeScannerBinding;
import app.databinding.BaseListBinding;
import app.databinding.CalendarBinding;
import app.databinding.CalendarListBinding;
import app.databinding.CancelReasonBinding;
import app.databinding.CardDocumentBinding;
import app.databinding.CardItemBinding2;
import app.databinding.CaseFormBinding;
import app.databinding.CcInboxItemBinding2;
import app.databinding.CitizenDetailBinding2;
import app.databinding.ClickableRowBinding;
import app.databinding.CommitteeDetailBinding;
import app.databinding.CommitteeDetailBinding2;
import app.databinding.CommitteeDetailBinding4;
import app.databinding.CommitteeMeetingItemBinding;
import app.databinding.CommitteeMeetingItemBinding2;
import app.databinding.CommitteeMemberBinding2;
import app.databinding.CommitteeSubAgendaBinding2;
import app.databinding.CommitteeUserCommentBinding;
import app.databinding.ActionPointsBinding;
import app.databinding.CosActionItemBinding;
import app.databinding.CosActionPointsBinding;
import app.databinding.CosAgendaDetailBinding;
import app.databinding.CosHighlightBinding;
import app.databinding.CosLastMeetingBinding2;
import app.databinding.GalvoRiaDetailBinding;
import app.databinding.GalvoRiaInboxItemBinding;
import app.databinding.CosMomActionListBinding;
import app.databinding.CosMomActionViewItemBinding;
import app.databinding.CostItemBinding;
import app.databinding.MidaVikDraftBinding2;
import app.databinding.MidaVikItemBinding;
import app.databinding.MidaVikPaymentBinding;
import app.databinding.MidaVikTrackingItemBinding;
import app.databinding.CourtHearingItemBinding;
import app.databinding.CredentialsFormBinding;
import app.databinding.DashboardBinding;
import app.databinding.DashboardBinding2;
import app.databinding.DashboardBinding3;
import app.databinding.DashboardItemBinding;
import app.databinding.DashboardItemBinding2;
import app.databinding.DashboardListItemBinding;
import app.databinding.DateFilterBinding;
import app.databinding.DateFilterBinding2;
import app.databinding.DeadStockAssetItemBinding;
import app.databinding.DepartmentInventoryBinding;
import app.databinding.DeskDetailBinding;
import app.databinding.DeskDetailItemBinding;
import app.databinding.DocumentArchiveBinding;
import app.databinding.DocumentDetailItemBinding;
import app.databinding.DocumentFilterBinding;
import app.databinding.DocumentHomeItemBinding;
import app.databinding.DocumentItemBinding;
import app.databinding.DocumentItemBinding2;
import app.databinding.DocumentItemBinding3;
import app.databinding.DocumentItemBinding4;
import app.databinding.DocumentListBinding;
import app.databinding.DocumentPropertyBinding;
import app.databinding.DocumentsBinding;
import app.databinding.DrawerBinding;
import app.databinding.DrawerBinding2;
import app.databinding.DrawerBinding3;
import app.databinding.EligibilityBinding;
import app.databinding.EmployeeTypeBinding;
import app.databinding.FabFilterBinding;
import app.databinding.FabListBinding2;
import app.databinding.FileDetailBinding;
import app.databinding.FileFilterBinding;
import app.databinding.FileItemBinding;
import app.databinding.FileItemBinding2;
import app.databinding.FileMoveTrackBinding2;
import app.databinding.FileMoveTrackItemBinding2;
import app.databinding.FilesFilterBinding;
import app.databinding.FilterBinding;
import app.databinding.FilterScreenBinding;
import app.databinding.FilterSpinnerBinding2;
import app.databinding.FilterdGoiKwpBinding;
import app.databinding.FilteredVelneZaItemBinding;
import app.databinding.FolderAnnotationActionBinding;
import app.databinding.FolderAnnotationBinding;
import app.databinding.FolderItemBinding;
import app.databinding.FolderPropertyBinding;
import app.databinding.FormBindingImpl;
import app.databinding.GeneralAssetAssignBinding3;
import app.databinding.GoiFilterBinding;
import app.databinding.GoiWatchBinding;
import app.databinding.GrievanceDetailBinding;
import app.databinding.GrievanceReplyBinding2;
import app.databinding.GrievanceReplyBinding3;
import app.databinding.GrievanceSubjectBinding;
import app.databinding.HorizontalProgressBinding;
import app.databinding.InboxBinding;
import app.databinding.InboxDetailBinding;
import app.databinding.InboxDetailBinding2;
import app.databinding.InboxItemBinding2;
import app.databinding.InboxItemBinding3;
import app.databinding.InboxItemBinding5;
import app.databinding.InboxItemBinding6;
import app.databinding.InboxItemBinding7;
import app.databinding.InboxTypeBinding;
import app.databinding.InboxTypeBinding2;
import app.databinding.InspectionFormBinding;
import app.databinding.ItemVisibilityBinding;
import app.databinding.KeyEvaluationBinding;
import app.databinding.KmDocumentItemBinding2;
import app.databinding.KmDriveFolderItemBinding;
import app.databinding.KmDriveItemBinding;
import app.databinding.KmHomeItemBinding2;
import app.databinding.KnowledgeRepoBinding;
import app.databinding.LabelDateBinding;
import app.databinding.LanguageItemBinding2;
import app.databinding.LanguageSettingsBinding;
import app.databinding.LaqDetailBinding;
import app.databinding.LaqDetailBinding3;
import app.databinding.LaqDraftCardBinding;
import app.databinding.LaqTrackingItemBinding;
import app.databinding.LastMeetingBinding2;
import app.databinding.ListContainerBinding;
import app.databinding.ListItemBinding;
import app.databinding.ListItemBinding4;
import app.databinding.LoginBinding;
import app.databinding.LoginBinding2;
import app.databinding.MeetingActionBinding;
import app.databinding.MeetingActionBinding2;
import app.databinding.MeetingActionableItemBinding;
import app.databinding.MeetingAgendaBinding;
import app.databinding.MeetingCalendarBinding;
import app.databinding.MeetingDetailBinding2;
import app.databinding.MeetingDetailBinding4;
import app.databinding.MeetingDetailDocumentBinding;
import app.databinding.MeetingFormBinding;
import app.databinding.MeetingHeaderBinding;
import app.databinding.MeetingInboxBinding;
import app.databinding.MeetingInboxBinding2;
import app.databinding.MeetingInviteBinding;
import app.databinding.MeetingInviteBinding2;
import app.databinding.MeetingInviteItemBinding;
import app.databinding.MeetingItemBinding;
import app.databinding.MeetingMemberItemBinding;
import app.databinding.MeetingUserCommentBinding;
import app.databinding.MemberCardBinding;
import app.databinding.MessageComposeBinding;
import app.databinding.MomActionBinding2;
import app.databinding.MomAgendaItemBinding;
import app.databinding.MomDocumentBinding2;
import app.databinding.MomDocumentItemBinding;
import app.databinding.MomInboxDetailBinding2;
import app.databinding.MomInboxDetailItemBinding;
import app.databinding.MomInboxDocumentBinding;
import app.databinding.MomTrackSheetBinding;
import app.databinding.VelneZaWatchBinding;
import app.databinding.VelnezaListBinding;
import app.databinding.MyActionableBinding2;
import app.databinding.MyAssetBinding;
import app.databinding.MyCommitteeItemBinding;
import app.databinding.MyDriveBinding;
import app.databinding.MyMeetingItemBinding;
import app.databinding.MyMeetingItemBinding3;
import app.databinding.MyRequestedAppointmentItemBinding;
import app.databinding.MyJalvaNorBinding;
import app.databinding.NextButtonBinding;
import app.databinding.NoDataBinding;
import app.databinding.NoteBinding;
import app.databinding.NoteItemBinding;
import app.databinding.NotingListBinding;
import app.databinding.SeldaRenBinding;
import app.databinding.SeldaRenBinding2;
import app.databinding.SeldaRenDetailBinding;
import app.databinding.SeldaRenDraftItemBinding;
import app.databinding.SeldaRenVersionBinding;
import app.databinding.OfficerCardBinding;
import app.databinding.OptionalTextBinding;
import app.databinding.ParaSentDetailBinding;
import app.databinding.ParticipantBinding2;
import app.databinding.PgDocumentItemBinding;
import app.databinding.ObroRexItemBinding;
import app.databinding.ProgressListBinding2;
import app.databinding.ProgressListBinding3;
import app.databinding.ProgressListBinding4;
import app.databinding.ProgressNextBinding;
import app.databinding.ProgressToolbarBinding;
import app.databinding.PublishAwardBinding2;
import app.databinding.QueryDetailBinding;
import app.databinding.RecallTabBinding;
import app.databinding.RecordManagementBinding;
import app.databinding.RecordManagementBinding2;
import app.databinding.ReplyActionBinding;
import app.databinding.ResultItemBinding;
import app.databinding.RfaFormBinding;
import app.databinding.RootLayoutBinding;
import app.databinding.RtiDetailsBinding;
import app.databinding.RtiDetailsBinding2;
import app.databinding.RtiDocumentItemBinding;
import app.databinding.RtiFilterBinding;
import app.databinding.RtiFormBinding;
import app.databinding.RtiSearchResultBinding;
import app.databinding.RtiTrackSheetBinding;
import app.databinding.RtiTrackSheetItemBinding;
import app.databinding.SchedulerSearchBinding;
import app.databinding.SearchBarBinding;
import app.databinding.SearchBinding;
import app.databinding.SearchFieldBinding2;
import app.databinding.SearchFormBinding3;
import app.databinding.SearchResultItemBinding;
import app.databinding.SegmentBindingImpl;
import app.databinding.SegmentedTabBinding3;
import app.databinding.SentItemBinding;
import app.databinding.SentItemColorBinding;
import app.databinding.SentItemFileBinding;
import app.databinding.SpecialInviteBinding2;
import app.databinding.SpecialWatchItemBinding2;
import app.databinding.SpinnerFilterBinding;
import app.databinding.SpinnerFormBinding2;
import app.databinding.StatusItemBinding;
import app.databinding.SummaryCountsBinding;
import app.databinding.ObdatixKwpItemBinding;
import app.databinding.TodaysAppointmentsBinding;
import app.databinding.ToolbarEditTextBinding;
import app.databinding.ToolbarFabLayoutBinding;
import app.databinding.ToolbarFilterBinding;
import app.databinding.ToolbarListBinding;
import app.databinding.ToolbarListBinding2;
import app.databinding.ToolbarListLayoutBinding;
import app.databinding.ToolbarListWithStatusBinding;
import app.databinding.ToolbarProgressBinding;
import app.databinding.ToolbarVisibilityBinding;
import app.databinding.TrackSheetItemBinding;
import app.databinding.TrackingDetailsBinding;
import app.databinding.UploadBinding;
import app.databinding.UserListItemBinding2;
import app.databinding.UserSearchBinding;
import app.databinding.TracksheetItemBinding;
import app.databinding.VbmInboxItemBinding;
import app.databinding.JalvaNorBinding;
import app.databinding.JalvaNorDetailBinding;
import app.databinding.JalvaNorDraftItemBinding;
import app.databinding.JalvaNorItemBinding;
import app.databinding.JalvaNorItemBinding3;
import app.databinding.VenueDocumentItemBinding;
import app.databinding.VenueHomeBinding;
import app.databinding.WebViewBinding;
import app.databinding.PritaRenInboxBinding;
import app.databinding.PritaRenInboxBinding3;
import app.databinding.PritaRenInboxBinding5;
import app.databinding.PritaRenInboxItemBinding2;
import app.databinding.PritaRenInboxItemBinding4;
import app.databinding.PritaRenInboxItemBinding5;
import app.databinding.PritaRenInboxItemBinding6;
import app.databinding.PritaRenItemBinding4;
import app.databinding.PritaRenSentItemBinding;
import app.databinding.PritaRenSentItemBinding3;
import app.databinding.YearMonthPickerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance fields. The id constants, the lookup table and the createBinding helpers are
 * all static, so any instance gives the same answers and the helpers can run without one.
 * getDataBinder and collectDependencies are final, so a subclass cannot change how layouts are
 * resolved.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids begin at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as a layout it does not handle. A real layout given 0 could never be
   * built. The ids run without gaps up to 337, so (id - 1) / 50 yields the group numbers 0 to 6.
   */
  private static final int LAYOUT_ACTIVITYACTIONAPROVE = 1;

  /**
   * Ids 1 to 50 make up group 0. Their cases sit directly in the first branch of getDataBinder
   * rather than in a helper. For id 2, (2 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYACTIONCANCEL = 2;

  private static final int LAYOUT_ACTIVITYACTIONFORWRAD = 3;

  private static final int LAYOUT_ACTIVITYACTIONPUBLICGRIEVANCEFORWARDEMAIL = 4;

  private static final int LAYOUT_ACTIVITYACTIONPUBLICGRIEVANCEREPLY = 5;

  private static final int LAYOUT_ACTIVITYACTIONREJECT = 6;

  private static final int LAYOUT_ACTIVITYACTIONRESCHEDULE = 7;

  private static final int LAYOUT_ACTIVITYACTIVISASSIGNASSETACTION = 8;

  private static final int LAYOUT_ACTIVITYACTIVITYDATEFILTER = 9;

  private static final int LAYOUT_ACTIVITYADDNOTE = 10;

  private static final int LAYOUT_ACTIVITYADDOFFICENOTE = 11;

  private static final int LAYOUT_ACTIVITYADVANCEUSERSEARCH = 12;

  private static final int LAYOUT_ACTIVITYAPPUPDATE = 13;

  private static final int LAYOUT_ACTIVITYAPPIONTMENTCANCEL = 14;

  private static final int LAYOUT_ACTIVITYAPPIONTMENTFORWARD = 15;

  private static final int LAYOUT_ACTIVITYAPPIONTMENTREJECT = 16;

  private static final int LAYOUT_ACTIVITYAPPIONTMENTRESCHEDULE = 17;

  private static final int LAYOUT_ACTIVITYAPPIONTMENTSTRACKSHEET = 18;

  private static final int LAYOUT_ACTIVITYAPPOINTSCHEDULERHOME = 19;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTAPPROVED = 20;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTSCHETODAYSLIST = 21;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTSCHEDULERMANAGEMENT = 22;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTSCHEDULERSEARCH = 23;

  private static final int LAYOUT_ACTIVITYASSETACTIONRETURN = 24;

  /**
   * A mid-group check: id 25 gives 24 / 50 = 0, the same group as ids 1 and 50, so its case is in
   * the same inline switch. Renumbering a layout only changes dispatch when the number crosses a
   * group edge, such as 50 to 51 or 100 to 101.
   */
  private static final int LAYOUT_ACTIVITYASSETDEPARTMENTINVENTORYDETAILS = 25;

  private static final int LAYOUT_ACTIVITYASSETHISTORY = 26;

  private static final int LAYOUT_ACTIVITYASSETMANAGEMENTHOME = 27;

  private static final int LAYOUT_ACTIVITYASSETMANAGEMENTTEMPLATE = 28;

  private static final int LAYOUT_ACTIVITYASSETRECYCLERVIEW = 29;

  private static final int LAYOUT_ACTIVITYASSETRETURNADVANCESEARCH = 30;

  private static final int LAYOUT_ACTIVITYASSIGNASSETLISTDETAIL = 31;

  private static final int LAYOUT_ACTIVITYAUDITDETAILS = 32;

  private static final int LAYOUT_ACTIVITYAUDITPARAINBOX = 33;

  private static final int LAYOUT_ACTIVITYAUDITPARATRACKING = 34;

  private static final int LAYOUT_ACTIVITYAUDITPARATRACKINGRESULT = 35;

  private static final int LAYOUT_ACTIVITYAUDITPARAVIEWRESPONSEDOCUMENT = 36;

  private static final int LAYOUT_ACTIVITYAUDITTRACKINGDETAIL = 37;

  private static final int LAYOUT_ACTIVITYAWARDDETAILS = 38;

  private static final int LAYOUT_ACTIVITYAWARDPUBLISHDETAIL = 39;

  private static final int LAYOUT_ACTIVITYAWARDRECYCLERVIEW = 40;

  private static final int LAYOUT_ACTIVITYBARCODESCAN = 41;

  private static final int LAYOUT_ACTIVITYCOCAGENDADETAIL = 42;

  private static final int LAYOUT_ACTIVITYCOMMITTEEAGENDADETAIL = 43;

  private static final int LAYOUT_ACTIVITYCOMMITTEEDETAIL = 44;

  private static final int LAYOUT_ACTIVITYCOSACTIONDETAIL = 45;

  private static final int LAYOUT_ACTIVITYCOSALLACTIONPOINTS = 46;

  private static final int LAYOUT_ACTIVITYCOSALLAGENDADETAIL = 47;

  private static final int LAYOUT_ACTIVITYCOSHIGHLIGHTSPSANDCS = 48;

  private static final int LAYOUT_ACTIVITYCOSMEETINGACTION = 49;

  /**
   * Id 50 closes group 0, since (50 - 1) / 50 = 0. Without the minus one, 50 / 50 would be 1 and
   * this layout would be looked for in group 1's switch, which has no case for it, so
   * getDataBinder would return null.
   */
  private static final int LAYOUT_ACTIVITYCOSMEETINGDETAIL = 50;

  /**
   * Id 51 opens group 1, since (51 - 1) / 50 = 1. That is the second inline switch in
   * getDataBinder, which holds ids 51 through 100.
   */
  private static final int LAYOUT_ACTIVITYCOSMEETINGHOME = 51;

  private static final int LAYOUT_ACTIVITYCOSMEETINGINBOX = 52;

  private static final int LAYOUT_ACTIVITYCOSMOMACTIONVIEW = 53;

  private static final int LAYOUT_ACTIVITYCOSMOMACTIONVIEWDETAIL = 54;

  private static final int LAYOUT_ACTIVITYCOURTCASEDETAIL = 55;

  /**
   * The static block keys this constant with R.layout.activity_midavik_inbox, and the tag check
   * and error text for it name activity_midavik_inbox. The constant's name does not have to match
   * the layout file; only the pairing in the static block and the literal tag count. Ids 57 and 58
   * follow the same pattern with the midavik recyclerview and search layouts.
   */
  private static final int LAYOUT_ACTIVITYCOURTCASEINBOX = 56;

  private static final int LAYOUT_ACTIVITYCOURTCASERECYCLERVIEW = 57;

  private static final int LAYOUT_ACTIVITYCOURTCASESEARCH = 58;

  private static final int LAYOUT_ACTIVITYDEPARTMENTINVENTORYSEARCH = 59;

  private static final int LAYOUT_ACTIVITYDETAILGRIEVANCEONE = 60;

  private static final int LAYOUT_ACTIVITYDETAILGRIEVANCETWO = 61;

  private static final int LAYOUT_ACTIVITYDOCREPOPUBLISHEDDOCDETAIL = 62;

  private static final int LAYOUT_ACTIVITYDOCUMENTREPOSITORYADVANCESEARCH = 63;

  private static final int LAYOUT_ACTIVITYDOCUMENTREPOSITORYARCHIVE = 64;

  private static final int LAYOUT_ACTIVITYDOCUMENTREPOSITORYMANAGEMENTHOME = 65;

  private static final int LAYOUT_ACTIVITYEDITNOTE = 66;

  private static final int LAYOUT_ACTIVITYEXTERNALCITIZENAPPOINTDETAIL = 67;

  private static final int LAYOUT_ACTIVITYFILE = 68;

  private static final int LAYOUT_ACTIVITYFILEDETAIL = 69;

  private static final int LAYOUT_ACTIVITYFILEMOVEMENT = 70;

  private static final int LAYOUT_ACTIVITYFILETRACKER = 71;

  private static final int LAYOUT_ACTIVITYFILESMYFILES = 72;

  private static final int LAYOUT_ACTIVITYFILTERMYEWORKEDFILE = 73;

  /**
   * Id 74 has two accepted tags. layout-land/activity_forgot_password_0 builds
   * ToolbarEditTextBinding and layout/activity_forgot_password_0 builds GrievanceSubjectBinding,
   * so the binding class depends on which folder variant was inflated.
   */
  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 74;

  private static final int LAYOUT_ACTIVITYGOI = 75;

  private static final int LAYOUT_ACTIVITYGOIDETAIL = 76;

  private static final int LAYOUT_ACTIVITYGRIEVANCEDETAIL = 77;

  private static final int LAYOUT_ACTIVITYINBOXAPPOINTSCHEDULER = 78;

  private static final int LAYOUT_ACTIVITYKMPUBLISHEDDOCDETAIL = 79;

  private static final int LAYOUT_ACTIVITYKNOWLEDGEREPODRIVE = 80;

  private static final int LAYOUT_ACTIVITYKNOWLEDGEREPOSITORYADVANCESEARCH = 81;

  private static final int LAYOUT_ACTIVITYKNOWLEDGEREPOSITORYLISTHOME = 82;

  private static final int LAYOUT_ACTIVITYKNOWLEDGEVIEWREPOSITORY = 83;

  private static final int LAYOUT_ACTIVITYLAQDETAILS = 84;

  private static final int LAYOUT_ACTIVITYLAQDRAFT = 85;

  private static final int LAYOUT_ACTIVITYLAQMYINBOX = 86;

  private static final int LAYOUT_ACTIVITYLAQTRACKING = 87;

  private static final int LAYOUT_ACTIVITYLAQTRACKINGRESULT = 88;

  /**
   * Id 89 also has two tags: layout/activity_main_0 gives DrawerBinding2 and
   * layout-land/activity_main_0 gives DrawerBinding3. Code holding the result must not assume
   * either one of the two classes.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 89;

  private static final int LAYOUT_ACTIVITYMEETINGACTIONABLEDETAIL = 90;

  private static final int LAYOUT_ACTIVITYMEETINGDETAIL = 91;

  private static final int LAYOUT_ACTIVITYMEETINGHOME = 92;

  private static final int LAYOUT_ACTIVITYMEETINGINBOX = 93;

  private static final int LAYOUT_ACTIVITYMEETINGMOMDETAIL = 94;

  private static final int LAYOUT_ACTIVITYMEETINGMYCOMMITTEES = 95;

  private static final int LAYOUT_ACTIVITYMOMTRACKER = 96;

  /**
   * Ids 97 and 98 are keyed in the static block by activity_velneza and activity_velneza_detail,
   * and their tag literals use those file names, not the constant names.
   */
  private static final int LAYOUT_ACTIVITYMPMLA = 97;

  private static final int LAYOUT_ACTIVITYMPMLADETAIL = 98;

  private static final int LAYOUT_ACTIVITYMYACTIONABLE = 99;

  /**
   * Id 100 closes group 1, since 99 / 50 = 1. It is the last id resolved inline; from 101 on,
   * getDataBinder delegates to the createBinding helpers.
   */
  private static final int LAYOUT_ACTIVITYMYAPPOINTSCHEDULER = 100;

  /**
   * Id 101 opens group 2, since 100 / 50 = 2, and getDataBinder hands it to createBinding101To150.
   * Each helper's name states the id range it covers, so renumbering must keep every case inside
   * its helper's range or that id will fall through to null.
   */
  private static final int LAYOUT_ACTIVITYMYASSETDETAILS = 101;

  private static final int LAYOUT_ACTIVITYMYFILETRACKER = 102;

  private static final int LAYOUT_ACTIVITYMYGIVENVENUEBOOKING = 103;

  private static final int LAYOUT_ACTIVITYMYMEETINGS = 104;

  private static final int LAYOUT_ACTIVITYMYVENUEBOOKING = 105;

  private static final int LAYOUT_ACTIVITYNOTEDETAIL = 106;

  private static final int LAYOUT_ACTIVITYOFFICENOTEDETAIL = 107;

  /**
   * Ids 108 and 109 are paired with activity_seldaren_inbox and activity_seldaren_version, and the
   * tags checked for them carry those names.
   */
  private static final int LAYOUT_ACTIVITYOFFICENOTEINBOX = 108;

  private static final int LAYOUT_ACTIVITYOFFICENOTEVERSION = 109;

  private static final int LAYOUT_ACTIVITYOPENRFA = 110;

  private static final int LAYOUT_ACTIVITYOPENRTI = 111;

  /**
   * Ids 112 and 113 are paired with activity_obrorex_home and activity_obrorex_inbox, and their
   * tag literals use those names.
   */
  private static final int LAYOUT_ACTIVITYPGPORTALHOME = 112;

  private static final int LAYOUT_ACTIVITYPGPORTALINBOX = 113;

  private static final int LAYOUT_ACTIVITYPUBLICGREVIENCEADVANCESEARCH = 114;

  private static final int LAYOUT_ACTIVITYRECORDMANAGEMENTLIST = 115;

  private static final int LAYOUT_ACTIVITYRECORDMANAGEMENTVIEWDETAIL = 116;

  private static final int LAYOUT_ACTIVITYRETURNASSETLIST = 117;

  private static final int LAYOUT_ACTIVITYRTI = 118;

  private static final int LAYOUT_ACTIVITYRTIDETAILS = 119;

  private static final int LAYOUT_ACTIVITYRTIQUERYDETAIL = 120;

  private static final int LAYOUT_ACTIVITYRTISEARCH = 121;

  private static final int LAYOUT_ACTIVITYRTISEARCHRESULTS = 122;

  private static final int LAYOUT_ACTIVITYRTISENTITEMS = 123;

  private static final int LAYOUT_ACTIVITYRTITRACKSHEETDATA = 124;

  private static final int LAYOUT_ACTIVITYSEARCHAWARDPUBLISHED = 125;

  /**
   * Id 126 accepts two tags: layout/activity_sign_in_0 builds LoginBinding and
   * layout-land/activity_sign_in_0 builds LoginBinding2. Any other tag throws.
   */
  private static final int LAYOUT_ACTIVITYSIGNIN = 126;

  /**
   * Id 127 is paired with activity_obdatix, and its case builds FileFilterBinding.
   */
  private static final int LAYOUT_ACTIVITYTAPPAL = 127;

  private static final int LAYOUT_ACTIVITYVBMMYBOOKINGFILTER = 128;

  private static final int LAYOUT_ACTIVITYVBMDRAFT = 129;

  private static final int LAYOUT_ACTIVITYVBMTRACKSHEET = 130;

  private static final int LAYOUT_ACTIVITYVENUEBOOKINGDETAIL = 131;

  private static final int LAYOUT_ACTIVITYVENUEBOOKINGHOME = 132;

  private static final int LAYOUT_ACTIVITYVENUEBOOKINGINBOX = 133;

  private static final int LAYOUT_ACTIVITYVIEWCOURTCASEDOCUMENTS = 134;

  /**
   * Ids 135 and 136 are paired with activity_pritaren_inbox and activity_pritaren_sentitem, the
   * last activity_ layouts before the dialogs.
   */
  private static final int LAYOUT_ACTIVITYWORKDESKINBOX = 135;

  private static final int LAYOUT_ACTIVITYWORKDESKSENTITEM = 136;

  /**
   * Ids run through the activity_, dialog_, drawer_, fragment_, icon_, item_ and row_ layouts in
   * that order, and the dialogs start here at 137. Inserting a new id in the middle shifts every
   * later number. That can move cases across the 50-id edges and so into a different helper.
   */
  private static final int LAYOUT_DIALOGFILTERDOCUMENTREPOSITORY = 137;

  private static final int LAYOUT_DIALOGFILTERFILEINBOX = 138;

  private static final int LAYOUT_DIALOGFILTERKNOWLEDGEREPOSITORY = 139;

  private static final int LAYOUT_DIALOGFILTERPUBLICGRIEVANCEINBOX = 140;

  private static final int LAYOUT_DIALOGFORGOTOTPPASSWORD = 141;

  private static final int LAYOUT_DIALOGMEETINGINVITESTATUS = 142;

  private static final int LAYOUT_DIALOGMONTHYEARPICKER = 143;

  private static final int LAYOUT_DIALOGSIGNINCHANGEPASSWORD = 144;

  private static final int LAYOUT_DRAWERITEM = 145;

  private static final int LAYOUT_FRAGMENTATTACHMENT = 146;

  private static final int LAYOUT_FRAGMENTCABINET = 147;

  private static final int LAYOUT_FRAGMENTCOSALLAGENDATAB = 148;

  private static final int LAYOUT_FRAGMENTCOSINVITIESTAB = 149;

  /**
   * Id 150 closes group 2, since 149 / 50 = 2, and is the last case in createBinding101To150.
   */
  private static final int LAYOUT_FRAGMENTCOSMEETINGDETAILTAB = 150;

  /**
   * Id 151 opens group 3, since 150 / 50 = 3, so createBinding151To200 resolves it.
   */
  private static final int LAYOUT_FRAGMENTCOSMOMTAB = 151;

  /**
   * Id 152 has two tags: layout-land/fragment_dashboard_0 gives DashboardBinding3 and
   * layout/fragment_dashboard_0 gives DashboardBinding2.
   */
  private static final int LAYOUT_FRAGMENTDASHBOARD = 152;

  private static final int LAYOUT_FRAGMENTFILEPROPERTIES = 153;

  private static final int LAYOUT_FRAGMENTGOIDOCUMENT = 154;

  private static final int LAYOUT_FRAGMENTGOIPROPERTIES = 155;

  private static final int LAYOUT_FRAGMENTGOIREMARKSHEET = 156;

  private static final int LAYOUT_FRAGMENTLIST = 157;

  /**
   * Ids 158 to 160 are paired with fragment_velneza_document, fragment_velneza_lettter_properties
   * and fragment_velneza_remarksheet. The triple t in lettter is part of both the resource name
   * and the tag literal, so the two must change together if the file is renamed.
   */
  private static final int LAYOUT_FRAGMENTMPMLADOCUMENT = 158;

  private static final int LAYOUT_FRAGMENTMPMLALETTTERPROPERTIES = 159;

  private static final int LAYOUT_FRAGMENTMPMLAREMARKSHEET = 160;

  private static final int LAYOUT_FRAGMENTNOTING = 161;

  private static final int LAYOUT_FRAGMENTOFFICENOTEDOCUMENT = 162;

  private static final int LAYOUT_FRAGMENTOFFICENOTENOTING = 163;

  private static final int LAYOUT_FRAGMENTOFFICENOTEPROPERTIES = 164;

  private static final int LAYOUT_FRAGMENTRECORDNOTING = 165;

  private static final int LAYOUT_FRAGMENTSETTING = 166;

  private static final int LAYOUT_ICONCOSSPECIALINVITEES = 167;

  private static final int LAYOUT_ITEMACTIONABLEDETAILAGENDADOCUMENT = 168;

  private static final int LAYOUT_ITEMACTIONABLEMOMUPLOADEDDOCUMENT = 169;

  private static final int LAYOUT_ITEMADVANCESEARCHUSER = 170;

  private static final int LAYOUT_ITEMAPPIONTMENTTRACKSHEET = 171;

  private static final int LAYOUT_ITEMAPPIONTMNETSCHEDULEREXTERNALMEMBER = 172;

  private static final int LAYOUT_ITEMAPPIONTMNETSCHEDULERINTERNALMEMBER = 173;

  private static final int LAYOUT_ITEMAPPIONTMNETSCHEDULEROTHERMEMBER = 174;

  private static final int LAYOUT_ITEMAPPOINTMENTDOCUMENTDATA = 175;

  private static final int LAYOUT_ITEMAPPOINTMENTSEARCH = 176;

  private static final int LAYOUT_ITEMAPPOINTMENTTODAYSLIST = 177;

  private static final int LAYOUT_ITEMAPPOPINTSCHEDULERINBOX = 178;

  private static final int LAYOUT_ITEMASSETDEADSTOCKINVENTORYLIST = 179;

  private static final int LAYOUT_ITEMASSETHISTORY = 180;

  private static final int LAYOUT_ITEMASSETSEARCH = 181;

  private static final int LAYOUT_ITEMASSETSEARCHLIST = 182;

  private static final int LAYOUT_ITEMASSIGNASSETLISTDETAIL = 183;

  private static final int LAYOUT_ITEMAUDITDETAILPROPERTIES = 184;

  private static final int LAYOUT_ITEMAUDITDETAILSYSTEMDOCUMENT = 185;

  private static final int LAYOUT_ITEMAUDITPARADETAILPARA = 186;

  private static final int LAYOUT_ITEMAUDITPARATRACKINGDETAIL = 187;

  private static final int LAYOUT_ITEMAUDITPARADRAFT = 188;

  private static final int LAYOUT_ITEMAUDITPARAINBOX = 189;

  private static final int LAYOUT_ITEMAUDITPARASENTITEM = 190;

  private static final int LAYOUT_ITEMAUDITPARATRACKINGRESULT = 191;

  private static final int LAYOUT_ITEMAUDITPARAVIEWRESPONSEDOCUMENT = 192;

  private static final int LAYOUT_ITEMAWARDDETAILPARTICIPANT = 193;

  private static final int LAYOUT_ITEMAWARDELIGIBILITYCRITERIA = 194;

  private static final int LAYOUT_ITEMAWARDELIGIBILITYPA = 195;

  private static final int LAYOUT_ITEMAWARDEVALUATIONPA = 196;

  private static final int LAYOUT_ITEMAWARDINBOX = 197;

  private static final int LAYOUT_ITEMAWARDKEYPERFORMANCEINDICATOR = 198;

  private static final int LAYOUT_ITEMAWARDPUBLISHDOCUMENTS = 199;

  /**
   * Id 200 closes group 3, since 199 / 50 = 3.
   */
  private static final int LAYOUT_ITEMAWARDPUBLISHEDAWARD = 200;

  /**
   * Id 201 opens group 4, since 200 / 50 = 4, and is resolved by createBinding201To250. Its layout
   * is item_award_published_award_winner__detail, whose double underscore the tag literal repeats.
   */
  private static final int LAYOUT_ITEMAWARDPUBLISHEDAWARDWINNERDETAIL = 201;

  private static final int LAYOUT_ITEMAWARDSENTITEMS = 202;

  private static final int LAYOUT_ITEMAWARDTRACKING = 203;

  private static final int LAYOUT_ITEMAWARDWINNERDETAILS = 204;

  /**
   * Ids 205 and 206 are separate layouts, item_cc_inbox and item_cc_sent_item, but both cases
   * construct CcInboxItemBinding2. A change to that class therefore affects both layouts.
   */
  private static final int LAYOUT_ITEMCCINBOX = 205;

  private static final int LAYOUT_ITEMCCSENTITEM = 206;

  private static final int LAYOUT_ITEMCOCMOMACTION = 207;

  private static final int LAYOUT_ITEMCOMMITTEEAGENDADOCUMENT = 208;

  private static final int LAYOUT_ITEMCOMMITTEEAPPROVEDAGENDA = 209;

  private static final int LAYOUT_ITEMCOMMITTEECOMPLETEDAGENDA = 210;

  private static final int LAYOUT_ITEMCOMMITTEECOMPLETEDMEETING = 211;

  private static final int LAYOUT_ITEMCOMMITTEEDOCUMENT = 212;

  private static final int LAYOUT_ITEMCOMMITTEEMEMBERDETAIL = 213;

  private static final int LAYOUT_ITEMCOMMITTEESUBAGENDA = 214;

  private static final int LAYOUT_ITEMCOMMITTEEUPCOMINGMEETING = 215;

  private static final int LAYOUT_ITEMCOMMITTEEUSERCOMMENT = 216;

  private static final int LAYOUT_ITEMCOSACTIONDETAIL = 217;

  private static final int LAYOUT_ITEMCOSALLACTIONPOINTS = 218;

  private static final int LAYOUT_ITEMCOSALLAGENDADETAIL = 219;

  private static final int LAYOUT_ITEMCOSALLAGENDADETAILMOM = 220;

  private static final int LAYOUT_ITEMCOSHIGHLIGHTSOFCSPS = 221;

  private static final int LAYOUT_ITEMCOSINVITIES = 222;

  private static final int LAYOUT_ITEMCOSMEETINGACTION = 223;

  private static final int LAYOUT_ITEMCOSMEETINGINBOX = 224;

  private static final int LAYOUT_ITEMCOSMEETINGMOMATTENDANCE = 225;

  private static final int LAYOUT_ITEMCOSMOMACTIONVIEW = 226;

  private static final int LAYOUT_ITEMCOURTDRAFTLIST = 227;

  private static final int LAYOUT_ITEMCOURTPAYMENTDETAILLIST = 228;

  private static final int LAYOUT_ITEMCOURTTRACKINGDETAILLIST = 229;

  private static final int LAYOUT_ITEMCOURTCASEDOCUMENTS = 230;

  private static final int LAYOUT_ITEMCOURTCASEINBOX = 231;

  private static final int LAYOUT_ITEMCOURTCASESENTITEMS = 232;

  private static final int LAYOUT_ITEMDASHBOARD = 233;

  private static final int LAYOUT_ITEMDEPARTMENTINVENTORYLIST = 234;

  private static final int LAYOUT_ITEMDOCUMENTREPOSITORYMANAGEMENTARCHIVE = 235;

  private static final int LAYOUT_ITEMDOCUMENTREPOSITORYMANAGEMENTDOCUMENT = 236;

  private static final int LAYOUT_ITEMDOCUMENTREPOSITORYMANAGEMENTHOME = 237;

  private static final int LAYOUT_ITEMDRAWER = 238;

  private static final int LAYOUT_ITEMFILE = 239;

  private static final int LAYOUT_ITEMFILEATTACHMENT = 240;

  private static final int LAYOUT_ITEMFILEINTIMATION = 241;

  private static final int LAYOUT_ITEMFILEMOVEMENT = 242;

  private static final int LAYOUT_ITEMFILEMYFILES = 243;

  private static final int LAYOUT_ITEMFILENOTING = 244;

  private static final int LAYOUT_ITEMFILEPROPERTIES = 245;

  private static final int LAYOUT_ITEMFRAGMENTLISTDASHBOARD = 246;

  private static final int LAYOUT_ITEMGOI = 247;

  private static final int LAYOUT_ITEMGOIDOCUMENT = 248;

  private static final int LAYOUT_ITEMGOIPROPERTIES = 249;

  /**
   * Id 250 closes group 4, since 249 / 50 = 4.
   */
  private static final int LAYOUT_ITEMGOIREMARKSHEET = 250;

  /**
   * Id 251 opens group 5, since 250 / 50 = 5, and is resolved by createBinding251To300.
   */
  private static final int LAYOUT_ITEMGOISPECIALWATCH = 251;

  private static final int LAYOUT_ITEMGOIUNFILED = 252;

  private static final int LAYOUT_ITEMKNOWLEDGEMANAGEMENTDRIVEDOCUMENT = 253;

  private static final int LAYOUT_ITEMKNOWLEDGEMANAGEMENTDRIVEFOLDER = 254;

  private static final int LAYOUT_ITEMKNOWLEDGEMANAGEMENTHOME = 255;

  private static final int LAYOUT_ITEMKNOWLEDGEMANAGEMENTVIEWREPOSITORY = 256;

  private static final int LAYOUT_ITEMKNOWLEDGEREPOSITORYMANAGEMENTDOCUMENT = 257;

  private static final int LAYOUT_ITEMLAQDETAILQUERYDETAIL = 258;

  private static final int LAYOUT_ITEMLAQDETAILSYSTEMDOCUMENT = 259;

  private static final int LAYOUT_ITEMLAQDRAFT = 260;

  private static final int LAYOUT_ITEMLAQINBOX = 261;

  private static final int LAYOUT_ITEMLAQSENTITEM = 262;

  private static final int LAYOUT_ITEMLAQTRACKINGRESULT = 263;

  private static final int LAYOUT_ITEMLASTTWOCOSMEETINGLISTHOME = 264;

  private static final int LAYOUT_ITEMLAWYERPAYMENTDETAILS = 265;

  private static final int LAYOUT_ITEMMANAGEASSETLIST = 266;

  private static final int LAYOUT_ITEMMEETINGACTIONABLE = 267;

  private static final int LAYOUT_ITEMMEETINGACTIONABLELIST = 268;

  private static final int LAYOUT_ITEMMEETINGAGENDA = 269;

  private static final int LAYOUT_ITEMMEETINGDOCUMENTDETAIL = 270;

  private static final int LAYOUT_ITEMMEETINGHEADER = 271;

  private static final int LAYOUT_ITEMMEETINGINBOX = 272;

  private static final int LAYOUT_ITEMMEETINGINVITES = 273;

  private static final int LAYOUT_ITEMMEETINGMEMBER = 274;

  private static final int LAYOUT_ITEMMEETINGMOM = 275;

  private static final int LAYOUT_ITEMMEETINGMYCOMMITTEES = 276;

  private static final int LAYOUT_ITEMMEETINGTODAY = 277;

  private static final int LAYOUT_ITEMMEETINGUSERCOMMENT = 278;

  private static final int LAYOUT_ITEMMOMATTENDANCE = 279;

  private static final int LAYOUT_ITEMMOMDETAILAGENDADOCUMENT = 280;

  private static final int LAYOUT_ITEMMOMDETAILTRACKER = 281;

  private static final int LAYOUT_ITEMMOMDOCUMENTVERSION = 282;

  private static final int LAYOUT_ITEMMOMUPLOADEDDOCUMENT = 283;

  private static final int LAYOUT_ITEMMOMUSERCOMMENT = 284;

  private static final int LAYOUT_ITEMMPMLA = 285;

  private static final int LAYOUT_ITEMMPMLABOOKMARKED = 286;

  private static final int LAYOUT_ITEMMPMLADOCUMENT = 287;

  private static final int LAYOUT_ITEMMPMLAPROPERTIES = 288;

  private static final int LAYOUT_ITEMMPMLAREMARKSHEET = 289;

  private static final int LAYOUT_ITEMMPMLAUNFILED = 290;

  private static final int LAYOUT_ITEMMYACTIONABLE = 291;

  private static final int LAYOUT_ITEMMYAPPOPINTSCHEDULER = 292;

  private static final int LAYOUT_ITEMMYASSETDETAILDOCUMENT = 293;

  private static final int LAYOUT_ITEMMYASSETS = 294;

  private static final int LAYOUT_ITEMMYFILEMOVEMENT = 295;

  private static final int LAYOUT_ITEMMYGIVENVENUEBOOKINGINBOX = 296;

  private static final int LAYOUT_ITEMMYMEETING = 297;

  private static final int LAYOUT_ITEMMYVENUEBOOKINGINBOX = 298;

  private static final int LAYOUT_ITEMOFFICENOTEDOCUMENT = 299;

  /**
   * Id 300 closes group 5, since 299 / 50 = 5, and is the last case of createBinding251To300.
   */
  private static final int LAYOUT_ITEMOFFICENOTEINBOX = 300;

  /**
   * Id 301 opens group 6, since 300 / 50 = 6, and is resolved by createBinding301To337.
   */
  private static final int LAYOUT_ITEMOFFICENOTEPROPERTIES = 301;

  private static final int LAYOUT_ITEMOFFICENOTEVERSION = 302;

  /**
   * Id 303 is paired with item_officenotedraft, while its neighbours 299 to 302 are paired with
   * item_seldaren_* layouts. The tag checked for 303 uses item_officenotedraft.
   */
  private static final int LAYOUT_ITEMOFFICENOTEDRAFT = 303;

  private static final int LAYOUT_ITEMPGGRIVANCEREPLY = 304;

  private static final int LAYOUT_ITEMPGTRACKSHEET = 305;

  private static final int LAYOUT_ITEMPGPORTALDETAILUPLOADDOCUMENT = 306;

  private static final int LAYOUT_ITEMPGPORTALINBOX = 307;

  private static final int LAYOUT_ITEMPGPORTALSEARCH = 308;

  private static final int LAYOUT_ITEMRECORDENCLOUSER = 309;

  private static final int LAYOUT_ITEMRECORDMANAGEMENTLIST = 310;

  private static final int LAYOUT_ITEMRECORDNOTING = 311;

  private static final int LAYOUT_ITEMRECORDPROPERTIES = 312;

  private static final int LAYOUT_ITEMRETURNASSET = 313;

  private static final int LAYOUT_ITEMRETURNASSETDETAILLIST = 314;

  private static final int LAYOUT_ITEMROWAGENDAOFMEETING = 315;

  private static final int LAYOUT_ITEMROWCOST = 316;

  private static final int LAYOUT_ITEMROWHEARINGDETAILS = 317;

  private static final int LAYOUT_ITEMROWRTIDOCUMENTS = 318;

  private static final int LAYOUT_ITEMRTIINBOX = 319;

  private static final int LAYOUT_ITEMRTISEARCHRESULTS = 320;

  private static final int LAYOUT_ITEMRTISENTITEMS = 321;

  private static final int LAYOUT_ITEMRTITRACKSHEETDATA = 322;

  private static final int LAYOUT_ITEMSETTINGLANGUAGE = 323;

  private static final int LAYOUT_ITEMTAPPAL = 324;

  private static final int LAYOUT_ITEMTAPPALKWP = 325;

  private static final int LAYOUT_ITEMTAPPALSPECIALWATCH = 326;

  private static final int LAYOUT_ITEMUPCOMINGCOSMEETINGLISTHOME = 327;

  private static final int LAYOUT_ITEMUPCOMINGVENUEBOOKING = 328;

  private static final int LAYOUT_ITEMVBTRACKSHEET = 329;

  private static final int LAYOUT_ITEMVENUEBOOKINGDOCUMENTDATA = 330;

  private static final int LAYOUT_ITEMVENUEBOOKINGDRAFT = 331;

  private static final int LAYOUT_ITEMVENUEBOOKINGINBOX = 332;

  private static final int LAYOUT_ITEMWORKDESKINBOX = 333;

  private static final int LAYOUT_ITEMWORKDESKSENTITEMS = 334;

  private static final int LAYOUT_ROWAWARDDRAFT = 335;

  private static final int LAYOUT_ROWDOCUMENTSAGENDA = 336;

  /**
   * Id 337 is the highest. It gives 336 / 50 = 6, the last group, and matches both the capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP and the upper bound in the createBinding301To337 name. A
   * new id 338 would still land in group 6, but 351 would give 7, which getDataBinder has no
   * branch for.
   */
  private static final int LAYOUT_ROWELIGIBILITYCRITEDETAIL = 337;

  /**
   * Maps R.layout ids, which are arbitrary resource integers, to the dense local ids above so they
   * can be split into ranges of 50. The constructor argument 337 is only an initial capacity, one
   * slot per put in the static block; it does not cap the size.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(337);

  static {
    // Each put pairs one layout resource with its local id. A layout left out here makes
    // getDataBinder return null for it. A second put with the same R.layout key would replace the
    // first value instead of adding an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_action_aprove, LAYOUT_ACTIVITYACTIONAPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_action_cancel, LAYOUT_ACTIVITYACTIONCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_action_forwrad, LAYOUT_ACTIVITYACTIONFORWRAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_action_publicgrievance_forward_email, LAYOUT_ACTIVITYACTIONPUBLICGRIEVANCEFORWARDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_action_publicgrievance_reply, LAYOUT_ACTIVITYACTIONPUBLICGRIEVANCEREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_action_reject, LAYOUT_ACTIVITYACTIONREJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_action_reschedule, LAYOUT_ACTIVITYACTIONRESCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activi_assign_asset_action, LAYOUT_ACTIVITYACTIVISASSIGNASSETACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activity_date_filter, LAYOUT_ACTIVITYACTIVITYDATEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_note, LAYOUT_ACTIVITYADDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_office_note, LAYOUT_ACTIVITYADDOFFICENOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advance_user_search, LAYOUT_ACTIVITYADVANCEUSERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_update, LAYOUT_ACTIVITYAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appiontment_cancel, LAYOUT_ACTIVITYAPPIONTMENTCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appiontment_forward, LAYOUT_ACTIVITYAPPIONTMENTFORWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appiontment_reject, LAYOUT_ACTIVITYAPPIONTMENTREJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appiontment_reschedule, LAYOUT_ACTIVITYAPPIONTMENTRESCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appiontment_stracksheet, LAYOUT_ACTIVITYAPPIONTMENTSTRACKSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appoint_scheduler_home, LAYOUT_ACTIVITYAPPOINTSCHEDULERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_approved, LAYOUT_ACTIVITYAPPOINTMENTAPPROVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_sche_todays_list, LAYOUT_ACTIVITYAPPOINTMENTSCHETODAYSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_scheduler_management, LAYOUT_ACTIVITYAPPOINTMENTSCHEDULERMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_scheduler_search, LAYOUT_ACTIVITYAPPOINTMENTSCHEDULERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_asset_action_return, LAYOUT_ACTIVITYASSETACTIONRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_asset_department_inventory_details, LAYOUT_ACTIVITYASSETDEPARTMENTINVENTORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_asset_history, LAYOUT_ACTIVITYASSETHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_asset_management_home, LAYOUT_ACTIVITYASSETMANAGEMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_asset_management_template, LAYOUT_ACTIVITYASSETMANAGEMENTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_asset_recyclerview, LAYOUT_ACTIVITYASSETRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_asset_return_advance_search, LAYOUT_ACTIVITYASSETRETURNADVANCESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assign_asset_list_detail, LAYOUT_ACTIVITYASSIGNASSETLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audit_details, LAYOUT_ACTIVITYAUDITDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audit_para_inbox, LAYOUT_ACTIVITYAUDITPARAINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audit_para_tracking, LAYOUT_ACTIVITYAUDITPARATRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audit_para_tracking_result, LAYOUT_ACTIVITYAUDITPARATRACKINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audit_para_view_response_document, LAYOUT_ACTIVITYAUDITPARAVIEWRESPONSEDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audit_tracking_detail, LAYOUT_ACTIVITYAUDITTRACKINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_award_details, LAYOUT_ACTIVITYAWARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_award_publish_detail, LAYOUT_ACTIVITYAWARDPUBLISHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_award_recyclerview, LAYOUT_ACTIVITYAWARDRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_barcode_scan, LAYOUT_ACTIVITYBARCODESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coc_agenda_detail, LAYOUT_ACTIVITYCOCAGENDADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_committee_agenda_detail, LAYOUT_ACTIVITYCOMMITTEEAGENDADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_committee_detail, LAYOUT_ACTIVITYCOMMITTEEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cos_action_detail, LAYOUT_ACTIVITYCOSACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cos_all_action_points, LAYOUT_ACTIVITYCOSALLACTIONPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cos_all_agenda_detail, LAYOUT_ACTIVITYCOSALLAGENDADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cos_highlights_ps_and_cs, LAYOUT_ACTIVITYCOSHIGHLIGHTSPSANDCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cos_meeting_action, LAYOUT_ACTIVITYCOSMEETINGACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cos_meeting_detail, LAYOUT_ACTIVITYCOSMEETINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cos_meeting_home, LAYOUT_ACTIVITYCOSMEETINGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cos_meeting_inbox, LAYOUT_ACTIVITYCOSMEETINGINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cos_mom_action_view, LAYOUT_ACTIVITYCOSMOMACTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cos_mom_action_view_detail, LAYOUT_ACTIVITYCOSMOMACTIONVIEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_court_case_detail, LAYOUT_ACTIVITYCOURTCASEDETAIL);
    // These three midavik layouts take the COURTCASE ids 56 to 58. Lookups for
    // activity_midavik_inbox, activity_midavik_recyclerview and activity_midavik_search therefore
    // dispatch through group 1, since (56 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_midavik_inbox, LAYOUT_ACTIVITYCOURTCASEINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_midavik_recyclerview, LAYOUT_ACTIVITYCOURTCASERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_midavik_search, LAYOUT_ACTIVITYCOURTCASESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_department_inventory_search, LAYOUT_ACTIVITYDEPARTMENTINVENTORYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_grievance_one, LAYOUT_ACTIVITYDETAILGRIEVANCEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_grievance_two, LAYOUT_ACTIVITYDETAILGRIEVANCETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doc_repo_published_doc_detail, LAYOUT_ACTIVITYDOCREPOPUBLISHEDDOCDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_repository_advance_search, LAYOUT_ACTIVITYDOCUMENTREPOSITORYADVANCESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_repository_archive, LAYOUT_ACTIVITYDOCUMENTREPOSITORYARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_repository_management_home, LAYOUT_ACTIVITYDOCUMENTREPOSITORYMANAGEMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_note, LAYOUT_ACTIVITYEDITNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_external_citizen_appoint_detail, LAYOUT_ACTIVITYEXTERNALCITIZENAPPOINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file, LAYOUT_ACTIVITYFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_detail, LAYOUT_ACTIVITYFILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_move_ment, LAYOUT_ACTIVITYFILEMOVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_tracker, LAYOUT_ACTIVITYFILETRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_files_myfiles, LAYOUT_ACTIVITYFILESMYFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_myeworkedfile, LAYOUT_ACTIVITYFILTERMYEWORKEDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goi, LAYOUT_ACTIVITYGOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goi_detail, LAYOUT_ACTIVITYGOIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grievance_detail, LAYOUT_ACTIVITYGRIEVANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inbox_appoint_scheduler, LAYOUT_ACTIVITYINBOXAPPOINTSCHEDULER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_km_published_doc_detail, LAYOUT_ACTIVITYKMPUBLISHEDDOCDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_knowledge_repo_drive, LAYOUT_ACTIVITYKNOWLEDGEREPODRIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_knowledge_repository_advance_search, LAYOUT_ACTIVITYKNOWLEDGEREPOSITORYADVANCESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_knowledge_repository_list_home, LAYOUT_ACTIVITYKNOWLEDGEREPOSITORYLISTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_knowledge_view_repository, LAYOUT_ACTIVITYKNOWLEDGEVIEWREPOSITORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_laq_details, LAYOUT_ACTIVITYLAQDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_laq_draft, LAYOUT_ACTIVITYLAQDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_laq_my_inbox, LAYOUT_ACTIVITYLAQMYINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_laq_tracking, LAYOUT_ACTIVITYLAQTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_laq_tracking_result, LAYOUT_ACTIVITYLAQTRACKINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meeting_actionable_detail, LAYOUT_ACTIVITYMEETINGACTIONABLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meeting_detail, LAYOUT_ACTIVITYMEETINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meeting_home, LAYOUT_ACTIVITYMEETINGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meeting_inbox, LAYOUT_ACTIVITYMEETINGINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meeting_mom_detail, LAYOUT_ACTIVITYMEETINGMOMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meeting_my_committees, LAYOUT_ACTIVITYMEETINGMYCOMMITTEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mom_tracker, LAYOUT_ACTIVITYMOMTRACKER);
    // The velneza activity layouts take ids 97 and 98, both in group 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_velneza, LAYOUT_ACTIVITYMPMLA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_velneza_detail, LAYOUT_ACTIVITYMPMLADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_actionable, LAYOUT_ACTIVITYMYACTIONABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_appoint_scheduler, LAYOUT_ACTIVITYMYAPPOINTSCHEDULER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_asset_details, LAYOUT_ACTIVITYMYASSETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_file_tracker, LAYOUT_ACTIVITYMYFILETRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_given_venue_booking, LAYOUT_ACTIVITYMYGIVENVENUEBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_meetings, LAYOUT_ACTIVITYMYMEETINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_venue_booking, LAYOUT_ACTIVITYMYVENUEBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_detail, LAYOUT_ACTIVITYNOTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_office_note_detail, LAYOUT_ACTIVITYOFFICENOTEDETAIL);
    // The seldaren activity layouts take ids 108 and 109, both dispatched to
    // createBinding101To150.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seldaren_inbox, LAYOUT_ACTIVITYOFFICENOTEINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seldaren_version, LAYOUT_ACTIVITYOFFICENOTEVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_rfa, LAYOUT_ACTIVITYOPENRFA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_rti, LAYOUT_ACTIVITYOPENRTI);
    // The obrorex activity layouts take ids 112 and 113, both in group 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_obrorex_home, LAYOUT_ACTIVITYPGPORTALHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_obrorex_inbox, LAYOUT_ACTIVITYPGPORTALINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_grevience_advance_search, LAYOUT_ACTIVITYPUBLICGREVIENCEADVANCESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_management_list, LAYOUT_ACTIVITYRECORDMANAGEMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_management_view_detail, LAYOUT_ACTIVITYRECORDMANAGEMENTVIEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_return_asset_list, LAYOUT_ACTIVITYRETURNASSETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rti, LAYOUT_ACTIVITYRTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rti_details, LAYOUT_ACTIVITYRTIDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rti_query_detail, LAYOUT_ACTIVITYRTIQUERYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rti_search, LAYOUT_ACTIVITYRTISEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rti_search_results, LAYOUT_ACTIVITYRTISEARCHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rti_sentitems, LAYOUT_ACTIVITYRTISENTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rti_tracksheet_data, LAYOUT_ACTIVITYRTITRACKSHEETDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_award_published, LAYOUT_ACTIVITYSEARCHAWARDPUBLISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    // activity_obdatix takes id 127, and 126 / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_obdatix, LAYOUT_ACTIVITYTAPPAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vbm_my_booking_filter, LAYOUT_ACTIVITYVBMMYBOOKINGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vbmdraft, LAYOUT_ACTIVITYVBMDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vbmtracksheet, LAYOUT_ACTIVITYVBMTRACKSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_venue_booking_detail, LAYOUT_ACTIVITYVENUEBOOKINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_venue_booking_home, LAYOUT_ACTIVITYVENUEBOOKINGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_venue_booking_inbox, LAYOUT_ACTIVITYVENUEBOOKINGINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_midavik_documents, LAYOUT_ACTIVITYVIEWCOURTCASEDOCUMENTS);
    // The pritaren activity layouts take ids 135 and 136, the last activity ids before the dialogs
    // at 137.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pritaren_inbox, LAYOUT_ACTIVITYWORKDESKINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pritaren_sentitem, LAYOUT_ACTIVITYWORKDESKSENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter_document_repository, LAYOUT_DIALOGFILTERDOCUMENTREPOSITORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter_file_inbox, LAYOUT_DIALOGFILTERFILEINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter_knowledge_repository, LAYOUT_DIALOGFILTERKNOWLEDGEREPOSITORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter_publicgrievance_inbox, LAYOUT_DIALOGFILTERPUBLICGRIEVANCEINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_forgot_otp_password, LAYOUT_DIALOGFORGOTOTPPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_meeting_invite_status, LAYOUT_DIALOGMEETINGINVITESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_month_year_picker, LAYOUT_DIALOGMONTHYEARPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_signin_change_password, LAYOUT_DIALOGSIGNINCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_item, LAYOUT_DRAWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attachment, LAYOUT_FRAGMENTATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cabinet, LAYOUT_FRAGMENTCABINET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cos_all_agenda_tab, LAYOUT_FRAGMENTCOSALLAGENDATAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cos_invities_tab, LAYOUT_FRAGMENTCOSINVITIESTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cos_meeting_detail_tab, LAYOUT_FRAGMENTCOSMEETINGDETAILTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cos_mom_tab, LAYOUT_FRAGMENTCOSMOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_properties, LAYOUT_FRAGMENTFILEPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goi_document, LAYOUT_FRAGMENTGOIDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goi_properties, LAYOUT_FRAGMENTGOIPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goi_remarksheet, LAYOUT_FRAGMENTGOIREMARKSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_velneza_document, LAYOUT_FRAGMENTMPMLADOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_velneza_lettter_properties, LAYOUT_FRAGMENTMPMLALETTTERPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_velneza_remarksheet, LAYOUT_FRAGMENTMPMLAREMARKSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_noting, LAYOUT_FRAGMENTNOTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seldaren_document, LAYOUT_FRAGMENTOFFICENOTEDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seldaren_noting, LAYOUT_FRAGMENTOFFICENOTENOTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seldaren_properties, LAYOUT_FRAGMENTOFFICENOTEPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_noting, LAYOUT_FRAGMENTRECORDNOTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_cos_special_invitees, LAYOUT_ICONCOSSPECIALINVITEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_actionable_detail_agenda_document, LAYOUT_ITEMACTIONABLEDETAILAGENDADOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_actionable_momuploaded_document, LAYOUT_ITEMACTIONABLEMOMUPLOADEDDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advancesearch_user, LAYOUT_ITEMADVANCESEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appiontment_tracksheet, LAYOUT_ITEMAPPIONTMENTTRACKSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appiontmnet_scheduler_external_member, LAYOUT_ITEMAPPIONTMNETSCHEDULEREXTERNALMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appiontmnet_scheduler_internal_member, LAYOUT_ITEMAPPIONTMNETSCHEDULERINTERNALMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appiontmnet_scheduler_othermember, LAYOUT_ITEMAPPIONTMNETSCHEDULEROTHERMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointment_document_data, LAYOUT_ITEMAPPOINTMENTDOCUMENTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointment_search, LAYOUT_ITEMAPPOINTMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointment_todays_list, LAYOUT_ITEMAPPOINTMENTTODAYSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appopint_scheduler_inbox, LAYOUT_ITEMAPPOPINTSCHEDULERINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asset_dead_stock_inventory_list, LAYOUT_ITEMASSETDEADSTOCKINVENTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asset_history, LAYOUT_ITEMASSETHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asset_search, LAYOUT_ITEMASSETSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asset_search_list, LAYOUT_ITEMASSETSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assign_asset_list_detail, LAYOUT_ITEMASSIGNASSETLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audit_detail_properties, LAYOUT_ITEMAUDITDETAILPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audit_detail_system_document, LAYOUT_ITEMAUDITDETAILSYSTEMDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audit_para_detail_para, LAYOUT_ITEMAUDITPARADETAILPARA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audit_para_tracking_detail, LAYOUT_ITEMAUDITPARATRACKINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auditpara_draft, LAYOUT_ITEMAUDITPARADRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auditpara_inbox, LAYOUT_ITEMAUDITPARAINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auditpara_sent_item, LAYOUT_ITEMAUDITPARASENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auditpara_tracking_result, LAYOUT_ITEMAUDITPARATRACKINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auditpara_viewresponse_document, LAYOUT_ITEMAUDITPARAVIEWRESPONSEDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_award_detail_participant, LAYOUT_ITEMAWARDDETAILPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_award_eligibility_criteria, LAYOUT_ITEMAWARDELIGIBILITYCRITERIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_award_eligibility_pa, LAYOUT_ITEMAWARDELIGIBILITYPA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_award_evaluation_pa, LAYOUT_ITEMAWARDEVALUATIONPA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_award_inbox, LAYOUT_ITEMAWARDINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_award_key_performance_indicator, LAYOUT_ITEMAWARDKEYPERFORMANCEINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_award_publish_documents, LAYOUT_ITEMAWARDPUBLISHDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_award_published_award, LAYOUT_ITEMAWARDPUBLISHEDAWARD);
    // The layout name here contains a double underscore. The tag string checked for id 201 repeats
    // it exactly; if the two ever differed, the tag check for this layout would throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_award_published_award_winner__detail, LAYOUT_ITEMAWARDPUBLISHEDAWARDWINNERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_award_sentitems, LAYOUT_ITEMAWARDSENTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_award_tracking, LAYOUT_ITEMAWARDTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_award_winner_details, LAYOUT_ITEMAWARDWINNERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cc_inbox, LAYOUT_ITEMCCINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cc_sent_item, LAYOUT_ITEMCCSENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coc_mom_action, LAYOUT_ITEMCOCMOMACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_committee_agenda_document, LAYOUT_ITEMCOMMITTEEAGENDADOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_committee_approved_agenda, LAYOUT_ITEMCOMMITTEEAPPROVEDAGENDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_committee_completed_agenda, LAYOUT_ITEMCOMMITTEECOMPLETEDAGENDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_committee_completed_meeting, LAYOUT_ITEMCOMMITTEECOMPLETEDMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_committee_document, LAYOUT_ITEMCOMMITTEEDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_committee_member_detail, LAYOUT_ITEMCOMMITTEEMEMBERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_committee_sub_agenda, LAYOUT_ITEMCOMMITTEESUBAGENDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_committee_upcoming_meeting, LAYOUT_ITEMCOMMITTEEUPCOMINGMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_committee_user_comment, LAYOUT_ITEMCOMMITTEEUSERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cos_action_detail, LAYOUT_ITEMCOSACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cos_all_action_points, LAYOUT_ITEMCOSALLACTIONPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cos_all_agenda_detail, LAYOUT_ITEMCOSALLAGENDADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cos_all_agenda_detail_mom, LAYOUT_ITEMCOSALLAGENDADETAILMOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cos_highlights_of_cs_ps, LAYOUT_ITEMCOSHIGHLIGHTSOFCSPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cos_invities, LAYOUT_ITEMCOSINVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cos_meeting_action, LAYOUT_ITEMCOSMEETINGACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cos_meeting_inbox, LAYOUT_ITEMCOSMEETINGINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cos_meeting_mom_attendance, LAYOUT_ITEMCOSMEETINGMOMATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cos_mom_action_view, LAYOUT_ITEMCOSMOMACTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_court_draft_list, LAYOUT_ITEMCOURTDRAFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_court_payment_detail_list, LAYOUT_ITEMCOURTPAYMENTDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_court_tracking_detail_list, LAYOUT_ITEMCOURTTRACKINGDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_midavik_documents, LAYOUT_ITEMCOURTCASEDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_midavik_inbox, LAYOUT_ITEMCOURTCASEINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_midavik_sentitems, LAYOUT_ITEMCOURTCASESENTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard, LAYOUT_ITEMDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_department_inventory_list, LAYOUT_ITEMDEPARTMENTINVENTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_document_repository_management_archive, LAYOUT_ITEMDOCUMENTREPOSITORYMANAGEMENTARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_document_repository_management_document, LAYOUT_ITEMDOCUMENTREPOSITORYMANAGEMENTDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_document_repository_management_home, LAYOUT_ITEMDOCUMENTREPOSITORYMANAGEMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer, LAYOUT_ITEMDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file, LAYOUT_ITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_attachment, LAYOUT_ITEMFILEATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_intimation, LAYOUT_ITEMFILEINTIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_movement, LAYOUT_ITEMFILEMOVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_myfiles, LAYOUT_ITEMFILEMYFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_noting, LAYOUT_ITEMFILENOTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_properties, LAYOUT_ITEMFILEPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_list_dashboard, LAYOUT_ITEMFRAGMENTLISTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goi, LAYOUT_ITEMGOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goi_document, LAYOUT_ITEMGOIDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goi_properties, LAYOUT_ITEMGOIPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goi_remarksheet, LAYOUT_ITEMGOIREMARKSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goi_specialwatch, LAYOUT_ITEMGOISPECIALWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goi_unfiled, LAYOUT_ITEMGOIUNFILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_knowledge_management_drive_document, LAYOUT_ITEMKNOWLEDGEMANAGEMENTDRIVEDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_knowledge_management_drive_folder, LAYOUT_ITEMKNOWLEDGEMANAGEMENTDRIVEFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_knowledge_management_home, LAYOUT_ITEMKNOWLEDGEMANAGEMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_knowledge_management_view_repository, LAYOUT_ITEMKNOWLEDGEMANAGEMENTVIEWREPOSITORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_knowledge_repository_management_document, LAYOUT_ITEMKNOWLEDGEREPOSITORYMANAGEMENTDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_laq_detail_querydetail, LAYOUT_ITEMLAQDETAILQUERYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_laq_detail_system_document, LAYOUT_ITEMLAQDETAILSYSTEMDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_laq_draft, LAYOUT_ITEMLAQDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_laq_inbox, LAYOUT_ITEMLAQINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_laq_sent_item, LAYOUT_ITEMLAQSENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_laq_tracking_result, LAYOUT_ITEMLAQTRACKINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_last_two_cos_meeting_list_home, LAYOUT_ITEMLASTTWOCOSMEETINGLISTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lawyer_payment_details, LAYOUT_ITEMLAWYERPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manage_asset_list, LAYOUT_ITEMMANAGEASSETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meeting_actionable, LAYOUT_ITEMMEETINGACTIONABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meeting_actionable_list, LAYOUT_ITEMMEETINGACTIONABLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meeting_agenda, LAYOUT_ITEMMEETINGAGENDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meeting_document_detail, LAYOUT_ITEMMEETINGDOCUMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meeting_header, LAYOUT_ITEMMEETINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meeting_inbox, LAYOUT_ITEMMEETINGINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meeting_invites, LAYOUT_ITEMMEETINGINVITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meeting_member, LAYOUT_ITEMMEETINGMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meeting_mom, LAYOUT_ITEMMEETINGMOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meeting_my_committees, LAYOUT_ITEMMEETINGMYCOMMITTEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meeting_today, LAYOUT_ITEMMEETINGTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meeting_user_comment, LAYOUT_ITEMMEETINGUSERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mom_attendance, LAYOUT_ITEMMOMATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mom_detail_agenda_document, LAYOUT_ITEMMOMDETAILAGENDADOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mom_detail_tracker, LAYOUT_ITEMMOMDETAILTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mom_document_version, LAYOUT_ITEMMOMDOCUMENTVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mom_uploaded_document, LAYOUT_ITEMMOMUPLOADEDDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mom_user_comment, LAYOUT_ITEMMOMUSERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_velneza, LAYOUT_ITEMMPMLA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_velneza_bookmarked, LAYOUT_ITEMMPMLABOOKMARKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_velneza_document, LAYOUT_ITEMMPMLADOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_velneza_properties, LAYOUT_ITEMMPMLAPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_velneza_remarksheet, LAYOUT_ITEMMPMLAREMARKSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_velneza_unfiled, LAYOUT_ITEMMPMLAUNFILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_actionable, LAYOUT_ITEMMYACTIONABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_appopint_scheduler, LAYOUT_ITEMMYAPPOPINTSCHEDULER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_asset_detail_document, LAYOUT_ITEMMYASSETDETAILDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_assets, LAYOUT_ITEMMYASSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_file_movement, LAYOUT_ITEMMYFILEMOVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_given_venue_booking_inbox, LAYOUT_ITEMMYGIVENVENUEBOOKINGINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_meeting, LAYOUT_ITEMMYMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_venue_booking_inbox, LAYOUT_ITEMMYVENUEBOOKINGINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seldaren_document, LAYOUT_ITEMOFFICENOTEDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seldaren_inbox, LAYOUT_ITEMOFFICENOTEINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seldaren_properties, LAYOUT_ITEMOFFICENOTEPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seldaren_version, LAYOUT_ITEMOFFICENOTEVERSION);
    // item_officenotedraft is paired with id 303. It sits between the item_seldaren_* puts for 299
    // to 302 and the item_pg_* puts that follow.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_officenotedraft, LAYOUT_ITEMOFFICENOTEDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pg_grivance_reply, LAYOUT_ITEMPGGRIVANCEREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pg_tracksheet, LAYOUT_ITEMPGTRACKSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_obrorex_detail_uploaddocument, LAYOUT_ITEMPGPORTALDETAILUPLOADDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_obrorex_inbox, LAYOUT_ITEMPGPORTALINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_obrorex_search, LAYOUT_ITEMPGPORTALSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_enclouser, LAYOUT_ITEMRECORDENCLOUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_management_list, LAYOUT_ITEMRECORDMANAGEMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_noting, LAYOUT_ITEMRECORDNOTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_properties, LAYOUT_ITEMRECORDPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_return_asset, LAYOUT_ITEMRETURNASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_return_asset_detail_list, LAYOUT_ITEMRETURNASSETDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_agenda_of_meeting, LAYOUT_ITEMROWAGENDAOFMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_cost, LAYOUT_ITEMROWCOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_hearing_details, LAYOUT_ITEMROWHEARINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_rti_documents, LAYOUT_ITEMROWRTIDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rti_inbox, LAYOUT_ITEMRTIINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rti_search_results, LAYOUT_ITEMRTISEARCHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rti_sentitems, LAYOUT_ITEMRTISENTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rti_tracksheet_data, LAYOUT_ITEMRTITRACKSHEETDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_language, LAYOUT_ITEMSETTINGLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_obdatix, LAYOUT_ITEMTAPPAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_obdatix_kwp, LAYOUT_ITEMTAPPALKWP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_obdatix_special_watch, LAYOUT_ITEMTAPPALSPECIALWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upcoming_cos_meeting_list_home, LAYOUT_ITEMUPCOMINGCOSMEETINGLISTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upcoming_venue_booking, LAYOUT_ITEMUPCOMINGVENUEBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vb_tracksheet, LAYOUT_ITEMVBTRACKSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_venue_booking_document_data, LAYOUT_ITEMVENUEBOOKINGDOCUMENTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_venue_booking_draft, LAYOUT_ITEMVENUEBOOKINGDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_venue_booking_inbox, LAYOUT_ITEMVENUEBOOKINGINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pritaren_inbox, LAYOUT_ITEMWORKDESKINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pritaren_sentitems, LAYOUT_ITEMWORKDESKSENTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_award_draft, LAYOUT_ROWAWARDDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_documents_agenda, LAYOUT_ROWDOCUMENTSAGENDA);
    // The last put gives id 337, so the table holds 337 entries when the static block finishes,
    // matching its initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_eligibility_crite_detail, LAYOUT_ROWELIGIBILITYCRITEDETAIL);
  }

  /**
   * Resolves local ids 101 to 150, which getDataBinder sends here when (id - 1) / 50 is 2. A known
   * id yields a new binding only if the tag equals its expected layout path, and throws
   * IllegalArgumentException otherwise. The method is public and static, so it can be called
   * directly, but it takes a local id, not an R.layout id; any id outside 101 to 150 matches no
   * case and returns null.
   */
  public static ViewDataBinding createBinding101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 101 is the first case here, since (101 - 1) / 50 = 2. The tag must be exactly
      // layout/activity_my_asset_details_0; this layout has no layout-land alternative in the
      // switch.
      case  LAYOUT_ACTIVITYMYASSETDETAILS: {
        // The literal's equals is called rather than the tag's. equals returns false for null and
        // for any object that is not an equal String, so a tag of another type reaches the throw
        // below, with its toString text in the message.
        if ("layout/activity_my_asset_details_0".equals(tag)) {
          return new AssetDetailBinding4(component, view);
        }
        // For example, a root tagged layout-land/activity_my_asset_details_0 fails the check above
        // and ends here, with that tag appended after "Received: " in the message.
        throw new IllegalArgumentException("The tag for activity_my_asset_details is invalid. Received: " + tag);
      }
      // Id 102: 101 / 50 = 2. activity_my_file_tracker builds InboxDetailBinding; the similarly
      // named InboxDetailBinding2 belongs to id 154, fragment_goi_document, in the next helper.
      case  LAYOUT_ACTIVITYMYFILETRACKER: {
        if ("layout/activity_my_file_tracker_0".equals(tag)) {
          return new InboxDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_file_tracker is invalid. Received: " + tag);
      }
      // Id 103: 102 / 50 = 2. This case returns JalvaNorBinding, while id 105 two cases down
      // returns MyJalvaNorBinding, so the two venue booking layouts get different binding classes.
      case  LAYOUT_ACTIVITYMYGIVENVENUEBOOKING: {
        if ("layout/activity_my_given_venue_booking_0".equals(tag)) {
          return new JalvaNorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_given_venue_booking is invalid. Received: " + tag);
      }
      // Id 104: 103 / 50 = 2. activity_my_meetings builds ActivityMyMeetingsBinding2. Only the
      // layout/ tag is accepted, so a root from a layout-land variant throws.
      case  LAYOUT_ACTIVITYMYMEETINGS: {
        if ("layout/activity_my_meetings_0".equals(tag)) {
          return new ActivityMyMeetingsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_meetings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYVENUEBOOKING: {
        if ("layout/activity_my_venue_booking_0".equals(tag)) {
          return new MyJalvaNorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_venue_booking is invalid. Received: " + tag);
      }
      // Id 106 pairs activity_note_detail with DeskDetailBinding. Id 107, the next case, pairs
      // activity_office_note_detail with SeldaRenBinding.
      case  LAYOUT_ACTIVITYNOTEDETAIL: {
        if ("layout/activity_note_detail_0".equals(tag)) {
          return new DeskDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_note_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFICENOTEDETAIL: {
        if ("layout/activity_office_note_detail_0".equals(tag)) {
          return new SeldaRenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_office_note_detail is invalid. Received: " + tag);
      }
      // Id 108's tag names activity_seldaren_inbox even though the constant is
      // LAYOUT_ACTIVITYOFFICENOTEINBOX. The literal must follow the layout file name, not the
      // constant.
      case  LAYOUT_ACTIVITYOFFICENOTEINBOX: {
        if ("layout/activity_seldaren_inbox_0".equals(tag)) {
          return new FabListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seldaren_inbox is invalid. Received: " + tag);
      }
      // Id 109: 108 / 50 = 2. activity_seldaren_version builds ToolbarListWithStatusBinding. Its
      // row layout item_seldaren_version, id 302, builds SeldaRenVersionBinding in
      // createBinding301To337.
      case  LAYOUT_ACTIVITYOFFICENOTEVERSION: {
        if ("layout/activity_seldaren_version_0".equals(tag)) {
          return new ToolbarListWithStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seldaren_version is invalid. Received: " + tag);
      }
      // Id 110: 109 / 50 = 2. A root tagged layout/activity_open_rfa_0 gets RtiDetailsBinding2,
      // and any other tag with this id throws.
      case  LAYOUT_ACTIVITYOPENRFA: {
        if ("layout/activity_open_rfa_0".equals(tag)) {
          return new RtiDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_rfa is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENRTI: {
        if ("layout/activity_open_rti_0".equals(tag)) {
          return new RfaFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_rti is invalid. Received: " + tag);
      }
      // Id 112 checks for layout/activity_obrorex_home_0 and builds SummaryCountsBinding. The
      // error message names activity_obrorex_home, so a failure points at the file whose root
      // carried the wrong tag.
      case  LAYOUT_ACTIVITYPGPORTALHOME: {
        if ("layout/activity_obrorex_home_0".equals(tag)) {
          return new SummaryCountsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_obrorex_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPGPORTALINBOX: {
        if ("layout/activity_obrorex_inbox_0".equals(tag)) {
          return new NoDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_obrorex_inbox is invalid. Received: " + tag);
      }
      // Id 114 builds AdvancedSearchBinding2, while AdvancedSearchBinding goes to id 81 and
      // AdvSearchBinding to id 63, both in group 1. That makes three search layouts with three
      // classes.
      case  LAYOUT_ACTIVITYPUBLICGREVIENCEADVANCESEARCH: {
        if ("layout/activity_public_grevience_advance_search_0".equals(tag)) {
          return new AdvancedSearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_grevience_advance_search is invalid. Received: " + tag);
      }
      // Ids 115 and 116 build RecordManagementBinding and RecordManagementBinding2. The local id
      // alone selects between them; the tag is only confirmed, never used to choose.
      case  LAYOUT_ACTIVITYRECORDMANAGEMENTLIST: {
        if ("layout/activity_record_management_list_0".equals(tag)) {
          return new RecordManagementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_management_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORDMANAGEMENTVIEWDETAIL: {
        if ("layout/activity_record_management_view_detail_0".equals(tag)) {
          return new RecordManagementBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_management_view_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETURNASSETLIST: {
        if ("layout/activity_return_asset_list_0".equals(tag)) {
          return new ActivityReturnAssetListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_return_asset_list is invalid. Received: " + tag);
      }
      // Id 118: 117 / 50 = 2. layout/activity_rti_0 builds RtiFilterBinding, and ids 119 to 124
      // that follow are the other activity_rti_* layouts.
      case  LAYOUT_ACTIVITYRTI: {
        if ("layout/activity_rti_0".equals(tag)) {
          return new RtiFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rti is invalid. Received: " + tag);
      }
      // Id 119, activity_rti_details, builds RtiDetailsBinding. RtiDetailsBinding2 is built for id
      // 110, activity_open_rfa, earlier in this switch.
      case  LAYOUT_ACTIVITYRTIDETAILS: {
        if ("layout/activity_rti_details_0".equals(tag)) {
          return new RtiDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rti_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRTIQUERYDETAIL: {
        if ("layout/activity_rti_query_detail_0".equals(tag)) {
          return new QueryDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rti_query_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRTISEARCH: {
        if ("layout/activity_rti_search_0".equals(tag)) {
          return new RtiFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rti_search is invalid. Received: " + tag);
      }
      // Ids 122 and 123 build ProgressListBinding3 and ProgressListBinding4. ProgressListBinding2
      // is used by id 82 in group 1.
      case  LAYOUT_ACTIVITYRTISEARCHRESULTS: {
        if ("layout/activity_rti_search_results_0".equals(tag)) {
          return new ProgressListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rti_search_results is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRTISENTITEMS: {
        if ("layout/activity_rti_sentitems_0".equals(tag)) {
          return new ProgressListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rti_sentitems is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRTITRACKSHEETDATA: {
        if ("layout/activity_rti_tracksheet_data_0".equals(tag)) {
          return new RtiTrackSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rti_tracksheet_data is invalid. Received: " + tag);
      }
      // Id 125: 124 / 50 = 2. activity_search_award_published builds AwardFilterBinding.
      case  LAYOUT_ACTIVITYSEARCHAWARDPUBLISHED: {
        if ("layout/activity_search_award_published_0".equals(tag)) {
          return new AwardFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_award_published is invalid. Received: " + tag);
      }
      // Id 126 has two accepted tags. The checks are plain equality tests on distinct strings, so
      // their order does not change the outcome: the portrait tag gives LoginBinding and the
      // landscape tag gives LoginBinding2.
      case  LAYOUT_ACTIVITYSIGNIN: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        // Only reached when the first check failed. A tag from any third folder variant fails both
        // checks and reaches the throw.
        if ("layout-land/activity_sign_in_0".equals(tag)) {
          return new LoginBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      // Id 127's constant is LAYOUT_ACTIVITYTAPPAL, but the tag and message use activity_obdatix.
      case  LAYOUT_ACTIVITYTAPPAL: {
        if ("layout/activity_obdatix_0".equals(tag)) {
          return new FileFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_obdatix is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVBMMYBOOKINGFILTER: {
        if ("layout/activity_vbm_my_booking_filter_0".equals(tag)) {
          return new FilterSpinnerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vbm_my_booking_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVBMDRAFT: {
        if ("layout/activity_vbmdraft_0".equals(tag)) {
          return new ActivityVbmdraftBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vbmdraft is invalid. Received: " + tag);
      }
      // Id 130: 129 / 50 = 2. layout/activity_vbmtracksheet_0 gives ToolbarListBinding;
      // ToolbarListBinding2 belongs to id 96 in group 1.
      case  LAYOUT_ACTIVITYVBMTRACKSHEET: {
        if ("layout/activity_vbmtracksheet_0".equals(tag)) {
          return new ToolbarListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vbmtracksheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVENUEBOOKINGDETAIL: {
        if ("layout/activity_venue_booking_detail_0".equals(tag)) {
          return new JalvaNorDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_venue_booking_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVENUEBOOKINGHOME: {
        if ("layout/activity_venue_booking_home_0".equals(tag)) {
          return new CalendarListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_venue_booking_home is invalid. Received: " + tag);
      }
      // Id 133 builds InboxTypeBinding2. InboxTypeBinding goes to id 93, activity_meeting_inbox,
      // in group 1.
      case  LAYOUT_ACTIVITYVENUEBOOKINGINBOX: {
        if ("layout/activity_venue_booking_inbox_0".equals(tag)) {
          return new InboxTypeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_venue_booking_inbox is invalid. Received: " + tag);
      }
      // Id 134's constant says court case documents, but the tag and message use
      // activity_view_midavik_documents. DocumentsBinding is built for it.
      case  LAYOUT_ACTIVITYVIEWCOURTCASEDOCUMENTS: {
        if ("layout/activity_view_midavik_documents_0".equals(tag)) {
          return new DocumentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_midavik_documents is invalid. Received: " + tag);
      }
      // Ids 135 and 136 check the activity_pritaren_inbox and activity_pritaren_sentitem tags and
      // build ToolbarFilterBinding and EmployeeTypeBinding.
      case  LAYOUT_ACTIVITYWORKDESKINBOX: {
        if ("layout/activity_pritaren_inbox_0".equals(tag)) {
          return new ToolbarFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pritaren_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKDESKSENTITEM: {
        if ("layout/activity_pritaren_sentitem_0".equals(tag)) {
          return new EmployeeTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pritaren_sentitem is invalid. Received: " + tag);
      }
      // Id 137 is the first dialog layout. 136 / 50 = 2 keeps it in this helper, and dialog roots
      // are checked the same way as activity roots, here with
      // layout/dialog_filter_document_repository_0.
      case  LAYOUT_DIALOGFILTERDOCUMENTREPOSITORY: {
        if ("layout/dialog_filter_document_repository_0".equals(tag)) {
          return new DocumentFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter_document_repository is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILTERFILEINBOX: {
        if ("layout/dialog_filter_file_inbox_0".equals(tag)) {
          return new SpinnerFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter_file_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILTERKNOWLEDGEREPOSITORY: {
        if ("layout/dialog_filter_knowledge_repository_0".equals(tag)) {
          return new FilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter_knowledge_repository is invalid. Received: " + tag);
      }
      // Id 140 builds DateFilterBinding2. DateFilterBinding goes to id 24,
      // activity_asset_action_return, in group 0.
      case  LAYOUT_DIALOGFILTERPUBLICGRIEVANCEINBOX: {
        if ("layout/dialog_filter_publicgrievance_inbox_0".equals(tag)) {
          return new DateFilterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter_publicgrievance_inbox is invalid. Received: " + tag);
      }
      // Id 141: 140 / 50 = 2. Unlike activity_forgot_password at id 74, this dialog has a single
      // accepted tag.
      case  LAYOUT_DIALOGFORGOTOTPPASSWORD: {
        if ("layout/dialog_forgot_otp_password_0".equals(tag)) {
          return new SearchFieldBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_forgot_otp_password is invalid. Received: " + tag);
      }
      // Id 142: 141 / 50 = 2. dialog_meeting_invite_status builds MeetingInviteBinding, while
      // MeetingInviteBinding2 belongs to the row layout item_meeting_invites, id 273.
      case  LAYOUT_DIALOGMEETINGINVITESTATUS: {
        if ("layout/dialog_meeting_invite_status_0".equals(tag)) {
          return new MeetingInviteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_meeting_invite_status is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMONTHYEARPICKER: {
        if ("layout/dialog_month_year_picker_0".equals(tag)) {
          return new YearMonthPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_month_year_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNINCHANGEPASSWORD: {
        if ("layout/dialog_signin_change_password_0".equals(tag)) {
          return new CredentialsFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_signin_change_password is invalid. Received: " + tag);
      }
      // Id 145 pairs drawer_item with DrawerBinding. item_drawer at id 238 is a separate layout in
      // group 4 that builds DashboardListItemBinding.
      case  LAYOUT_DRAWERITEM: {
        if ("layout/drawer_item_0".equals(tag)) {
          return new DrawerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATTACHMENT: {
        if ("layout/fragment_attachment_0".equals(tag)) {
          return new UploadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attachment is invalid. Received: " + tag);
      }
      // Id 147: 146 / 50 = 2. fragment_cabinet builds RootLayoutBinding.
      case  LAYOUT_FRAGMENTCABINET: {
        if ("layout/fragment_cabinet_0".equals(tag)) {
          return new RootLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cabinet is invalid. Received: " + tag);
      }
      // Id 148 builds AgendaDetailBinding6. Id 149, next, builds CosAgendaDetailBinding for
      // fragment_cos_invities_tab.
      case  LAYOUT_FRAGMENTCOSALLAGENDATAB: {
        if ("layout/fragment_cos_all_agenda_tab_0".equals(tag)) {
          return new AgendaDetailBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cos_all_agenda_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOSINVITIESTAB: {
        if ("layout/fragment_cos_invities_tab_0".equals(tag)) {
          return new CosAgendaDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cos_invities_tab is invalid. Received: " + tag);
      }
      // Id 150 is the last case here, since 149 / 50 = 2. Id 151, the next fragment, belongs to
      // createBinding151To200.
      case  LAYOUT_FRAGMENTCOSMEETINGDETAILTAB: {
        if ("layout/fragment_cos_meeting_detail_tab_0".equals(tag)) {
          return new MeetingDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cos_meeting_detail_tab is invalid. Received: " + tag);
      }
    }
    // Reached when the id matches no case above. getDataBinder only passes ids 101 to 150 here,
    // and each of them has a case, so only a direct caller passing another id sees this null.
    return null;
  }

  /**
   * Resolves local ids 151 to 200, chosen by getDataBinder when (id - 1) / 50 is 3. It covers the
   * last fragment layouts, the single icon layout and the first item_ layouts. A matching tag
   * builds the binding, any other tag throws, and an unknown id returns null.
   */
  public static ViewDataBinding createBinding151To200(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 151: (151 - 1) / 50 = 3, the first id of this group. fragment_cos_mom_tab builds
      // AgendaDetailBinding7.
      case  LAYOUT_FRAGMENTCOSMOMTAB: {
        if ("layout/fragment_cos_mom_tab_0".equals(tag)) {
          return new AgendaDetailBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cos_mom_tab is invalid. Received: " + tag);
      }
      // Id 152 has two tags. Here the landscape tag is tested first, the reverse of id 126; since
      // the two strings differ, either order returns the same binding for a given tag.
      case  LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout-land/fragment_dashboard_0".equals(tag)) {
          return new DashboardBinding3(component, view);
        }
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new DashboardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      // Id 153: 152 / 50 = 3. fragment_file_properties builds ResultItemBinding.
      case  LAYOUT_FRAGMENTFILEPROPERTIES: {
        if ("layout/fragment_file_properties_0".equals(tag)) {
          return new ResultItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_properties is invalid. Received: " + tag);
      }
      // Id 154 builds InboxDetailBinding2. Ids 155 and 156, the other fragment_goi_* layouts,
      // build StatusItemBinding and GoiFilterBinding.
      case  LAYOUT_FRAGMENTGOIDOCUMENT: {
        if ("layout/fragment_goi_document_0".equals(tag)) {
          return new InboxDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goi_document is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOIPROPERTIES: {
        if ("layout/fragment_goi_properties_0".equals(tag)) {
          return new StatusItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goi_properties is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOIREMARKSHEET: {
        if ("layout/fragment_goi_remarksheet_0".equals(tag)) {
          return new GoiFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goi_remarksheet is invalid. Received: " + tag);
      }
      // Id 157, fragment_list, builds DashboardBinding. This is a different class from the
      // DashboardBinding2 and DashboardBinding3 chosen by tag for id 152.
      case  LAYOUT_FRAGMENTLIST: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new DashboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      // Ids 158 to 160 use the fragment_velneza_* tags, and id 159's literal keeps the triple t of
      // fragment_velneza_lettter_properties.
      case  LAYOUT_FRAGMENTMPMLADOCUMENT: {
        if ("layout/fragment_velneza_document_0".equals(tag)) {
          return new ListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_velneza_document is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMPMLALETTTERPROPERTIES: {
        if ("layout/fragment_velneza_lettter_properties_0".equals(tag)) {
          return new OptionalTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_velneza_lettter_properties is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMPMLAREMARKSHEET: {
        if ("layout/fragment_velneza_remarksheet_0".equals(tag)) {
          return new VelnezaListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_velneza_remarksheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTING: {
        if ("layout/fragment_noting_0".equals(tag)) {
          return new NoteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_noting is invalid. Received: " + tag);
      }
      // Ids 162 to 164 use fragment_seldaren_* tags and build ItemVisibilityBinding,
      // WebViewBinding and ListItemBinding4.
      case  LAYOUT_FRAGMENTOFFICENOTEDOCUMENT: {
        if ("layout/fragment_seldaren_document_0".equals(tag)) {
          return new ItemVisibilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seldaren_document is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFICENOTENOTING: {
        if ("layout/fragment_seldaren_noting_0".equals(tag)) {
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seldaren_noting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFICENOTEPROPERTIES: {
        if ("layout/fragment_seldaren_properties_0".equals(tag)) {
          return new ListItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seldaren_properties is invalid. Received: " + tag);
      }
      // Id 165: 164 / 50 = 3. fragment_record_noting builds NotingListBinding, while
      // fragment_noting at id 161 builds NoteBinding.
      case  LAYOUT_FRAGMENTRECORDNOTING: {
        if ("layout/fragment_record_noting_0".equals(tag)) {
          return new NotingListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_noting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new LanguageSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      // Id 167 is the only icon_ layout in the table, and 166 / 50 = 3. Its tag
      // layout/icon_cos_special_invitees_0 builds SpecialInviteBinding2.
      case  LAYOUT_ICONCOSSPECIALINVITEES: {
        if ("layout/icon_cos_special_invitees_0".equals(tag)) {
          return new SpecialInviteBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for icon_cos_special_invitees is invalid. Received: " + tag);
      }
      // Id 168 is the first item_ layout. From here to id 334 the ids are item_ layouts, spread
      // over this helper and the next three.
      case  LAYOUT_ITEMACTIONABLEDETAILAGENDADOCUMENT: {
        if ("layout/item_actionable_detail_agenda_document_0".equals(tag)) {
          return new AgendaDocumentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_actionable_detail_agenda_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONABLEMOMUPLOADEDDOCUMENT: {
        if ("layout/item_actionable_momuploaded_document_0".equals(tag)) {
          return new MomDocumentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_actionable_momuploaded_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADVANCESEARCHUSER: {
        if ("layout/item_advancesearch_user_0".equals(tag)) {
          return new UserListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_advancesearch_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPIONTMENTTRACKSHEET: {
        if ("layout/item_appiontment_tracksheet_0".equals(tag)) {
          return new TrackSheetItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appiontment_tracksheet is invalid. Received: " + tag);
      }
      // Ids 172 to 174 are three scheduler member rows, each with its own class:
      // AppointmentCardBinding, OfficerCardBinding and MemberCardBinding.
      case  LAYOUT_ITEMAPPIONTMNETSCHEDULEREXTERNALMEMBER: {
        if ("layout/item_appiontmnet_scheduler_external_member_0".equals(tag)) {
          return new AppointmentCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appiontmnet_scheduler_external_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPIONTMNETSCHEDULERINTERNALMEMBER: {
        if ("layout/item_appiontmnet_scheduler_internal_member_0".equals(tag)) {
          return new OfficerCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appiontmnet_scheduler_internal_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPIONTMNETSCHEDULEROTHERMEMBER: {
        if ("layout/item_appiontmnet_scheduler_othermember_0".equals(tag)) {
          return new MemberCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appiontmnet_scheduler_othermember is invalid. Received: " + tag);
      }
      // Id 175: 174 / 50 = 3. item_appointment_document_data builds CardDocumentBinding.
      case  LAYOUT_ITEMAPPOINTMENTDOCUMENTDATA: {
        if ("layout/item_appointment_document_data_0".equals(tag)) {
          return new CardDocumentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_document_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPOINTMENTSEARCH: {
        if ("layout/item_appointment_search_0".equals(tag)) {
          return new AppointmentSearchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPOINTMENTTODAYSLIST: {
        if ("layout/item_appointment_todays_list_0".equals(tag)) {
          return new AppointmentHomeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_todays_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPOPINTSCHEDULERINBOX: {
        if ("layout/item_appopint_scheduler_inbox_0".equals(tag)) {
          return new AppointmentInboxItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appopint_scheduler_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSETDEADSTOCKINVENTORYLIST: {
        if ("layout/item_asset_dead_stock_inventory_list_0".equals(tag)) {
          return new DeadStockAssetItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_asset_dead_stock_inventory_list is invalid. Received: " + tag);
      }
      // Id 180, item_asset_history, builds AssetHistoryBinding2. AssetHistoryBinding is used by id
      // 26, activity_asset_history, in group 0.
      case  LAYOUT_ITEMASSETHISTORY: {
        if ("layout/item_asset_history_0".equals(tag)) {
          return new AssetHistoryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_asset_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSETSEARCH: {
        if ("layout/item_asset_search_0".equals(tag)) {
          return new AssetFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_asset_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSETSEARCHLIST: {
        if ("layout/item_asset_search_list_0".equals(tag)) {
          return new AssetItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_asset_search_list is invalid. Received: " + tag);
      }
      // Id 183 builds AssetDetailBinding2. The other classes in that family are spread widely:
      // AssetDetailBinding goes to id 28, AssetDetailBinding3 to 314, AssetDetailBinding4 to 101
      // and AssetDetailBinding5 to 25.
      case  LAYOUT_ITEMASSIGNASSETLISTDETAIL: {
        if ("layout/item_assign_asset_list_detail_0".equals(tag)) {
          return new AssetDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assign_asset_list_detail is invalid. Received: " + tag);
      }
      // Id 184: 183 / 50 = 3. item_audit_detail_properties builds AuditParaDetailBinding; the tag
      // text, not the class name, must match the layout file.
      case  LAYOUT_ITEMAUDITDETAILPROPERTIES: {
        if ("layout/item_audit_detail_properties_0".equals(tag)) {
          return new AuditParaDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audit_detail_properties is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUDITDETAILSYSTEMDOCUMENT: {
        if ("layout/item_audit_detail_system_document_0".equals(tag)) {
          return new AuditParaBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audit_detail_system_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUDITPARADETAILPARA: {
        if ("layout/item_audit_para_detail_para_0".equals(tag)) {
          return new AuditParaItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audit_para_detail_para is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUDITPARATRACKINGDETAIL: {
        if ("layout/item_audit_para_tracking_detail_0".equals(tag)) {
          return new AuditParaTrackingDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audit_para_tracking_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUDITPARADRAFT: {
        if ("layout/item_auditpara_draft_0".equals(tag)) {
          return new AuditDraftItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auditpara_draft is invalid. Received: " + tag);
      }
      // Id 189 builds PritaRenInboxItemBinding5. The other PritaRenInboxItemBinding classes go to
      // ids 197, 285 and 319, each with its own item layout.
      case  LAYOUT_ITEMAUDITPARAINBOX: {
        if ("layout/item_auditpara_inbox_0".equals(tag)) {
          return new PritaRenInboxItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auditpara_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUDITPARASENTITEM: {
        if ("layout/item_auditpara_sent_item_0".equals(tag)) {
          return new AuditParaSentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auditpara_sent_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUDITPARATRACKINGRESULT: {
        if ("layout/item_auditpara_tracking_result_0".equals(tag)) {
          return new AuditTrackingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auditpara_tracking_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUDITPARAVIEWRESPONSEDOCUMENT: {
        if ("layout/item_auditpara_viewresponse_document_0".equals(tag)) {
          return new AuditParaDocumentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auditpara_viewresponse_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAWARDDETAILPARTICIPANT: {
        if ("layout/item_award_detail_participant_0".equals(tag)) {
          return new ParticipantBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_award_detail_participant is invalid. Received: " + tag);
      }
      // Id 194 builds AwardInboxDetailBinding and id 198 builds AwardInboxDetailBinding2; both are
      // item_award_* rows in this helper.
      case  LAYOUT_ITEMAWARDELIGIBILITYCRITERIA: {
        if ("layout/item_award_eligibility_criteria_0".equals(tag)) {
          return new AwardInboxDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_award_eligibility_criteria is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAWARDELIGIBILITYPA: {
        if ("layout/item_award_eligibility_pa_0".equals(tag)) {
          return new ApplicationFormBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_award_eligibility_pa is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAWARDEVALUATIONPA: {
        if ("layout/item_award_evaluation_pa_0".equals(tag)) {
          return new KeyEvaluationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_award_evaluation_pa is invalid. Received: " + tag);
      }
      // Id 197, item_award_inbox, builds PritaRenInboxItemBinding4, and 196 / 50 = 3.
      case  LAYOUT_ITEMAWARDINBOX: {
        if ("layout/item_award_inbox_0".equals(tag)) {
          return new PritaRenInboxItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_award_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAWARDKEYPERFORMANCEINDICATOR: {
        if ("layout/item_award_key_performance_indicator_0".equals(tag)) {
          return new AwardInboxDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_award_key_performance_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAWARDPUBLISHDOCUMENTS: {
        if ("layout/item_award_publish_documents_0".equals(tag)) {
          return new AwardDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_award_publish_documents is invalid. Received: " + tag);
      }
      // Id 200 closes this helper, since 199 / 50 = 3. Id 201 goes to createBinding201To250.
      case  LAYOUT_ITEMAWARDPUBLISHEDAWARD: {
        if ("layout/item_award_published_award_0".equals(tag)) {
          return new PublishAwardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_award_published_award is invalid. Received: " + tag);
      }
    }
    // Only an id outside 151 to 200 reaches this null, and getDataBinder never sends one here.
    return null;
  }

  /**
   * Resolves local ids 201 to 250, chosen when (id - 1) / 50 is 4. It uses the same rule as the
   * other helpers: a matching tag builds, a mismatched tag throws, an unknown id gives null.
   */
  public static ViewDataBinding createBinding201To250(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 201: 200 / 50 = 4. The tag literal keeps the double underscore of
      // item_award_published_award_winner__detail.
      case  LAYOUT_ITEMAWARDPUBLISHEDAWARDWINNERDETAIL: {
        if ("layout/item_award_published_award_winner__detail_0".equals(tag)) {
          return new AwardWinnerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_award_published_award_winner__detail is invalid. Received: " + tag);
      }
      // Id 202: 201 / 50 = 4. item_award_sentitems builds PritaRenSentItemBinding, and
      // PritaRenSentItemBinding3 goes to id 232, item_midavik_sentitems.
      case  LAYOUT_ITEMAWARDSENTITEMS: {
        if ("layout/item_award_sentitems_0".equals(tag)) {
          return new PritaRenSentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_award_sentitems is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAWARDTRACKING: {
        if ("layout/item_award_tracking_0".equals(tag)) {
          return new AwardTrackingItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_award_tracking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAWARDWINNERDETAILS: {
        if ("layout/item_award_winner_details_0".equals(tag)) {
          return new AwardWinnerDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_award_winner_details is invalid. Received: " + tag);
      }
      // Ids 205 and 206 both return CcInboxItemBinding2, but each checks its own tag. A root
      // tagged layout/item_cc_sent_item_0 passed with id 205 still throws, because the id picks
      // the case and the tag must match that case.
      case  LAYOUT_ITEMCCINBOX: {
        if ("layout/item_cc_inbox_0".equals(tag)) {
          return new CcInboxItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cc_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCCSENTITEM: {
        if ("layout/item_cc_sent_item_0".equals(tag)) {
          return new CcInboxItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cc_sent_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOCMOMACTION: {
        if ("layout/item_coc_mom_action_0".equals(tag)) {
          return new MomActionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coc_mom_action is invalid. Received: " + tag);
      }
      // Id 208 builds DocumentItemBinding. DocumentItemBinding2 to DocumentItemBinding4 serve ids
      // 287, 236 and 230.
      case  LAYOUT_ITEMCOMMITTEEAGENDADOCUMENT: {
        if ("layout/item_committee_agenda_document_0".equals(tag)) {
          return new DocumentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_committee_agenda_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMITTEEAPPROVEDAGENDA: {
        if ("layout/item_committee_approved_agenda_0".equals(tag)) {
          return new AgendaItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_committee_approved_agenda is invalid. Received: " + tag);
      }
      // Id 210 builds CommitteeDetailBinding, id 212 builds CommitteeDetailBinding4, and id 44 in
      // group 0 builds CommitteeDetailBinding2.
      case  LAYOUT_ITEMCOMMITTEECOMPLETEDAGENDA: {
        if ("layout/item_committee_completed_agenda_0".equals(tag)) {
          return new CommitteeDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_committee_completed_agenda is invalid. Received: " + tag);
      }
      // Ids 211 and 215 are the completed and upcoming meeting rows, built as
      // CommitteeMeetingItemBinding and CommitteeMeetingItemBinding2.
      case  LAYOUT_ITEMCOMMITTEECOMPLETEDMEETING: {
        if ("layout/item_committee_completed_meeting_0".equals(tag)) {
          return new CommitteeMeetingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_committee_completed_meeting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMITTEEDOCUMENT: {
        if ("layout/item_committee_document_0".equals(tag)) {
          return new CommitteeDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_committee_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMITTEEMEMBERDETAIL: {
        if ("layout/item_committee_member_detail_0".equals(tag)) {
          return new CommitteeMemberBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_committee_member_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMITTEESUBAGENDA: {
        if ("layout/item_committee_sub_agenda_0".equals(tag)) {
          return new CommitteeSubAgendaBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_committee_sub_agenda is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMITTEEUPCOMINGMEETING: {
        if ("layout/item_committee_upcoming_meeting_0".equals(tag)) {
          return new CommitteeMeetingItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_committee_upcoming_meeting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMITTEEUSERCOMMENT: {
        if ("layout/item_committee_user_comment_0".equals(tag)) {
          return new CommitteeUserCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_committee_user_comment is invalid. Received: " + tag);
      }
      // Id 217: 216 / 50 = 4. item_cos_action_detail builds ActionDocumentBinding2.
      case  LAYOUT_ITEMCOSACTIONDETAIL: {
        if ("layout/item_cos_action_detail_0".equals(tag)) {
          return new ActionDocumentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cos_action_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOSALLACTIONPOINTS: {
        if ("layout/item_cos_all_action_points_0".equals(tag)) {
          return new ActionPointItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cos_all_action_points is invalid. Received: " + tag);
      }
      // Id 219: 218 / 50 = 4. item_cos_all_agenda_detail builds AgendaItemBinding3, and
      // AgendaItemBinding belongs to id 209, item_committee_approved_agenda.
      case  LAYOUT_ITEMCOSALLAGENDADETAIL: {
        if ("layout/item_cos_all_agenda_detail_0".equals(tag)) {
          return new AgendaItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cos_all_agenda_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOSALLAGENDADETAILMOM: {
        if ("layout/item_cos_all_agenda_detail_mom_0".equals(tag)) {
          return new AgendaDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cos_all_agenda_detail_mom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOSHIGHLIGHTSOFCSPS: {
        if ("layout/item_cos_highlights_of_cs_ps_0".equals(tag)) {
          return new CosHighlightBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cos_highlights_of_cs_ps is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOSINVITIES: {
        if ("layout/item_cos_invities_0".equals(tag)) {
          return new MeetingInviteItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cos_invities is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOSMEETINGACTION: {
        if ("layout/item_cos_meeting_action_0".equals(tag)) {
          return new CosActionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cos_meeting_action is invalid. Received: " + tag);
      }
      // Ids 224 and 225 build GalvoRiaInboxItemBinding and GalvoRiaDetailBinding for
      // item_cos_meeting_inbox and item_cos_meeting_mom_attendance.
      case  LAYOUT_ITEMCOSMEETINGINBOX: {
        if ("layout/item_cos_meeting_inbox_0".equals(tag)) {
          return new GalvoRiaInboxItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cos_meeting_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOSMEETINGMOMATTENDANCE: {
        if ("layout/item_cos_meeting_mom_attendance_0".equals(tag)) {
          return new GalvoRiaDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cos_meeting_mom_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOSMOMACTIONVIEW: {
        if ("layout/item_cos_mom_action_view_0".equals(tag)) {
          return new CosMomActionViewItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cos_mom_action_view is invalid. Received: " + tag);
      }
      // Ids 227 to 229 are the court list rows, and their tags use item_court_* names. Ids 230 to
      // 232 that follow use item_midavik_* names under COURTCASE constants.
      case  LAYOUT_ITEMCOURTDRAFTLIST: {
        if ("layout/item_court_draft_list_0".equals(tag)) {
          return new MidaVikDraftBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_court_draft_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURTPAYMENTDETAILLIST: {
        if ("layout/item_court_payment_detail_list_0".equals(tag)) {
          return new MidaVikItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_court_payment_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURTTRACKINGDETAILLIST: {
        if ("layout/item_court_tracking_detail_list_0".equals(tag)) {
          return new MidaVikTrackingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_court_tracking_detail_list is invalid. Received: " + tag);
      }
      // Id 230: 229 / 50 = 4. The constant says court case documents, but the tag is
      // layout/item_midavik_documents_0 and the class DocumentItemBinding4.
      case  LAYOUT_ITEMCOURTCASEDOCUMENTS: {
        if ("layout/item_midavik_documents_0".equals(tag)) {
          return new DocumentItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_midavik_documents is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURTCASEINBOX: {
        if ("layout/item_midavik_inbox_0".equals(tag)) {
          return new InboxItemBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for item_midavik_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURTCASESENTITEMS: {
        if ("layout/item_midavik_sentitems_0".equals(tag)) {
          return new PritaRenSentItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_midavik_sentitems is invalid. Received: " + tag);
      }
      // Id 233, item_dashboard, builds DashboardItemBinding, while id 246,
      // item_fragment_list_dashboard, builds DashboardItemBinding2.
      case  LAYOUT_ITEMDASHBOARD: {
        if ("layout/item_dashboard_0".equals(tag)) {
          return new DashboardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEPARTMENTINVENTORYLIST: {
        if ("layout/item_department_inventory_list_0".equals(tag)) {
          return new DepartmentInventoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_department_inventory_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOCUMENTREPOSITORYMANAGEMENTARCHIVE: {
        if ("layout/item_document_repository_management_archive_0".equals(tag)) {
          return new ArchiveItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_document_repository_management_archive is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOCUMENTREPOSITORYMANAGEMENTDOCUMENT: {
        if ("layout/item_document_repository_management_document_0".equals(tag)) {
          return new DocumentItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_document_repository_management_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOCUMENTREPOSITORYMANAGEMENTHOME: {
        if ("layout/item_document_repository_management_home_0".equals(tag)) {
          return new DocumentHomeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_document_repository_management_home is invalid. Received: " + tag);
      }
      // Id 238: 237 / 50 = 4. item_drawer builds DashboardListItemBinding, a different class from
      // the DrawerBinding used for drawer_item at id 145.
      case  LAYOUT_ITEMDRAWER: {
        if ("layout/item_drawer_0".equals(tag)) {
          return new DashboardListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drawer is invalid. Received: " + tag);
      }
      // Id 239, item_file, builds PritaRenInboxBinding5, and id 247, item_goi, builds
      // PritaRenInboxBinding3.
      case  LAYOUT_ITEMFILE: {
        if ("layout/item_file_0".equals(tag)) {
          return new PritaRenInboxBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILEATTACHMENT: {
        if ("layout/item_file_attachment_0".equals(tag)) {
          return new ActivityDeskDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILEINTIMATION: {
        if ("layout/item_file_intimation_0".equals(tag)) {
          return new ApprovedFileItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_intimation is invalid. Received: " + tag);
      }
      // Id 242, item_file_movement, builds FileMoveTrackItemBinding2, while item_my_file_movement
      // at id 295 builds FileMoveTrackBinding2.
      case  LAYOUT_ITEMFILEMOVEMENT: {
        if ("layout/item_file_movement_0".equals(tag)) {
          return new FileMoveTrackItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_movement is invalid. Received: " + tag);
      }
      // Id 243 builds FileItemBinding2, and id 248 builds FileItemBinding.
      case  LAYOUT_ITEMFILEMYFILES: {
        if ("layout/item_file_myfiles_0".equals(tag)) {
          return new FileItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_myfiles is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILENOTING: {
        if ("layout/item_file_noting_0".equals(tag)) {
          return new AnnotationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_noting is invalid. Received: " + tag);
      }
      // Ids 240 and 245 build ActivityDeskDetailBinding and ActivityDeskDetailBinding3 for
      // item_file_attachment and item_file_properties.
      case  LAYOUT_ITEMFILEPROPERTIES: {
        if ("layout/item_file_properties_0".equals(tag)) {
          return new ActivityDeskDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_properties is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTLISTDASHBOARD: {
        if ("layout/item_fragment_list_dashboard_0".equals(tag)) {
          return new DashboardItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_list_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOI: {
        if ("layout/item_goi_0".equals(tag)) {
          return new PritaRenInboxBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goi is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOIDOCUMENT: {
        if ("layout/item_goi_document_0".equals(tag)) {
          return new FileItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goi_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOIPROPERTIES: {
        if ("layout/item_goi_properties_0".equals(tag)) {
          return new DeskDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goi_properties is invalid. Received: " + tag);
      }
      // Id 250 closes this helper, since 249 / 50 = 4. item_goi_remarksheet builds
      // FolderAnnotationBinding.
      case  LAYOUT_ITEMGOIREMARKSHEET: {
        if ("layout/item_goi_remarksheet_0".equals(tag)) {
          return new FolderAnnotationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goi_remarksheet is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 201 to 250.
    return null;
  }

  /**
   * Resolves local ids 251 to 300, chosen when (id - 1) / 50 is 5, with the same tag rule as the
   * other helpers.
   */
  public static ViewDataBinding createBinding251To300(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 251: 250 / 50 = 5. item_goi_specialwatch builds GoiWatchBinding.
      case  LAYOUT_ITEMGOISPECIALWATCH: {
        if ("layout/item_goi_specialwatch_0".equals(tag)) {
          return new GoiWatchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goi_specialwatch is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOIUNFILED: {
        if ("layout/item_goi_unfiled_0".equals(tag)) {
          return new FilterdGoiKwpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goi_unfiled is invalid. Received: " + tag);
      }
      // Ids 253 to 257 are the knowledge management rows, each with its own class, from
      // KmDriveItemBinding through KmDocumentItemBinding2.
      case  LAYOUT_ITEMKNOWLEDGEMANAGEMENTDRIVEDOCUMENT: {
        if ("layout/item_knowledge_management_drive_document_0".equals(tag)) {
          return new KmDriveItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_knowledge_management_drive_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKNOWLEDGEMANAGEMENTDRIVEFOLDER: {
        if ("layout/item_knowledge_management_drive_folder_0".equals(tag)) {
          return new KmDriveFolderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_knowledge_management_drive_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKNOWLEDGEMANAGEMENTHOME: {
        if ("layout/item_knowledge_management_home_0".equals(tag)) {
          return new KmHomeItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_knowledge_management_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKNOWLEDGEMANAGEMENTVIEWREPOSITORY: {
        if ("layout/item_knowledge_management_view_repository_0".equals(tag)) {
          return new FolderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_knowledge_management_view_repository is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKNOWLEDGEREPOSITORYMANAGEMENTDOCUMENT: {
        if ("layout/item_knowledge_repository_management_document_0".equals(tag)) {
          return new KmDocumentItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_knowledge_repository_management_document is invalid. Received: " + tag);
      }
      // Ids 258 and 259 build LaqDetailBinding3 and LaqDetailBinding, in that order.
      case  LAYOUT_ITEMLAQDETAILQUERYDETAIL: {
        if ("layout/item_laq_detail_querydetail_0".equals(tag)) {
          return new LaqDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_laq_detail_querydetail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAQDETAILSYSTEMDOCUMENT: {
        if ("layout/item_laq_detail_system_document_0".equals(tag)) {
          return new LaqDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_laq_detail_system_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAQDRAFT: {
        if ("layout/item_laq_draft_0".equals(tag)) {
          return new LaqDraftCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_laq_draft is invalid. Received: " + tag);
      }
      // Id 261: 260 / 50 = 5. item_laq_inbox builds InboxItemBinding2. InboxItemBinding3 and
      // InboxItemBinding5 to InboxItemBinding7 serve ids 300, 307, 333 and 231.
      case  LAYOUT_ITEMLAQINBOX: {
        if ("layout/item_laq_inbox_0".equals(tag)) {
          return new InboxItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_laq_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAQSENTITEM: {
        if ("layout/item_laq_sent_item_0".equals(tag)) {
          return new SentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_laq_sent_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAQTRACKINGRESULT: {
        if ("layout/item_laq_tracking_result_0".equals(tag)) {
          return new LaqTrackingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_laq_tracking_result is invalid. Received: " + tag);
      }
      // Id 264: 263 / 50 = 5. item_last_two_cos_meeting_list_home builds CosLastMeetingBinding2,
      // while the upcoming list row at id 327 builds LastMeetingBinding2.
      case  LAYOUT_ITEMLASTTWOCOSMEETINGLISTHOME: {
        if ("layout/item_last_two_cos_meeting_list_home_0".equals(tag)) {
          return new CosLastMeetingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_last_two_cos_meeting_list_home is invalid. Received: " + tag);
      }
      // Id 265, item_lawyer_payment_details, builds MidaVikPaymentBinding.
      case  LAYOUT_ITEMLAWYERPAYMENTDETAILS: {
        if ("layout/item_lawyer_payment_details_0".equals(tag)) {
          return new MidaVikPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lawyer_payment_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMANAGEASSETLIST: {
        if ("layout/item_manage_asset_list_0".equals(tag)) {
          return new GeneralAssetAssignBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_asset_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEETINGACTIONABLE: {
        if ("layout/item_meeting_actionable_0".equals(tag)) {
          return new ActionableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meeting_actionable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEETINGACTIONABLELIST: {
        if ("layout/item_meeting_actionable_list_0".equals(tag)) {
          return new MeetingActionableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meeting_actionable_list is invalid. Received: " + tag);
      }
      // Id 269: 268 / 50 = 5. item_meeting_agenda builds AgendaDetailBinding8. The other
      // AgendaDetailBinding classes go to other ids: 2 at 220, 3 at 30, 4 at 94, 6 at 148 and 7 at
      // 151.
      case  LAYOUT_ITEMMEETINGAGENDA: {
        if ("layout/item_meeting_agenda_0".equals(tag)) {
          return new AgendaDetailBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meeting_agenda is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEETINGDOCUMENTDETAIL: {
        if ("layout/item_meeting_document_detail_0".equals(tag)) {
          return new MeetingDetailDocumentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meeting_document_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEETINGHEADER: {
        if ("layout/item_meeting_header_0".equals(tag)) {
          return new MeetingHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meeting_header is invalid. Received: " + tag);
      }
      // Id 272 builds MeetingInboxBinding, and MeetingInboxBinding2 goes to id 52,
      // activity_cos_meeting_inbox.
      case  LAYOUT_ITEMMEETINGINBOX: {
        if ("layout/item_meeting_inbox_0".equals(tag)) {
          return new MeetingInboxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meeting_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEETINGINVITES: {
        if ("layout/item_meeting_invites_0".equals(tag)) {
          return new MeetingInviteBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meeting_invites is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEETINGMEMBER: {
        if ("layout/item_meeting_member_0".equals(tag)) {
          return new MeetingMemberItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meeting_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEETINGMOM: {
        if ("layout/item_meeting_mom_0".equals(tag)) {
          return new MeetingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meeting_mom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEETINGMYCOMMITTEES: {
        if ("layout/item_meeting_my_committees_0".equals(tag)) {
          return new MyCommitteeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meeting_my_committees is invalid. Received: " + tag);
      }
      // Id 277, item_meeting_today, builds MyMeetingItemBinding, and id 297, item_my_meeting,
      // builds MyMeetingItemBinding3.
      case  LAYOUT_ITEMMEETINGTODAY: {
        if ("layout/item_meeting_today_0".equals(tag)) {
          return new MyMeetingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meeting_today is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEETINGUSERCOMMENT: {
        if ("layout/item_meeting_user_comment_0".equals(tag)) {
          return new MeetingUserCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meeting_user_comment is invalid. Received: " + tag);
      }
      // Ids 279 to 284 are the item_mom_* rows; 279 builds MomInboxDetailBinding2 and 284 builds
      // MomInboxDetailItemBinding.
      case  LAYOUT_ITEMMOMATTENDANCE: {
        if ("layout/item_mom_attendance_0".equals(tag)) {
          return new MomInboxDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mom_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOMDETAILAGENDADOCUMENT: {
        if ("layout/item_mom_detail_agenda_document_0".equals(tag)) {
          return new MomAgendaItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mom_detail_agenda_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOMDETAILTRACKER: {
        if ("layout/item_mom_detail_tracker_0".equals(tag)) {
          return new MomTrackSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mom_detail_tracker is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOMDOCUMENTVERSION: {
        if ("layout/item_mom_document_version_0".equals(tag)) {
          return new MomDocumentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mom_document_version is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOMUPLOADEDDOCUMENT: {
        if ("layout/item_mom_uploaded_document_0".equals(tag)) {
          return new MomInboxDocumentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mom_uploaded_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOMUSERCOMMENT: {
        if ("layout/item_mom_user_comment_0".equals(tag)) {
          return new MomInboxDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mom_user_comment is invalid. Received: " + tag);
      }
      // Ids 285 to 290 use item_velneza_* tags under the MPMLA constants; 285 builds
      // PritaRenInboxItemBinding2.
      case  LAYOUT_ITEMMPMLA: {
        if ("layout/item_velneza_0".equals(tag)) {
          return new PritaRenInboxItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_velneza is invalid. Received: " + tag);
      }
      // Id 286's tag is layout/item_velneza_bookmarked_0, and the class is VelneZaWatchBinding.
      case  LAYOUT_ITEMMPMLABOOKMARKED: {
        if ("layout/item_velneza_bookmarked_0".equals(tag)) {
          return new VelneZaWatchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_velneza_bookmarked is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMPMLADOCUMENT: {
        if ("layout/item_velneza_document_0".equals(tag)) {
          return new DocumentItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_velneza_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMPMLAPROPERTIES: {
        if ("layout/item_velneza_properties_0".equals(tag)) {
          return new FolderPropertyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_velneza_properties is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMPMLAREMARKSHEET: {
        if ("layout/item_velneza_remarksheet_0".equals(tag)) {
          return new FolderAnnotationActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_velneza_remarksheet is invalid. Received: " + tag);
      }
      // Id 290: 289 / 50 = 5. item_velneza_unfiled builds FilteredVelneZaItemBinding.
      case  LAYOUT_ITEMMPMLAUNFILED: {
        if ("layout/item_velneza_unfiled_0".equals(tag)) {
          return new FilteredVelneZaItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_velneza_unfiled is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYACTIONABLE: {
        if ("layout/item_my_actionable_0".equals(tag)) {
          return new MyActionableBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_actionable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYAPPOPINTSCHEDULER: {
        if ("layout/item_my_appopint_scheduler_0".equals(tag)) {
          return new MyRequestedAppointmentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_appopint_scheduler is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYASSETDETAILDOCUMENT: {
        if ("layout/item_my_asset_detail_document_0".equals(tag)) {
          return new DocumentDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_asset_detail_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYASSETS: {
        if ("layout/item_my_assets_0".equals(tag)) {
          return new MyAssetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_assets is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYFILEMOVEMENT: {
        if ("layout/item_my_file_movement_0".equals(tag)) {
          return new FileMoveTrackBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_file_movement is invalid. Received: " + tag);
      }
      // Ids 296 and 298 build JalvaNorItemBinding3 and JalvaNorItemBinding for the two venue
      // booking inbox rows.
      case  LAYOUT_ITEMMYGIVENVENUEBOOKINGINBOX: {
        if ("layout/item_my_given_venue_booking_inbox_0".equals(tag)) {
          return new JalvaNorItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_given_venue_booking_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYMEETING: {
        if ("layout/item_my_meeting_0".equals(tag)) {
          return new MyMeetingItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_meeting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYVENUEBOOKINGINBOX: {
        if ("layout/item_my_venue_booking_inbox_0".equals(tag)) {
          return new JalvaNorItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_venue_booking_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFICENOTEDOCUMENT: {
        if ("layout/item_seldaren_document_0".equals(tag)) {
          return new SeldaRenDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seldaren_document is invalid. Received: " + tag);
      }
      // Id 300 closes this helper, since 299 / 50 = 5. item_seldaren_inbox builds
      // InboxItemBinding3.
      case  LAYOUT_ITEMOFFICENOTEINBOX: {
        if ("layout/item_seldaren_inbox_0".equals(tag)) {
          return new InboxItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seldaren_inbox is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 251 to 300.
    return null;
  }

  /**
   * Resolves local ids 301 to 337, chosen when (id - 1) / 50 is 6. It is the only helper with
   * fewer than 50 cases, 37 in all, because the numbering ends at 337.
   */
  public static ViewDataBinding createBinding301To337(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 301: 300 / 50 = 6. item_seldaren_properties builds SeldaRenBinding2.
      case  LAYOUT_ITEMOFFICENOTEPROPERTIES: {
        if ("layout/item_seldaren_properties_0".equals(tag)) {
          return new SeldaRenBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seldaren_properties is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFICENOTEVERSION: {
        if ("layout/item_seldaren_version_0".equals(tag)) {
          return new SeldaRenVersionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seldaren_version is invalid. Received: " + tag);
      }
      // Id 303 checks layout/item_officenotedraft_0, the one row among ids 299 to 303 whose tag
      // does not use the seldaren name, and builds SeldaRenDraftItemBinding.
      case  LAYOUT_ITEMOFFICENOTEDRAFT: {
        if ("layout/item_officenotedraft_0".equals(tag)) {
          return new SeldaRenDraftItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_officenotedraft is invalid. Received: " + tag);
      }
      // Ids 304 and 305 use item_pg_* tags, while ids 306 to 308 use item_obrorex_* tags under the
      // PGPORTAL constants.
      case  LAYOUT_ITEMPGGRIVANCEREPLY: {
        if ("layout/item_pg_grivance_reply_0".equals(tag)) {
          return new GrievanceReplyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pg_grivance_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPGTRACKSHEET: {
        if ("layout/item_pg_tracksheet_0".equals(tag)) {
          return new ObroRexItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pg_tracksheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPGPORTALDETAILUPLOADDOCUMENT: {
        if ("layout/item_obrorex_detail_uploaddocument_0".equals(tag)) {
          return new PgDocumentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_obrorex_detail_uploaddocument is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPGPORTALINBOX: {
        if ("layout/item_obrorex_inbox_0".equals(tag)) {
          return new InboxItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_obrorex_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPGPORTALSEARCH: {
        if ("layout/item_obrorex_search_0".equals(tag)) {
          return new SearchResultItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_obrorex_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECORDENCLOUSER: {
        if ("layout/item_record_enclouser_0".equals(tag)) {
          return new ActionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_enclouser is invalid. Received: " + tag);
      }
      // Id 310: 309 / 50 = 6. item_record_management_list builds CardItemBinding2.
      case  LAYOUT_ITEMRECORDMANAGEMENTLIST: {
        if ("layout/item_record_management_list_0".equals(tag)) {
          return new CardItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_management_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECORDNOTING: {
        if ("layout/item_record_noting_0".equals(tag)) {
          return new NoteItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_noting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECORDPROPERTIES: {
        if ("layout/item_record_properties_0".equals(tag)) {
          return new DocumentPropertyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_properties is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRETURNASSET: {
        if ("layout/item_return_asset_0".equals(tag)) {
          return new AssetAssignItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_return_asset is invalid. Received: " + tag);
      }
      // Id 314: 313 / 50 = 6. item_return_asset_detail_list builds AssetDetailBinding3, and id 313
      // just above builds AssetAssignItemBinding2.
      case  LAYOUT_ITEMRETURNASSETDETAILLIST: {
        if ("layout/item_return_asset_detail_list_0".equals(tag)) {
          return new AssetDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_return_asset_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWAGENDAOFMEETING: {
        if ("layout/item_row_agenda_of_meeting_0".equals(tag)) {
          return new MeetingAgendaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_agenda_of_meeting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWCOST: {
        if ("layout/item_row_cost_0".equals(tag)) {
          return new CostItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_cost is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWHEARINGDETAILS: {
        if ("layout/item_row_hearing_details_0".equals(tag)) {
          return new CourtHearingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_hearing_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWRTIDOCUMENTS: {
        if ("layout/item_row_rti_documents_0".equals(tag)) {
          return new RtiDocumentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_rti_documents is invalid. Received: " + tag);
      }
      // Id 319, item_rti_inbox, builds PritaRenInboxItemBinding6.
      case  LAYOUT_ITEMRTIINBOX: {
        if ("layout/item_rti_inbox_0".equals(tag)) {
          return new PritaRenInboxItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rti_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRTISEARCHRESULTS: {
        if ("layout/item_rti_search_results_0".equals(tag)) {
          return new RtiSearchResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rti_search_results is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRTISENTITEMS: {
        if ("layout/item_rti_sentitems_0".equals(tag)) {
          return new SentItemFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rti_sentitems is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRTITRACKSHEETDATA: {
        if ("layout/item_rti_tracksheet_data_0".equals(tag)) {
          return new RtiTrackSheetItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rti_tracksheet_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGLANGUAGE: {
        if ("layout/item_setting_language_0".equals(tag)) {
          return new LanguageItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_language is invalid. Received: " + tag);
      }
      // Ids 324 to 326 use item_obdatix_* tags under the TAPPAL constants; 324 builds
      // PritaRenInboxBinding.
      case  LAYOUT_ITEMTAPPAL: {
        if ("layout/item_obdatix_0".equals(tag)) {
          return new PritaRenInboxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_obdatix is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAPPALKWP: {
        if ("layout/item_obdatix_kwp_0".equals(tag)) {
          return new ObdatixKwpItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_obdatix_kwp is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAPPALSPECIALWATCH: {
        if ("layout/item_obdatix_special_watch_0".equals(tag)) {
          return new SpecialWatchItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_obdatix_special_watch is invalid. Received: " + tag);
      }
      // Id 327: 326 / 50 = 6. item_upcoming_cos_meeting_list_home builds LastMeetingBinding2 from
      // app.databinding. That is a different class from binding.LastMeetingBindingImpl, used for
      // id 42.
      case  LAYOUT_ITEMUPCOMINGCOSMEETINGLISTHOME: {
        if ("layout/item_upcoming_cos_meeting_list_home_0".equals(tag)) {
          return new LastMeetingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upcoming_cos_meeting_list_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPCOMINGVENUEBOOKING: {
        if ("layout/item_upcoming_venue_booking_0".equals(tag)) {
          return new VenueHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upcoming_venue_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVBTRACKSHEET: {
        if ("layout/item_vb_tracksheet_0".equals(tag)) {
          return new TracksheetItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vb_tracksheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVENUEBOOKINGDOCUMENTDATA: {
        if ("layout/item_venue_booking_document_data_0".equals(tag)) {
          return new VenueDocumentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_venue_booking_document_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVENUEBOOKINGDRAFT: {
        if ("layout/item_venue_booking_draft_0".equals(tag)) {
          return new JalvaNorDraftItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_venue_booking_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVENUEBOOKINGINBOX: {
        if ("layout/item_venue_booking_inbox_0".equals(tag)) {
          return new VbmInboxItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_venue_booking_inbox is invalid. Received: " + tag);
      }
      // Ids 333 and 334 use item_pritaren_* tags and build InboxItemBinding6 and
      // SentItemColorBinding.
      case  LAYOUT_ITEMWORKDESKINBOX: {
        if ("layout/item_pritaren_inbox_0".equals(tag)) {
          return new InboxItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pritaren_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKDESKSENTITEMS: {
        if ("layout/item_pritaren_sentitems_0".equals(tag)) {
          return new SentItemColorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pritaren_sentitems is invalid. Received: " + tag);
      }
      // Ids 335 to 337 are the row_ layouts, the last names in the numbering.
      case  LAYOUT_ROWAWARDDRAFT: {
        if ("layout/row_award_draft_0".equals(tag)) {
          return new AwardDraftItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_award_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDOCUMENTSAGENDA: {
        if ("layout/row_documents_agenda_0".equals(tag)) {
          return new AgendaDocumentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_documents_agenda is invalid. Received: " + tag);
      }
      // Id 337 is the final case: 336 / 50 = 6.
      case  LAYOUT_ROWELIGIBILITYCRITEDETAIL: {
        if ("layout/row_eligibility_crite_detail_0".equals(tag)) {
          return new EligibilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_eligibility_crite_detail is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 301 to 337. getDataBinder never sends ids above 337, because
    // the lookup holds none.
    return null;
  }

  /**
   * Resolves a single-root layout. The R.layout id is translated through
   * INTERNAL_LAYOUT_ID_LOOKUP, and an id not in the table yields 0, so the method returns null.
   * For a known id the root's tag is required, then (id - 1) / 50 picks an inline switch or a
   * helper. For example, R.layout.activity_sign_in maps to 126, 125 / 50 = 2, and
   * createBinding101To150 returns LoginBinding or LoginBinding2 according to the tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, the same value the check below rejects, so
    // no separate key test is needed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to whichever branch runs, and each branch compares it
      // against its own expected strings.
      final Object tag = view.getTag();
      // An untagged root throws RuntimeException instead of returning null, so a caller can tell a
      // root without a tag apart from a layout this mapper does not know. The check runs only for
      // known layouts.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Ids start at 1 and are dispatched in groups of 50.
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 is ids 1 to 50: id 1 gives 0 / 50 = 0 and id 50 gives 49 / 50 = 0, while 51
        // gives 1. The minus one keeps each multiple of 50 inside the group it closes.
        case 0:
          // Groups 0 and 1 are resolved by nested switches here rather than in helpers. The inner
          // switch tests the same local id, not the group number.
          switch(localizedLayoutId) {
            // Id 1 builds MeetingFormBinding when the tag is layout/activity_action_aprove_0. Most
            // cases follow this shape: one equals test, one constructor and one throw.
            case  LAYOUT_ACTIVITYACTIONAPROVE: {
              if ("layout/activity_action_aprove_0".equals(tag)) {
                return new MeetingFormBinding(component, view);
              }
              // The message names the layout file and appends the tag received. For example, a
              // root tagged layout/activity_action_cancel_0 passed with id 1 produces "The tag for
              // activity_action_aprove is invalid. Received: layout/activity_action_cancel_0".
              throw new IllegalArgumentException("The tag for activity_action_aprove is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYACTIONCANCEL: {
              if ("layout/activity_action_cancel_0".equals(tag)) {
                return new AppointmentBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_action_cancel is invalid. Received: " + tag);
            }
            // Id 3 checks layout/activity_action_forwrad_0; the literal must follow the file name
            // exactly as spelled there.
            case  LAYOUT_ACTIVITYACTIONFORWRAD: {
              if ("layout/activity_action_forwrad_0".equals(tag)) {
                return new UserSearchBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_action_forwrad is invalid. Received: " + tag);
            }
            // Ids 4 and 5, activity_action_publicgrievance_forward_email and
            // activity_action_publicgrievance_reply, build ActionReplyBinding and
            // ReplyActionBinding in that order.
            case  LAYOUT_ACTIVITYACTIONPUBLICGRIEVANCEFORWARDEMAIL: {
              if ("layout/activity_action_publicgrievance_forward_email_0".equals(tag)) {
                return new ActionReplyBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_action_publicgrievance_forward_email is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYACTIONPUBLICGRIEVANCEREPLY: {
              if ("layout/activity_action_publicgrievance_reply_0".equals(tag)) {
                return new ReplyActionBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_action_publicgrievance_reply is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYACTIONREJECT: {
              if ("layout/activity_action_reject_0".equals(tag)) {
                return new AppointmentFilterBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_action_reject is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYACTIONRESCHEDULE: {
              if ("layout/activity_action_reschedule_0".equals(tag)) {
                return new AppointmentDetailBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_action_reschedule is invalid. Received: " + tag);
            }
            // Id 8: 7 / 50 = 0. activity_activi_assign_asset_action builds AssignFormBinding.
            case  LAYOUT_ACTIVITYACTIVISASSIGNASSETACTION: {
              if ("layout/activity_activi_assign_asset_action_0".equals(tag)) {
                return new AssignFormBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_activi_assign_asset_action is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYACTIVITYDATEFILTER: {
              if ("layout/activity_activity_date_filter_0".equals(tag)) {
                return new LabelDateBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_activity_date_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDNOTE: {
              if ("layout/activity_add_note_0".equals(tag)) {
                return new SearchBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_add_note is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDOFFICENOTE: {
              if ("layout/activity_add_office_note_0".equals(tag)) {
                return new SearchBarBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_add_office_note is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADVANCEUSERSEARCH: {
              if ("layout/activity_advance_user_search_0".equals(tag)) {
                return new SearchFormBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_advance_user_search is invalid. Received: " + tag);
            }
            // Id 13: 12 / 50 = 0. activity_app_update builds ClickableRowBinding.
            case  LAYOUT_ACTIVITYAPPUPDATE: {
              if ("layout/activity_app_update_0".equals(tag)) {
                return new ClickableRowBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_app_update is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAPPIONTMENTCANCEL: {
              if ("layout/activity_appiontment_cancel_0".equals(tag)) {
                return new CancelReasonBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_appiontment_cancel is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAPPIONTMENTFORWARD: {
              if ("layout/activity_appiontment_forward_0".equals(tag)) {
                return new SpinnerFormBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_appiontment_forward is invalid. Received: " + tag);
            }
            // Id 16 builds binding.FormBindingImpl, written with its package because the import of
            // app.databinding.FormBindingImpl already claims the simple name. Id 73 below builds
            // that imported class. Dropping the package here would switch id 16 to the imported
            // class.
            case  LAYOUT_ACTIVITYAPPIONTMENTREJECT: {
              if ("layout/activity_appiontment_reject_0".equals(tag)) {
                return new binding.FormBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_appiontment_reject is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAPPIONTMENTRESCHEDULE: {
              if ("layout/activity_appiontment_reschedule_0".equals(tag)) {
                return new AppointmentFormBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_appiontment_reschedule is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAPPIONTMENTSTRACKSHEET: {
              if ("layout/activity_appiontment_stracksheet_0".equals(tag)) {
                return new ToolbarVisibilityBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_appiontment_stracksheet is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAPPOINTSCHEDULERHOME: {
              if ("layout/activity_appoint_scheduler_home_0".equals(tag)) {
                return new AppointmentSummaryBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_appoint_scheduler_home is invalid. Received: " + tag);
            }
            // Id 20: 19 / 50 = 0. layout/activity_appointment_approved_0 builds
            // ActivityAppointmentApprovedBinding.
            case  LAYOUT_ACTIVITYAPPOINTMENTAPPROVED: {
              if ("layout/activity_appointment_approved_0".equals(tag)) {
                return new ActivityAppointmentApprovedBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_appointment_approved is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAPPOINTMENTSCHETODAYSLIST: {
              if ("layout/activity_appointment_sche_todays_list_0".equals(tag)) {
                return new TodaysAppointmentsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_appointment_sche_todays_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAPPOINTMENTSCHEDULERMANAGEMENT: {
              if ("layout/activity_appointment_scheduler_management_0".equals(tag)) {
                return new AppointmentBinding4(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_appointment_scheduler_management is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAPPOINTMENTSCHEDULERSEARCH: {
              if ("layout/activity_appointment_scheduler_search_0".equals(tag)) {
                return new SchedulerSearchBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_appointment_scheduler_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYASSETACTIONRETURN: {
              if ("layout/activity_asset_action_return_0".equals(tag)) {
                return new DateFilterBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_asset_action_return is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYASSETDEPARTMENTINVENTORYDETAILS: {
              if ("layout/activity_asset_department_inventory_details_0".equals(tag)) {
                return new AssetDetailBinding5(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_asset_department_inventory_details is invalid. Received: " + tag);
            }
            // Id 26, activity_asset_history, builds AssetHistoryBinding, and its row layout at id
            // 180 builds AssetHistoryBinding2.
            case  LAYOUT_ACTIVITYASSETHISTORY: {
              if ("layout/activity_asset_history_0".equals(tag)) {
                return new AssetHistoryBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_asset_history is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYASSETMANAGEMENTHOME: {
              if ("layout/activity_asset_management_home_0".equals(tag)) {
                return new AssetSummaryBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_asset_management_home is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYASSETMANAGEMENTTEMPLATE: {
              if ("layout/activity_asset_management_template_0".equals(tag)) {
                return new AssetDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_asset_management_template is invalid. Received: " + tag);
            }
            // Id 29 builds AssetsBindingImpl, imported from the package binding rather than
            // app.databinding, as LastMeetingBindingImpl is for id 42.
            case  LAYOUT_ACTIVITYASSETRECYCLERVIEW: {
              if ("layout/activity_asset_recyclerview_0".equals(tag)) {
                return new AssetsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_asset_recyclerview is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYASSETRETURNADVANCESEARCH: {
              if ("layout/activity_asset_return_advance_search_0".equals(tag)) {
                return new AgendaDetailBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_asset_return_advance_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYASSIGNASSETLISTDETAIL: {
              if ("layout/activity_assign_asset_list_detail_0".equals(tag)) {
                return new AssetListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_assign_asset_list_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAUDITDETAILS: {
              if ("layout/activity_audit_details_0".equals(tag)) {
                return new AuditDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_audit_details is invalid. Received: " + tag);
            }
            // Id 33: 32 / 50 = 0. activity_audit_para_inbox builds ActivityAuditParaInboxBinding;
            // ids 32 to 37 are the activity_audit_* layouts.
            case  LAYOUT_ACTIVITYAUDITPARAINBOX: {
              if ("layout/activity_audit_para_inbox_0".equals(tag)) {
                return new ActivityAuditParaInboxBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_audit_para_inbox is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAUDITPARATRACKING: {
              if ("layout/activity_audit_para_tracking_0".equals(tag)) {
                return new AdvanceFormBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_audit_para_tracking is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAUDITPARATRACKINGRESULT: {
              if ("layout/activity_audit_para_tracking_result_0".equals(tag)) {
                return new GrievanceReplyBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_audit_para_tracking_result is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAUDITPARAVIEWRESPONSEDOCUMENT: {
              if ("layout/activity_audit_para_view_response_document_0".equals(tag)) {
                return new ParaSentDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_audit_para_view_response_document is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAUDITTRACKINGDETAIL: {
              if ("layout/activity_audit_tracking_detail_0".equals(tag)) {
                return new ListContainerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_audit_tracking_detail is invalid. Received: " + tag);
            }
            // Id 38: 37 / 50 = 0. activity_award_details builds AwardFormBinding; ids 38 to 40 are
            // the activity_award_* layouts.
            case  LAYOUT_ACTIVITYAWARDDETAILS: {
              if ("layout/activity_award_details_0".equals(tag)) {
                return new AwardFormBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_award_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAWARDPUBLISHDETAIL: {
              if ("layout/activity_award_publish_detail_0".equals(tag)) {
                return new AwardPublishDetailBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_award_publish_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAWARDRECYCLERVIEW: {
              if ("layout/activity_award_recyclerview_0".equals(tag)) {
                return new BaseListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_award_recyclerview is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBARCODESCAN: {
              if ("layout/activity_barcode_scan_0".equals(tag)) {
                return new BarcodeScannerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_barcode_scan is invalid. Received: " + tag);
            }
            // Id 42: 41 / 50 = 0. layout/activity_coc_agenda_detail_0 builds
            // LastMeetingBindingImpl from the package binding.
            case  LAYOUT_ACTIVITYCOCAGENDADETAIL: {
              if ("layout/activity_coc_agenda_detail_0".equals(tag)) {
                return new LastMeetingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_coc_agenda_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOMMITTEEAGENDADETAIL: {
              if ("layout/activity_committee_agenda_detail_0".equals(tag)) {
                return new AgendaSearchBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_committee_agenda_detail is invalid. Received: " + tag);
            }
            // Id 44, activity_committee_detail, builds CommitteeDetailBinding2.
            case  LAYOUT_ACTIVITYCOMMITTEEDETAIL: {
              if ("layout/activity_committee_detail_0".equals(tag)) {
                return new CommitteeDetailBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_committee_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOSACTIONDETAIL: {
              if ("layout/activity_cos_action_detail_0".equals(tag)) {
                return new CosActionPointsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_cos_action_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOSALLACTIONPOINTS: {
              if ("layout/activity_cos_all_action_points_0".equals(tag)) {
                return new ActivityCosAllActionPointsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_cos_all_action_points is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOSALLAGENDADETAIL: {
              if ("layout/activity_cos_all_agenda_detail_0".equals(tag)) {
                return new DocumentListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_cos_all_agenda_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOSHIGHLIGHTSPSANDCS: {
              if ("layout/activity_cos_highlights_ps_and_cs_0".equals(tag)) {
                return new ActionPointsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_cos_highlights_ps_and_cs is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOSMEETINGACTION: {
              if ("layout/activity_cos_meeting_action_0".equals(tag)) {
                return new MeetingActionBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_cos_meeting_action is invalid. Received: " + tag);
            }
            // Id 50 is the last inline case of group 0; the next id, 51, is in the case 1 branch
            // below.
            case  LAYOUT_ACTIVITYCOSMEETINGDETAIL: {
              if ("layout/activity_cos_meeting_detail_0".equals(tag)) {
                return new SegmentedTabBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_cos_meeting_detail is invalid. Received: " + tag);
            }
          }
          // This return is needed in the switch on the group. Without it, an id of 1 to 50 that
          // matched no inner case would fall through into case 1 and be tested against group 1's
          // cases.
          return null;
        // Group 1 covers ids 51 to 100: 50 / 50 = 1 and 99 / 50 = 1.
        case 1:
          switch(localizedLayoutId) {
            case  LAYOUT_ACTIVITYCOSMEETINGHOME: {
              if ("layout/activity_cos_meeting_home_0".equals(tag)) {
                return new MeetingCalendarBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_cos_meeting_home is invalid. Received: " + tag);
            }
            // Id 52: 51 / 50 = 1. activity_cos_meeting_inbox builds MeetingInboxBinding2.
            case  LAYOUT_ACTIVITYCOSMEETINGINBOX: {
              if ("layout/activity_cos_meeting_inbox_0".equals(tag)) {
                return new MeetingInboxBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_cos_meeting_inbox is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOSMOMACTIONVIEW: {
              if ("layout/activity_cos_mom_action_view_0".equals(tag)) {
                return new CosMomActionListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_cos_mom_action_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOSMOMACTIONVIEWDETAIL: {
              if ("layout/activity_cos_mom_action_view_detail_0".equals(tag)) {
                return new ActionDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_cos_mom_action_view_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOURTCASEDETAIL: {
              if ("layout/activity_court_case_detail_0".equals(tag)) {
                return new CaseFormBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_court_case_detail is invalid. Received: " + tag);
            }
            // Id 56 checks layout/activity_midavik_inbox_0 and builds InboxBinding.
            case  LAYOUT_ACTIVITYCOURTCASEINBOX: {
              if ("layout/activity_midavik_inbox_0".equals(tag)) {
                return new InboxBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_midavik_inbox is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOURTCASERECYCLERVIEW: {
              if ("layout/activity_midavik_recyclerview_0".equals(tag)) {
                return new FilterScreenBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_midavik_recyclerview is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOURTCASESEARCH: {
              if ("layout/activity_midavik_search_0".equals(tag)) {
                return new InspectionFormBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_midavik_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDEPARTMENTINVENTORYSEARCH: {
              if ("layout/activity_department_inventory_search_0".equals(tag)) {
                return new ActivityDepartmentInventorySearchBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_department_inventory_search is invalid. Received: " + tag);
            }
            // Ids 60 and 61, activity_detail_grievance_one and activity_detail_grievance_two,
            // build CitizenDetailBinding2 and GrievanceDetailBinding.
            case  LAYOUT_ACTIVITYDETAILGRIEVANCEONE: {
              if ("layout/activity_detail_grievance_one_0".equals(tag)) {
                return new CitizenDetailBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_detail_grievance_one is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDETAILGRIEVANCETWO: {
              if ("layout/activity_detail_grievance_two_0".equals(tag)) {
                return new GrievanceDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_detail_grievance_two is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDOCREPOPUBLISHEDDOCDETAIL: {
              if ("layout/activity_doc_repo_published_doc_detail_0".equals(tag)) {
                return new ActivityDocRepoPublishedDocDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_doc_repo_published_doc_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDOCUMENTREPOSITORYADVANCESEARCH: {
              if ("layout/activity_document_repository_advance_search_0".equals(tag)) {
                return new AdvSearchBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_document_repository_advance_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDOCUMENTREPOSITORYARCHIVE: {
              if ("layout/activity_document_repository_archive_0".equals(tag)) {
                return new DocumentArchiveBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_document_repository_archive is invalid. Received: " + tag);
            }
            // Id 65: 64 / 50 = 1. activity_document_repository_management_home builds
            // MeetingActionBinding2, and MeetingActionBinding goes to id 49.
            case  LAYOUT_ACTIVITYDOCUMENTREPOSITORYMANAGEMENTHOME: {
              if ("layout/activity_document_repository_management_home_0".equals(tag)) {
                return new MeetingActionBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_document_repository_management_home is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEDITNOTE: {
              if ("layout/activity_edit_note_0".equals(tag)) {
                return new ActivityEditNoteBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_edit_note is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEXTERNALCITIZENAPPOINTDETAIL: {
              if ("layout/activity_external_citizen_appoint_detail_0".equals(tag)) {
                return new AppointmentDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_external_citizen_appoint_detail is invalid. Received: " + tag);
            }
            // Id 68: 67 / 50 = 1. activity_file builds NextButtonBinding; ids 69 to 73 are the
            // other activity_file* and activity_filter* layouts.
            case  LAYOUT_ACTIVITYFILE: {
              if ("layout/activity_file_0".equals(tag)) {
                return new NextButtonBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_file is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFILEDETAIL: {
              if ("layout/activity_file_detail_0".equals(tag)) {
                return new FileDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_file_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFILEMOVEMENT: {
              if ("layout/activity_file_move_ment_0".equals(tag)) {
                return new MessageComposeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_file_move_ment is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFILETRACKER: {
              if ("layout/activity_file_tracker_0".equals(tag)) {
                return new TrackingDetailsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_file_tracker is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFILESMYFILES: {
              if ("layout/activity_files_myfiles_0".equals(tag)) {
                return new FilesFilterBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_files_myfiles is invalid. Received: " + tag);
            }
            // Id 73 builds the imported app.databinding.FormBindingImpl, not the
            // binding.FormBindingImpl of id 16.
            case  LAYOUT_ACTIVITYFILTERMYEWORKEDFILE: {
              if ("layout/activity_filter_myeworkedfile_0".equals(tag)) {
                return new FormBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_filter_myeworkedfile is invalid. Received: " + tag);
            }
            // Id 74 tests the landscape tag first and the portrait tag second. Each tag maps to
            // its own class, and a tag from neither folder throws.
            case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
              if ("layout-land/activity_forgot_password_0".equals(tag)) {
                return new ToolbarEditTextBinding(component, view);
              }
              if ("layout/activity_forgot_password_0".equals(tag)) {
                return new GrievanceSubjectBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYGOI: {
              if ("layout/activity_goi_0".equals(tag)) {
                return new ToolbarFabLayoutBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_goi is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYGOIDETAIL: {
              if ("layout/activity_goi_detail_0".equals(tag)) {
                return new RecallTabBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_goi_detail is invalid. Received: " + tag);
            }
            // Id 77: 76 / 50 = 1. activity_grievance_detail builds PritaRenItemBinding4.
            case  LAYOUT_ACTIVITYGRIEVANCEDETAIL: {
              if ("layout/activity_grievance_detail_0".equals(tag)) {
                return new PritaRenItemBinding4(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_grievance_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINBOXAPPOINTSCHEDULER: {
              if ("layout/activity_inbox_appoint_scheduler_0".equals(tag)) {
                return new ActivityInboxAppointSchedulerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_inbox_appoint_scheduler is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYKMPUBLISHEDDOCDETAIL: {
              if ("layout/activity_km_published_doc_detail_0".equals(tag)) {
                return new ActivityKmPublishedDocDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_km_published_doc_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYKNOWLEDGEREPODRIVE: {
              if ("layout/activity_knowledge_repo_drive_0".equals(tag)) {
                return new MyDriveBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_knowledge_repo_drive is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYKNOWLEDGEREPOSITORYADVANCESEARCH: {
              if ("layout/activity_knowledge_repository_advance_search_0".equals(tag)) {
                return new AdvancedSearchBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_knowledge_repository_advance_search is invalid. Received: " + tag);
            }
            // Id 82: 81 / 50 = 1. activity_knowledge_repository_list_home builds
            // ProgressListBinding2.
            case  LAYOUT_ACTIVITYKNOWLEDGEREPOSITORYLISTHOME: {
              if ("layout/activity_knowledge_repository_list_home_0".equals(tag)) {
                return new ProgressListBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_knowledge_repository_list_home is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYKNOWLEDGEVIEWREPOSITORY: {
              if ("layout/activity_knowledge_view_repository_0".equals(tag)) {
                return new KnowledgeRepoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_knowledge_view_repository is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLAQDETAILS: {
              if ("layout/activity_laq_details_0".equals(tag)) {
                return new ActivityLaqDetailsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_laq_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLAQDRAFT: {
              if ("layout/activity_laq_draft_0".equals(tag)) {
                return new ToolbarProgressBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_laq_draft is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLAQMYINBOX: {
              if ("layout/activity_laq_my_inbox_0".equals(tag)) {
                return new HorizontalProgressBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_laq_my_inbox is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLAQTRACKING: {
              if ("layout/activity_laq_tracking_0".equals(tag)) {
                return new AdvancedFilterBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_laq_tracking is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLAQTRACKINGRESULT: {
              if ("layout/activity_laq_tracking_result_0".equals(tag)) {
                return new ToolbarListLayoutBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_laq_tracking_result is invalid. Received: " + tag);
            }
            // Id 89: 88 / 50 = 1. Portrait activity_main gives DrawerBinding2 and landscape gives
            // DrawerBinding3.
            case  LAYOUT_ACTIVITYMAIN: {
              if ("layout/activity_main_0".equals(tag)) {
                return new DrawerBinding2(component, view);
              }
              if ("layout-land/activity_main_0".equals(tag)) {
                return new DrawerBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMEETINGACTIONABLEDETAIL: {
              if ("layout/activity_meeting_actionable_detail_0".equals(tag)) {
                return new MeetingDetailBinding4(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_meeting_actionable_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMEETINGDETAIL: {
              if ("layout/activity_meeting_detail_0".equals(tag)) {
                return new ActivityMeetingDetailBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_meeting_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMEETINGHOME: {
              if ("layout/activity_meeting_home_0".equals(tag)) {
                return new CalendarBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_meeting_home is invalid. Received: " + tag);
            }
            // Id 93: 92 / 50 = 1. activity_meeting_inbox builds InboxTypeBinding.
            case  LAYOUT_ACTIVITYMEETINGINBOX: {
              if ("layout/activity_meeting_inbox_0".equals(tag)) {
                return new InboxTypeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_meeting_inbox is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMEETINGMOMDETAIL: {
              if ("layout/activity_meeting_mom_detail_0".equals(tag)) {
                return new AgendaDetailBinding4(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_meeting_mom_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMEETINGMYCOMMITTEES: {
              if ("layout/activity_meeting_my_committees_0".equals(tag)) {
                return new ProgressNextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_meeting_my_committees is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMOMTRACKER: {
              if ("layout/activity_mom_tracker_0".equals(tag)) {
                return new ToolbarListBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_mom_tracker is invalid. Received: " + tag);
            }
            // Id 97: 96 / 50 = 1. The tag is layout/activity_velneza_0 and the class is
            // FabFilterBinding.
            case  LAYOUT_ACTIVITYMPMLA: {
              if ("layout/activity_velneza_0".equals(tag)) {
                return new FabFilterBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_velneza is invalid. Received: " + tag);
            }
            // Id 98 builds SegmentBindingImpl from app.databinding for activity_velneza_detail.
            case  LAYOUT_ACTIVITYMPMLADETAIL: {
              if ("layout/activity_velneza_detail_0".equals(tag)) {
                return new SegmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_velneza_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYACTIONABLE: {
              if ("layout/activity_my_actionable_0".equals(tag)) {
                return new ProgressToolbarBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_my_actionable is invalid. Received: " + tag);
            }
            // Id 100 is the last inline case, since 99 / 50 = 1.
            case  LAYOUT_ACTIVITYMYAPPOINTSCHEDULER: {
              if ("layout/activity_my_appoint_scheduler_0".equals(tag)) {
                return new AppointmentSchedulerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_my_appoint_scheduler is invalid. Received: " + tag);
            }
          }
          // Without this return, an unmatched id in group 1 would fall through into case 2 and
          // call createBinding101To150, which would return null for it anyway. The explicit return
          // keeps each branch self-contained.
          return null;
        // Ids 101 to 150 go to createBinding101To150; for example, id 126 gives 125 / 50 = 2.
        case 2:
          return createBinding101To150(component, view, localizedLayoutId, tag);
        // Ids 151 to 200 go here; for example, id 152 gives 151 / 50 = 3.
        case 3:
          return createBinding151To200(component, view, localizedLayoutId, tag);
        // Ids 201 to 250 go here; for example, id 205 gives 204 / 50 = 4.
        case 4:
          return createBinding201To250(component, view, localizedLayoutId, tag);
        // Ids 251 to 300 go here; for example, id 300 gives 299 / 50 = 5.
        case 5:
          return createBinding251To300(component, view, localizedLayoutId, tag);
        // Ids 301 to 337 go here; for example, id 337 gives 336 / 50 = 6. A group of 7 or more
        // would need ids from 351 up, which the lookup does not contain.
        case 6:
          return createBinding301To337(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the lookup returned 0, meaning the layout is not handled by this mapper.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. It returns null for an empty
   * array and for layouts missing from the lookup; for a known layout it checks only that the
   * first root has a tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // Checked before the lookup, so view[0] below is never read from an empty array.
    if(view.length == 0) {
      return null;
    }
    // The same translation as in the single-view overload: 0 means the layout is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read. An untagged first root throws RuntimeException, just as
      // in the single-view overload.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Lists the mappers this one depends on. The list holds one entry, the mapper from
   * androidx.databinding.library.baseAdapters.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below. A new list is made on each call, so callers may
    // modify it without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The class is written with its full package because it shares the simple name
    // DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
