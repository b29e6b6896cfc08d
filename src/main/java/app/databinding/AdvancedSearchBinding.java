/*
 * Keeps an advanced search form and a KnowledgeViewModel in step. executeBindings reads eight
 * String observables from the model and writes them into five edit fields and three labels. Two of
 * those labels show values reformatted from yyyy-MM-dd to dd-MM-yyyy. Five InverseBindingListener
 * callbacks send edits from the five fields back into their observables, and four ClickHandler
 * instances pass label clicks to the model's onButtonClick. Observable changes, setModel and
 * invalidateAll only set bits in dirtyFlags under a lock and request a rebind; executeBindings
 * then takes and clears those bits and refreshes just the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import app.callback.ClickHandler;
import app.file.state.KnowledgeViewModel;
import app.ui.AppUtilsKt;
import app.util.ViewUtils;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.utility.MaterialSpinner;

import app.binding.adapters.TextViewBindingAdapter;

/**
 * Binds the advanced search form to a KnowledgeViewModel both ways: g copies observable values
 * into the views, and the five InverseBindingListener callbacks copy edits back. In dirtyFlags, bits 0x01 to 0x80
 * follow the eight observables (local ids 0-7 in p), 0x100 follows setModel, and 0x200 (512) marks
 * the first pass set by m.
 */
public final class AdvancedSearchBinding extends FormBaseBinding2 implements ClickHandler.ClickCallback {
    /**
     * Maps layout view ids to slots 10 to 27 of the array that mapBindings fills. Every slot
     * number must stay below the 28 passed to mapBindings, and the private constructor casts slots
     * 18 and 19 to MaterialSpinner.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.toolbar, 10);
        VIEW_ID_MAP.put(R.id.llMain, 11);
        VIEW_ID_MAP.put(R.id.llAdvTitle, 12);
        VIEW_ID_MAP.put(R.id.advTitlelabel, 13);
        VIEW_ID_MAP.put(R.id.llAdvAuthor, 14);
        VIEW_ID_MAP.put(R.id.advAuthorlabel, 15);
        VIEW_ID_MAP.put(R.id.llAdvPublisher, 16);
        VIEW_ID_MAP.put(R.id.advPublisherlabel, 17);
        VIEW_ID_MAP.put(R.id.spAdvStatus, 18);
        VIEW_ID_MAP.put(R.id.spFilterOfficenameSpinner, 19);
        VIEW_ID_MAP.put(R.id.llAdvKeyword, 20);
        VIEW_ID_MAP.put(R.id.AdvkeywordLabel, 21);
        VIEW_ID_MAP.put(R.id.llAdvSpinnerFromDate, 22);
        VIEW_ID_MAP.put(R.id.labelAdvFromDate, 23);
        VIEW_ID_MAP.put(R.id.llSpinnerAdvToDate, 24);
        VIEW_ID_MAP.put(R.id.advLabelToDate, 25);
        VIEW_ID_MAP.put(R.id.llAdvRefrenceNumber, 26);
        VIEW_ID_MAP.put(R.id.advReferencelabel, 27);
    }

    /**
     * Each handler carries the number that onClick switches on. They are attached to the labels
     * only in a pass where bit 512 is set.
     */
    public final ClickHandler firstClickHandler;
    public final ClickHandler secondClickHandler;
    public final ClickHandler thirdClickHandler;
    public final ClickHandler fourthClickHandler;
    /**
     * These are created in the constructor before invalidateAll, so they exist when the first
     * executeBindings attaches them as text watchers. Each one reads one edit field and stores its
     * text in one model observable.
     */
    public InverseBindingListener firstTextCallback;
    public InverseBindingListener secondTextCallback;
    public InverseBindingListener thirdTextCallback;
    public InverseBindingListener fourthTextCallback;
    public InverseBindingListener fifthTextCallback;
    /**
     * This class reads and writes the bits only inside synchronized(this). Zero means no binding
     * work is pending, which is what hasPendingBindings reports.
     */
    public long dirtyFlags;

