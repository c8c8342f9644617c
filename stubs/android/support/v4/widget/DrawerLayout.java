// Replacement for the support library's DrawerLayout, which support-v4 r7 lacks and no registry
// here serves: the first child is the content, the second the drawer, shown over it only while
// open.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        closeDrawer(getChildAt(1));
    }

    /**
     * The gravity is ignored and the second child always opens, unlike the support library, which
     * opens the drawer matching that gravity.
     */
    public void openDrawer(int gravity) {
        getChildAt(1).setVisibility(View.VISIBLE);
    }

    public void closeDrawer(View drawer) {
        drawer.setVisibility(View.GONE);
    }
}
