/*
 * Attaches a dashboard layout of a list, two bar charts and two labels to its base class without
 * binding any data: executeBindings only clears the dirty bits, and setViewModel ignores its
 * argument.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.cytalia.iwdms.R;

import app.viewmodel.DashboardViewModel2;

public final class DashboardBinding3 extends ChartsBindingBase {
   /**
    * Starts all-ones and becomes 2 when the constructor calls invalidateAll. hasPendingBindings
    * reports true until the next executeBindings zeroes it.
    */
   public long dirtyFlags = -1L;
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      // These views fill slots 1 to 5 of the six-entry array from mapBindings, and slot 0 is the
      // root LinearLayout.
      sViewsWithIds.put(R.id.rvDashboard, 1);
      sViewsWithIds.put(R.id.tvObdatixType, 2);
      sViewsWithIds.put(R.id.chartObdatix, 3);
      sViewsWithIds.put(R.id.tvFileType, 4);
      sViewsWithIds.put(R.id.chartFile, 5);
   }

   public DashboardBinding3(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
   }

   // Maps the layout's views once and hands them to the superclass.
   private DashboardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each cast must match the layout's view type at that slot, or construction throws a
      // ClassCastException.
      super(bindingComponent, root, (BarChart)bindings[5], (BarChart)bindings[3], (RecyclerView)bindings[1], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[2]);
      ((LinearLayout)bindings[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Takes no action. The model is not stored and no rebind follows.
    */
   @Override
   public final void setViewModel(DashboardViewModel2 viewModel) {
   }
}
