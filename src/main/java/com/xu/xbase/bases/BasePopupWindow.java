/*
 * Holds the creating context and an optional ClickListener for subclasses. The listener stays null
 * until setClickListener is called, so a subclass checks for null before reporting.
 */
package com.xu.xbase.bases;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * A PopupWindow that reports its result to a ClickListener.
 */
public class BasePopupWindow extends PopupWindow {
    protected Context mContext;
    protected ClickListener mClickListener;

    public BasePopupWindow(Context context) {
        super(context);
        mContext = context;
    }

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    public interface ClickListener {
        void onClickListener(Object o);
    }
}
