/*
 * Shows a list screen backed by the shared ActionPresenter view model. onCreateView stores the
 * activity and binds the list layout. onViewCreated then sets the tab value, gives the list a
 * linear layout manager and registers observers on tabPosition and enclosureData for the view's
 * lifecycle. The inner adapter always reports three rows and binds each row to the view model and
 * its position.
 */
package record;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;

import com.cytalia.iwdms.R;

import app.databinding.ListBinding2;
import app.databinding.SimpleItemBinding;

import app.util.StringFormatter;

import kotlin.jvm.internal.Intrinsics;

import app.observer.CaseObserver;
import app.observer.ScreenEventObserver;

import app.presenter.ActionPresenter;

/**
 * A simple {@link Fragment} subclass.
 */
public final class EnclosureFragment extends BaseFragment<ActionPresenter> {
    /**
     * Set in onCreateView from requireActivity. If onViewCreated reads it before that, it throws
     * UninitializedPropertyAccessException.
     */
    public FragmentActivity mContext;
    public static final int VIEW_TYPE = 0;
    public ListBinding2 bindingObj;
    public EnclosureAdapter adapter;

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Writes this screen's tab value, 2, then calls clear on tabPosition, both before the
        // observers below are attached.
        getViewModel().tabPosition.setValue(2);
        getViewModel().tabPosition.clear();
        if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }

        // The layout manager is built from the activity, which is why mContext must already be
        // set.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        ListBinding2 listBinding = bindingObj;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        listBinding.rvList.setLayoutManager(layoutManager);
        // Both observers use the view lifecycle owner, so they follow the view's lifecycle rather
        // than the fragment's.
        getViewModel().tabPosition.observe(getViewLifecycleOwner(), new CaseObserver(14, this));
        getViewModel().enclosureData.observe(getViewLifecycleOwner(), new ScreenEventObserver(14, this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // requireActivity throws IllegalStateException when the fragment is not attached, so a
        // null activity is never stored.
        mContext = requireActivity();

        // Inflates without attaching to container and binds with no binding component. The cast
        // below requires the layout to produce a ListBinding2.
        ViewDataBinding viewBinding = DataBindingUtil.bind(null, inflater.inflate(R.layout.fragment_record_noting, container, false), R.layout.fragment_record_noting);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(\n               \u2026  false\n                )");
        bindingObj = (ListBinding2) viewBinding;
        bindingObj.setModel(getViewModel());
        ViewDataBinding listBinding = bindingObj;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        return listBinding.getRoot();
    }

    @Override
    public ActionPresenter getViewModel() {
        // A ViewModelProvider on this fragment returns the instance kept in the fragment's
        // ViewModelStore, creating it on first use. Every call in this class therefore works on
        // one ActionPresenter.
        return new ViewModelProvider(this).get(ActionPresenter.class);
    }

    @Override
    public void onViewReady(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
    }

    public final class EnclosureAdapter extends RecyclerView.Adapter {
        /**
         * Holds the binding of the most recently created holder; each onCreateViewHolder call
         * overwrites it.
         */
        public SimpleItemBinding itemEnclouser;

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            SimpleItemBinding itemBinding = (SimpleItemBinding) StringFormatter.inflateBinding(parent, "parent", R.layout.item_record_enclouser, parent, null, "inflate(\n               \u2026      false\n            )");
            itemEnclouser = itemBinding;
            if (itemBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemEnclouser");
                throw null;
            }
            return (RecyclerView.ViewHolder) (new EnclosureViewHolder(itemBinding));
        }

        @Override
        public int getItemCount() {
            // Always three rows, whatever the view model holds.
            return 3;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            EnclosureViewHolder holder = (EnclosureViewHolder) viewHolder;

            // executePendingBindings applies the new variables at once, so a recycled holder shows
            // its new position immediately rather than after the next scheduled binding pass.
            holder.binding.setViewModel(getViewModel());
            holder.binding.setPosition(position);
            holder.binding.executePendingBindings();
        }

        public final class EnclosureViewHolder extends RecyclerView.ViewHolder {
            public SimpleItemBinding binding;

            public EnclosureViewHolder(SimpleItemBinding itemBinding) {
                super(itemBinding.getRoot());
                binding = itemBinding;
            }
        }

    }
}
