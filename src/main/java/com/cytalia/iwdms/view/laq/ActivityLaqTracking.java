/*
 * Builds the LAQ tracking screen: it inflates a data-bound form, fills the view model's status
 * list in one of two languages, wires the status spinner and a UI-event observer, and sets up a
 * toolbar with a back arrow. Every getViewModel call returns the same activity-scoped instance, so
 * the list written in onCreate is the one the bound form reads. The hardware back key and the
 * toolbar arrow take the same path: hide the keyboard, finish, then play the exit animation.
 */
package com.cytalia.iwdms.view.laq;

import android.app.Application;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.databinding.BaseFormBinding3;
import app.documents.LaqViewModel;
import app.observer.StatusSpinnerListener;
import app.observer.TrackingActionHandler;
import app.security.SecurePreferences;

import com.cytalia.iwdms.R;

import java.util.ArrayList;

import javax.crypto.spec.IvParameterSpec;

import kotlin.text.StringsKt;

/**
 * Screen for tracking LAQ status.
 */
public final class ActivityLaqTracking extends BaseActivity<LaqViewModel>
{
    /**
     * Self-reference assigned at the start of onCreate; it is null before then, so nothing may
     * read it earlier.
     */
    public ActivityLaqTracking mContext;
    public BaseFormBinding3 bindingObj;
    public Toolbar toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mContext = this;

        // The content view must be set before the findViewById calls below, or the toolbar lookups
        // find nothing.
        bindingObj = ( BaseFormBinding3 ) DataBindingUtil.setContentView(this, R.layout.activity_laq_tracking);
        // The model bound here is the same instance whose statusList is filled next, because the
        // provider is scoped to this activity.
        bindingObj.setModel( getViewModel() );

        //region Status list

        LaqViewModel viewModel = getViewModel();
        // A new list on each onCreate, so a recreated activity that keeps its view model does not
        // append a second set of four entries.
        viewModel.statusList = new ArrayList<>();
        Application application = viewModel.getApplication();
        IvParameterSpec ivSpec = SecurePreferences.IV;
        // The Gujarati list is used when StringsKt.C0 returns true for the stored "lang" value, which
        // falls back to "en" when unset. Both branches add exactly four entries, so a spinner
        // position selects the same slot in either language. In the English list, position 0 is
        // the prompt.
        if( StringsKt.equals( SecurePreferences.getSecureString( application, "lang", "en" ), "gu", false ) ) {
            viewModel.statusList.add( "--\u0ab8\u0acd\u0aa5\u0abf\u0aa4\u0abf \u0aaa\u0ab8\u0a82\u0aa6 \u0a95\u0ab0\u0acb--" );
            viewModel.statusList.add( "\u0aaa\u0acd\u0ab0\u0a97\u0aa4\u0abf\u0aae\u0abe\u0a82" );
            viewModel.statusList.add( "\u0ab8\u0acb\u0a82\u0aaa\u0ac7\u0ab2 \u0aa8\u0aa5\u0ac0" );
            viewModel.statusList.add( "\u0aaa\u0ac2\u0ab0\u0acd\u0aa3" );
        } else {
            viewModel.statusList.add( "--Select status--" );
            viewModel.statusList.add( "In Progress" );
            viewModel.statusList.add( "Not Initiated" );
            viewModel.statusList.add( "Completed" );
        }
        // This runs before uiEvent.observe is called below, so ActivityLaqTrackingObserver is not
        // yet registered when the value is set.
        viewModel.uiEvent.setValue( 8 );
        viewModel.uiEvent.clear();

        //endregion

        bindingObj.categorySpinner.setLabel( getResources().getString( R.string.status ) );
        // Uses mContext, so this must stay after the assignment at the top of onCreate.
        bindingObj.categorySpinner.setLabelBackgroundcolor( ContextCompat.getColor( mContext, R.color.white_light_primary ) );
        bindingObj.categorySpinner.getSpinner().setOnItemSelectedListener( new StatusSpinnerListener( this ) );

        //region SingleLiveEvent

        getViewModel().uiEvent.observe( this, new ActivityLaqTrackingObserver(
            new TrackingActionHandler( this ) ) );

        //endregion

        //region Toolbar

        toolbar = findViewById( R.id.toolbar );
        // The custom toolbar_title view carries the screen title; the built-in title is hidden
        // further down.
        AppCompatTextView appCompatTextView = findViewById( R.id.toolbar_title );
        appCompatTextView.setText( R.string.laq_tracking );
        setSupportActionBar( toolbar );
        // getSupportActionBar can return null, so each use is guarded.
        if( getSupportActionBar() != null ) {
            getSupportActionBar().setDisplayHomeAsUpEnabled( true );
        }
        if( getSupportActionBar() != null ) {
            getSupportActionBar().setDisplayShowHomeEnabled( true );
        }

        //endregion

        //region Set Toolbar
        setSupportActionBar( toolbar );
        // setSupportActionBar was called again just above; hiding the built-in title leaves
        // toolbar_title as the only visible title.
        if( getSupportActionBar() != null ) {
            getSupportActionBar().setDisplayShowTitleEnabled( false );
        }
        //endregion
    }

    @NonNull
    @Override
    public final LaqViewModel getViewModel()
    {
        // Only the provider object is new on each call; ViewModelProvider scoped to this activity
        // returns the same LaqViewModel every time and across configuration changes.
        return new ViewModelProvider( this )
                .get( LaqViewModel.class );
    }

    @Override
    public final void onBackPressed() {

        // Hides the keyboard first, before super.onBackPressed() closes the screen.
        hideKeyboard();

        super.onBackPressed();
        // Must follow super.onBackPressed(), because it sets the animation for the finish just
        // requested: R.anim.stay for the screen being shown and R.anim.push_to_right for this one.
        overridePendingTransition( R.anim.stay, R.anim.push_to_right );
    }

    @Override
    public final boolean onOptionsItemSelected( @NonNull MenuItem item ) {
        // The toolbar arrow arrives as android.R.id.home and goes through the same back path as
        // the hardware key.
        switch( item.getItemId() ) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        // Returns true for every item, matched or not, so no selection ever reaches the
        // superclass.
        return true;
    }
}
