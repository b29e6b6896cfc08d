/*
 * Binds one list row that can show a work-desk inbox item or an audit item. Each setter stores a
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits, works out texts, visibilities and a priority icon, and writes to views only in the
 * blocks whose masks match. The title picks which group of views is visible and whether the icon
 * comes from the inbox item or the audit item. Clicks on the card and on the secondary image are
 * sent to the view model together with the row position.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.callback.ClickHandler;
import com.cytalia.iwdms.model.auditmodel.ModelAuditParaSentItem;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;
import app.obrorex.ObroRexViewModel;
import app.ui.AppUtilsKt;

/**
 * Binds one list row that shows either a work-desk inbox item or an audit item, with views grouped
 * by the title. Bits of mDirtyFlags: 0x01 title, 0x02 auditItem, 0x04 model, 0x08 pritaRenItem,
 * 0x20 position, 0x40 full rebind.
 */
public final class InboxItemBinding5 extends PritaRenItemBinding2 implements ClickHandler.ClickCallback {

	//------------------------------------------------------------------------------------------------
	// Bit set of the bindings that still have to be executed
	public long mDirtyFlags = -1L;
	//------------------------------------------------------------------------------------------------
	public final AppCompatTextView fromDepartmentValue;
	public final AppCompatTextView toUserLabel;
	public final AppCompatTextView sentOnPrefix;
	public final AppCompatTextView fromUserLabel;
	public final AppCompatTextView sentOnLabel;
	public final AppCompatTextView fromDepartmentLabel;
	public final AppCompatTextView receivedOnPrefix;
	public final AppCompatTextView statusLabel;
	public final AppCompatTextView receivedOnLabel;
	public final AppCompatTextView statusValue;
	public final AppCompatTextView subjectLabel;
	public final AppCompatTextView subjectValue;
	public final AppCompatTextView fromOfficeLabel;
	public final AppCompatTextView fromDepartmentDetail;
	public final AppCompatTextView fromUserHeaderLabel;
	public final AppCompatTextView fromUserValue;
	public final AppCompatTextView priorityLabel;
	public final AppCompatTextView priorityValue;
	public final AppCompatTextView subjectHeaderLabel;
	public final AppCompatTextView priorityPlaceholder;
	public final AppCompatTextView referenceNoValue;
	public final AppCompatTextView initiatedByLabel;
	public final AppCompatTextView initiatedByValue;
	public final AppCompatTextView withUserLabel;
	public final AppCompatTextView withUserValue;
	public final AppCompatTextView toUserHeaderLabel;
	public final AppCompatTextView toUserDetailValue;
	public final AppCompatTextView receivedOnHeaderLabel;
	public final AppCompatTextView creationDateValue;
	public final AppCompatTextView receivedOnDetailLabel;
	public final AppCompatTextView receivedOnPlaceholder;
	public final AppCompatTextView referenceNoDetail;
	public final AppCompatTextView statusDetail;
	public final AppCompatTextView sentOnHeaderLabel;
	public final AppCompatTextView sentOnValue;
	public final AppCompatTextView toUserDetailLabel;
	public final AppCompatTextView toUserPlaceholder;
	public final AppCompatTextView attachmentPlaceholder;
	public final AppCompatTextView subjectDetailLabel;
	public final AppCompatTextView subjectDetailValue;
	public final AppCompatTextView fromOfficeDetailLabel;
	/**
	 * Click source 2, set on secondaryImageView during a full rebind. onClick treats it the same
	 * way as source 1.
	 */
	public final ClickHandler mCallback2;
	/**
	 * Click source 1, set on cardView during a full rebind.
	 */
	public final ClickHandler mCallback1;
	//------------------------------------------------------------------------------------------------

