/*
 * Displays one asset's detail and its document list. onCreate copies the intent extras into the
 * shared AssetViewModel, asks it to load the detail for the asset and reference numbers, and picks
 * the toolbar title from the fromScreen value. Results come back through messageEvent: code 1
 * binds the first detail record and attaches a DocumentAdapter that reads the view model's
 * documentDetails, and code 2 saves and opens a downloaded document. The return icon, the template
 * icon and the hidden Actionable menu item each launch ActivityAssetActionReturn with fields
 * copied from that first record, so they depend on the detail having been loaded.
 */
package com.cytalia.iwdms.view.asset;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.databinding.AssetDetailBindingBase;
import app.databinding.AssetDocumentBinding;
import app.asset.handler.ImageDownloadAction;
import app.asset.viewmodel.AssetViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.assetmodel.ModelDetailPageListReturnAsset;

import kotlin.text.StringsKt;

/**
 * Shows the details and documents of a selected asset.
 * Click: Back arrow (→ onBackPressed).
 */
public final class ActivityMyAssetDetail extends BaseActivity<AssetViewModel> {
    public static final int DEFAULT_POSITION = 0;

    /**
     * Holds this activity itself; it is set first in onCreate.
     */
    public ActivityMyAssetDetail activityRef;
    /**
     * Set in onCreate before any other use; its mFilterText, filled from the fromScreen extra,
     * picks the toolbar title and is read again when the menu is built.
     */
    public AssetDetailBindingBase binding;

    public Toolbar toolbar;
    public AppCompatTextView toolbarTitle;
    /**
     * Shown in onCreate only for callers that get the return title; the search and assign titles
     * leave it as the layout defines it.
     */
    public AppCompatImageView returnAssetAction;
    /**
     * Null until onCreateOptionsMenu runs, and also null if the inflated menu has no
     * button_actionable item.
     */
    public MenuItem actionableMenuItem;
    /**
     * Made visible in onCreate for every caller, unlike returnAssetAction.
     */
    public AppCompatImageView actionTemplate;

