/*
 * Builds a full-screen popup from the popup_confirm layout and keeps its four text views. Both
 * buttons are routed to onClick, which closes the window and calls the listener held by
 * BasePopupWindow only for the confirm button. setShow fills the texts before the popup is shown.
 * A caller hears the confirm only after setting a listener through setClickListener.
 */
package com.lanvalor.wuche_shipper.x_base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvalor.wuche_shipper.R;
import com.xu.xbase.bases.BasePopupWindow;

/**
 * A confirm dialog: confirm reports "1" to the ClickListener and closes, cancel only closes.
 */
public class WCPopupWindow extends BasePopupWindow implements View.OnClickListener {
    private final TextView tv_title, tv_content, tv_cancel, tv_confirm;

    public WCPopupWindow(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_confirm, null);
        tv_title = view.findViewById(R.id.tv_title);
        tv_content = view.findViewById(R.id.tv_content);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 0x80000000 is ARGB black at half alpha, which dims everything behind the dialog, since
        // the window matches the parent in both directions.
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        // Focusable so the popup takes key input, such as back, while it is shown.
        setFocusable(true);
    }

    /** Empty texts keep the defaults 提示, 取消 and 确定. */
    public void setShow(String title, String content, String cancel, String confirm) {
        tv_title.setText(TextUtils.isEmpty(title) ? "提示" : title);
        tv_content.setText(content);
        tv_cancel.setText(TextUtils.isEmpty(cancel) ? "取消" : cancel);
        tv_confirm.setText(TextUtils.isEmpty(confirm) ? "确定" : confirm);
    }

    @Override
    public void onClick(View v) {
        // Dismisses before the listener check, so either button closes the window even when no
        // listener is set.
        dismiss();
        if (v == tv_confirm && mClickListener != null) {
            mClickListener.onClickListener("1");
        }
    }
}