    public AdvancedSearchBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings returns a 28-slot array of the views found under view. The private
        // constructor casts fixed slots, so each slot must hold the view type expected at its
        // index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 28, null, VIEW_ID_MAP));
    }

    private AdvancedSearchBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // Slots 18 and 19 are the spinners placed by VIEW_ID_MAP; the other slots cast here are
        // not in that map. A slot holding a view of another type throws ClassCastException at this
        // call.
        super(bindingComponent, view, (AppCompatTextView)objs[9], (AppCompatEditText)objs[2], (AppCompatEditText)objs[5], (AppCompatTextView)objs[3], (AppCompatEditText)objs[1], (AppCompatEditText)objs[4], (AppCompatEditText)objs[8], (MaterialSpinner)objs[18], (MaterialSpinner)objs[19], (AppCompatTextView)objs[6], (AppCompatTextView)objs[7]);
        // binds the included toolbar layout
        Object toolbar = objs[10];
        // Slot 10 holds the toolbar view only when mapBindings found it. A layout without it skips
        // ViewUtils.bind instead of failing.
        if (toolbar != null) {
            ViewUtils.bind((View) toolbar);
        }
        // Sends firstEdit's TextViewBindingAdapter.a value to searchPublisher, the same observable g writes into
        // firstEdit, so the field round-trips. Nothing happens while model or searchPublisher is
        // null, so edits made before setModel are not stored.
        this.firstTextCallback = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String firstTextCallback = TextViewBindingAdapter.getTextString(AdvancedSearchBinding.this.firstEdit);
                KnowledgeViewModel advanceSearchViewModelModel = AdvancedSearchBinding.this.model;
                boolean advanceSearchViewModelModelJavaLangObjectNull = advanceSearchViewModelModel != null;
                if (advanceSearchViewModelModelJavaLangObjectNull) {
                    ObservableField<String> searchPublisher = advanceSearchViewModelModel.searchPublisher;
                    boolean advanceSearchViewModelModelSearchPublisherJavaLangObjectNull = searchPublisher != null;
                    if (advanceSearchViewModelModelSearchPublisherJavaLangObjectNull) {
                        searchPublisher.set(firstTextCallback);
                    }
                }
            }
        };
        // secondEdit pairs with searchDepartment; searchAuthor is only ever shown in thirdLabel.
        // Null handling is the same as above.
        this.secondTextCallback = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String secondTextCallback = TextViewBindingAdapter.getTextString(AdvancedSearchBinding.this.secondEdit);
                KnowledgeViewModel advanceSearchViewModelModel = AdvancedSearchBinding.this.model;
                boolean advanceSearchViewModelModelJavaLangObjectNull = advanceSearchViewModelModel != null;
                if (advanceSearchViewModelModelJavaLangObjectNull) {
                    ObservableField<String> searchDepartment = advanceSearchViewModelModel.searchDepartment;
                    boolean advanceSearchViewModelModelSearchDepartmentJavaLangObjectNull = searchDepartment != null;
                    if (advanceSearchViewModelModelSearchDepartmentJavaLangObjectNull) {
                        searchDepartment.set(secondTextCallback);
                    }
                }
            }
        };
        // fourthEdit pairs with searchCreationDateFrom. No date conversion happens on this path,
        // unlike the two date labels.
        this.thirdTextCallback = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String thirdTextCallback = TextViewBindingAdapter.getTextString(AdvancedSearchBinding.this.fourthEdit);
                KnowledgeViewModel advanceSearchViewModelModel = AdvancedSearchBinding.this.model;
                boolean advanceSearchViewModelModelJavaLangObjectNull = advanceSearchViewModelModel != null;
                if (advanceSearchViewModelModelJavaLangObjectNull) {
                    ObservableField<String> searchCreationDateFrom = advanceSearchViewModelModel.searchCreationDateFrom;
                    boolean advanceSearchViewModelModelSearchCreationDateFromJavaLangObjectNull = searchCreationDateFrom != null;
                    if (advanceSearchViewModelModelSearchCreationDateFromJavaLangObjectNull) {
                        searchCreationDateFrom.set(thirdTextCallback);
                    }
                }
            }
        };
        // fifthEdit writes to searchReferenceNumber, and in the next callback sixthEdit writes
        // to searchPublisherType. Both do nothing when the model or the observable is null.
        this.fourthTextCallback = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String fourthTextCallback = TextViewBindingAdapter.getTextString(AdvancedSearchBinding.this.fifthEdit);
                KnowledgeViewModel advanceSearchViewModelModel = AdvancedSearchBinding.this.model;
                boolean advanceSearchViewModelModelJavaLangObjectNull = advanceSearchViewModelModel != null;
                if (advanceSearchViewModelModelJavaLangObjectNull) {
                    ObservableField<String> searchReferenceNumber = advanceSearchViewModelModel.searchReferenceNumber;
                    boolean advanceSearchViewModelModelSearchReferenceNumberJavaLangObjectNull = searchReferenceNumber != null;
                    if (advanceSearchViewModelModelSearchReferenceNumberJavaLangObjectNull) {
                        searchReferenceNumber.set(fourthTextCallback);
                    }
                }
            }
        };
        this.fifthTextCallback = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String fifthTextCallback = TextViewBindingAdapter.getTextString(AdvancedSearchBinding.this.sixthEdit);
                KnowledgeViewModel advanceSearchViewModelModel = AdvancedSearchBinding.this.model;
                boolean advanceSearchViewModelModelJavaLangObjectNull = advanceSearchViewModelModel != null;
                if (advanceSearchViewModelModelJavaLangObjectNull) {
                    ObservableField<String> searchPublisherType = advanceSearchViewModelModel.searchPublisherType;
                    boolean advanceSearchViewModelModelSearchPublisherTypeJavaLangObjectNull = searchPublisherType != null;
                    if (advanceSearchViewModelModelSearchPublisherTypeJavaLangObjectNull) {
                        searchPublisherType.set(fifthTextCallback);
                    }
                }
            }
        };
        // This sets every bit for a moment. invalidateAll at the end of the constructor replaces
        // the value with 512, so the first pass is the full one.
        this.dirtyFlags = -1L;
        // Clears the tags that data binding used to locate each bound view during mapBindings,
        // including the root layout held in slot 0.
        this.titleLabel.setTag(null);
        this.firstEdit.setTag(null);
        this.secondEdit.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthEdit.setTag(null);
        this.fifthEdit.setTag(null);
        this.sixthEdit.setTag(null);
        ((RelativeLayout)objs[0]).setTag(null);
        this.bottomLabel.setTag(null);
        this.footerLabel.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so code holding only the
        // view can get the binding back.
        view.setTag(R.id.dataBinding, this);
        // These ids must match the cases in onClick. 2 goes to bottomLabel, 3 to footerLabel, 4
        // to titleLabel and 1 to dateLabel (see the 512 pass in g).
        this.firstClickHandler = new ClickHandler(this, 2);
        this.secondClickHandler = new ClickHandler(this, 3);
        this.thirdClickHandler = new ClickHandler(this, 4);
        // Number 1 reaches onClick only through thirdLabel, the one view this handler is set on in
        // executeBindings.
        this.fourthClickHandler = new ClickHandler(this, 1);
        // Sets dirtyFlags to 512 and requests a rebind. Every field mask below includes 512, so
        // the first executeBindings reads all eight observables and also attaches the listeners.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The pending bits are taken and cleared under the lock. A change reported while the views
        // are being updated therefore sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Each value stays null when the model or its observable is null, and TextViewBindingAdapter.b then receives
        // null for that view.
        String searchAuthorD = null;
        String searchDepartmentD = null;
        String searchPublisherD = null;
        String searchTitleD = null;
        String searchCreationDateFromD = null;
        String searchReferenceNumberD = null;
        String searchStatusD = null;
        String searchPublisherTypeD = null;

        // The model is read once per pass. If setModel runs during this pass, it sets 0x100, and
        // the next pass picks up the new model.
        KnowledgeViewModel viewModel = this.model;
        ObservableField<String> searchPublisher = null;
        ObservableField<String> searchDepartment = null;
        boolean viewModelJavaLangObjectNull = false;
        ObservableField<String> searchTitle = null;
        boolean viewModelJavaLangObjectNull_1 = false;
        ObservableField<String> searchCreationDateFrom = null;
        ObservableField<String> searchAuthor = null;
        boolean viewModelJavaLangObjectNull_3 = false;
        ObservableField<String> searchReferenceNumber = null;
        boolean viewModelJavaLangObjectNull_4 = false;
        ObservableField<String> searchStatus = null;
        boolean viewModelJavaLangObjectNull_5 = false;
        ObservableField<String> searchPublisherType = null;
        boolean viewModelJavaLangObjectNull_6 = false;
        boolean viewModelJavaLangObjectNull_12 = false;
        boolean viewModelJavaLangObjectNull_13 = false;
        // 1023 covers every bit from 0x01 to 0x200, so the reads are skipped only when nothing is
        // pending.
        if ((dirtyFlags & 1023L) != 0L) {
            // 769 is 0x200 | 0x100 | 0x01, so this block runs on the first pass, after setModel,
            // or after searchPublisher changes. Example: if only searchDepartment changes,
            // dirtyFlags is 0x02, 0x02 & 769 is 0, and only the 770 block reads a new value.
            if ((dirtyFlags & 769L) != 0L) {
                viewModelJavaLangObjectNull_12 = viewModel != null;
                if (viewModelJavaLangObjectNull_12) {
                    searchPublisher = viewModel.searchPublisher;
                }

                // Registers under local id 0 the observable now held by the model. This replaces
                // the earlier registration, or drops it when the observable is null, so
                // onFieldChange case 0 follows whichever model is set.
                this.updateRegistration(0, searchPublisher);
                if (searchPublisher != null) {
                    searchPublisherD = searchPublisher.get();
                }
            }

            // The same pattern covers searchDepartment under local id 1 and bit 0x02. The later
            // masks, 772 to 896, add bits 0x04 through 0x80 to the same 0x300.
            if ((dirtyFlags & 770L) != 0L) {
                viewModelJavaLangObjectNull_13 = viewModel != null;
                if (viewModelJavaLangObjectNull_13) {
                    searchDepartment = viewModel.searchDepartment;
                }

                this.updateRegistration(1, searchDepartment);
                if (searchDepartment != null) {
                    searchDepartmentD = searchDepartment.get();
                }
            }

            if ((dirtyFlags & 772L) != 0L) {
                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    searchTitle = viewModel.searchTitle;
                }

                this.updateRegistration(2, searchTitle);
                if (searchTitle != null) {
                    searchTitleD = searchTitle.get();
                }
                // searchTitle goes to footerLabel, converted from yyyy-MM-dd to dd-MM-yyyy
                // order. The conversion runs even when searchTitleD is null.
                searchTitleD = AppUtilsKt.convertDateFormat(searchTitleD,"yyyy-MM-dd","dd-MM-yyyy");
            }

            if ((dirtyFlags & 776L) != 0L) {
                viewModelJavaLangObjectNull_1 = viewModel != null;
                if (viewModelJavaLangObjectNull_1) {
                    searchCreationDateFrom = viewModel.searchCreationDateFrom;
                }

                this.updateRegistration(3, searchCreationDateFrom);
                if (searchCreationDateFrom != null) {
                    searchCreationDateFromD = searchCreationDateFrom.get();
                }
            }

            if ((dirtyFlags & 784L) != 0L) {
                viewModelJavaLangObjectNull_3 = viewModel != null;
                if (viewModelJavaLangObjectNull_3) {
                    searchAuthor = viewModel.searchAuthor;
                }

                // searchAuthor feeds only thirdLabel. No text callback writes it back, so the
                // label changes only when the model changes.
                this.updateRegistration(4, searchAuthor);
                if (searchAuthor != null) {
                    searchAuthorD = searchAuthor.get();
                }
            }

            if ((dirtyFlags & 800L) != 0L) {
                viewModelJavaLangObjectNull_4 = viewModel != null;
                if (viewModelJavaLangObjectNull_4) {
                    searchReferenceNumber = viewModel.searchReferenceNumber;
                }

                this.updateRegistration(5, searchReferenceNumber);
                if (searchReferenceNumber != null) {
                    searchReferenceNumberD = searchReferenceNumber.get();
                }
            }

            if ((dirtyFlags & 832L) != 0L) {
                viewModelJavaLangObjectNull_5 = viewModel != null;
                if (viewModelJavaLangObjectNull_5) {
                    searchStatus = viewModel.searchStatus;
                }

                // searchStatus uses local id 6. Its bit is 0x40, which gives the mask 832 = 0x300
                // | 0x40.
                this.updateRegistration(6, searchStatus);
                if (searchStatus != null) {
                    searchStatusD = searchStatus.get();
                }
                // searchStatus gets the same conversion and is shown in bottomLabel.
                searchStatusD = AppUtilsKt.convertDateFormat(searchStatusD,"yyyy-MM-dd","dd-MM-yyyy");
            }

            // 896 = 0x300 | 0x80, covering the last of the eight observables under local id 7.
            if ((dirtyFlags & 896L) != 0L) {
                viewModelJavaLangObjectNull_6 = viewModel != null;
                if (viewModelJavaLangObjectNull_6) {
                    searchPublisherType = viewModel.searchPublisherType;
                }

                this.updateRegistration(7, searchPublisherType);
                if (searchPublisherType != null) {
                    searchPublisherTypeD = searchPublisherType.get();
                }
            }
        }

        // Click listeners and text callbacks are attached only on the 512 pass. Later passes only
        // repeat the TextViewBindingAdapter.b calls for changed fields.
        if ((dirtyFlags & 512L) != 0L) {
            // titleLabel gets the handler numbered 4, thirdLabel 1, bottomLabel 2 and footerLabel
            // 3, and all four reach the same model call in onClick. The text watchers are set
            // here, in a pass carrying bit 512 from invalidateAll, which the constructor calls.
            this.titleLabel.setOnClickListener(this.thirdClickHandler);
            TextViewBindingAdapter.setTextWatcher(this.firstEdit, this.firstTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.secondEdit, this.secondTextCallback);
            this.thirdLabel.setOnClickListener(this.fourthClickHandler);
            TextViewBindingAdapter.setTextWatcher(this.fourthEdit, this.thirdTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.fifthEdit, this.fourthTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.sixthEdit, this.fifthTextCallback);
            this.bottomLabel.setOnClickListener(this.firstClickHandler);
            this.footerLabel.setOnClickListener(this.secondClickHandler);
        }

        // Each write uses the same mask as the read that produced its value, so a view is set only
        // in a pass where its value was computed. A null value here means the model or its
        // observable was null.
        if ((dirtyFlags & 769L) != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.firstEdit, searchPublisherD);
        }

        if ((dirtyFlags & 770L) != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.secondEdit, searchDepartmentD);
        }

        if ((dirtyFlags & 784L) != 0L) {
            // thirdLabel gets the searchAuthor text as read, with no date conversion.
            TextViewBindingAdapter.setTextIfChanged(this.thirdLabel, searchAuthorD);
        }

        if ((dirtyFlags & 776L) != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.fourthEdit, searchCreationDateFromD);
        }

        if ((dirtyFlags & 800L) != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.fifthEdit, searchReferenceNumberD);
        }

        if ((dirtyFlags & 896L) != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.sixthEdit, searchPublisherTypeD);
        }

        if ((dirtyFlags & 832L) != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.bottomLabel, searchStatusD);
        }

        if ((dirtyFlags & 772L) != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.footerLabel, searchTitleD);
        }

    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes; localFieldId is the id given to
        // updateRegistration, so ids 0 to 7 must keep the order used in executeBindings. Each
        // handled case only sets a bit, and the views change in the next executeBindings.
        boolean handled;
        switch(localFieldId) {
            case 0:
                ObservableField<String> iSearchPublisher = (ObservableField<String>) object;
                // ObservableField.set notifies with field id 0, so a whole-value change sets bit
                // 0x01. Any other field id is reported as not handled.
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x01;
                    }

                    handled = true;
                } else {
                    handled = false;
                }

                return handled;
            case 1:
                ObservableField<String> iSearchDepartment = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x02;
                    }

                    handled = true;
                } else {
                    handled = false;
                }

                return handled;
            case 2:
                ObservableField<String> iSearchTitle = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x04;
                    }

                    handled = true;
                } else {
                    handled = false;
                }

                return handled;
            case 3:
                ObservableField<String> iSearchCreationDateFrom = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= (0x08);
                    }

                    handled = true;
                } else {
                    handled = false;
                }

                return handled;
            case 4:
                ObservableField<String> iSearchAuthor = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= (0x10);
                    }

                    handled = true;
                } else {
                    handled = false;
                }

                return handled;
            case 5:
                ObservableField<String> iSearchReferenceNumber = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= (0x20);
                    }

                    handled = true;
                } else {
                    handled = false;
                }

                return handled;
            case 6:
                ObservableField<String> iSearchStatus = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= (0x40L);
                    }

                    handled = true;
                } else {
                    handled = false;
                }

                return handled;
            case 7:
                ObservableField<String> iSearchPublisherType = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= (0x80L);
                    }

                    handled = true;
                } else {
                    handled = false;
                }

                return handled;
            // executeBindings registers only ids 0 to 7, so no other id is handled here.
            default:
                return false;
        }
    }

    @Override
    public final void onClick(View view,int num) {
       // num is the number given to each ClickHandler in the constructor. Every case passes the
       // clicked view's id to onButtonClick, so the model tells the labels apart by view id.
       // Nothing is called while the model or the view is null, and any number other than 1 to 4
       // does nothing.
       switch(num) {
           case 1:
               View viewOnClick = view;
               KnowledgeViewModel advanceSearchViewModelModel = this.model;
               boolean advanceSearchViewModelModelJavaLangObjectNull = advanceSearchViewModelModel != null;
               boolean viewOnClickJavaLangObjectNull = viewOnClick != null;
               boolean viewOnClickAndAdvanceSearchViewModelModelJavaLangObjectNull = viewOnClickJavaLangObjectNull & advanceSearchViewModelModelJavaLangObjectNull;
               if (viewOnClickAndAdvanceSearchViewModelModelJavaLangObjectNull) {
                   advanceSearchViewModelModel.onButtonClick(view.getId());
               }

               return;
           case 2:
               advanceSearchViewModelModel = this.model;
               advanceSearchViewModelModelJavaLangObjectNull = advanceSearchViewModelModel != null;
               viewOnClickJavaLangObjectNull = view != null;
               viewOnClickAndAdvanceSearchViewModelModelJavaLangObjectNull = viewOnClickJavaLangObjectNull & advanceSearchViewModelModelJavaLangObjectNull;
               if (viewOnClickAndAdvanceSearchViewModelModelJavaLangObjectNull) {
                   advanceSearchViewModelModel.onButtonClick(view.getId());
               }

               return;
           case 3:
               advanceSearchViewModelModel = this.model;
               advanceSearchViewModelModelJavaLangObjectNull = advanceSearchViewModelModel != null;
               viewOnClickJavaLangObjectNull = view != null;
               viewOnClickAndAdvanceSearchViewModelModelJavaLangObjectNull = viewOnClickJavaLangObjectNull & advanceSearchViewModelModelJavaLangObjectNull;
               if (viewOnClickAndAdvanceSearchViewModelModelJavaLangObjectNull) {
                   advanceSearchViewModelModel.onButtonClick(view.getId());
               }

               return;
           case 4:
                advanceSearchViewModelModel = this.model;
                advanceSearchViewModelModelJavaLangObjectNull = advanceSearchViewModelModel != null;
                viewOnClickJavaLangObjectNull = view != null;
                viewOnClickAndAdvanceSearchViewModelModelJavaLangObjectNull = viewOnClickJavaLangObjectNull & advanceSearchViewModelModelJavaLangObjectNull;
                if (viewOnClickAndAdvanceSearchViewModelModelJavaLangObjectNull) {
                   advanceSearchViewModelModel.onButtonClick(view.getId());
               }
           default:
              break;

       }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This is true until executeBindings clears the bits, including right after
            // construction, because invalidateAll sets 512.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing. 512 is in every field mask, so any bits it replaces are
            // still covered by the full pass it triggers.
            this.dirtyFlags = 512L;
        }

        this.requestRebind();
    }

    @Override
    public final void setModel(KnowledgeViewModel model) {
        // The model field is set outside the lock. Bit 0x100 is in each field mask, so the next
        // pass re-reads and re-registers all eight observables from the new model.
        this.model = model;
        synchronized(this) {
            this.dirtyFlags |= 0x100L;
        }

        // Notifies listeners of this binding's property 38 before scheduling the rebind.
        this.notifyPropertyChanged(38);
        this.requestRebind();
    }
}
