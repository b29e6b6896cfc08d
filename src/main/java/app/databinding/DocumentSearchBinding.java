/*
 * Abstract binding for a search layout that holds an edit field, an icon image and three text
 * views, plus keyword and viewModel variables whose setters a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.committee.MeetingInvitesViewModel;

public abstract class DocumentSearchBinding extends ViewDataBinding {

    // views
    public final AppCompatEditText editSearch;
    public final AppCompatImageView imageIcon;
    public final AppCompatTextView textOne;
    public final AppCompatTextView textThree;
    public final AppCompatTextView textTwo;
    // variables
    public String keyword;
    public MeetingInvitesViewModel viewModel;

    /**
     * Views arrive by position with textTwo before textThree, unlike the field order, so a
     * subclass must pass them in this parameter order. The 2 given to the superclass is the number
     * of locally observed fields it tracks.
     */
    public DocumentSearchBinding(Object _bindingComponent, View _root, AppCompatEditText editSearch, AppCompatImageView imageIcon, AppCompatTextView textOne, AppCompatTextView textTwo, AppCompatTextView textThree) {
        super(_bindingComponent, _root, 2);
        this.editSearch = editSearch;
        this.imageIcon = imageIcon;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    public abstract void setKeyword(String keyword);

    public abstract void setViewModel(MeetingInvitesViewModel viewModel);
}
