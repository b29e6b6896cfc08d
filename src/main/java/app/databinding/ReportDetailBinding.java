/*
 * Abstract base that only stores the 74 views of a report detail screen in final fields and
 * declares the view-model setter; it holds no binding logic of its own. A concrete subclass
 * inflates the layout, passes the views in one fixed order and implements setViewModel. Each
 * field's number is also its position in the constructor's parameter list.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.eldaria.MidaVikViewModel;

/**
 * Base holding every view of the report detail layout, numbered 1 to 74, bound to a
 * MidaVikViewModel held in reportViewModel.
 */
public abstract class ReportDetailBinding extends ViewDataBinding {

    /**
     * Fields 1 to 41 are all text views; the constructor assigns each argument to the field of the
     * same number.
     */
    @NonNull
    public final AppCompatTextView detailText1;
    @NonNull
    public final AppCompatTextView detailText2;
    @NonNull
    public final AppCompatTextView detailText3;
    @NonNull
    public final AppCompatTextView detailText4;
    @NonNull
    public final AppCompatTextView detailText5;
    @NonNull
    public final AppCompatTextView detailText6;
    @NonNull
    public final AppCompatTextView detailText7;
    @NonNull
    public final AppCompatTextView detailText8;
    @NonNull
    public final AppCompatTextView detailText9;
    @NonNull
    public final AppCompatTextView detailText10;
    @NonNull
    public final AppCompatTextView detailText11;
    @NonNull
    public final AppCompatTextView detailText12;
    @NonNull
    public final AppCompatTextView detailText13;
    @NonNull
    public final AppCompatTextView detailText14;
    @NonNull
    public final AppCompatTextView detailText15;
    @NonNull
    public final AppCompatTextView detailText16;
    @NonNull
    public final AppCompatTextView detailText17;
    @NonNull
    public final AppCompatTextView detailText18;
    @NonNull
    public final AppCompatTextView detailText19;
    @NonNull
    public final AppCompatTextView detailText20;
    @NonNull
    public final AppCompatTextView detailText21;
    @NonNull
    public final AppCompatTextView detailText22;
    @NonNull
    public final AppCompatTextView detailText23;
    @NonNull
    public final AppCompatTextView detailText24;
    @NonNull
    public final AppCompatTextView detailText25;
    @NonNull
    public final AppCompatTextView detailText26;
    @NonNull
    public final AppCompatTextView detailText27;
    @NonNull
    public final AppCompatTextView detailText28;
    @NonNull
    public final AppCompatTextView detailText29;
    @NonNull
    public final AppCompatTextView detailText30;
    @NonNull
    public final AppCompatTextView detailText31;
    @NonNull
    public final AppCompatTextView detailText32;
    @NonNull
    public final AppCompatTextView detailText33;
    @NonNull
    public final AppCompatTextView detailText34;
    @NonNull
    public final AppCompatTextView detailText35;
    @NonNull
    public final AppCompatTextView detailText36;
    @NonNull
    public final AppCompatTextView detailText37;
    @NonNull
    public final AppCompatTextView detailText38;
    @NonNull
    public final AppCompatTextView detailText39;
    @NonNull
    public final AppCompatTextView detailText40;
    @NonNull
    public final AppCompatTextView detailText41;
    /**
     * At 42 the type switches to LinearLayout for eight fields, and the numbering carries on
     * across types without a gap.
     */
    @NonNull
    public final LinearLayout detailLayout42;
    @NonNull
    public final LinearLayout detailLayout43;
    @NonNull
    public final LinearLayout detailLayout44;
    @NonNull
    public final LinearLayout detailLayout45;
    @NonNull
    public final LinearLayout detailLayout46;
    @NonNull
    public final LinearLayout detailLayout47;
    @NonNull
    public final LinearLayout detailLayout48;
    @NonNull
    public final LinearLayout detailLayout49;
    /**
     * Text views resume at 50 and run to 59.
     */
    @NonNull
    public final AppCompatTextView detailText50;
    @NonNull
    public final AppCompatTextView detailText51;
    @NonNull
    public final AppCompatTextView detailText52;
    @NonNull
    public final AppCompatTextView detailText53;
    @NonNull
    public final AppCompatTextView detailText54;
    @NonNull
    public final AppCompatTextView detailText55;
    @NonNull
    public final AppCompatTextView detailText56;
    @NonNull
    public final AppCompatTextView detailText57;
    @NonNull
    public final AppCompatTextView detailText58;
    @NonNull
    public final AppCompatTextView detailText59;
    /**
     * The three RecyclerViews, 60 to 62, are stored here with no adapter or layout manager set on
     * them in this class.
     */
    @NonNull
    public final RecyclerView detailList60;
    @NonNull
    public final RecyclerView detailList61;
    @NonNull
    public final RecyclerView detailList62;
    /**
     * A single text view sits between the lists and the spinners.
     */
    @NonNull
    public final AppCompatTextView detailText63;
    /**
     * Fields 64 and 65 are the only spinners in this class.
     */
    @NonNull
    public final AppCompatSpinner detailSpinner64;
    @NonNull
    public final AppCompatSpinner detailSpinner65;
    /**
     * Fields 66 to 74 close the set with nine more text views, giving 61 text views, 8 layouts, 3
     * lists and 2 spinners in all.
     */
    @NonNull
    public final AppCompatTextView detailText66;
    @NonNull
    public final AppCompatTextView detailText67;
    @NonNull
    public final AppCompatTextView detailText68;
    @NonNull
    public final AppCompatTextView detailText69;
    @NonNull
    public final AppCompatTextView detailText70;
    @NonNull
    public final AppCompatTextView detailText71;
    @NonNull
    public final AppCompatTextView detailText72;
    @NonNull
    public final AppCompatTextView detailText73;
    @NonNull
    public final AppCompatTextView detailText74;
    /**
     * Bindable variable for the screen. A plain write to this field does not notify observers;
     * only a call to notifyPropertyChanged does.
     */
    @Bindable
    public MidaVikViewModel reportViewModel;