	//------------------------------------------------------------------------------------------------
	public InboxItemBinding5(DataBindingComponent bindingComponent, View root) {
		// mapBindings fills a 45-slot array of views by fixed layout index. Slot 0 is the root
		// LinearLayout, 1 the card, 2 and 6 the two image views, and the other slots are the text
		// views picked out below.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 45, null, null));
	}
	//------------------------------------------------------------------------------------------------
	private InboxItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		//--------------------------------------------------------------------------------------------
		super(bindingComponent, root, (CardView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[6]);
		//--------------------------------------------------------------------------------------------
		this.cardView.setTag(null);
		this.imageView.setTag(null);
		((LinearLayout) bindings[0]).setTag(null);
		// Each field is cast from a fixed slot and its tag is cleared. The slot numbers must match
		// the layout's index order, or the casts put the wrong view in a field or throw
		// ClassCastException.
		this.fromDepartmentValue = (AppCompatTextView) bindings[10];
		this.fromDepartmentValue.setTag(null);
		this.toUserLabel = (AppCompatTextView) bindings[11];
		this.toUserLabel.setTag(null);
		this.sentOnPrefix = (AppCompatTextView) bindings[12];
		this.sentOnPrefix.setTag(null);
		this.fromUserLabel = (AppCompatTextView) bindings[13];
		this.fromUserLabel.setTag(null);
		this.sentOnLabel = (AppCompatTextView) bindings[14];
		this.sentOnLabel.setTag(null);
		this.fromDepartmentLabel = (AppCompatTextView) bindings[15];
		this.fromDepartmentLabel.setTag(null);
		this.receivedOnPrefix = (AppCompatTextView) bindings[16];
		this.receivedOnPrefix.setTag(null);
		this.statusLabel = (AppCompatTextView) bindings[17];
		this.statusLabel.setTag(null);
		this.receivedOnLabel = (AppCompatTextView) bindings[18];
		this.receivedOnLabel.setTag(null);
		this.statusValue = (AppCompatTextView) bindings[19];
		this.statusValue.setTag(null);
		this.subjectLabel = (AppCompatTextView) bindings[20];
		this.subjectLabel.setTag(null);
		this.subjectValue = (AppCompatTextView) bindings[21];
		this.subjectValue.setTag(null);
		this.fromOfficeLabel = (AppCompatTextView) bindings[22];
		this.fromOfficeLabel.setTag(null);
		this.fromDepartmentDetail = (AppCompatTextView) bindings[23];
		this.fromDepartmentDetail.setTag(null);
		this.fromUserHeaderLabel = (AppCompatTextView) bindings[24];
		this.fromUserHeaderLabel.setTag(null);
		this.fromUserValue = (AppCompatTextView) bindings[25];
		this.fromUserValue.setTag(null);
		this.priorityLabel = (AppCompatTextView) bindings[26];
		this.priorityLabel.setTag(null);
		this.priorityValue = (AppCompatTextView) bindings[27];
		this.priorityValue.setTag(null);
		this.subjectHeaderLabel = (AppCompatTextView) bindings[28];
		this.subjectHeaderLabel.setTag(null);
		this.priorityPlaceholder = (AppCompatTextView) bindings[29];
		this.priorityPlaceholder.setTag(null);
		this.referenceNoValue = (AppCompatTextView) bindings[3];
		this.referenceNoValue.setTag(null);
		this.initiatedByLabel = (AppCompatTextView) bindings[30];
		this.initiatedByLabel.setTag(null);
		this.initiatedByValue = (AppCompatTextView) bindings[31];
		this.initiatedByValue.setTag(null);
		this.withUserLabel = (AppCompatTextView) bindings[32];
		this.withUserLabel.setTag(null);
		this.withUserValue = (AppCompatTextView) bindings[33];
		this.withUserValue.setTag(null);
		this.toUserHeaderLabel = (AppCompatTextView) bindings[34];
		this.toUserHeaderLabel.setTag(null);
		this.toUserDetailValue = (AppCompatTextView) bindings[35];
		this.toUserDetailValue.setTag(null);
		this.receivedOnHeaderLabel = (AppCompatTextView) bindings[36];
		this.receivedOnHeaderLabel.setTag(null);
		this.creationDateValue = (AppCompatTextView) bindings[37];
		this.creationDateValue.setTag(null);
		this.receivedOnDetailLabel = (AppCompatTextView) bindings[38];
		this.receivedOnDetailLabel.setTag(null);
		this.receivedOnPlaceholder = (AppCompatTextView) bindings[39];
		this.receivedOnPlaceholder.setTag(null);
		this.referenceNoDetail = (AppCompatTextView) bindings[4];
		this.referenceNoDetail.setTag(null);
		this.statusDetail = (AppCompatTextView) bindings[40];
		this.statusDetail.setTag(null);
		this.sentOnHeaderLabel = (AppCompatTextView) bindings[41];
		this.sentOnHeaderLabel.setTag(null);
		this.sentOnValue = (AppCompatTextView) bindings[42];
		this.sentOnValue.setTag(null);
		this.toUserDetailLabel = (AppCompatTextView) bindings[43];
		this.toUserDetailLabel.setTag(null);
		this.toUserPlaceholder = (AppCompatTextView) bindings[44];
		this.toUserPlaceholder.setTag(null);
		this.attachmentPlaceholder = (AppCompatTextView) bindings[5];
		this.attachmentPlaceholder.setTag(null);
		this.subjectDetailLabel = (AppCompatTextView) bindings[7];
		this.subjectDetailLabel.setTag(null);
		this.subjectDetailValue = (AppCompatTextView) bindings[8];
		this.subjectDetailValue.setTag(null);
		this.fromOfficeDetailLabel = (AppCompatTextView) bindings[9];
		this.fromOfficeDetailLabel.setTag(null);
		this.secondaryImageView.setTag(null);
		// Tags the root with this binding under the dataBinding id so the binding can be found
		// again from the row view.
		root.setTag(com.cytalia.iwdms.R.id.dataBinding, this);
		//--------------------------------------------------------------------------------------------
		this.mCallback2 = new ClickHandler(this, 2);
		this.mCallback1 = new ClickHandler(this, 1);
		//--------------------------------------------------------------------------------------------
		invalidateAll();
		//--------------------------------------------------------------------------------------------
	}
	//------------------------------------------------------------------------------------------------

