/*
 * Shows the dashboard. onCreateView inflates the data-bound layout and keeps the binding and the
 * host activity in fields. onViewCreated reads both: it applies the app locale, wires the card
 * grid and both bar charts, subscribes to the view model's status and message events, and finally
 * requests the counts. Every getViewModel call goes through a ViewModelProvider on this fragment,
 * so all callers share one view model instance. DashboardAdapter renders the view model's
 * dashboardItems as cards, and FunctionObserver adapts a Kotlin function to a LiveData observer.
 */
package app.drawer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.databinding.ChartsBindingBase;
import app.databinding.DashboardCardBinding;
import app.ui.AppUtilsKt;
import app.ui.GridSpacingDecoration;
import app.util.StringFormatter;
import app.viewmodel.DashboardViewModel2;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.ModelDashboard;

import org.jetbrains.annotations.NotNull;

public final class DashboardFragment
        extends BaseFragment<DashboardViewModel2>
{
    public static final int INITIAL_STATE = 0;
    /**
     * Host activity, captured in onCreateView. The chart listener and the grid decoration read it.
     */
    public FragmentActivity mContext;
    /**
     * Binding for the dashboard layout; it is null until onCreateView runs.
     */
    public ChartsBindingBase bindingObj;

    ////////////////////////////////////////////////////////////////////////

    public DashboardFragment() {}

    ////////////////////////////////////////////////////////////////////////

    @Nullable
    @Override
    public View onCreateView
    (
            @NotNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    )
    {
        View v;
        ChartsBindingBase b;

        mContext = requireActivity();
        // attachToParent is false because the fragment framework adds the returned root to
        // container itself.
        b = bindingObj = (ChartsBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false);

        b.setViewModel(getViewModel());

        v = bindingObj.getRoot();

        return v;
    }

    @Override
    public void onViewReady(@NotNull View v)
    {
    }

    @Override
    public void onViewCreated(@NotNull View v)
    {
        GridLayoutManager layoutManager;
        GridSpacingDecoration spacingDecoration;

        AppUtilsKt.initDefaultLanguage(mContext);
        AppUtilsKt.setAppLocale(mContext);
        getViewModel().setupDashboardItems();
        // The grid has three cards per row. Fixed size lets adapter updates skip resizing the
        // list. With nested scrolling off, the list passes no nested scroll events to a parent.
        layoutManager = new GridLayoutManager(requireContext(), 3);
        bindingObj.recyclerList.setLayoutManager(layoutManager);
        spacingDecoration = new GridSpacingDecoration(mContext);
        bindingObj.recyclerList.addItemDecoration(spacingDecoration);
        bindingObj.recyclerList.setHasFixedSize(true);
        bindingObj.recyclerList.setNestedScrollingEnabled(false);
        // Each chart gets its own selection listener; the top one opens the inbox.
        bindingObj.barChartTop.setOnChartValueSelectedListener
                (
                        new ChartValueListener(this)
                );
        bindingObj.barChartBottom.setOnChartValueSelectedListener
                (
                        new ChartSelectionListener(this)
                );
        // Observers are tied to the view lifecycle, so they are removed when the view is destroyed
        // and don't pile up when onViewCreated runs again.
        getViewModel().statusEvent.observe
                (
                        getViewLifecycleOwner(),
                        new FunctionObserver(new ChartStateHandler(this))
                );
        getViewModel().messageEvent.observe
                (
                        getViewLifecycleOwner(),
                        new FunctionObserver(new MenuNavigationHandler(this))
                );
        // Counts are requested only after both observers are registered, so updates from the fetch
        // find an observer.
        getViewModel().fetchDashboardCounts();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Mark the fragment as retained, so it survives its activity being recreated.
        setRetainInstance(true);
    }

    @NotNull
    @Override
    public DashboardViewModel2 getViewModel()
    {
        // A new provider is made on each call, but get returns the instance cached in this
        // fragment's ViewModelStore and creates it only on first use.
        return new ViewModelProvider(this)
                .get(DashboardViewModel2.class);
    }

    ////////////////////////////////////////////////////////////////////////

    public final class DashboardAdapter
            extends RecyclerView.Adapter
    {
        /**
         * Last inflated card binding; each onCreateViewHolder overwrites it.
         */
        public DashboardCardBinding itemDashboard;

        ////////////////////////////////////////////////////////////////////////

        public DashboardAdapter() {}

        ////////////////////////////////////////////////////////////////////////

        @Override
        public int getItemCount()
        {
            // The size is read from the view model's list at call time, so changes to that list
            // must be reported to the adapter.
            return getViewModel().dashboardItems.size();
        }

        @Override
        public void onBindViewHolder
        (
                @NotNull RecyclerView.ViewHolder holder,
                int position
        )
        {
            DashboardViewHolder dashboardViewHolder;
            Object item;
            ModelDashboard dashboard;

            // The holder cast holds because onCreateViewHolder only builds DashboardViewHolder.
            // Items are cast to ModelDashboard, so dashboardItems must hold only those.
            dashboardViewHolder = (DashboardViewHolder) holder;
            item = getViewModel().dashboardItems.get(position);
            dashboard = (ModelDashboard) item;
            // The view model acts as the card's callback. executePendingBindings applies the
            // values at once, so a recycled card doesn't show stale data for a frame.
            dashboardViewHolder.binding.setCallback(getViewModel());
            dashboardViewHolder.binding.setDashboard(dashboard);
            dashboardViewHolder.binding.setPosition(position);
            dashboardViewHolder.binding.executePendingBindings();
        }

        @NotNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder
        (
                @NotNull ViewGroup parent,
                int viewType
        )
        {
            itemDashboard = (DashboardCardBinding) StringFormatter.inflate
                    (
                            parent,
                            "parent",
                            R.layout.item_dashboard,
                            parent,
                            null,
                            "inflate(layoutInflater, \u2026dashboard, parent, false)"
                    );
            return new DashboardViewHolder(itemDashboard);
        }

        ////////////////////////////////////////////////////////////////////////

        public final class DashboardViewHolder
                extends RecyclerView.ViewHolder
        {
            public DashboardCardBinding binding;

            public DashboardViewHolder
            (
                    @NotNull DashboardCardBinding binding
            )
            {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        ////////////////////////////////////////////////////////////////////////
    }

    /**
     * Lets a Kotlin Function1 act as a LiveData Observer. Wrappers around equal functions compare
     * equal and share a hash code, which keeps equals and hashCode consistent.
     */
    public static final class FunctionObserver
            implements Observer, FunctionAdapter
    {
        public final Function1 function;

        ////////////////////////////////////////////////////////////////////////

        public FunctionObserver(Function1 function)
        {
            this.function = function;
        }

        ////////////////////////////////////////////////////////////////////////

        @Override
        public final Function1 getFunctionDelegate()
        {
            return function;
        }

        @Override
        public void onChanged(Object t)
        {
            // Each value goes straight to the function, and the function's return value is
            // dropped.
            function.invoke(t);
        }

        @Override
        public boolean equals(Object o)
        {
            // Only objects that are both Observer and FunctionAdapter can compare equal, and the comparison
            // is on their functions.
            if (o instanceof Observer && o instanceof FunctionAdapter)
                return Intrinsics.areEqual(function,
                        ((FunctionAdapter) o).getFunctionDelegate());
            else
                return false;
        }

        @Override
        public int hashCode()
        {
            // The hash comes from the function alone, matching equals.
            return function.hashCode();
        }

        ////////////////////////////////////////////////////////////////////////
    }
}
