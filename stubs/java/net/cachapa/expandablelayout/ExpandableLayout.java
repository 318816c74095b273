// Stand-in for the ExpandableLayout library (not served): only what this app calls.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** FrameLayout that is shown (expanded) or GONE (collapsed); starts collapsed, no animation. */
public class ExpandableLayout extends FrameLayout {

    private boolean expanded;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }

    public boolean isExpanded() { return expanded; }

    public void expand() {
        expanded = true;
        setVisibility(View.VISIBLE);
    }

    public void collapse() {
        expanded = false;
        setVisibility(View.GONE);
    }

    public void toggle() {
        if (expanded) collapse(); else expand();
    }
}