    /**
     * Initialize UI components, binding, and listeners.
     * @param savedInstanceState Saved instance state bundle
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Inflate and bind layout for My Asset detail
        super.onCreate(savedInstanceState);

        activityRef = this;
        // setContentView both sets the layout and returns its binding; the handler variable gets
        // the view model so layout expressions can reach it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_asset_details);
        binding.setHandler(this.getViewModel());

        // Read the values passed in the intent
        setFinishOnTouchOutside(true);
        Intent intentGet = getIntent();
        // CallFrom is read on its own, apart from the asset extras below.
        if (intentGet.hasExtra("CallFrom")) {
            getViewModel().filterGroup.set(intentGet.getStringExtra("CallFrom"));
        }

        // refNo and fromScreen are read only when assetNumber is present; if either of them is
        // absent, getStringExtra gives null and the matching field is set to null.
        if (intentGet.hasExtra("assetNumber")) {
            getViewModel().subGroupText.set(intentGet.getStringExtra("assetNumber"));
            getViewModel().groupText.set(intentGet.getStringExtra("refNo"));
            getViewModel().filterOffice.set(intentGet.getStringExtra("fromScreen"));
            // batchNo is optional even inside this block; when it is absent, filterCategory keeps
            // its previous value.
            if (intentGet.hasExtra("batchNo")) {
                getViewModel().filterCategory.set(intentGet.getStringExtra("batchNo"));
            }

            // Copies fromScreen into the binding now, because the title choice below reads
            // binding.mFilterText rather than the view model; without assetNumber this line is
            // skipped.
            binding.setFilterText(getViewModel().filterOffice.get());
        }

        // Only the layout manager is set here; the adapter is attached later, when message code 1
        // arrives.
        binding.recDoc.setLayoutManager(new LinearLayoutManager(ActivityMyAssetDetail.this));

        // Load the detail of the asset for its asset and reference number
        getViewModel().initActionLabels();
        // Must follow the extras block, since it sends the asset number from subGroupText and the
        // reference number from groupText as just copied; the observer below binds the result when
        // code 1 is emitted.
        getViewModel().loadMyAssetDetail(getViewModel().subGroupText.get(), getViewModel().groupText.get());

        // Toolbar + icon
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        returnAssetAction = findViewById(R.id.returnAssetAction);
        // The toolbar becomes the action bar, so the up arrow enabled next appears and its click
        // reaches onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        actionTemplate = findViewById(R.id.action_template);

        // "ReturnAssetDetail" and every other caller get the return title and action
        if (StringsKt.equals(binding.mFilterText, "searchAssignAsset", false)) {
            toolbarTitle.setText(R.string.search_assetdetaill);
        } else if (StringsKt.equals(binding.mFilterText, "AssignAsset", false)) {
            toolbarTitle.setText(R.string.assign_assetdetaill);
        } else {
            returnAssetAction.setVisibility(View.VISIBLE);
            toolbarTitle.setText(R.string.return_assetdetaill);
        }
        actionTemplate.setVisibility(View.VISIBLE);
        // Navigate to Asset Action Return screen to perform return
        actionTemplate.setOnClickListener(v -> {
            // Ignores the tap until the detail is loaded with at least one record, so get(0) below
            // cannot fail on a missing or empty list.
            if (getViewModel().getMyAssetDetail() == null || getViewModel().getMyAssetDetail().getMyAssetDetail() == null
                    || getViewModel().getMyAssetDetail().getMyAssetDetail().isEmpty()) {
                return;
            }
            Intent intent = new Intent(ActivityMyAssetDetail.this, ActivityAssetActionReturn.class);
            // Every extra comes from the first record only; AssetCurrentOwner and assignTo both
            // take getAssetOwner, while PreviousOwner takes getAssetCurrentOwner.
            intent.putExtra("officeName", (this.getViewModel().getMyAssetDetail().getMyAssetDetail().get(0)).getDepartment());
            intent.putExtra("Section", getViewModel().getMyAssetDetail().getMyAssetDetail().get(0).getSection());
            intent.putExtra("AssetCurrentOwner", getViewModel().getMyAssetDetail().getMyAssetDetail().get(0).getAssetOwner());
            intent.putExtra("SerialNo", getViewModel().getMyAssetDetail().getMyAssetDetail().get(0).getSerialNo());
            intent.putExtra("assetNo", getViewModel().getMyAssetDetail().getMyAssetDetail().get(0).getAssetNo());
            intent.putExtra("ReferenceNo", getViewModel().getMyAssetDetail().getMyAssetDetail().get(0).getReferNum());
            intent.putExtra("PreviousOwner", getViewModel().getMyAssetDetail().getMyAssetDetail().get(0).getAssetCurrentOwner());
            intent.putExtra("assignDate", getViewModel().getMyAssetDetail().getMyAssetDetail().get(0).getAssignDate());
            intent.putExtra("assignTo", getViewModel().getMyAssetDetail().getMyAssetDetail().get(0).getAssetOwner());
            startActivity(intent);
            // Slides the new screen in from the right while this one stays put; onBackPressed
            // plays the reverse pair.
            overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        });

        // Same guard and same extras as the template icon; this icon is shown only for the
        // return-title callers.
        returnAssetAction.setOnClickListener(v -> {
            if (getViewModel().getMyAssetDetail() == null || getViewModel().getMyAssetDetail().getMyAssetDetail() == null
                    || getViewModel().getMyAssetDetail().getMyAssetDetail().isEmpty()) {
                return;
            }
            Intent intent = new Intent(ActivityMyAssetDetail.this, ActivityAssetActionReturn.class);
            intent.putExtra("officeName", (this.getViewModel().getMyAssetDetail().getMyAssetDetail().get(0)).getDepartment());
            intent.putExtra("Section", getViewModel().getMyAssetDetail().getMyAssetDetail().get(0).getSection());
            intent.putExtra("AssetCurrentOwner", getViewModel().getMyAssetDetail().getMyAssetDetail().get(0).getAssetOwner());
            intent.putExtra("SerialNo", getViewModel().getMyAssetDetail().getMyAssetDetail().get(0).getSerialNo());
            intent.putExtra("assetNo", getViewModel().getMyAssetDetail().getMyAssetDetail().get(0).getAssetNo());
            intent.putExtra("ReferenceNo", getViewModel().getMyAssetDetail().getMyAssetDetail().get(0).getReferNum());
            intent.putExtra("PreviousOwner", getViewModel().getMyAssetDetail().getMyAssetDetail().get(0).getAssetCurrentOwner());
            intent.putExtra("assignDate", getViewModel().getMyAssetDetail().getMyAssetDetail().get(0).getAssignDate());
            intent.putExtra("assignTo", getViewModel().getMyAssetDetail().getMyAssetDetail().get(0).getAssetOwner());
            startActivity(intent);
            overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        });


        // Observed with this activity as lifecycle owner, so events arrive only while it is active
        // and the observer is dropped when it is destroyed.
        getViewModel().messageEvent.observe(this, message -> {
            // 1: the detail arrived (the header and its documents); 2: a document was downloaded
            // (its Base64 data is in dateText, its name and extension in statusText and
            // assetNameText); 401: the session ended; general_error: a message.
            if (message == null) {
                // Null is skipped so that the unboxing to int on the next line cannot throw.
                return;
            }
            int code = message;
            // Code 1 with a null detail or an empty record list does nothing.
            if (code == 1 && getViewModel().getMyAssetDetail() != null && !getViewModel().getMyAssetDetail().getMyAssetDetail().isEmpty()) {
                binding.setAsset(getViewModel().getMyAssetDetail().getMyAssetDetail().get(0));
                // A new adapter is attached on each code 1; it keeps no list of its own and reads
                // documentDetails from the view model on every count and bind.
                binding.recDoc.setAdapter(new DocumentAdapter());
                // Forces the asset binding to apply now instead of at the next frame.
                binding.executePendingBindings();
            } else if (code == 2) {
                getViewModel().showProgress(false);
                String fileName = getViewModel().statusText.get();
                // The file is written under the name from statusText and opened, with
                // assetNameText as the third argument, only if the save reports success.
                if (app.ui.AppUtilsKt.saveBase64File(this, fileName, getViewModel().dateText.get())) {
                    app.ui.AppUtilsKt.openFile(this, fileName, getViewModel().assetNameText.get());
                }
            } else if (code == 401) {
                app.ui.DialogUtils.showOkDialog(this, getString(R.string.invalid_session_login_again), dialog -> {
                    dialog.dismiss();
                    Intent intent = new Intent(this, com.cytalia.iwdms.view.user.ActivitySignIn.class);
                    // NEW_TASK with CLEAR_TASK removes every activity in the task, so pressing
                    // back from sign-in cannot return here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                });
            } else if (code == R.string.general_error) {
                app.ui.DialogUtils.showMessageDialog(this, getString(R.string.general_error));
            }
        });

        // Observer for the view document event
        getViewModel().viewDocumentEvent.observe(this, new MyAssetDetailObserver(new ImageDownloadAction(this)));
    }

    /**
     * Document list adapter.
     */
    public final class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder> {
        public AssetDocumentBinding itemBinding;


