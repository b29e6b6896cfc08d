/*
 * Abstract binding for a document row with one title view. It stores the document item, position
 * and view model through abstract setters a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.model.rtimodel.ModelOpenRTI;

import app.office.OpenRtiViewModel;

public abstract class RtiDocumentBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;
    public ModelOpenRTI.ResultSet.RTIdocument document;
    public Integer position;
    public OpenRtiViewModel rtiModel;


    public RtiDocumentBinding(Object component, View root, AppCompatTextView titleView) {
        // A local field count of 0 means nothing observable is registered.
        super(component, root, 0);
        this.titleView = titleView;
    }

    public abstract void setDocument(ModelOpenRTI.ResultSet.RTIdocument item);

    public abstract void setPosition(Integer index);

    public abstract void setRtiModel(OpenRtiViewModel viewModel);


}
