/*
 * Shows a fixed property list for a record. onViewCreated replaces the view model's
 * alRecordManagementProperties with eight label/value Field entries, sets the tab value and
 * configures the list. The inner adapter sizes itself from that list and binds each Field together
 * with its position and the view model. onCreateView must run first, since it stores the activity
 * and the binding that onViewCreated reads. Every getViewModel call shares one ActionPresenter
 * scoped to this fragment.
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
import com.cytalia.iwdms.model.documentrepositorymanagementmodel.ModelDocumentRepositoryManagementProperties;

import app.databinding.DocumentFieldBinding;
import app.databinding.ListBinding2;

import app.util.StringFormatter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.observer.CaseObserver;

import app.presenter.ActionPresenter;

/**
 * A simple {@link Fragment} subclass.
 */
public final class PropertiesFragment extends BaseFragment<ActionPresenter> {
    /**
     * Set in onCreateView. onViewCreated throws UninitializedPropertyAccessException if it is
     * still unset.
     */
    public FragmentActivity mContext;
    public static final int VIEW_TYPE = 0;
    public ListBinding2 bindingObj;
    public PropertiesAdapter adapter;

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A new list is assigned each time the view is created, so returning to the screen
        // replaces the earlier entries instead of adding to them. The indices 0 to 7 are
        // consecutive, so each add(index, ...) lands at the end and the list holds eight items in
        // this order.
        getViewModel().alRecordManagementProperties = new ArrayList<>();
        getViewModel().alRecordManagementProperties.add(0, new ModelDocumentRepositoryManagementProperties.Field("Department", "General Administration Department"));
        getViewModel().alRecordManagementProperties.add(1, new ModelDocumentRepositoryManagementProperties.Field("Section/Branch", "ARTD-1"));
        getViewModel().alRecordManagementProperties.add(2, new ModelDocumentRepositoryManagementProperties.Field("Department Code", "01"));
        getViewModel().alRecordManagementProperties.add(3, new ModelDocumentRepositoryManagementProperties.Field("File Type", "LAQ"));
        getViewModel().alRecordManagementProperties.add(4, new ModelDocumentRepositoryManagementProperties.Field("File Subject", "Development work in Gujarat state"));
        getViewModel().alRecordManagementProperties.add(5, new ModelDocumentRepositoryManagementProperties.Field("TriLetterNo/Subject Code", "DWG"));
        getViewModel().alRecordManagementProperties.add(6, new ModelDocumentRepositoryManagementProperties.Field("HOD", "Anil Mehta"));
        getViewModel().alRecordManagementProperties.add(7, new ModelDocumentRepositoryManagementProperties.Field("File Number", "GAD/DWG/Record/01/2020/039/ARTD-1"));

        // Writes tab value 4 and then calls clear on tabPosition, before the observer below is
        // registered.
        getViewModel().tabPosition.setValue(4);
        getViewModel().tabPosition.clear();
        if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }

        // Needs the activity stored by onCreateView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        ListBinding2 listBinding = bindingObj;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        listBinding.rvList.setLayoutManager(layoutManager);
        ListBinding2 listBinding2 = bindingObj;
        if (listBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        // Turns off nested-scroll dispatch from the list to its scrolling parents.
        listBinding2.rvList.setNestedScrollingEnabled(false);
        // Tied to the view lifecycle owner, so the observer follows the view rather than the
        // fragment.
        getViewModel().tabPosition.observe(getViewLifecycleOwner(), new CaseObserver(15, this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        mContext = requireActivity();
        // Inflated without attaching to container. The result must be a ListBinding2 for the cast
        // to hold.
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
        // ViewModelProvider on this fragment returns the instance kept in its ViewModelStore. The
        // list written in onViewCreated is therefore the same one the adapter reads.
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

    public final class PropertiesAdapter extends RecyclerView.Adapter {
        /**
         * Replaced by each onCreateViewHolder call; it only ever refers to the newest row binding.
         */
        public DocumentFieldBinding itemProperties;

        @Override
        public int getItemCount() {
            // Reads the view model's list on every call, so after onViewCreated this reports 8.
            return getViewModel().alRecordManagementProperties.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            PropertiesViewHolder holder = (PropertiesViewHolder) viewHolder;

            Object obj = getViewModel().alRecordManagementProperties.get(position);
            // Throws if the list holds null at this position, before the cast to Field.
            Intrinsics.checkNotNullExpressionValue(obj, "viewModel.alRecordManagementProperties[position]");
            ModelDocumentRepositoryManagementProperties.Field item = (ModelDocumentRepositoryManagementProperties.Field) obj;

            // The row receives the whole view model, its position and its Field.
            // executePendingBindings then applies them immediately so a recycled row does not show
            // the previous item.
            holder.binding.setFieldModel(getViewModel());
            holder.binding.setPosition(position);
            holder.binding.setField(item);
            holder.binding.executePendingBindings();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            // The helper's result is cast to DocumentFieldBinding, so the item layout must produce
            // that binding type.
            itemProperties = (DocumentFieldBinding) StringFormatter.inflateBinding(parent, "parent", R.layout.item_record_properties, parent, null, "inflate(\n               \u2026lse\n                    )");
            DocumentFieldBinding binding = itemProperties;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemProperties");
                throw null;
            }
            return (RecyclerView.ViewHolder) (new PropertiesViewHolder(binding));
        }

        public final class PropertiesViewHolder extends RecyclerView.ViewHolder {
            public DocumentFieldBinding binding;

            public PropertiesViewHolder(DocumentFieldBinding itemBinding) {
                super(itemBinding.getRoot());
                binding = itemBinding;
            }
        }

    }
}
