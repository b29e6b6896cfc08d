/*
 * Holds the list and title views of an RTI tracking sheet, along with its data and view model,
 * which subclasses set through setRtiData and setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.model.rtimodel.ModelRTItrackSheetData;

import app.office.RtiTrackViewModel;

public abstract class RtiSheetBinding extends ViewDataBinding {

   public final RecyclerView listView;
   public final AppCompatTextView titleText;
   public ModelRTItrackSheetData.RTIData rtiData;
   public RtiTrackViewModel viewModel;
   /**
    * bindingComponent comes last here but first in the superclass call, and one observable-field
    * slot is reserved.
    */
   public RtiSheetBinding(View root, AppCompatTextView titleText, RecyclerView listView, Object bindingComponent)
   {
      super(bindingComponent, root, 1);
      this.listView = listView;
      this.titleText = titleText;
   }

   public abstract void setRtiData(ModelRTItrackSheetData.RTIData rtiData);

   public abstract void setViewModel(RtiTrackViewModel viewModel);
}