	//------------------------------------------------------------------------------------------------
	@Override
	public final void invalidateAll() {
		// Replaces all pending bits with 0x40 instead of OR-ing. This is enough because every
		// block in executeBindings tests a mask that includes 0x40.
		synchronized (this) {
			this.mDirtyFlags = 64L;
		}
		requestRebind();
	}
	//------------------------------------------------------------------------------------------------
	@Override
	public final boolean hasPendingBindings() {
		// True while any bit is set. Because the field starts at -1, a pending binding is reported
		// even before the first invalidateAll.
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}
	//------------------------------------------------------------------------------------------------
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked, so a change inside an item object reaches the views
		// only when its setter is called again.
		return false;
	}
	//------------------------------------------------------------------------------------------------
	@Override
	public final void setTitle(String title) {
		// The setters share one pattern: store the field outside the lock, OR the item's bit under
		// the lock, notify the property id, then request a rebind. Title uses bit 0x01, which
		// drives the visibility block (0x41) and the icon choice (0x4b).
		this.title = title;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(8);
		requestRebind();
	}
	//------------------------------------------------------------------------------------------------
	@Override
	public final void setPritaRenItem(ModelPritaRenInbox.ResultSet pritaRenItem) {
		// Bit 0x08 drives the inbox text block (mask 0x48) and the icon choice (mask 0x4b).
		this.pritaRenItem = pritaRenItem;
		synchronized (this) {
			this.mDirtyFlags |= 8L;
		}
		notifyPropertyChanged(17);
		requestRebind();
	}
	//------------------------------------------------------------------------------------------------
	@Override
	public final void setPosition(Integer position) {
		// Bit 0x20 is in none of the masks tested in executeBindings. The position only matters
		// when onClick reads the field.
		this.position = position;
		synchronized (this) {
			this.mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(25);
		requestRebind();
	}
	//------------------------------------------------------------------------------------------------
	@Override
	public final void setAuditItem(ModelAuditParaSentItem.ResultSet auditItem) {
		// Bit 0x02 drives the audit text block (mask 0x42) and the icon choice (mask 0x4b).
		this.auditItem = auditItem;
		synchronized (this) {
			this.mDirtyFlags |= 2L;
		}
		notifyPropertyChanged(30);
		requestRebind();
	}
	//------------------------------------------------------------------------------------------------
	@Override
	public final void setModel(ObroRexViewModel model) {
		// Like position, bit 0x04 triggers no view update. The model is read only by onClick.
		this.model = model;
		synchronized (this) {
			this.mDirtyFlags |= 4L;
		}
		notifyPropertyChanged(38);
		requestRebind();
	}
	//------------------------------------------------------------------------------------------------
	// Both click sources forward the clicked view id and the item position to the model
	@Override
	public final void onClick(View view, int sourceId) {
		ObroRexViewModel model;
		Integer position;
		// Ids other than 1 and 2 return without doing anything. Both known ids run the same steps:
		// the call is skipped if the model or the view is null.
		if (sourceId != 1) {
			if (sourceId != 2) {
				return;
			}
			model = this.model;
			position = this.position;
			if (model == null || view == null) {
				return;
			}
		} else {
			model = this.model;
			position = this.position;
			if (model == null || view == null) {
				return;
			}
		}
		// The result of this call is discarded; the next line reads the id again.
		view.getId();
		// The position is passed as an Integer and can be null if setPosition was never called or
		// was given null.
		model.onTabSelected(view.getId(), position);
	}
	//------------------------------------------------------------------------------------------------
	@Override
	public final void executeBindings() {
		//--------------------------------------------------------------------------------------------
		long dirtyFlags;
		// Takes the bits and clears them under the lock, so a setter that runs while the views are
		// being written sets its bit for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		String title = this.title;
		ModelAuditParaSentItem.ResultSet auditItem = this.auditItem;
		ModelPritaRenInbox.ResultSet pritaRenItem = this.pritaRenItem;
		boolean titleEqualsInbox;
		int inboxVisibility;
		int searchVisibility;
		int draftVisibility;
		int sentItemVisibility;
		// Mask 0x4b covers title, auditItem, pritaRenItem and full rebind. These are the inputs
		// that can change the visibilities or which item supplies the icon.
		if ((0x4bL & dirtyFlags) != 0L) {
			// Visibilities are recomputed only when the title bit or full rebind is set. Otherwise
			// the zero defaults below are used, and they are never applied because the visibility
			// block needs the same bits.
			long titleFlags = dirtyFlags & 0x41L;
			if (titleFlags != 0L) {
				boolean isInbox;
				boolean isSentItem;
				boolean isDraft;
				boolean isSearch;
				// A null title makes every check false, so every group of views becomes GONE.
				if (title != null) {
					isInbox = title.equalsIgnoreCase("inbox");
					isSentItem = title.equalsIgnoreCase("sentitem");
					isDraft = title.equalsIgnoreCase("draft");
					isSearch = title.equalsIgnoreCase("Search");
				} else {
					isSearch = false;
					isInbox = false;
					isSentItem = false;
					isDraft = false;
				}
				if (titleFlags != 0L) {
					// The pairs of high bits added here and below record the outcome of each
					// comparison in the local copy of the flags. They never reach mDirtyFlags,
					// which was already cleared.
					dirtyFlags |= isInbox ? 17179869184L : 8589934592L;
				}
				if ((dirtyFlags & 0x41L) != 0L) {
					dirtyFlags |= isSentItem ? 16777216L : 8388608L;
				}
				if ((dirtyFlags & 0x41L) != 0L) {
					dirtyFlags |= isDraft ? 1073741824L : 536870912L;
				}
				if ((dirtyFlags & 0x41L) != 0L) {
					dirtyFlags |= isSearch ? 67108864L : 33554432L;
				}
				// Each group is VISIBLE only when its title matches, ignoring case. For example, a
				// title of "DRAFT" shows only the status views and hides the search, sent-item and
				// inbox groups.
				searchVisibility = View.GONE;
				if (isInbox) {
					inboxVisibility = View.VISIBLE;
				} else {
					inboxVisibility = View.GONE;
				}
				sentItemVisibility = isSentItem ? View.VISIBLE : View.GONE;
				draftVisibility = isDraft ? View.VISIBLE : View.GONE;
				if (isSearch) {
					searchVisibility = View.VISIBLE;
				}
			} else {
				// This branch runs when only an item changed. The zero values are placeholders
				// that the later visibility block, gated on 0x41, does not read.
				searchVisibility = 0;
				inboxVisibility = 0;
				sentItemVisibility = 0;
				draftVisibility = 0;
			}
			if (title != null) {
				// Unlike the visibility checks, this comparison is case-sensitive. A title of
				// "Inbox" shows the inbox views, but the icon is then taken from the audit chain,
				// not the inbox item.
				titleEqualsInbox = title.equals("inbox");
			} else {
				titleEqualsInbox = false;
			}
			if ((0x4bL & dirtyFlags) != 0L) {
				// 0x10000000 turns on the inbox priority chain and 0x8000000 the audit chain, so
				// for a given title only one of the two icon computations runs.
				dirtyFlags |= titleEqualsInbox ? 268435456L : 134217728L;
			}
		} else {
			titleEqualsInbox = false;
			searchVisibility = 0;
			inboxVisibility = 0;
			sentItemVisibility = 0;
			draftVisibility = 0;
		}
		//--------------------------------------------------------------------------------------------
		long auditFlags = dirtyFlags & 0x42L;
		String auditInitiatedBy;
		boolean initiatedByApiUser;
		String auditToUser;
		String sentOnText;
		String auditReferenceNo;
		String auditWithUser;
		String auditFromDepartment;
		String auditSubject;
		if (auditFlags != 0L) {
			String auditSentOn;
			if (auditItem != null) {
				auditToUser = auditItem.getToUser();
				auditWithUser = auditItem.getWithUser();
				auditInitiatedBy = auditItem.getInitiatedBy();
				auditSentOn = auditItem.getSentOn();
				auditReferenceNo = auditItem.getReferenceNo();
				auditSubject = auditItem.getSubject();
				auditFromDepartment = auditItem.getFromDepartment();
			} else {
				auditSentOn = null;
				auditReferenceNo = null;
				auditInitiatedBy = null;
				auditToUser = null;
				auditWithUser = null;
				auditSubject = null;
				auditFromDepartment = null;
			}
			if (auditInitiatedBy != null) {
				// An initiator equal to "pgapiuser", ignoring case, is shown as "Citizen | "
				// instead of its name.
				initiatedByApiUser = auditInitiatedBy.equalsIgnoreCase("pgapiuser");
			} else {
				initiatedByApiUser = false;
			}
			if (auditFlags != 0L) {
				if (initiatedByApiUser) {
					// 0x400 marks the api-user case. 0x200 asks for the initiator name to be
					// formatted further down.
					dirtyFlags |= 0x400L;
				} else {
					dirtyFlags |= 0x200L;
				}
			}
			// The sent-on value is converted from the "yyyy-MM-dd HH:mm:ss.SSS" pattern to
			// "dd-MM-yyyy hh:mm a", and the result and " | " are passed to g. A null item passes a
			// null date into the conversion.
			sentOnText = androidx.activity.b_2.g(AppUtilsKt.convertDateFormat(auditSentOn, "yyyy-MM-dd HH:mm:ss.SSS", "dd-MM-yyyy hh:mm a"), " | ");
		} else {
			initiatedByApiUser = false;
			auditWithUser = null;
			auditReferenceNo = null;
			auditInitiatedBy = null;
			auditToUser = null;
			auditSubject = null;
			sentOnText = null;
			auditFromDepartment = null;
		}
		//--------------------------------------------------------------------------------------------
		long inboxFlags = dirtyFlags & 0x48L;
		boolean fromUserMissing;
		String toUserText;
		String inboxFromUser;
		String inboxFromDepartment;
		String inboxReferenceNo;
		String inboxSubject;
		String creationDateText;
		String priorityLevelName;
		if (inboxFlags != 0L) {
			String creationDateTime;
			String inboxToUser;
			if (pritaRenItem != null) {
				creationDateTime = pritaRenItem.getCreationDateTime();
				inboxFromUser = pritaRenItem.getFromUser();
				inboxSubject = pritaRenItem.getSubject();
				priorityLevelName = pritaRenItem.getPriorityLevelName();
				inboxFromDepartment = pritaRenItem.getFromDepartment();
				inboxReferenceNo = pritaRenItem.getReference_No();
				inboxToUser = pritaRenItem.getToUser();
			} else {
				inboxToUser = null;
				creationDateTime = null;
				inboxFromUser = null;
				inboxSubject = null;
				priorityLevelName = null;
				inboxFromDepartment = null;
				inboxReferenceNo = null;
			}
			creationDateText = AppUtilsKt.convertDateFormat(creationDateTime, "yyyy-MM-dd HH:mm:ss.SSS", "dd-MM-yyyy hh:mm a");
			// A null sender, including one caused by a null item, is later shown as the citizen
			// string.
			fromUserMissing = inboxFromUser == null;
			toUserText = androidx.activity.b_2.g(inboxToUser, " | ");
			if (inboxFlags != 0L) {
				if (fromUserMissing) {
					// 0x1000 marks a missing sender, and 0x800 asks for the sender name to be
					// formatted further down.
					dirtyFlags |= 0x1000L;
				} else {
					dirtyFlags |= 0x800L;
				}
			}
		} else {
			creationDateText = null;
			fromUserMissing = false;
			inboxReferenceNo = null;
			inboxSubject = null;
			toUserText = null;
			inboxFromUser = null;
			inboxFromDepartment = null;
			priorityLevelName = null;
		}
		//--------------------------------------------------------------------------------------------
		long placeholderFlags = dirtyFlags & 0x50L;
		String sentOnPrefixText;
		String receivedOnPrefixText;
		if (placeholderFlags != 0L) {
			// These prefix views receive these fixed literal texts; the other placeholder views
			// are given null.
			sentOnPrefixText = "null | ";
			receivedOnPrefixText = "null | ";
			if (placeholderFlags != 0L) {
				dirtyFlags |= 0x20000L;
			}
		} else {
			sentOnPrefixText = null;
			receivedOnPrefixText = null;
		}
		//--------------------------------------------------------------------------------------------
		long auditImmediateFlags = dirtyFlags & 0x8000000L;
		boolean auditIsImmediate;
		String auditPriorityLevelName;
		if (auditImmediateFlags != 0L) {
			auditPriorityLevelName = auditItem != null ? auditItem.getPriorityLevelName() : null;
			if (auditPriorityLevelName != null) {
				auditIsImmediate = auditPriorityLevelName.equals("Immediate");
			} else {
				auditIsImmediate = false;
			}
			if (auditImmediateFlags != 0L) {
				if (auditIsImmediate) {
					dirtyFlags |= 0x100L;
				} else {
					dirtyFlags |= 0x80L;
				}
			}
		} else {
			auditPriorityLevelName = null;
			auditIsImmediate = false;
		}
		String initiatedByText;
		// The initiator is formatted only when it is not the api user. Otherwise the text stays
		// null and "Citizen | " is used.
		if ((dirtyFlags & 0x200L) != 0L) {
			initiatedByText = androidx.activity.b_2.g(auditInitiatedBy, " | ");
		} else {
			initiatedByText = null;
		}
		// Inbox icon chain, entered only when the title is exactly "inbox". It re-reads the
		// priority from the item, which gives the same value as the read in the inbox block.
		long inboxImmediateFlags = dirtyFlags & 0x10000000L;
		boolean inboxIsImmediate;
		if (inboxImmediateFlags != 0L) {
			if (pritaRenItem != null) {
				priorityLevelName = pritaRenItem.getPriorityLevelName();
			}
			if (priorityLevelName != null) {
				inboxIsImmediate = priorityLevelName.equals("Immediate");
			} else {
				inboxIsImmediate = false;
			}
			if (inboxImmediateFlags != 0L) {
				if (inboxIsImmediate) {
					dirtyFlags |= 0x4000L;
				} else {
					dirtyFlags |= 0x2000L;
				}
			}
		} else {
			inboxIsImmediate = false;
		}
		// Runs only when 0x800 (sender present) was set. Otherwise it stays null, and the citizen
		// text may replace it below.
		String fromUserText = (dirtyFlags & 0x800L) != 0L ? androidx.activity.b_2.g(inboxFromUser, " | ") : null;
		// The text is only set when the audit block ran. The api-user flag chooses between the
		// fixed citizen label and the formatted initiator.
		String initiatedByDisplay = (dirtyFlags & 0x42L) != 0L ? initiatedByApiUser ? "Citizen | " : initiatedByText : null;
		if ((dirtyFlags & 0x48L) != 0L) {
			if (fromUserMissing) {
				// Example: an inbox item with a null sender shows the citizen string resource
				// followed by " | ".
				fromUserText = fromUserValue.getResources().getString(com.cytalia.iwdms.R.string.citizen) + " | ";
			}
		} else {
			fromUserText = null;
		}
		// Reached only for a non-Immediate audit priority. "Normal" sets 0x10000; anything else
		// sets 0x8000, which leads on to the "Very Urgent" check.
		long auditNormalFlags = dirtyFlags & 0x80L;
		boolean auditIsNormal;
		if (auditNormalFlags != 0L) {
			if (auditItem != null) {
				auditPriorityLevelName = auditItem.getPriorityLevelName();
			}
			if (auditPriorityLevelName != null) {
				auditIsNormal = auditPriorityLevelName.equals("Normal");
			} else {
				auditIsNormal = false;
			}
			if (auditNormalFlags != 0L) {
				// 65536 is 0x10000 (normal) and 32768 is 0x8000 (other). Only 0x8000 is tested
				// later, to build the fallback drawable.
				dirtyFlags |= auditIsNormal ? 65536L : 32768L;
			}
		} else {
			auditIsNormal = false;
		}
		long inboxNormalFlags = dirtyFlags & 0x2000L;
		boolean inboxIsNormal;
		if (inboxNormalFlags != 0L) {
			priorityLevelName = pritaRenItem != null ? pritaRenItem.getPriorityLevelName() : priorityLevelName;
			if (priorityLevelName != null) {
				inboxIsNormal = priorityLevelName.equals("Normal");
			} else {
				inboxIsNormal = false;
			}
			if (inboxNormalFlags != 0L) {
				if (inboxIsNormal) {
					// 0x100000000 marks an inbox "Normal" priority. 0x80000000 leads on to the
					// inbox "Very Urgent" check.
					dirtyFlags |= 0x100000000L;
				} else {
					dirtyFlags |= 0x80000000L;
				}
			}
		} else {
			inboxIsNormal = false;
		}
		//--------------------------------------------------------------------------------------------
		long inboxOtherFlags = dirtyFlags & 0x80000000L;
		Drawable inboxOtherDrawable;
		if (inboxOtherFlags != 0L) {
			boolean isVeryUrgent;
			if (priorityLevelName != null) {
				isVeryUrgent = priorityLevelName.equals("Very Urgent");
			} else {
				isVeryUrgent = false;
			}
			if (inboxOtherFlags != 0L) {
				dirtyFlags |= isVeryUrgent ? 4194304L : 2097152L;
			}
			inboxOtherDrawable = AppCompatResources.getDrawable(imageView.getContext(),
					isVeryUrgent ? com.cytalia.iwdms.R.drawable.ic_vector_veyurgent_file
					: com.cytalia.iwdms.R.drawable.ic_vector_other_file);
		} else {
			inboxOtherDrawable = null;
		}
		// Last step of the audit chain, with the same two-way choice as the inbox one, built from
		// the audit priority.
		long auditOtherFlags = dirtyFlags & 0x8000L;
		Drawable itemDrawable;
		if (auditOtherFlags != 0L) {
			boolean isVeryUrgent;
			if (auditPriorityLevelName != null) {
				isVeryUrgent = auditPriorityLevelName.equals("Very Urgent");
			} else {
				isVeryUrgent = false;
			}
			if (auditOtherFlags != 0L) {
				dirtyFlags |= isVeryUrgent ? 1048576L : 524288L;
			}
			itemDrawable = AppCompatResources.getDrawable(imageView.getContext(),
					isVeryUrgent ? com.cytalia.iwdms.R.drawable.ic_vector_veyurgent_file
					: com.cytalia.iwdms.R.drawable.ic_vector_other_file);
		} else {
			itemDrawable = null;
		}
		// The drawable is built in layers from the least specific case up: other or very urgent
		// first, replaced by normal, then by immediate. Example: an audit priority of "Very
		// Urgent" ends with the very-urgent icon because neither overwrite applies.
		if ((dirtyFlags & 0x80L) != 0L) {
			if (auditIsNormal) {
				itemDrawable = AppCompatResources.getDrawable(imageView.getContext(), com.cytalia.iwdms.R.drawable.ic_vector_normal_file);
			}
		} else {
			itemDrawable = null;
		}
		// Inbox counterpart of the layering. With a "Normal" priority this gives the normal icon,
		// and the immediate step below leaves it unchanged.
		Drawable inboxDrawable = (dirtyFlags & 0x2000L) != 0L
				? inboxIsNormal ? AppCompatResources.getDrawable(imageView.getContext(), com.cytalia.iwdms.R.drawable.ic_vector_normal_file) : inboxOtherDrawable : null;
		// When the audit chain did not run, that is when the title is "inbox", the audit drawable
		// is reset to null here.
		if ((0x8000000L & dirtyFlags) != 0L) {
			if (auditIsImmediate) {
				itemDrawable = AppCompatResources.getDrawable(imageView.getContext(), com.cytalia.iwdms.R.drawable.ic_vector_immediate_file);
			}
		} else {
			itemDrawable = null;
		}
		// When the inbox chain did not run, the inbox drawable is null, which the final choice
		// below ignores unless the title is exactly "inbox".
		if ((0x10000000L & dirtyFlags) != 0L) {
			if (inboxIsImmediate) {
				inboxDrawable = AppCompatResources.getDrawable(imageView.getContext(), com.cytalia.iwdms.R.drawable.ic_vector_immediate_file);
			}
		} else {
			inboxDrawable = null;
		}
		// Final choice: an exact "inbox" title uses the inbox drawable, and any other title keeps
		// the audit drawable. A null result clears the image.
		long imageFlags = 0x4bL & dirtyFlags;
		if (imageFlags != 0L) {
			if (titleEqualsInbox) {
				itemDrawable = inboxDrawable;
			}
		} else {
			itemDrawable = null;
		}
		//--------------------------------------------------------------------------------------------
		if ((0x40L & dirtyFlags) != 0L) {
			// Attaches click source 1 to the card. Without a full rebind the card would have no
			// listener, and onClick would never run for it.
			this.cardView.setOnClickListener(this.mCallback1);
			// Each label is passed its string resource together with " : "; the same call shape
			// repeats for every label below.
			android.support.v4.media.b_2.n(this.toUserLabel, com.cytalia.iwdms.R.string.to_user_bold, new StringBuilder(), " : ", this.toUserLabel);
			android.support.v4.media.b_2.n(this.fromUserLabel, com.cytalia.iwdms.R.string.from_user_bold, new StringBuilder(), " : ", this.fromUserLabel);
			android.support.v4.media.b_2.n(this.fromDepartmentLabel, com.cytalia.iwdms.R.string.from_department, new StringBuilder(), " : ", this.fromDepartmentLabel);
			android.support.v4.media.b_2.n(this.statusLabel, com.cytalia.iwdms.R.string.status, new StringBuilder(), " : ", this.statusLabel);
			android.support.v4.media.b_2.n(this.subjectLabel, com.cytalia.iwdms.R.string.subject_bold, new StringBuilder(), " : ", this.subjectLabel);
			android.support.v4.media.b_2.n(this.fromOfficeLabel, com.cytalia.iwdms.R.string.from_office_name_bold, new StringBuilder(), " : ", this.fromOfficeLabel);
			android.support.v4.media.b_2.n(this.fromUserHeaderLabel, com.cytalia.iwdms.R.string.from_user_bold, new StringBuilder(), " : ", this.fromUserHeaderLabel);
			android.support.v4.media.b_2.n(this.priorityLabel, com.cytalia.iwdms.R.string.priority_bold, new StringBuilder(), " : ", this.priorityLabel);
			android.support.v4.media.b_2.n(this.subjectHeaderLabel, com.cytalia.iwdms.R.string.subject_bold, new StringBuilder(), " : ", this.subjectHeaderLabel);
			android.support.v4.media.b_2.n(this.initiatedByLabel, com.cytalia.iwdms.R.string.initiated_by, new StringBuilder(), " : ", this.initiatedByLabel);
			android.support.v4.media.b_2.n(this.withUserLabel, com.cytalia.iwdms.R.string.with_user_bold, new StringBuilder(), " : ", this.withUserLabel);
			android.support.v4.media.b_2.n(this.toUserHeaderLabel, com.cytalia.iwdms.R.string.to_user, new StringBuilder(), " : ", this.toUserHeaderLabel);
			android.support.v4.media.b_2.n(this.receivedOnHeaderLabel, com.cytalia.iwdms.R.string.received_on_bold, new StringBuilder(), " : ", this.receivedOnHeaderLabel);
			android.support.v4.media.b_2.n(this.receivedOnDetailLabel, com.cytalia.iwdms.R.string.received_on_bold, new StringBuilder(), " : ", this.receivedOnDetailLabel);
			android.support.v4.media.b_2.n(this.sentOnHeaderLabel, com.cytalia.iwdms.R.string.sent_on_bold, new StringBuilder(), " : ", this.sentOnHeaderLabel);
			android.support.v4.media.b_2.n(this.toUserDetailLabel, com.cytalia.iwdms.R.string.to_user, new StringBuilder(), " : ", this.toUserDetailLabel);
			android.support.v4.media.b_2.n(this.subjectDetailLabel, com.cytalia.iwdms.R.string.subject_bold, new StringBuilder(), " : ", this.subjectDetailLabel);
			android.support.v4.media.b_2.n(this.fromOfficeDetailLabel, com.cytalia.iwdms.R.string.from_office_name_bold, new StringBuilder(), " : ", this.fromOfficeDetailLabel);
			// Attaches click source 2 to the secondary image.
			this.secondaryImageView.setOnClickListener(this.mCallback2);
		}
		// Uses the same 0x4b mask as the drawable choice, so the image is updated whenever the
		// title or either item changes.
		if (imageFlags != 0L) {
			this.imageView.setImageDrawable(itemDrawable);
		}
		// Writes the inbox texts. Values that were null because the item is null clear these
		// views.
		if ((dirtyFlags & 0x48L) != 0L) {
			app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.fromDepartmentValue, inboxFromDepartment);
			app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.fromUserValue, fromUserText);
			app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.priorityValue, priorityLevelName);
			app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.referenceNoValue, inboxReferenceNo);
			app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.toUserDetailValue, toUserText);
			app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.creationDateValue, creationDateText);
			app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.subjectDetailValue, inboxSubject);
		}
		// Applies the title groups. Search views use searchVisibility; statusValue and
		// statusDetail follow draftVisibility. Audit-side views follow sentItemVisibility, and
		// inbox-side views follow inboxVisibility.
		if ((0x41L & dirtyFlags) != 0L) {
			this.fromDepartmentValue.setVisibility(inboxVisibility);
			this.toUserLabel.setVisibility(searchVisibility);
			this.sentOnPrefix.setVisibility(searchVisibility);
			this.fromUserLabel.setVisibility(searchVisibility);
			this.sentOnLabel.setVisibility(searchVisibility);
			this.fromDepartmentLabel.setVisibility(searchVisibility);
			this.receivedOnPrefix.setVisibility(searchVisibility);
			this.statusLabel.setVisibility(searchVisibility);
			this.receivedOnLabel.setVisibility(searchVisibility);
			// Of all the views, only statusValue and statusDetail follow the draft group.
			this.statusValue.setVisibility(draftVisibility);
			this.subjectLabel.setVisibility(sentItemVisibility);
			this.subjectValue.setVisibility(sentItemVisibility);
			this.fromOfficeLabel.setVisibility(sentItemVisibility);
			this.fromDepartmentDetail.setVisibility(sentItemVisibility);
			this.fromUserHeaderLabel.setVisibility(inboxVisibility);
			this.fromUserValue.setVisibility(inboxVisibility);
			this.priorityLabel.setVisibility(inboxVisibility);
			this.priorityValue.setVisibility(inboxVisibility);
			this.subjectHeaderLabel.setVisibility(searchVisibility);
			this.priorityPlaceholder.setVisibility(searchVisibility);
			this.referenceNoValue.setVisibility(inboxVisibility);
			this.initiatedByLabel.setVisibility(sentItemVisibility);
			this.initiatedByValue.setVisibility(sentItemVisibility);
			this.withUserLabel.setVisibility(sentItemVisibility);
			this.withUserValue.setVisibility(sentItemVisibility);
			this.toUserHeaderLabel.setVisibility(inboxVisibility);
			this.toUserDetailValue.setVisibility(inboxVisibility);
			this.receivedOnHeaderLabel.setVisibility(inboxVisibility);
			this.creationDateValue.setVisibility(inboxVisibility);
			this.receivedOnDetailLabel.setVisibility(searchVisibility);
			this.receivedOnPlaceholder.setVisibility(searchVisibility);
			this.referenceNoDetail.setVisibility(sentItemVisibility);
			this.statusDetail.setVisibility(draftVisibility);
			this.sentOnHeaderLabel.setVisibility(sentItemVisibility);
			this.sentOnValue.setVisibility(sentItemVisibility);
			this.toUserDetailLabel.setVisibility(sentItemVisibility);
			this.toUserPlaceholder.setVisibility(sentItemVisibility);
			this.attachmentPlaceholder.setVisibility(searchVisibility);
			this.subjectDetailLabel.setVisibility(inboxVisibility);
			this.subjectDetailValue.setVisibility(inboxVisibility);
			this.fromOfficeDetailLabel.setVisibility(inboxVisibility);
		}
		// Fixed placeholder texts, written on a full rebind because bit 0x10 is not set by any
		// setter here.
		if ((dirtyFlags & 0x50L) != 0L) {
			app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.sentOnPrefix, sentOnPrefixText);
			app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.sentOnLabel, null);
			app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.receivedOnPrefix, receivedOnPrefixText);
			app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.receivedOnLabel, null);
			app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.priorityPlaceholder, null);
			app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.receivedOnPlaceholder, null);
			app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.attachmentPlaceholder, null);
		}
		// Writes the audit texts, including the sent-on value and the initiator text built above.
		// A null audit item clears all of them.
		if ((dirtyFlags & 0x42L) != 0L) {
			app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.subjectValue, auditSubject);
			app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.fromDepartmentDetail, auditFromDepartment);
			app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.initiatedByValue, initiatedByDisplay);
			app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.withUserValue, auditWithUser);
			app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.referenceNoDetail, auditReferenceNo);
			app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.sentOnValue, sentOnText);
			app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.toUserPlaceholder, auditToUser);
		}
		//--------------------------------------------------------------------------------------------
	}
	//------------------------------------------------------------------------------------------------
}
//------------------------------------------------------------------------------------------------