        /** @return Number of document detail cards. */
        @Override
        public int getItemCount() {
            // Read from the view model on every call, so the count follows documentDetails as it
            // is at that moment.
            return ActivityMyAssetDetail.this.getViewModel().documentDetails.size();
        }


        /** Inflate a document item layout. */
        @Override
        public DocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // get the context and inflate the layout
            itemBinding = (AssetDocumentBinding)
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()),
                            R.layout.item_my_asset_detail_document,
                            parent,
                            false);

            // itemBinding keeps only the most recently inflated row; each holder carries its own
            // binding.
            return new DocumentViewHolder(itemBinding);
        }

        /** Bind document model and position. */
        @Override
        public void onBindViewHolder(DocumentViewHolder holder, final int position) {
            // Fetched by position from the same list getItemCount measured, so that list must not
            // change between the count and the bind.
            ModelDetailPageListReturnAsset.DocumentDetail mydocument = ActivityMyAssetDetail.this.getViewModel().documentDetails.get(position);

            // The row gets the whole view model as assetItem, alongside its own document and its
            // position.
            holder.binding.setAssetItem(ActivityMyAssetDetail.this.getViewModel());
            holder.binding.setDocumentDetail(mydocument);
            holder.binding.setPosition(position);
            // The visible row number is 1-based: position 0 shows "1", position 4 shows "5".
            int val = position + 1;
            holder.binding.dateView.setText(String.valueOf(val));
            // Applies the bindings at once so a recycled row does not briefly show the previous
            // document's values.
            holder.binding.executePendingBindings();
            holder.binding.executePendingBindings();
        }

        /** Simple row wrapper. */
        public final class DocumentViewHolder extends RecyclerView.ViewHolder {
            public AssetDocumentBinding binding;


            public DocumentViewHolder(AssetDocumentBinding binding) {
                super(binding.getRoot());

                this.binding = binding;
            }
        }
    }

    /**
     * Returns the asset view model scoped to this activity.
     * @return AssetViewModel instance
     */
    @Override
    public final AssetViewModel getViewModel() {
        // ViewModelProvider(this).get returns the same instance for this activity on every call
        // and keeps it across configuration changes, so all the getViewModel calls here share one
        // state.
        ViewModel viewModel = (new ViewModelProvider(this)).get(AssetViewModel.class);

        return (AssetViewModel)viewModel;
    }

    @Override
    public final void onBackPressed() {
        // Controlled exit with exit screen animation
        super.onBackPressed();
        // Called after super so it replaces the default exit transition: this screen pushes out to
        // the right while the previous one stays.
        this.overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    /** Inflate action menu with "Actionable", which stays hidden for every caller. */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = this.getMenuInflater();
        inflater.inflate(R.menu.menu_file_movement, menu);
        this.actionableMenuItem = menu.findItem(R.id.button_actionable);
        if (StringsKt.equals(binding.mFilterText, "MyAsset", false)) {
            if (this.actionableMenuItem != null) {
                this.actionableMenuItem.setVisible(false);
            }
        } else if (this.actionableMenuItem != null) {
            this.actionableMenuItem.setVisible(false);
        }

        // Returning true lets the menu be shown.
        return true;
    }

    /** Handle back and "Actionable" (returns asset). */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The up arrow enabled in onCreate arrives as android.R.id.home and goes through
        // onBackPressed for its exit animation.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // The item is hidden in onCreateOptionsMenu, so this branch runs only if something makes
        // it visible; it sends the same extras as the icon listeners, taken from the first detail
        // record.
        if (itemId == R.id.button_actionable) {
            // Navigate to Asset Action Return screen
            Intent intent = new Intent(ActivityMyAssetDetail.this, ActivityAssetActionReturn.class);
            intent.putExtra("officeName", (this.getViewModel().getMyAssetDetail().getMyAssetDetail().get(0)).getDepartment());
            intent.putExtra("Section", getViewModel().getMyAssetDetail().getMyAssetDetail().get(0).getSection());
            intent.putExtra("AssetCurrentOwner", getViewModel().getMyAssetDetail().getMyAssetDetail().get(0).getAssetOwner());
            intent.putExtra("SerialNo", getViewModel().getMyAssetDetail().getMyAssetDetail().get(0).getSerialNo());
            intent.putExtra("assetNo", getViewModel().getMyAssetDetail().getMyAssetDetail().get(0).getAssetNo());
            intent.putExtra("ReferenceNo", getViewModel().getMyAssetDetail().getMyAssetDetail().get(0).getReferNum());
            intent.putExtra("PreviousOwner", getViewModel().getMyAssetDetail().getMyAssetDetail().get(0).getAssetCurrentOwner());
            intent.putExtra("assignDate", getViewModel().getMyAssetDetail().getMyAssetDetail().get(0).getAssignDate());
            intent.putExtra("assignTo", getViewModel().getMyAssetDetail().getMyAssetDetail().get(0).getAssetOwner());
            startActivity(intent);
            overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
            return true;
        }
        // Any other id goes to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
