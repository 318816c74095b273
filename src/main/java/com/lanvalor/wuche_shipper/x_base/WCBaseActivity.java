/*
 * Base for the app's screens, supplying the create sequence, the title bar, loading dialogs and
 * small helpers. onCreate inflates the subclass layout, binds its views and then calls initView,
 * so a subclass can use bound fields there. appBar sets the title and routes the back arrow into
 * onClick, which subclasses override and must pass up. Two loading dialogs, one blocking and one
 * cancelable, are created on first show and both dismissed in onDestroy before the views are
 * unbound.
 */
package com.lanvalor.wuche_shipper.x_base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanvalor.wuche_shipper.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of every screen: sets the layout, binds its views, then calls initView(). The shared title
 * bar (layout title_bar) is filled by appBar(title); its back arrow finishes the screen.
 */
public abstract class WCBaseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Request parameters shared across one screen's requests. Callers clear the map before
     * refilling it, as the pick screens do.
     */
    protected Map<String, Object> mParams = new HashMap<>();
    protected Map<String, String> mHeaders = new HashMap<>();
    protected Bundle mBundle = new Bundle();
    /**
     * Glide options that show default_image while an image loads and when the load fails. Pass
     * them to glide().
     */
    protected RequestOptions mOptions = new RequestOptions().placeholder(R.drawable.default_image)
            .error(R.drawable.default_image);
    private Unbinder mUnbinder;
    private ProgressDialog mDialog;
    private ProgressDialog mDialogCancelable;

    protected abstract int getContentViewX();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, because bind looks the views up in it.
        setContentView(getContentViewX());
        mUnbinder = ButterKnife.bind(this);
        // initView runs last so subclasses see bound views, and so appBar finds tv_title and
        // iv_title_back already inflated.
        initView();
    }

    protected void appBar(String title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.iv_title_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The back arrow is the only id handled here, so subclasses that override onClick must
        // call super to keep it working.
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    public void toastShow(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showDialog() {
        // The same dialog is reused on later calls. The returned one is stored so hideDialog can
        // dismiss it.
        mDialog = show(mDialog, false);
    }

    public void hideDialog() {
        if (mDialog != null) mDialog.dismiss();
    }

    public void showDialogCancelable() {
        mDialogCancelable = show(mDialogCancelable, true);
    }

    public void hideDialogCancelable() {
        if (mDialogCancelable != null) mDialogCancelable.dismiss();
    }

    private ProgressDialog show(ProgressDialog dialog, boolean cancelable) {
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setMessage("加载中...");
            dialog.setCancelable(cancelable);
        }
        // Once the screen is finishing, the dialog is still created and returned but not shown.
        if (!isFinishing()) dialog.show();
        return dialog;
    }

    public String getETString(EditText editText) {
        // Throws if editText is null. Returns an empty string for an empty or all-blank field.
        return editText.getText().toString().trim();
    }

    /** The number in text, or 0 when it is empty or not a number. */
    public double getDouble(String text) {
        try {
            // trim only removes leading and trailing whitespace, so " 3.5 " gives 3.5, while "3,5"
            // throws and yields 0. Double.parseDouble also accepts "NaN" and "Infinity".
            return TextUtils.isEmpty(text) ? 0 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle starts the screen with no extras.
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    public void setRecycleViewLayoutManager(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    public void glide(String url, ImageView imageView, RequestOptions options) {
        Glide.with(this).load(url).apply(options).into(imageView);
    }

    @Override
    protected void onDestroy() {
        // Both dialogs are dismissed before unbind and super, so neither outlives the window.
        // unbind then sets the bound view fields to null.
        hideDialog();
        hideDialogCancelable();
        mUnbinder.unbind();
        super.onDestroy();
    }
}