    /**
     * Takes all 74 views by position. Neighbouring parameters of the same type can be swapped by a
     * caller without a compile error, so the argument order must follow the field numbers exactly.
     */
    public ReportDetailBinding(Object _bindingComponent, View _root
            , AppCompatTextView detailText1, AppCompatTextView detailText2, AppCompatTextView detailText3, AppCompatTextView detailText4, AppCompatTextView detailText5, AppCompatTextView detailText6, AppCompatTextView detailText7, AppCompatTextView detailText8, AppCompatTextView detailText9, AppCompatTextView detailText10, AppCompatTextView detailText11, AppCompatTextView detailText12, AppCompatTextView detailText13, AppCompatTextView detailText14, AppCompatTextView detailText15, AppCompatTextView detailText16, AppCompatTextView detailText17, AppCompatTextView detailText18, AppCompatTextView detailText19, AppCompatTextView detailText20, AppCompatTextView detailText21, AppCompatTextView detailText22, AppCompatTextView detailText23, AppCompatTextView detailText24, AppCompatTextView detailText25, AppCompatTextView detailText26, AppCompatTextView detailText27, AppCompatTextView detailText28, AppCompatTextView detailText29, AppCompatTextView detailText30, AppCompatTextView detailText31, AppCompatTextView detailText32, AppCompatTextView detailText33, AppCompatTextView detailText34, AppCompatTextView detailText35, AppCompatTextView detailText36, AppCompatTextView detailText37, AppCompatTextView detailText38, AppCompatTextView detailText39, AppCompatTextView detailText40, AppCompatTextView detailText41, LinearLayout detailLayout42, LinearLayout detailLayout43, LinearLayout detailLayout44, LinearLayout detailLayout45, LinearLayout detailLayout46, LinearLayout detailLayout47, LinearLayout detailLayout48, LinearLayout detailLayout49, AppCompatTextView detailText50, AppCompatTextView detailText51, AppCompatTextView detailText52, AppCompatTextView detailText53, AppCompatTextView detailText54, AppCompatTextView detailText55, AppCompatTextView detailText56, AppCompatTextView detailText57, AppCompatTextView detailText58, AppCompatTextView detailText59, RecyclerView detailList60, RecyclerView detailList61, RecyclerView detailList62, AppCompatTextView detailText63, AppCompatSpinner detailSpinner64, AppCompatSpinner detailSpinner65, AppCompatTextView detailText66, AppCompatTextView detailText67, AppCompatTextView detailText68, AppCompatTextView detailText69, AppCompatTextView detailText70, AppCompatTextView detailText71, AppCompatTextView detailText72, AppCompatTextView detailText73, AppCompatTextView detailText74) {
        // One observable slot is reserved for the subclass's updateRegistration calls; the views
        // themselves are not observed.
        super(_bindingComponent, _root, 1);
        // Each argument is stored as given, with no null check, so the @NonNull annotations hold
        // only if the subclass passes real views.
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText4 = detailText4;
        this.detailText5 = detailText5;
        this.detailText6 = detailText6;
        this.detailText7 = detailText7;
        this.detailText8 = detailText8;
        this.detailText9 = detailText9;
        this.detailText10 = detailText10;
        this.detailText11 = detailText11;
        this.detailText12 = detailText12;
        this.detailText13 = detailText13;
        this.detailText14 = detailText14;
        this.detailText15 = detailText15;
        this.detailText16 = detailText16;
        this.detailText17 = detailText17;
        this.detailText18 = detailText18;
        this.detailText19 = detailText19;
        this.detailText20 = detailText20;
        this.detailText21 = detailText21;
        this.detailText22 = detailText22;
        this.detailText23 = detailText23;
        this.detailText24 = detailText24;
        this.detailText25 = detailText25;
        this.detailText26 = detailText26;
        this.detailText27 = detailText27;
        this.detailText28 = detailText28;
        this.detailText29 = detailText29;
        this.detailText30 = detailText30;
        this.detailText31 = detailText31;
        this.detailText32 = detailText32;
        this.detailText33 = detailText33;
        this.detailText34 = detailText34;
        this.detailText35 = detailText35;
        this.detailText36 = detailText36;
        this.detailText37 = detailText37;
        this.detailText38 = detailText38;
        this.detailText39 = detailText39;
        this.detailText40 = detailText40;
        this.detailText41 = detailText41;
        // From here the assignments follow the type groups in declaration order, starting with
        // layouts 42 to 49.
        this.detailLayout42 = detailLayout42;
        this.detailLayout43 = detailLayout43;
        this.detailLayout44 = detailLayout44;
        this.detailLayout45 = detailLayout45;
        this.detailLayout46 = detailLayout46;
        this.detailLayout47 = detailLayout47;
        this.detailLayout48 = detailLayout48;
        this.detailLayout49 = detailLayout49;
        this.detailText50 = detailText50;
        this.detailText51 = detailText51;
        this.detailText52 = detailText52;
        this.detailText53 = detailText53;
        this.detailText54 = detailText54;
        this.detailText55 = detailText55;
        this.detailText56 = detailText56;
        this.detailText57 = detailText57;
        this.detailText58 = detailText58;
        this.detailText59 = detailText59;
        // The lists are kept as passed; this class never reads them.
        this.detailList60 = detailList60;
        this.detailList61 = detailList61;
        this.detailList62 = detailList62;
        this.detailText63 = detailText63;
        // The spinners are stored without an adapter or selection listener.
        this.detailSpinner64 = detailSpinner64;
        this.detailSpinner65 = detailSpinner65;
        this.detailText66 = detailText66;
        this.detailText67 = detailText67;
        this.detailText68 = detailText68;
        this.detailText69 = detailText69;
        this.detailText70 = detailText70;
        this.detailText71 = detailText71;
        this.detailText72 = detailText72;
        this.detailText73 = detailText73;
        // This is the last assignment; after the constructor returns, all 74 fields are set and,
        // being final, never change.
        this.detailText74 = detailText74;
    }


    /**
     * Abstract, with no body here, so each concrete subclass supplies how the view model is stored
     * and bound.
     */
    public abstract void setViewModel(@Nullable MidaVikViewModel viewModel);

}
