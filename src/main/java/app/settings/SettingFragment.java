/*
 * Settings screen that shows whether SMS and e-mail are enabled and lists English and Gujarati
 * with the stored language marked. onCreateView inflates the layout, keeps the activity and
 * binding, and rebuilds the view model's two-entry language list. onViewCreated copies the
 * SMSEnable and E-MailEnable preferences into the view model, sets up the RecyclerView with
 * LanguageAdapter and observes messageCode and statusCode. Each row binds the shared
 * UpdateUserViewModel, its position and its ModelLanguage. onCreateView must run first, because
 * onViewCreated throws when mContext or bindingObj is unset.
 */
package app.settings;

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
import app.databinding.LanguageItemBinding;
import app.databinding.SwitchItemBinding;
import app.dispatch.ScreenObserver;
import app.observer.ScreenEventObserver;
import app.security.SecurePreferences;
import app.user.UpdateUserViewModel;

import app.util.StringFormatter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.settingmodel.ModelLanguage;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


import java.util.ArrayList;

public final class SettingFragment extends BaseFragment<UpdateUserViewModel> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Binding for the fragment layout, set in onCreateView. Later methods throw if it is still
     * null.
     */
    public SwitchItemBinding bindingObj;
    /**
     * Host activity captured in onCreateView. It is used to read secure preferences and to build
     * the layout manager.
     */
    public FragmentActivity mContext;
    /**
     * Created once, on the first onViewCreated that finds a non-empty language list. Later calls
     * refresh it and attach it to a recreated list.
     */
    public LanguageAdapter rvAdapter;

    /**
     * Adapter over getViewModel().languages, which is read on every call. Any change to that list
     * needs a notify call to show up.
     */
    public final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Holds the most recently inflated row binding. Each onCreateViewHolder overwrites it.
         */
        public LanguageItemBinding itemSettingLanguage;

        public LanguageAdapter() {
        }

        @Override
        public int getItemCount() {
            return SettingFragment.this.getViewModel().languages.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Creates the row binding for item_setting_language through
            // StringFormatter.inflateBinding.
            LanguageItemBinding languageItemBinding = (LanguageItemBinding) StringFormatter.inflateBinding(parent, "parent", R.layout.item_setting_language, parent, null, "inflate(\n               \u2026  false\n                )");
            this.itemSettingLanguage = languageItemBinding;
            if (languageItemBinding != null) {
                return new LanguageViewHolder(languageItemBinding);
            }
            Intrinsics.throwUninitializedPropertyAccessException("itemSettingLanguage");
            throw null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // position must be within languages, or get throws. A null entry fails the null check.
            Object obj = SettingFragment.this.getViewModel().languages.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "viewModel.languages[position]");
            ModelLanguage modelLanguage = (ModelLanguage) obj;
            LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
            languageViewHolder.binding.setViewModel(SettingFragment.this.getViewModel());
            languageViewHolder.binding.setPosition(position);
            languageViewHolder.binding.setLanguage(modelLanguage);
            // Applies the bindings at once, so the row shows its language before layout rather
            // than on a later frame.
            languageViewHolder.binding.executePendingBindings();
        }

        /**
         * Keeps the row binding so that onBindViewHolder can set its variables directly.
         */
        public final class LanguageViewHolder extends RecyclerView.ViewHolder {
            public LanguageItemBinding binding;

            public LanguageViewHolder(LanguageItemBinding languageItemBinding) {
                super(languageItemBinding.getRoot());
                this.binding = languageItemBinding;
            }
        }
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity fragmentActivity = this.mContext;
        if (fragmentActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // Only a stored value equal to Y, ignoring case, enables SMS. A missing key defaults to N,
        // so y gives true, and absent or N gives false.
        if (StringsKt.equals(SecurePreferences.Companion.getSecureString(fragmentActivity, "SMSEnable", "N"), "Y", true)) {
            getViewModel().smsEnabled.set(Boolean.TRUE);
        } else {
            getViewModel().smsEnabled.set(Boolean.FALSE);
        }
        FragmentActivity fragmentActivity2 = this.mContext;
        if (fragmentActivity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // The same rule applies to e-mail, under the E-MailEnable key.
        if (StringsKt.equals(SecurePreferences.Companion.getSecureString(fragmentActivity2, "E-MailEnable", "N"), "Y", true)) {
            getViewModel().emailEnabled.set(Boolean.TRUE);
        } else {
            getViewModel().emailEnabled.set(Boolean.FALSE);
        }
        if (this.mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // Orientation 1 is vertical, and the list is not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.mContext, 1, false);
        SwitchItemBinding switchItemBinding = this.bindingObj;
        if (switchItemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        switchItemBinding.rvList.setLayoutManager(linearLayoutManager);
        SwitchItemBinding switchItemBinding2 = this.bindingObj;
        if (switchItemBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        switchItemBinding2.rvList.setNestedScrollingEnabled(false);
        // An empty list leaves the RecyclerView without an adapter. Since onCreateView always adds
        // two entries, the list is non-empty after it runs.
        if (!getViewModel().languages.isEmpty()) {
            if (this.rvAdapter == null) {
                this.rvAdapter = new LanguageAdapter();
                SwitchItemBinding switchItemBinding3 = this.bindingObj;
                if (switchItemBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
                switchItemBinding3.rvList.setAdapter(this.rvAdapter);
            } else {
                LanguageAdapter languageAdapter = this.rvAdapter;
                languageAdapter.notifyDataSetChanged();
                if (switchItemBinding2.rvList.getAdapter() != languageAdapter) {
                    switchItemBinding2.rvList.setAdapter(languageAdapter);
                }
            }
        }
        // The view lifecycle owner removes these observers when the view is destroyed, and each
        // onViewCreated adds them again.
        getViewModel().messageCode.observe(getViewLifecycleOwner(), new ScreenEventObserver(19, this));
        getViewModel().statusCode.observe(getViewLifecycleOwner(), new ScreenObserver(13, this));
    }

    /**
     * ViewModelProvider returns the same fragment-scoped instance on each call, so the many calls
     * here share one state.
     */
    @Override
    public UpdateUserViewModel getViewModel() {
        return new ViewModelProvider(this).get(UpdateUserViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // requireActivity throws if the fragment is not attached.
        this.mContext = requireActivity();
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(inflater, R.layo\u2026etting, container, false)");
        SwitchItemBinding switchItemBinding = (SwitchItemBinding) viewDataBinding;
        this.bindingObj = switchItemBinding;
        switchItemBinding.setViewModel(getViewModel());
        UpdateUserViewModel viewModel = getViewModel();
        viewModel.getClass();
        // A fresh list is made on every view creation, so the two entries are never duplicated.
        viewModel.languages = new ArrayList<>();
        // The stored lang defaults to en. en marks English, gu marks Gujarati, and any other
        // value, such as fr, marks neither.
        if (StringsKt.equals(SecurePreferences.Companion.getSecureString(viewModel.getApplication(), "lang", "en"), "en", true)) {
            viewModel.languages.add(new ModelLanguage(R.string.english, true));
        } else {
            viewModel.languages.add(new ModelLanguage(R.string.english, false));
        }
        if (StringsKt.equals(SecurePreferences.Companion.getSecureString(viewModel.getApplication(), "lang", "en"), "gu", true)) {
            viewModel.languages.add(new ModelLanguage(R.string.gujarati, true));
        } else {
            viewModel.languages.add(new ModelLanguage(R.string.gujarati, false));
        }
        SwitchItemBinding switchItemBinding2 = this.bindingObj;
        if (switchItemBinding2 != null) {
            return switchItemBinding2.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
        throw null;
    }

    /**
     * Does nothing beyond rejecting a null view.
     */
    @Override
    public void onViewReady(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
