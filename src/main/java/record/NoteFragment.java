/*
 * Shows a note list backed by the shared ActionPresenter view model. onCreateView stores the
 * activity and binds the list layout. onViewCreated sets the tab value, attaches a linear layout
 * manager and registers observers on tabPosition and notingData for the view's lifecycle. The
 * inner adapter always has three rows, each bound to the view model as its listener and to its
 * position.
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
import app.databinding.ListPanelBinding;

import app.dispatch.ScreenObserver;

import kotlin.jvm.internal.Intrinsics;

import app.observer.ViewModelObserver;

import app.presenter.ActionPresenter;

/**
 * A simple {@link Fragment} subclass.
 */
public final class NoteFragment extends BaseFragment<ActionPresenter> {
    /**
     * Assigned in onCreateView. onViewCreated throws UninitializedPropertyAccessException if this
     * is read earlier.
     */
    public FragmentActivity mContext;
    public static final int VIEW_TYPE = 0;
    public ListBinding2 bindingObj;
    public NoteAdapter adapter;

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Tab value 3 is written, and clear is called on tabPosition, before this screen's
        // observers are registered.
        getViewModel().tabPosition.setValue(3);
        getViewModel().tabPosition.clear();
        if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }

        // Built from the stored activity, so onCreateView must have run first.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        ListBinding2 listBinding = bindingObj;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        listBinding.rvList.setLayoutManager(layoutManager);
        // Registered against the view lifecycle owner, so the observers follow the view rather
        // than the fragment.
        getViewModel().tabPosition.observe(getViewLifecycleOwner(), new ScreenObserver(9, this));
        getViewModel().notingData.observe(getViewLifecycleOwner(), new ViewModelObserver(19, this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // requireActivity throws when the fragment is detached instead of returning null.
        mContext = requireActivity();
        // attachToRoot is false because the fragment's container adds the returned root view
        // itself. The binding must be a ListBinding2 for the cast below.
        ViewDataBinding viewBinding = DataBindingUtil.bind(null, inflater.inflate(R.layout.fragment_record_noting, container, false), R.layout.fragment_record_noting);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(inflater, R.layo\u2026noting, container, false)");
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
        // Returns the same ActionPresenter from this fragment's ViewModelStore on every call, so
        // the binding, observers and adapter share its state.
        return (new ViewModelProvider(this)).get(ActionPresenter.class);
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

    public final class NoteAdapter extends RecyclerView.Adapter {
        /**
         * Overwritten each time a view holder is created, so it refers only to the latest row
         * binding.
         */
        public ListPanelBinding itemNote;

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Inflating from the parent's context keeps the parent's theme. attachToRoot is false
            // because RecyclerView adds item views itself.
            LayoutInflater controlInflater = LayoutInflater.from(parent.getContext());
            Intrinsics.checkNotNullExpressionValue(controlInflater, "from(parent.context)");

            ViewDataBinding viewBinding = DataBindingUtil.bind(null, controlInflater.inflate(R.layout.item_record_noting, parent, false), R.layout.item_record_noting);
            Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(\n               \u2026lse\n                    )");
            itemNote = (ListPanelBinding) viewBinding;
            ListPanelBinding binding = itemNote;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemNote");
                throw null;
            }

            return (RecyclerView.ViewHolder) (new NoteViewHolder(binding));
        }

        @Override
        public int getItemCount() {
            // Fixed at three rows, independent of the view model's data.
            return 3;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            NoteViewHolder holder = (NoteViewHolder) viewHolder;

            // Each row gets the view model as its listener and its own position, then
            // executePendingBindings applies them before the row is shown.
            holder.binding.setListener(getViewModel());
            holder.binding.setPosition(position);
            holder.binding.executePendingBindings();
        }

        public final class NoteViewHolder extends RecyclerView.ViewHolder {
            public ListPanelBinding binding;

            public NoteViewHolder(ListPanelBinding itemBinding) {
                super(itemBinding.getRoot());
                binding = itemBinding;
            }
        }

    }
}
