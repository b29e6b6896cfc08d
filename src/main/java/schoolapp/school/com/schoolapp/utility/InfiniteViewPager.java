package schoolapp.school.com.schoolapp.utility;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.widget.WrapperAdapter;

/**
 * The meeting home's pager of today's meetings. With a WrapperAdapter (endless pages) it starts
 * in the middle of the endless range on a multiple of the real count, so that the first meeting
 * shows and the user can swipe both ways.
 */
public class InfiniteViewPager extends ViewPager {
    public InfiniteViewPager(Context context) {
        super(context);
    }

    public InfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof WrapperAdapter && ((WrapperAdapter) adapter).getRealCount() > 0) {
            int count = ((WrapperAdapter) adapter).getRealCount();
            int middle = Integer.MAX_VALUE / 2;
            setCurrentItem(middle - middle % count, false);
        }
    }
}
