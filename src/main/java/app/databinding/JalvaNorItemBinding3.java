/*
 * Fills a booking card from a ResultSet item. It shows the chaired-by name, the reference and
 * category, the start and end dates with times, the office and a priority label, and a title
 * showing the action text, colored by status, with a priority icon beside it. The setters for the
 * view model (bit 1), the item (bit 2) and the position (bit 4) set a dirty bit and request a
 * rebind, and invalidateAll sets bit 8. executeBindings takes and clears the bits, then recomputes
 * whatever masks 10 (item or full) and 11 (those plus the view model) cover. During the pass it
 * ORs extra bits into its local copy to record which branch each string test took. Later blocks
 * read those bits to pick the colors and the icon, and only then are the views written.
 */
package app.databinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.content.res.AppCompatResources;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.ui.AppUtilsKt;
import app.jalvanor.JalvaNorViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.jalvaNorModels.ModelMyGivenBookingsList;

public final  class JalvaNorItemBinding3 extends JalvaNorItemBinding2 implements ClickHandler.ClickCallback { 

    /**
     * Bits 1, 2, 4 and 8 are pending changes. Higher bits exist only in executeBindings' local
     * copy, where they record decisions made within one pass.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView chairedByView;
    public final AppCompatTextView categoryView;
    public final AppCompatTextView priorityView;
    public final AppCompatTextView dateView;
    public final  ClickHandler firstClickListener;
    public final  ClickHandler secondClickListener;

	public JalvaNorItemBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects nine views. Indices 1, 2, 4 and 8 go to the superclass, index 0 is
        // the outer LinearLayout, and 3, 5, 6 and 7 are the four text views kept in this class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private JalvaNorItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, ((AppCompatImageView) bindings[2]), ((AppCompatImageView) bindings[4]), ((AppCompatTextView) bindings[8]), ((CardView) bindings[1]), bindingComponent);
		


        this.cardContainer.setTag(null);
		this.imgOne.setTag(null);
		((LinearLayout) bindings[0]).setTag(null);
        this.chairedByView = (AppCompatTextView) bindings[3];
        this.chairedByView.setTag(null);
        this.categoryView = (AppCompatTextView) bindings[5];
        this.categoryView.setTag(null);
        this.priorityView = (AppCompatTextView) bindings[6];
        this.priorityView.setTag(null);
        this.dateView = (AppCompatTextView) bindings[7];
        this.dateView.setTag(null);
        this.tvTitle.setTag(null);
        this.imgTwo.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Both handlers report to the same onClick with local ids 1 and 2. The card uses the first
        // handler and the second image uses the other.
        this.firstClickListener = new ClickHandler(this, 1);
        this.secondClickListener = new ClickHandler(this, 2);
        invalidateAll();
	}

	@Override
	public final void executeBindings() {

		long dirtyFlags;

	    synchronized (this) {

			// The flags are copied and cleared under the lock, so a setter that runs mid-pass
			// requests another pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

        JalvaNorViewModel viewModel = this.mViewModel;
        ModelMyGivenBookingsList.ResultSet item = this.mItem;

        String ResultSet0Action;
        boolean itemActionEqualsInProgress;
        int titleTextColor;
        String dateText;
        String ResultSet0ChairedBy;
        String ResultSet0Priority;
        boolean priorityEqualsNormal;
        String officeAndPriorityText;
        String applicationAndCategoryText;

		// Mask 11 means the item, the view model or a full rebind changed. Only this branch
		// rebuilds the priority line.
		if ((dirtyFlags & 11) != 0) {

			// Mask 10 means the item or a full rebind changed. Only then are the item-derived
			// texts, colors and icon rebuilt.
			if ((dirtyFlags & 10) != 0) {

				String positionMeetingStartDate;
				String ResultSet0ToTime;
				String ResultSet0ReferenceNumber;
				String ResultSet0Category;
				String ResultSet0FromTime;
				String ResultSet0EndDate;

				// With a null item every field stays null, and the joined strings below show each
				// one as the text "null".
				if (item != null) {
					ResultSet0ChairedBy = item.getChairedBy();
					positionMeetingStartDate = item.getStartDate();
					ResultSet0Action = item.getAction();
					ResultSet0ToTime = item.getToTime();
					ResultSet0ReferenceNumber = item.getReferenceNumber();
					ResultSet0Category = item.getCategory();
					ResultSet0FromTime = item.getFromTime();
					ResultSet0EndDate = item.getEndDate();
				} else {
					ResultSet0ToTime = null;
					ResultSet0ReferenceNumber = null;
					positionMeetingStartDate = null;
					ResultSet0Action = null;
					ResultSet0Category = null;
					ResultSet0FromTime = null;
					ResultSet0EndDate = null;
					ResultSet0ChairedBy = null;
				}

                // The start date is reformatted from year-month-day to day-month-year. The end
                // date goes through the same change, and its time part is dropped.
                String positionStartDate = AppUtilsKt.convertDateFormat(positionMeetingStartDate, "yyyy-MM-dd", "dd-MM-yyyy");
                String applicationNoText = this.categoryView.getResources().getString(R.string.application_no) + " : " + ResultSet0ReferenceNumber;
                String ConvertedDate = AppUtilsKt.convertDateFormat(ResultSet0EndDate, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy");
                // A null action counts as not in progress.
                if (ResultSet0Action != null) {
                    itemActionEqualsInProgress = ResultSet0Action.equalsIgnoreCase("InProgress");
                } else {
                    itemActionEqualsInProgress = false;
                }

				// In progress sets 128 and 512, and any other action sets 64 and 256. Only bit 256
				// is read later, to choose the title background.
				if ((dirtyFlags & 10) != 0) {
					if (itemActionEqualsInProgress) {
						dirtyFlags |= 128L;
						dirtyFlags |= 512L;
					} else {
						dirtyFlags |= 64L;
						dirtyFlags |= 256L;
					}
				}

                String startDateText = this.dateView.getResources().getString(R.string.star_date) + " : " + positionStartDate;
                // An InProgress title gets the in-process text color, and every other action gets
                // white.
                titleTextColor = ViewDataBinding.getColorFromResource(this.tvTitle, itemActionEqualsInProgress ? R.color.status_inprocess : R.color.white);
                applicationAndCategoryText = applicationNoText + "  " + this.categoryView.getResources().getString(R.string.category) + " : " + ResultSet0Category;
                // The line reads "<start label> : start  fromTime  <end label> : end  toTime",
                // with two spaces between parts.
                dateText = startDateText + "  " + ResultSet0FromTime + "  " + this.dateView.getResources().getString(R.string.enddate) + " : " + ConvertedDate + "  " + ResultSet0ToTime;
			} else {
				// When only the view model changed, these values are left empty, and the views
				// that use them are not written this pass.
				dateText = null;
				applicationAndCategoryText = null;
				titleTextColor = 0;
				itemActionEqualsInProgress = false;
				ResultSet0Action = null;
				ResultSet0ChairedBy = null;
			}

			String ResultSet0FromDepartment;
			// Priority and department are read under mask 11, so a view-model change alone still
			// refreshes the priority line.
			if (item != null) {
				ResultSet0Priority = item.getPriority();
				ResultSet0FromDepartment = item.getFromDepartment();
			} else {
				ResultSet0Priority = null;
				ResultSet0FromDepartment = null;
			}

			// The icon decision starts here: Normal sets 32768, and anything else sets 16384 and
			// goes on to the Urgent test.
			if ((dirtyFlags & 10) != 0) {
				if (ResultSet0Priority != null) {
					priorityEqualsNormal = ResultSet0Priority.equalsIgnoreCase("Normal");
				} else {
					priorityEqualsNormal = false;
				}
				if ((dirtyFlags & 10) != 0) {
					if (priorityEqualsNormal) {
						dirtyFlags |= 32768L;
					} else {
						dirtyFlags |= 16384L;
					}
				}
			} else {
				priorityEqualsNormal = false;
			}

			String priorityLabel;
			if (viewModel != null && ResultSet0Priority != null) {
				// priority index ("1".."4") mapped to its localized name
				Context context = getRoot().getContext();
				Intrinsics.checkNotNullParameter(context, "context");
				Intrinsics.checkNotNullParameter(ResultSet0Priority, "indexName");
				// For example, "2" becomes the localized medium text. "Urgent" or any other value
				// outside "1" to "4" is shown as it is.
				switch (ResultSet0Priority) {
					case "1":
						priorityLabel = context.getResources().getString(R.string.low);
						Intrinsics.checkNotNullExpressionValue(priorityLabel, "context.resources.getString(R.string.low)");
						break;
					case "2":
						priorityLabel = context.getResources().getString(R.string.medium);
						Intrinsics.checkNotNullExpressionValue(priorityLabel, "context.resources.getString(R.string.medium)");
						break;
					case "3":
						priorityLabel = context.getResources().getString(R.string.high);
						Intrinsics.checkNotNullExpressionValue(priorityLabel, "context.resources.getString(R.string.high)");
						break;
					case "4":
						priorityLabel = context.getResources().getString(R.string.very_high);
						Intrinsics.checkNotNullExpressionValue(priorityLabel, "context.resources.getString(R.string.very_high)");
						break;
                    default:
                        priorityLabel = ResultSet0Priority;
                        break;
				}
			} else {
				// Without a view model or a priority the label stays null, and the priority line
				// ends with the text "null".
				priorityLabel = null;
			}

			// For department D and priority "3" the text is "<office label> : D  <priority label>
			// : <high text>".
			officeAndPriorityText = this.priorityView.getResources().getString(R.string.from_office_name) + " : " + ResultSet0FromDepartment + "  "
					+ this.priorityView.getResources().getString(R.string.priority) + " : " + priorityLabel;
		} else {
			dateText = null;
			ResultSet0Priority = null;
			priorityEqualsNormal = false;
			officeAndPriorityText = null;
			applicationAndCategoryText = null;
			ResultSet0ChairedBy = null;
			titleTextColor = 0;
			itemActionEqualsInProgress = false;
			ResultSet0Action = null;
		}

		boolean priorityEqualsUrgent;
		// Bit 16384 means the priority was not Normal. Urgent sets 131072, and anything else sets
		// 65536.
		if ((dirtyFlags & 16384) != 0) {
			if (item != null) {
				ResultSet0Priority = item.getPriority();
			}
			if (ResultSet0Priority != null) {
				priorityEqualsUrgent = ResultSet0Priority.equalsIgnoreCase("Urgent");
			} else {
				priorityEqualsUrgent = false;
			}
			if ((dirtyFlags & 16384) != 0) {
				if (priorityEqualsUrgent) {
					dirtyFlags |= 131072L;
				} else {
					dirtyFlags |= 65536L;
				}
			}
		} else {
			priorityEqualsUrgent = false;
		}

		int backgroundAprroveColor;
		// A non-in-progress action gets the confirmed background when it equals Confirmed. Any
		// other value, null included, gets red_dark.
		if ((dirtyFlags & 256) != 0) {
			boolean OutputResultSetActionEqualsConfirmed;
			if (ResultSet0Action != null) {
				OutputResultSetActionEqualsConfirmed = ResultSet0Action.equalsIgnoreCase("Confirmed");
			} else {
				OutputResultSetActionEqualsConfirmed = false;
			}
			if ((dirtyFlags & 256) != 0) {
				if (OutputResultSetActionEqualsConfirmed) {
					dirtyFlags |= 32L;
				} else {
					dirtyFlags |= 16L;
				}
			}
            backgroundAprroveColor = ViewDataBinding.getColorFromResource(this.tvTitle,
                    OutputResultSetActionEqualsConfirmed ? R.color.status_confirmedback : R.color.red_dark);
        } else {
            backgroundAprroveColor = 0;
        }

		// An InProgress action replaces that with the in-process background. Outside mask 10 the
		// value is 0, and the background is not written.
		if ((dirtyFlags & 10) != 0) {
			if (itemActionEqualsInProgress) {
                backgroundAprroveColor = ViewDataBinding.getColorFromResource(this.tvTitle, R.color.status_inprocessback);
			}
		} else {
			backgroundAprroveColor = 0;
		}

		boolean priorityEqualsVeryUrgent;
		// Bit 65536 means the priority was neither Normal nor Urgent. Very Urgent sets 8192, and
		// anything else sets 4096.
		if ((dirtyFlags & 65536) != 0) {
			if (item != null) {
				ResultSet0Priority = item.getPriority();
			}
			if (ResultSet0Priority != null) {
				priorityEqualsVeryUrgent = ResultSet0Priority.equalsIgnoreCase("Very Urgent");
			} else {
				priorityEqualsVeryUrgent = false;
			}
			if ((dirtyFlags & 65536) != 0) {
				if (priorityEqualsVeryUrgent) {
					dirtyFlags |= 8192L;
				} else {
					dirtyFlags |= 4096L;
				}
			}
		} else {
			priorityEqualsVeryUrgent = false;
		}

		Drawable priorityIcon;
		// Bit 4096 means none of the earlier three matched. Immediate gets its own icon, and every
		// remaining value, null included, gets the normal icon.
		if ((dirtyFlags & 4096) != 0) {
			boolean priorityEqualsImmediate;
			if (ResultSet0Priority != null) {
				priorityEqualsImmediate = ResultSet0Priority.equalsIgnoreCase("Immediate");
			} else {
				priorityEqualsImmediate = false;
			}
			if ((dirtyFlags & 4096) != 0) {
				if (priorityEqualsImmediate) {
					dirtyFlags |= 2048L;
				} else {
					dirtyFlags |= 1024L;
				}
			}
            priorityIcon = AppCompatResources.getDrawable(this.imgOne.getContext(),
                    (priorityEqualsImmediate) ? R.drawable.ic_vector_immediate_file : R.drawable.ic_vector_normal_file);
        } else {
            priorityIcon = null;
        }

		// The override steps run in the reverse order of the tests. Each one sets the icon for its
		// match, or clears the icon when its bit is unset so that a later step can supply it. In
		// the end Normal gives the normal icon, Urgent the other icon, Very Urgent the very-urgent
		// icon, Immediate the immediate icon, and anything else, such as "3", the normal icon.
		if ((dirtyFlags & 65536) != 0) {
            if (priorityEqualsVeryUrgent) {
                priorityIcon = AppCompatResources.getDrawable(this.imgOne.getContext(), R.drawable.ic_vector_veyurgent_file);
            }
		} else {
			priorityIcon = null;
		}

		if ((dirtyFlags & 16384) != 0) {
            if (priorityEqualsUrgent) {
                priorityIcon = AppCompatResources.getDrawable(this.imgOne.getContext(), R.drawable.ic_vector_other_file);
            }
		} else {
			priorityIcon = null;
		}

        if ((dirtyFlags & 10) != 0) {
            if (priorityEqualsNormal) {
                priorityIcon = AppCompatResources.getDrawable(this.imgOne.getContext(), R.drawable.ic_vector_normal_file);
            }
        } else {
            priorityIcon = null;
        }

		// The click listeners are attached only on a full rebind.
		if ((dirtyFlags & 8) != 0) {
			this.cardContainer.setOnClickListener(this.firstClickListener);
			this.imgTwo.setOnClickListener(this.secondClickListener);
		}

		// Every item-derived view is written together. The title background is a new ColorDrawable
		// on each such pass.
		if ((dirtyFlags & 10) != 0) {
			this.imgOne.setImageDrawable(priorityIcon);
			app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.chairedByView, ResultSet0ChairedBy);
			app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.categoryView, applicationAndCategoryText);
			app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.dateView, dateText);
			this.tvTitle.setBackground(new ColorDrawable(backgroundAprroveColor));
			app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvTitle, ResultSet0Action);
			this.tvTitle.setTextColor(titleTextColor);
		}

		// The priority line is also rewritten when only the view model changed, because the label
		// lookup needs the view model.
		if ((dirtyFlags & 11) != 0) {
			app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.priorityView, officeAndPriorityText);
		}
	}

    @Override
    public final void onClick(View originalView, int localId) {

		final JalvaNorViewModel viewModel1;
		final Integer position1;

		// Id 1 (cardContainer) and id 2 (imgTwo) call the same method, and the view model tells them apart
		// by originalView's id. The position is read at click time and may be null.
		switch (localId) {

			case 2:
				viewModel1 = this.mViewModel;
				position1 = this.mPosition;

				if ((viewModel1 != null) ? true : false) {
					if (originalView != null) {

							if( viewModel1 != null) {

								originalView.getId();
								viewModel1.onItemAction(originalView.getId(), position1);

							}
					}
				}
				break;

			case 1:

				viewModel1 = this.mViewModel;
				position1 = this.mPosition;

				if ((viewModel1 != null) ? true : false) {
					if (originalView != null) {

							if( viewModel1 != null) {

								originalView.getId();
								viewModel1.onItemAction(originalView.getId(), position1);

							}
					}
				}
				break;

			default:
				break;
		}
	}

	@Override 
	public final  boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override 
	public final  void invalidateAll() {
		synchronized (this) {
			// Bit 8 alone is enough for a full rebind, because it falls inside masks 10 and 11 and
			// is also the listener bit.
			this.dirtyFlags = 8L;
		}
		requestRebind();
	}

	@Override 
	public final  boolean onFieldChange(int localFieldId, Object obj, int localFieldId2) {
		// No observable fields are bound, so a field change never asks for a rebind.
		return false;
	}

	@Override
	public final  void setItem(ModelMyGivenBookingsList.ResultSet item1) {
		this.mItem = item1;
		synchronized (this) {
			// Bit 2 triggers mask 10 and mask 11, which rebuilds every item-derived view.
			this.dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(17);
		requestRebind();
	}

	@Override
	public final  void setPosition(Integer Position) {
		this.mPosition = Position;
		synchronized (this) {
			// Bit 4 is in none of executeBindings' masks, so the pass this starts changes no view.
			// The position is used only when a click arrives.
			this.dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(25);
		requestRebind();
	}

	@Override 
	public final  void setViewModel(JalvaNorViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			// Bit 1 is in mask 11 but not mask 10, so only the priority line is recomputed.
			this.dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(38);
		requestRebind();
	}

}
