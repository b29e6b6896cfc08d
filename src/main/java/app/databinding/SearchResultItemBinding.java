/*
 * Binds one search-result row, a card whose labels, values and icons switch between inbox,
 * sent-item, draft and search layouts according to a title string. The setters store a title, a
 * result record, an item and a position. Each one then sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears those bits, and updates only the view groups
 * whose masks meet them. The title decides which group of labels and values is VISIBLE and hides
 * the others, while the result record fills the search group's values. Clicks on the card and on
 * the right icon both reach onClick, which passes the clicked view id and the stored position to
 * the stored item.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.adapters.TextViewBindingAdapter;

import app.callback.ClickHandler;
import app.obrorex.ObroRexViewModel;
import app.ui.AppUtilsKt;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.pgportalmodel.AdvanceSearchResultSet;

public final class SearchResultItemBinding extends AdvanceSearchItemBinding
    implements ClickHandler.ClickCallback {

  /**
   * Holds the pending work as bits, read and written under the lock on this: 0x1 title, 0x4 item,
   * 0x10 result record, 0x20 position, 0x40 full rebind. executeBindings sets higher bits on its
   * local copy to carry choices from one step to the next. The starting value of -1 is replaced by
   * 0x40 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  // views
  public final AppCompatTextView inboxFromOfficeValue;
  public final AppCompatTextView fromUserLabel;
  public final AppCompatTextView fromUserValue;
  public final AppCompatTextView departmentLabel;
  public final AppCompatTextView departmentValue;
  public final AppCompatTextView statusLabel;
  public final AppCompatTextView statusValue;
  public final AppCompatTextView draftText;
  public final AppCompatTextView sentSubjectLabel;
  public final AppCompatTextView sentSubjectValue;
  public final AppCompatTextView sentFromOfficeLabel;
  public final AppCompatTextView sentFromOfficeValue;
  public final AppCompatTextView inboxFromUserLabel;
  public final AppCompatTextView inboxFromUserValue;
  public final AppCompatTextView priorityLabel;
  public final AppCompatTextView priorityValue;
  public final AppCompatTextView subjectLabel;
  public final AppCompatTextView subjectValue;
  public final AppCompatTextView initiatedByLabel;
  public final AppCompatTextView initiatedByValue;
  public final AppCompatTextView inboxReferenceValue;
  public final AppCompatTextView withUserLabel;
  public final AppCompatTextView withUserValue;
  public final AppCompatTextView inboxToUserLabel;
  public final AppCompatTextView inboxToUserValue;
  public final AppCompatTextView receivedOnLabel;
  public final AppCompatTextView receivedOnValue;
  public final AppCompatTextView creationDateLabel;
  public final AppCompatTextView creationDateValue;
  public final AppCompatTextView layingWithLabel;
  public final AppCompatTextView layingWithValue;
  public final AppCompatTextView sentReferenceValue;
  public final AppCompatTextView sentOnLabel;
  public final AppCompatTextView sentOnValue;
  public final AppCompatTextView sentToUserLabel;
  public final AppCompatTextView sentToUserValue;
  public final AppCompatTextView referenceNumberValue;
  public final AppCompatTextView inboxSubjectLabel;
  public final AppCompatTextView inboxSubjectValue;
  public final AppCompatTextView inboxFromOfficeLabel;

  // listeners
  public final ClickHandler actionClickListener;
  public final ClickHandler itemClickListener;

  /**
   * Entry point for inflation: mapBindings gathers 44 views under the root into an array, and the
   * private constructor casts its indices into fields.
   */
  public SearchResultItemBinding(DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 44, null, null));
  }

  /**
   * Index 0 is the root LinearLayout, 1 is the card view, and 2 and 6 are the two image views
   * passed to the superclass with it; the text views take the remaining indices. Each view's tag
   * is cleared once the view has been found.
   */
  private SearchResultItemBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, (CardView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[6]);
    this.cardView.setTag(null);
    this.leftIcon.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.inboxFromOfficeValue = (AppCompatTextView) bindings[10];
    this.inboxFromOfficeValue.setTag(null);
    this.fromUserLabel = (AppCompatTextView) bindings[11];
    this.fromUserLabel.setTag(null);
    this.fromUserValue = (AppCompatTextView) bindings[12];
    this.fromUserValue.setTag(null);
    this.departmentLabel = (AppCompatTextView) bindings[13];
    this.departmentLabel.setTag(null);
    this.departmentValue = (AppCompatTextView) bindings[14];
    this.departmentValue.setTag(null);
    this.statusLabel = (AppCompatTextView) bindings[15];
    this.statusLabel.setTag(null);
    this.statusValue = (AppCompatTextView) bindings[16];
    this.statusValue.setTag(null);
    this.draftText = (AppCompatTextView) bindings[17];
    this.draftText.setTag(null);
    this.sentSubjectLabel = (AppCompatTextView) bindings[18];
    this.sentSubjectLabel.setTag(null);
    this.sentSubjectValue = (AppCompatTextView) bindings[19];
    this.sentSubjectValue.setTag(null);
    this.sentFromOfficeLabel = (AppCompatTextView) bindings[20];
    this.sentFromOfficeLabel.setTag(null);
    this.sentFromOfficeValue = (AppCompatTextView) bindings[21];
    this.sentFromOfficeValue.setTag(null);
    this.inboxFromUserLabel = (AppCompatTextView) bindings[22];
    this.inboxFromUserLabel.setTag(null);
    this.inboxFromUserValue = (AppCompatTextView) bindings[23];
    this.inboxFromUserValue.setTag(null);
    this.priorityLabel = (AppCompatTextView) bindings[24];
    this.priorityLabel.setTag(null);
    this.priorityValue = (AppCompatTextView) bindings[25];
    this.priorityValue.setTag(null);
    this.subjectLabel = (AppCompatTextView) bindings[26];
    this.subjectLabel.setTag(null);
    this.subjectValue = (AppCompatTextView) bindings[27];
    this.subjectValue.setTag(null);
    this.initiatedByLabel = (AppCompatTextView) bindings[28];
    this.initiatedByLabel.setTag(null);
    this.initiatedByValue = (AppCompatTextView) bindings[29];
    this.initiatedByValue.setTag(null);
    this.inboxReferenceValue = (AppCompatTextView) bindings[3];
    this.inboxReferenceValue.setTag(null);
    this.withUserLabel = (AppCompatTextView) bindings[30];
    this.withUserLabel.setTag(null);
    this.withUserValue = (AppCompatTextView) bindings[31];
    this.withUserValue.setTag(null);
    this.inboxToUserLabel = (AppCompatTextView) bindings[32];
    this.inboxToUserLabel.setTag(null);
    this.inboxToUserValue = (AppCompatTextView) bindings[33];
    this.inboxToUserValue.setTag(null);
    this.receivedOnLabel = (AppCompatTextView) bindings[34];
    this.receivedOnLabel.setTag(null);
    this.receivedOnValue = (AppCompatTextView) bindings[35];
    this.receivedOnValue.setTag(null);
    this.creationDateLabel = (AppCompatTextView) bindings[36];
    this.creationDateLabel.setTag(null);
    this.creationDateValue = (AppCompatTextView) bindings[37];
    this.creationDateValue.setTag(null);
    this.layingWithLabel = (AppCompatTextView) bindings[38];
    this.layingWithLabel.setTag(null);
    this.layingWithValue = (AppCompatTextView) bindings[39];
    this.layingWithValue.setTag(null);
    this.sentReferenceValue = (AppCompatTextView) bindings[4];
    this.sentReferenceValue.setTag(null);
    this.sentOnLabel = (AppCompatTextView) bindings[40];
    this.sentOnLabel.setTag(null);
    this.sentOnValue = (AppCompatTextView) bindings[41];
    this.sentOnValue.setTag(null);
    this.sentToUserLabel = (AppCompatTextView) bindings[42];
    this.sentToUserLabel.setTag(null);
    this.sentToUserValue = (AppCompatTextView) bindings[43];
    this.sentToUserValue.setTag(null);
    this.referenceNumberValue = (AppCompatTextView) bindings[5];
    this.referenceNumberValue.setTag(null);
    this.inboxSubjectLabel = (AppCompatTextView) bindings[7];
    this.inboxSubjectLabel.setTag(null);
    this.inboxSubjectValue = (AppCompatTextView) bindings[8];
    this.inboxSubjectValue.setTag(null);
    this.inboxFromOfficeLabel = (AppCompatTextView) bindings[9];
    this.inboxFromOfficeLabel.setTag(null);
    this.rightIcon.setTag(null);
    // Tagging the root with this binding lets code that holds only the root view get back to this
    // instance.
    root.setTag(R.id.dataBinding, this);
    // listeners
    actionClickListener = new ClickHandler(this, 1);
    itemClickListener = new ClickHandler(this, 2);
    // Marks a full rebind, so the first executeBindings sets labels, listeners, visibility and all
    // text.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The flags are read and zeroed under the lock, so a setter that runs during binding sets a
    // fresh bit for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    String title = this.mTitle;
    AdvanceSearchResultSet resultSet = this.mResultSet;
    int searchVisibility;
    int inboxVisibility;
    int draftVisibility;
    boolean isInbox;
    int sentItemVisibility;
    // 0x4b covers the title bit, bits 0x2 and 0x8, and the full-rebind bit; the isInbox test
    // inside must run for all of them because it decides the left icon.
    if ((dirtyFlags & 0x4bL) != 0L) {
      long titleFlags = dirtyFlags & 0x41L;
      if (titleFlags != 0L) {
        boolean isInboxTitle;
        boolean isSentItemTitle;
        boolean isDraftTitle;
        boolean isSearchTitle;
        // A null title matches none of the four words, so every group below gets GONE.
        if (title != null) {
          isInboxTitle = title.equalsIgnoreCase("inbox");
          isSentItemTitle = title.equalsIgnoreCase("sentitem");
          isDraftTitle = title.equalsIgnoreCase("draft");
          isSearchTitle = title.equalsIgnoreCase("Search");
        } else {
          isInboxTitle = false;
          isDraftTitle = false;
          isSearchTitle = false;
          isSentItemTitle = false;
        }
        if (titleFlags != 0L) {
          // These high bits record which way each test went so later steps can read it; the
          // booleans themselves feed the visibility values directly.
          dirtyFlags |= isInboxTitle ? 4294967296L : 2147483648L;
        }
        if ((dirtyFlags & 0x41L) != 0L) {
          dirtyFlags |= isSentItemTitle ? 1048576L : 524288L;
        }
        if ((dirtyFlags & 0x41L) != 0L) {
          dirtyFlags |= isDraftTitle ? 67108864L : 33554432L;
        }
        if ((dirtyFlags & 0x41L) != 0L) {
          dirtyFlags |= isSearchTitle ? 4194304L : 2097152L;
        }
        // A title can equal at most one of the four words, so at most one group is VISIBLE.
        // "INBOX" still shows the inbox group because this match ignores case.
        inboxVisibility = isInboxTitle ? View.VISIBLE : View.GONE;
        sentItemVisibility = isSentItemTitle ? View.VISIBLE : View.GONE;
        draftVisibility = isDraftTitle ? View.VISIBLE : View.GONE;
        searchVisibility = isSearchTitle ? View.VISIBLE : View.GONE;
      } else {
        // These values are applied only when 0x41 is set, so the zeros here never reach a view.
        searchVisibility = 0;
        inboxVisibility = 0;
        draftVisibility = 0;
        sentItemVisibility = 0;
      }
      if (title != null) {
        // Unlike the visibility tests, this match is case-sensitive: "Inbox" shows the inbox group
        // but leaves isInbox false.
        isInbox = title.equals("inbox");
      } else {
        isInbox = false;
      }
      if ((0x4bL & dirtyFlags) != 0L) {
        // 0x1000000 starts the inbox-icon chain further down, and 0x800000 starts the file-icon
        // chain.
        dirtyFlags |= isInbox ? 16777216L : 8388608L;
      }
    } else {
      isInbox = false;
      searchVisibility = 0;
      inboxVisibility = 0;
      draftVisibility = 0;
      sentItemVisibility = 0;
    }

    long sentItemFlags = dirtyFlags & 0x42L;
    String profileId = null;
    String sentOnText;
    String sentSubjectText;
    // Runs on a full rebind or when bit 0x2 is set; the 0x200 bit set here is what later lets
    // initiatedByPart be built.
    if (sentItemFlags != 0L) {
      if (sentItemFlags != 0L) {
        dirtyFlags |= 0x200L;
      }
      String sentOnDate = AppUtilsKt.convertDateFormat(null, "yyyy-MM-dd HH:mm:ss.SSS", "dd-MM-yyyy hh:mm a");
      sentSubjectText = "null | ";
      sentOnText = androidx.activity.b_2.g(sentOnDate, " | ");
    } else {
      sentOnText = null;
      sentSubjectText = null;
    }

    long inboxFlags = dirtyFlags & 0x48L;
    String receivedOnText;
    String inboxSubjectText;
    String inboxToUserText;
    boolean inboxFromCitizen;
    // inboxFromCitizen becomes true whenever this block runs, so the inbox from-user value below
    // gets the citizen string each time.
    if (inboxFlags != 0L) {
      receivedOnText = AppUtilsKt.convertDateFormat(null, "yyyy-MM-dd HH:mm:ss.SSS", "dd-MM-yyyy hh:mm a");
      inboxSubjectText = "null | ";
      inboxToUserText = "null | ";
      if (inboxFlags != 0L) {
        dirtyFlags |= 0x40000000L;
      }
      inboxFromCitizen = true;
    } else {
      inboxFromCitizen = false;
      receivedOnText = null;
      inboxSubjectText = null;
      inboxToUserText = null;
    }

    long resultSetFlags = dirtyFlags & 0x50L;
    boolean fromCitizen;
    String referenceNumber;
    String profileIdText;
    String creationDateText;
    String subject;
    String status;
    String departmentText;
    String fromProfileId;
    if (resultSetFlags != 0L) {
      String creationDate;
      String department;
      // A null record leaves every field null, and those nulls are what the search group's values
      // are bound to.
      if (resultSet != null) {
        status = resultSet.getStatus();
        referenceNumber = resultSet.getReferenceNumber();
        profileId = resultSet.getProfileId();
        fromProfileId = resultSet.getFromProfileID();
        creationDate = resultSet.getCreationDate();
        department = resultSet.getDepartment();
        subject = resultSet.getSubject();
      } else {
        creationDate = null;
        status = null;
        referenceNumber = null;
        subject = null;
        department = null;
        fromProfileId = null;
      }
      // profileId keeps its starting null when the record is null.
      profileIdText = androidx.activity.b_2.g(profileId, " | ");
      creationDateText = androidx.activity.b_2.g(creationDate, " | ");
      departmentText = androidx.activity.b_2.g(department, " | ");
      // a profile id of "-3" marks a citizen sender
      if (fromProfileId != null) {
        fromCitizen = fromProfileId.equalsIgnoreCase("-3");
      } else {
        fromCitizen = false;
      }
      if (resultSetFlags != 0L) {
        // 0x400000000 and 0x200000000 record the citizen branch; the text choice below reads the
        // boolean fromCitizen.
        dirtyFlags |= fromCitizen ? 17179869184L : 8589934592L;
      }
    } else {
      subject = null;
      creationDateText = null;
      status = null;
      departmentText = null;
      fromCitizen = false;
      profileIdText = null;
      fromProfileId = null;
      referenceNumber = null;
    }

    // The icon flags form two chains. When the row is not an inbox row, 0x800000 leads to 0x80 and
    // then 0x2000, which loads fileIcon. For an inbox row, 0x1000000 leads to 0x800 and then
    // 0x8000000, which loads inboxIcon. Both chains load the same drawable resource.
    if ((dirtyFlags & 0x800000L) != 0L) {
      dirtyFlags |= 0x80L;
    }
    String initiatedByPart = (dirtyFlags & 0x200L) != 0L ? "null | " : null;
    if ((dirtyFlags & 0x1000000L) != 0L) {
      dirtyFlags |= 0x800L;
    }
    String inboxFromUserText = (dirtyFlags & 0x20000000L) != 0L ? "null | " : null;
    if ((dirtyFlags & 0x50L) != 0L) {
      // Example: a from profile id of "-3" puts the citizen string into fromUserValue, while "17"
      // is shown unchanged as "17".
      if (fromCitizen) {
        fromProfileId = fromUserValue.getResources().getString(R.string.citizen);
      }
    } else {
      fromProfileId = null;
    }
    // Not null only when the sent-item block ran in this pass.
    String initiatedByText = (dirtyFlags & 0x42L) == 0L ? null : initiatedByPart;
    if ((dirtyFlags & 0x48L) != 0L) {
      if (inboxFromCitizen) {
        inboxFromUserText = inboxFromUserValue.getResources().getString(R.string.citizen) + " | ";
      }
    } else {
      inboxFromUserText = null;
    }
    if ((dirtyFlags & 0x80L) != 0L) {
      dirtyFlags |= 0x2000L;
    }
    if ((dirtyFlags & 0x800L) != 0L) {
      dirtyFlags |= 0x8000000L;
    }
    Drawable inboxIcon;
    if ((dirtyFlags & 0x8000000L) != 0L) {
      dirtyFlags |= 0x20000L;
      inboxIcon = AppCompatResources.getDrawable(leftIcon.getContext(), R.drawable.ic_vector_other_file);
    } else {
      inboxIcon = null;
    }
    Drawable fileIcon;
    if ((dirtyFlags & 0x2000L) != 0L) {
      dirtyFlags |= 0x8000L;
      fileIcon = AppCompatResources.getDrawable(leftIcon.getContext(), R.drawable.ic_vector_other_file);
    } else {
      fileIcon = null;
    }
    // Each of these checks drops an icon whose chain did not fire in this pass, so the other
    // chain's icon is the one left.
    if ((dirtyFlags & 0x80L) == 0L) {
      fileIcon = null;
    }
    if ((dirtyFlags & 0x800L) == 0L) {
      inboxIcon = null;
    }
    if ((dirtyFlags & 0x800000L) == 0L) {
      fileIcon = null;
    }
    if ((dirtyFlags & 0x1000000L) == 0L) {
      inboxIcon = null;
    }
    long iconFlags = dirtyFlags & 0x4bL;
    // Inbox rows take inboxIcon and other rows keep fileIcon. With no relevant bit set, the icon
    // is cleared and the left icon is not touched.
    if (iconFlags != 0L) {
      if (isInbox) {
        fileIcon = inboxIcon;
      }
    } else {
      fileIcon = null;
    }

    // static labels and click listeners, bound only on a full rebind
    if ((dirtyFlags & 0x40L) != 0L) {
      // setTitle or setResultSet alone never reach this block, so these labels and both listeners
      // are set again only after invalidateAll. Each label call passes the label view, a string
      // resource and the " : " separator.
      this.cardView.setOnClickListener(actionClickListener);
      android.support.v4.media.b_2.n(fromUserLabel, R.string.from_user_bold, new StringBuilder(), " : ", fromUserLabel);
      android.support.v4.media.b_2.n(departmentLabel, R.string.department, new StringBuilder(), " : ", departmentLabel);
      android.support.v4.media.b_2.n(statusLabel, R.string.status, new StringBuilder(), " : ", statusLabel);
      android.support.v4.media.b_2.n(sentSubjectLabel, R.string.subject_bold, new StringBuilder(), " : ", sentSubjectLabel);
      android.support.v4.media.b_2.n(sentFromOfficeLabel, R.string.from_office_name_bold, new StringBuilder(), " : ", sentFromOfficeLabel);
      android.support.v4.media.b_2.n(inboxFromUserLabel, R.string.from_user_bold, new StringBuilder(), " : ", inboxFromUserLabel);
      android.support.v4.media.b_2.n(priorityLabel, R.string.priority_bold, new StringBuilder(), " : ", priorityLabel);
      android.support.v4.media.b_2.n(subjectLabel, R.string.subject_bold, new StringBuilder(), " : ", subjectLabel);
      android.support.v4.media.b_2.n(initiatedByLabel, R.string.initiated_by, new StringBuilder(), " : ", initiatedByLabel);
      android.support.v4.media.b_2.n(withUserLabel, R.string.with_user_bold, new StringBuilder(), " : ", withUserLabel);
      android.support.v4.media.b_2.n(inboxToUserLabel, R.string.to_user, new StringBuilder(), " : ", inboxToUserLabel);
      android.support.v4.media.b_2.n(receivedOnLabel, R.string.received_on_bold, new StringBuilder(), " : ", receivedOnLabel);
      android.support.v4.media.b_2.n(creationDateLabel, R.string.creation_date_bold, new StringBuilder(), " : ", creationDateLabel);
      android.support.v4.media.b_2.n(layingWithLabel, R.string.laying_with_bold, new StringBuilder(), " : ", layingWithLabel);
      android.support.v4.media.b_2.n(sentOnLabel, R.string.sent_on_bold, new StringBuilder(), " : ", sentOnLabel);
      android.support.v4.media.b_2.n(sentToUserLabel, R.string.to_user, new StringBuilder(), " : ", sentToUserLabel);
      android.support.v4.media.b_2.n(inboxSubjectLabel, R.string.subject_bold, new StringBuilder(), " : ", inboxSubjectLabel);
      android.support.v4.media.b_2.n(inboxFromOfficeLabel, R.string.from_office_name_bold, new StringBuilder(), " : ", inboxFromOfficeLabel);
      this.rightIcon.setOnClickListener(itemClickListener);
    }
    if (iconFlags != 0L) {
      this.leftIcon.setImageDrawable(fileIcon);
    }
    if ((0x48L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setTextIfChanged(inboxFromOfficeValue, null);
      TextViewBindingAdapter.setTextIfChanged(inboxFromUserValue, inboxFromUserText);
      TextViewBindingAdapter.setTextIfChanged(priorityValue, null);
      TextViewBindingAdapter.setTextIfChanged(inboxReferenceValue, null);
      TextViewBindingAdapter.setTextIfChanged(inboxToUserValue, inboxToUserText);
      TextViewBindingAdapter.setTextIfChanged(receivedOnValue, receivedOnText);
      TextViewBindingAdapter.setTextIfChanged(inboxSubjectValue, inboxSubjectText);
    }
    if ((0x41L & dirtyFlags) != 0L) {
      // All views in a group share one value. For the title "sentitem", the sent-item labels and
      // values, including initiatedBy and withUser, are VISIBLE, and the inbox, draft and search
      // views are GONE.
      inboxFromOfficeValue.setVisibility(inboxVisibility);
      fromUserLabel.setVisibility(searchVisibility);
      fromUserValue.setVisibility(searchVisibility);
      departmentLabel.setVisibility(searchVisibility);
      departmentValue.setVisibility(searchVisibility);
      statusLabel.setVisibility(searchVisibility);
      statusValue.setVisibility(searchVisibility);
      draftText.setVisibility(draftVisibility);
      sentSubjectLabel.setVisibility(sentItemVisibility);
      sentSubjectValue.setVisibility(sentItemVisibility);
      sentFromOfficeLabel.setVisibility(sentItemVisibility);
      sentFromOfficeValue.setVisibility(sentItemVisibility);
      inboxFromUserLabel.setVisibility(inboxVisibility);
      inboxFromUserValue.setVisibility(inboxVisibility);
      priorityLabel.setVisibility(inboxVisibility);
      priorityValue.setVisibility(inboxVisibility);
      subjectLabel.setVisibility(searchVisibility);
      subjectValue.setVisibility(searchVisibility);
      initiatedByLabel.setVisibility(sentItemVisibility);
      initiatedByValue.setVisibility(sentItemVisibility);
      inboxReferenceValue.setVisibility(inboxVisibility);
      withUserLabel.setVisibility(sentItemVisibility);
      withUserValue.setVisibility(sentItemVisibility);
      inboxToUserLabel.setVisibility(inboxVisibility);
      inboxToUserValue.setVisibility(inboxVisibility);
      receivedOnLabel.setVisibility(inboxVisibility);
      receivedOnValue.setVisibility(inboxVisibility);
      creationDateLabel.setVisibility(searchVisibility);
      creationDateValue.setVisibility(searchVisibility);
      layingWithLabel.setVisibility(searchVisibility);
      layingWithValue.setVisibility(searchVisibility);
      sentReferenceValue.setVisibility(sentItemVisibility);
      sentOnLabel.setVisibility(sentItemVisibility);
      sentOnValue.setVisibility(sentItemVisibility);
      sentToUserLabel.setVisibility(sentItemVisibility);
      sentToUserValue.setVisibility(sentItemVisibility);
      referenceNumberValue.setVisibility(searchVisibility);
      inboxSubjectLabel.setVisibility(inboxVisibility);
      inboxSubjectValue.setVisibility(inboxVisibility);
      inboxFromOfficeLabel.setVisibility(inboxVisibility);
    }
    if ((dirtyFlags & 0x50L) != 0L) {
      // fromUserValue gets either the raw from profile id or the citizen string; layingWithValue
      // shows the text built from the profile id.
      TextViewBindingAdapter.setTextIfChanged(fromUserValue, fromProfileId);
      TextViewBindingAdapter.setTextIfChanged(departmentValue, departmentText);
      TextViewBindingAdapter.setTextIfChanged(statusValue, status);
      TextViewBindingAdapter.setTextIfChanged(subjectValue, subject);
      TextViewBindingAdapter.setTextIfChanged(creationDateValue, creationDateText);
      TextViewBindingAdapter.setTextIfChanged(layingWithValue, profileIdText);
      TextViewBindingAdapter.setTextIfChanged(referenceNumberValue, referenceNumber);
    }
    // Refreshed on a full rebind or bit 0x2. A title change alone updates only the visibility of
    // these views, not their text.
    if ((dirtyFlags & 0x42L) != 0L) {
      TextViewBindingAdapter.setTextIfChanged(sentSubjectValue, sentSubjectText);
      TextViewBindingAdapter.setTextIfChanged(sentFromOfficeValue, null);
      TextViewBindingAdapter.setTextIfChanged(initiatedByValue, initiatedByText);
      TextViewBindingAdapter.setTextIfChanged(withUserValue, null);
      TextViewBindingAdapter.setTextIfChanged(sentReferenceValue, null);
      TextViewBindingAdapter.setTextIfChanged(sentOnValue, sentOnText);
      TextViewBindingAdapter.setTextIfChanged(sentToUserValue, null);
    }
  }

  // callback impls
  @Override
  public final void onClick(View callbackArg_0, int sourceId) {
    ObroRexViewModel item;
    Integer position;
    switch (sourceId) {
      case 1: {
        item = this.mItem;
        position = this.mPosition;
        if (item != null && callbackArg_0 != null) {
          item.onTabSelected(callbackArg_0.getId(), position);
        }
        break;
      }
      case 2: {
        item = this.mItem;
        position = this.mPosition;
        if (item != null && callbackArg_0 != null) {
          item.onTabSelected(callbackArg_0.getId(), position);
        }
        break;
      }
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 64L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setTitle(String title) {
    this.mTitle = title;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(8);
    requestRebind();
  }

  @Override
  public final void setPosition(Integer position) {
    this.mPosition = position;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(25);
    requestRebind();
  }

  @Override
  public final void setResultSet(AdvanceSearchResultSet resultSet) {
    this.mResultSet = resultSet;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(29);
    requestRebind();
  }

  @Override
  public final void setItem(ObroRexViewModel item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(38);
    requestRebind();
  }
}
