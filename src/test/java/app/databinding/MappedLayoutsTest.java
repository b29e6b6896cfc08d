/*
 * Checks every layout listed in the app's DataBinderMapperImpl INTERNAL_LAYOUT_ID_LOOKUP table,
 * under Robolectric with the app theme. mappedLayouts reads that table by reflection, and each
 * test treats its keys as layout resource ids. One test inflates each layout through
 * DataBindingUtil and inspects the binding's view fields. One lays out each layout that holds a
 * Toolbar in a WIDTH by HEIGHT window. One measures item_ and row_ layouts as a vertical
 * RecyclerView would. Each test gathers failures per layout and reports them in one assertion, so
 * a single run names every broken layout, and all three are skipped when the mapper class is
 * absent.
 */
package app.databinding;

import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout the mapper names inflates through DataBindingUtil into its binding, with each bound view in place;
 * laid out as a user reads them, a screen shows its toolbar at the top and a list's row is shorter than its list.
 */
@RunWith(RobolectricTestRunner.class)
public class MappedLayoutsTest {
    @Test
    public void everyMappedLayoutInflatesIntoItsBindingWithItsViews() throws Exception {
        SparseIntArray layouts = mappedLayouts();
        // Wrapping the application in AppTheme gives inflation the theme attributes the layouts
        // read; widgets that resolve theme attributes can fail to inflate against a context
        // without them.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        for (int i = 0; i < layouts.size(); i++) {
            String name = context.getResources().getResourceEntryName(layouts.keyAt(i));
            try {
                // Inflating with a fresh FrameLayout parent but attachToRoot false lets the root
                // get FrameLayout layout params while staying detached, so each layout is checked
                // on its own.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layouts.keyAt(i), new FrameLayout(context), false);
                if (binding == null || binding.getRoot() == null) {
                    failures.add(name + ": no binding");
                    continue;
                }
                // Walks from the concrete binding class up to, but not including, ViewDataBinding,
                // so fields of the binding class and of any superclass below ViewDataBinding are
                // checked; fields declared on ViewDataBinding itself are never inspected.
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        // A field counts as bound when its type is a View or a nested
                        // ViewDataBinding, which covers both plain views and bindings of included
                        // layouts; static fields are skipped because they are not per-instance
                        // views.
                        boolean bound = View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType());
                        if (bound && !java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                            field.setAccessible(true);
                            // A null bound field after inflation means the layout produced no view
                            // for it, reported as e.g. "item_x: SomeBindingImpl.title missing".
                            if (field.get(binding) == null) {
                                failures.add(name + ": " + c.getSimpleName() + "." + field.getName() + " missing");
                            }
                        }
                    }
                }
            } catch (RuntimeException e) {
                // Only RuntimeExceptions are collected per layout so the loop goes on to the next
                // one; the checked IllegalAccessException from field.get is not caught and fails
                // the whole test.
                failures.add(name + ": " + e);
            }
        }
        // The message counts and lists the collected failures, e.g. "2 of 40 layouts fail:"
        // followed by one line per failure.
        assertTrue(failures.size() + " of " + layouts.size() + " layouts fail:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Pixel size of the imagined full-screen window, shared by the toolbar and row tests.
     */
    static final int WIDTH = 1080, HEIGHT = 1920;

    /**
     * Reads the static lookup field with get(null); only its keys are used by the tests. A missing
     * mapper class makes assumeTrue(false) throw an assumption failure, so JUnit reports the test
     * as skipped and the return null is never reached, while a missing field still fails.
     */
    static SparseIntArray mappedLayouts() throws Exception {
        try {
            return (SparseIntArray) Class.forName("com.cytalia.iwdms.DataBinderMapperImpl").getField("INTERNAL_LAYOUT_ID_LOOKUP").get(null);
        } catch (ClassNotFoundException e) {
            assumeTrue("the app's binding mapper is not in the build yet", false);
            return null;
        }
    }

    /** A screen that holds the toolbar, laid out in a 1080x1920 window, shows the toolbar at the window's top. */
    @Test
    public void aScreensToolbarIsAtTheTopOfTheWindow() throws Exception {
        SparseIntArray layouts = mappedLayouts();
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        List<String> failures = new ArrayList<>();
        int screens = 0;
        for (int i = 0; i < layouts.size(); i++) {
            FrameLayout window = new FrameLayout(context);
            // The window is passed only as parent for layout params; the root is attached at the
            // addView below, and only when it holds a toolbar.
            View root = DataBindingUtil.inflate(LayoutInflater.from(context), layouts.keyAt(i), window, false).getRoot();
            View toolbar = root.findViewById(R.id.toolbar);
            // The instanceof check skips both layouts with no R.id.toolbar (null) and layouts
            // whose view with that id is not an AppCompat Toolbar.
            if (!(toolbar instanceof Toolbar)) continue;
            screens++;
            window.addView(root);
            // EXACTLY specs at both sizes make the window behave like a full-screen window of
            // fixed size, so match_parent roots fill it.
            window.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
            window.layout(0, 0, WIDTH, HEIGHT);
            int top = 0;
            // Summing getTop from the toolbar up through each parent to the window gives the
            // toolbar's top in window coordinates. A toolbar at 0 inside an app bar at 0 gives 0
            // and passes; a toolbar placed below a 48 px header gives 48 and fails.
            for (View v = toolbar; v != window; v = (View) v.getParent()) top += v.getTop();
            if (top != 0) failures.add(context.getResources().getResourceEntryName(layouts.keyAt(i)) + ": toolbar at " + top);
        }
        // Without this, a mapper whose layouts held no toolbar would pass with nothing checked.
        assertTrue("no screen holds the toolbar", screens > 0);
        assertTrue(failures.size() + " of " + screens + " screens fail:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /** A list's row (item_*, row_*) measures shorter than a 1920 high list, so the list shows more than one row, and
     *  a card in it holds the row's views, so that a tap on the row lands on the card. */
    @Test
    public void aRowIsShorterThanItsListAndItsCardHoldsIt() throws Exception {
        SparseIntArray layouts = mappedLayouts();
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        List<String> failures = new ArrayList<>();
        int rows = 0;
        for (int i = 0; i < layouts.size(); i++) {
            String name = context.getResources().getResourceEntryName(layouts.keyAt(i));
            // Row layouts are picked by name prefix alone; a screen layout that carries one of
            // these prefixes is dropped just below.
            if (!name.startsWith("item_") && !name.startsWith("row_")) continue;
            RecyclerView list = new RecyclerView(context);
            list.setLayoutManager(new LinearLayoutManager(context));
            View row = DataBindingUtil.inflate(LayoutInflater.from(context), layouts.keyAt(i), list, false).getRoot();
            if (row.findViewById(R.id.toolbar) != null) continue; // a screen named as a row
            rows++;
            // RecyclerView.LayoutManager.getChildMeasureSpec treats width as non-scrolling and
            // height as scrolling. A match_parent height becomes EXACTLY 1920, so the row measures
            // 1920 and fails. A wrap_content height becomes UNSPECIFIED, so the row takes its
            // natural height, and a fixed height is measured exactly.
            ViewGroup.LayoutParams params = row.getLayoutParams();
            // measured as a vertical list measures its rows
            row.measure(RecyclerView.LayoutManager.getChildMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY, 0, params.width, false),
                    RecyclerView.LayoutManager.getChildMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY, 0, params.height, true));
            // The comparison is >=, so a row exactly as tall as the list fails too, since the list
            // would then show only one row.
            if (row.getMeasuredHeight() >= HEIGHT) failures.add(name + ": " + row.getMeasuredHeight() + " high");
            if (emptyCardBesideViews(row)) failures.add(name + ": a card stands empty beside the row's views");
        }
        assertTrue("no row layout", rows > 0);
        assertTrue(failures.size() + " of " + rows + " rows fail:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Returns true when some CardView with no children sits anywhere in the tree but is not the
     * last child of its parent. Children [empty CardView, LinearLayout] give true; [LinearLayout,
     * empty CardView] give false. Recursion continues into every child, including non-empty cards.
     */
    static boolean emptyCardBesideViews(View v) {
        if (!(v instanceof ViewGroup)) return false;
        ViewGroup group = (ViewGroup) v;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof androidx.cardview.widget.CardView && ((ViewGroup) child).getChildCount() == 0 && i < group.getChildCount() - 1) return true;
            if (emptyCardBesideViews(child)) return true;
        }
        return false;
    }
}
