/*
 * Lists the current user's pending committees. It reuses the layout, binding type, row layout and
 * view model class of the my-committees screen, but loads through loadPendingCommittees and reads
 * pendingCommittees. onCreate binds its own activity-scoped CommitteeViewModel, starts the load
 * with "0", and sets up the toolbar, the progress bar and the list. It then attaches a click
 * listener to tvNext and observers for statusEvent and pageStatus, each of which receives this
 * activity. PendingCommitteesAdapter builds rows from the view model at bind time. Back and the
 * toolbar arrow both finish with a custom animation.
 */
package com.cytalia.iwdms.view.meeting;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.committee.CommitteeViewModel;
import app.databinding.CommitteeItemBinding;
import app.databinding.ProgressRecyclerBinding;
import app.observer.CaseObserver;
import app.observer.ViewModelObserver;
import app.ui2.ClickActionListener;

import app.util.StringFormatter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelMeetingMyCommittee;

/**
 * Shows the pending committees of the current user.
 */
public final class ActivityMeetingPendingCommittees extends BaseActivity<CommitteeViewModel>
{
    public ActivityMeetingPendingCommittees mContext;
    public Toolbar toolbar;
    public PendingCommitteesAdapter adapter;

    public ProgressRecyclerBinding bindingObj;

    /**
     * Initial progress for pbHorizontal; it is not drawn while the bar is indeterminate.
     */
    public static final int DEFAULT_VALUE = 0;


    @Override
    public final void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        mContext = this;

        //region View

        bindingObj = ( ProgressRecyclerBinding ) DataBindingUtil.setContentView(this, R.layout.activity_meeting_my_committees);
        // Because the layout is shared with the my-committees screen, this binding exposes the
        // same views: pbHorizontal, recyclerView and tvNext.
        bindingObj.setSummary( getViewModel() );
        // A touch outside the window finishes the activity, which can only occur when the window
        // does not fill the screen.
        setFinishOnTouchOutside( true );

        // Requests the pending list with "0" before the list and observers are configured.
        getViewModel().loadPendingCommittees("0");

        //endregion

        //region Toolbar

        toolbar = findViewById( R.id.toolbar );
        AppCompatTextView appCompatTextView = findViewById( R.id.toolbar_title );
        // Only the title resource distinguishes this toolbar from the my-committees screen.
        appCompatTextView.setText( R.string.my_pending_committees );
        setSupportActionBar( toolbar );
        if( getSupportActionBar() != null ) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if( getSupportActionBar() != null ) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        //endregion

        //region Set Toolbar

        setSupportActionBar( toolbar );
        // Hides the built-in title after the second setSupportActionBar call, leaving
        // toolbar_title visible.
        if( getSupportActionBar() != null ) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        //endregion

        bindingObj.pbHorizontal.setIndeterminate(true);
        // Progress 0 has no visible effect while the bar is indeterminate.
        bindingObj.pbHorizontal.setProgress(DEFAULT_VALUE);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager( mContext );
        bindingObj.recyclerView.setLayoutManager( layoutManager );
        // Nested scrolling is disabled, so the list does not pass its scroll events to a parent.
        bindingObj.recyclerView.setNestedScrollingEnabled( false );

        //region CALL ACTION

        bindingObj.tvNext.setOnClickListener( new ClickActionListener( ActivityMeetingPendingCommittees.this, 20 ) );

        // Uses different observer classes from the my-committees screen: ViewModelObserver for
        // statusEvent here, and CaseObserver for pageStatus below. Both are bound to this
        // activity's lifecycle.
        getViewModel().statusEvent.observe(this, new ViewModelObserver( 7, ActivityMeetingPendingCommittees.this ) );

        getViewModel().pageStatus.observe(this, new CaseObserver( 4, this ));

        //endregion
    }

    @NonNull
    @Override
    public final CommitteeViewModel getViewModel()
    {
        // Scoped to this activity, so the instance survives configuration changes but is not
        // shared with the my-committees screen.
        return new ViewModelProvider( this )
        .get( CommitteeViewModel.class );
    }

    @Override
    public final void onBackPressed()
    {
        super.onBackPressed();
        // Follows super.onBackPressed() to override the animation of that finish.
        overridePendingTransition( R.anim.stay, R.anim.push_to_right );
    }

    @Override
    public final boolean onOptionsItemSelected( @NonNull MenuItem item )
    {
        switch( item.getItemId() ) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        // Other menu items are left to the superclass.
        return super.onOptionsItemSelected( item );
    }

    //region RecyclerView Binding Classes

    public final class PendingCommitteesAdapter
        extends RecyclerView.Adapter<PendingCommitteesAdapter.PendingCommitteesViewHolder>
    {
        /**
         * Explicit handle on the enclosing screen; the adapter also calls the outer getViewModel
         * directly.
         */
        public final ActivityMeetingPendingCommittees activity = ActivityMeetingPendingCommittees.this;

        //region Other Variables

        public CommitteeItemBinding itemPendingCommittees;


        //endregion

        //region Override Methods


        @Override
        public PendingCommitteesViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Uses the same row layout as the my-committees list; the field keeps only the most
            // recently inflated binding.
            itemPendingCommittees = ( CommitteeItemBinding ) StringFormatter.inflateBinding(viewGroup, "parent", R.layout.item_meeting_my_committees, viewGroup, null, "inflate(\n               …lse\n                    )");
            return new PendingCommitteesViewHolder(itemPendingCommittees);
        }

        @Override
        public void onBindViewHolder(PendingCommitteesViewHolder viewHolder, int position) {
            // This reads pendingCommittees, not the my-committees list, though both share the
            // view model. Position must be a valid index, and every element must be a ResultSet.
            Object obj = getViewModel().pendingCommittees.get(position);
            // Rows use the same ResultSet type as the my-committees list.
            ModelMeetingMyCommittee.CommitteeAPIOutput.ResultSet item = ( ModelMeetingMyCommittee.CommitteeAPIOutput.ResultSet ) obj;
            // Rows get the shared view model and their position, so row events reach the view
            // model.
            viewHolder.binding.setViewModel(getViewModel());
            viewHolder.binding.setPosition(position);
            viewHolder.binding.setItem(item);
            // Applies the bound values immediately, so a recycled row does not show the previous
            // item.
            viewHolder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount()
        {
            // The count always mirrors pendingCommittees, including zero when it is empty.
            return getViewModel().pendingCommittees.size();
        }

        //endregion

        //region Inner Class - [PendingCommitteesViewHolder]

        public final class PendingCommitteesViewHolder extends RecyclerView.ViewHolder {

            //region Init


            public PendingCommitteesViewHolder( @NonNull CommitteeItemBinding pendingCommitteeItemBinding) {
                // The binding root becomes the holder's view, and the binding is kept for later
                // binds.
                super(pendingCommitteeItemBinding.getRoot());
                binding = pendingCommitteeItemBinding;
            }


            //endregion

            //region Other Variables

            public CommitteeItemBinding binding;


            //endregion
        }

        //endregion
    }

    //endregion
}
