/*
 * Abstract base for a venue document row. It holds one title text view and the document, position
 * and JalvaNorViewModel that subclass setters fill.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import app.jalvanor.JalvaNorViewModel;
import com.cytalia.iwdms.model.jalvaNorModels.ModelOpenBookingDetails;

/**
 * The views and values of the layout that VenueDocumentItemBinding binds.
 */
public abstract class OpenBookingBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    public ModelOpenBookingDetails.ResultSet.VBMDocument vbmDocument;

    /**
     * Boxed, so it is null until assigned.
     */
    public Integer position;

    public JalvaNorViewModel bookingViewModel;

    public OpenBookingBinding(Object bindingComponent, View root, AppCompatTextView titleText) {
        // Unlike the other bindings here, 1 reserves one observable local field slot.
        super(bindingComponent, root, 1);
        this.titleText = titleText;
    }

    public abstract void setVbmDocument(ModelOpenBookingDetails.ResultSet.VBMDocument vbmDocument);

    public abstract void setPosition(Integer position);

    public abstract void setBookingViewModel(JalvaNorViewModel bookingViewModel);
}
