/*
 * Declares the department inventory search screen: a search field, heading texts, the asset list
 * and six filter spinners. It also exposes those spinners a second time under positional names.
 * The AssetViewModel comes through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.asset.viewmodel.AssetViewModel;
import com.cytalia.iwdms.utility.MaterialSpinner;

/**
 * The views and values of the layout that ActivityDepartmentInventorySearchBinding binds.
 */
public abstract class SpinnerFormBinding3 extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor from the array the concrete
     * binding collects.
     */
    public final AppCompatEditText actionText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView labelText;
    public final AppCompatTextView etName;
    public final AppCompatTextView subtitleText;
    public final RecyclerView rvAssets;
    public final MaterialSpinner spAssetCategory;
    public final MaterialSpinner spAssetInventoryGroup;
    public final MaterialSpinner spAssetInventoryOwner;
    public final MaterialSpinner spAssetInventorySubGroup;
    public final MaterialSpinner spAssetInventoryType;
    public final MaterialSpinner spOffieName;

    // SearchActionHandler names the filter spinners by their place in the filter chain (office,
    // category, group, owner, sub-group, type): the same views.
    public final MaterialSpinner sixthSpinner;
    public final MaterialSpinner firstSpinner;
    public final MaterialSpinner secondSpinner;
    public final MaterialSpinner thirdSpinner;
    public final MaterialSpinner fourthSpinner;
    public final MaterialSpinner fifthSpinner;

    /**
     * Public variable that the subclass setter assigns; it drives what the binding shows.
     */
    public AssetViewModel mViewModel;

    /**
     * The root comes first and the binding component last; the subclass must pass the views in
     * exactly this parameter order.
     */
    public SpinnerFormBinding3(View root, AppCompatEditText actionText, AppCompatTextView titleText, AppCompatTextView labelText, AppCompatTextView etName, AppCompatTextView subtitleText, RecyclerView rvAssets, MaterialSpinner spAssetCategory, MaterialSpinner spAssetInventoryGroup, MaterialSpinner spAssetInventoryOwner, MaterialSpinner spAssetInventorySubGroup, MaterialSpinner spAssetInventoryType, MaterialSpinner spOffieName, Object bindingComponent) {
        // 3 is the number of observable fields this layout registers; the subclass watches them in
        // slots 0 to 2.
        super(bindingComponent, root, 3);
        this.actionText = actionText;
        this.titleText = titleText;
        this.labelText = labelText;
        this.etName = etName;
        this.subtitleText = subtitleText;
        this.rvAssets = rvAssets;
        this.spAssetCategory = spAssetCategory;
        this.spAssetInventoryGroup = spAssetInventoryGroup;
        this.spAssetInventoryOwner = spAssetInventoryOwner;
        this.spAssetInventorySubGroup = spAssetInventorySubGroup;
        this.spAssetInventoryType = spAssetInventoryType;
        this.spOffieName = spOffieName;
        // Each positional alias holds the same spinner instance as its named field, so an adapter
        // or listener set through either name affects the same view.
        this.sixthSpinner = spOffieName;
        this.firstSpinner = spAssetCategory;
        this.secondSpinner = spAssetInventoryGroup;
        this.thirdSpinner = spAssetInventoryOwner;
        this.fourthSpinner = spAssetInventorySubGroup;
        this.fifthSpinner = spAssetInventoryType;
    }

    public abstract void setViewModel(AssetViewModel viewModel);
}
