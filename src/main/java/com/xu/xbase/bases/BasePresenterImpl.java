/*
 * Connects a screen's BaseView to BaseModelImpl. The four public methods differ only in the HTTP
 * verb they pass to send. send reads the JSON envelope of each answer on the main thread and
 * dispatches it. The caller's id is captured in the listener, so a single view can tell answers to
 * different requests apart. Every answer is checked against the context's destroyed state before
 * any view callback runs.
 */
package com.xu.xbase.bases;

import android.app.Activity;
import android.content.Context;

import com.xu.xbase.tools.JsonUtils;

import java.util.Map;

/**
 * Sends a screen's requests through the model and hands each answer to the view by request id:
 * 200 success, 201 refresh, 202 loadMore, any other id others(answer, id). An answer whose code is
 * not 200, or a network error, goes to failed(message).
 */
public class BasePresenterImpl {
    private final Context mContext;
    private final BaseView<String> mView;
    private final BaseModelImpl mModel;

    /**
     * view is taken as a raw type and stored as BaseView<String>, because every answer is passed
     * on as the body string.
     */
    public BasePresenterImpl(Context context, BaseView view, BaseModelImpl model) {
        mContext = context;
        mView = view;
        mModel = model;
    }

    public void getData(String url, Map<String, Object> params, Map<String, String> headers, int id) {
        send("GET", url, params, headers, id);
    }

    public void postData(String url, Map<String, Object> params, Map<String, String> headers, int id) {
        send("POST", url, params, headers, id);
    }

    public void putData(String url, Map<String, Object> params, Map<String, String> headers, int id) {
        send("PUT", url, params, headers, id);
    }

    public void deleteData(String url, Map<String, Object> params, Map<String, String> headers, int id) {
        send("DELETE", url, params, headers, id);
    }

    private void send(String method, String url, Map<String, Object> params, Map<String, String> headers,
                      final int id) {
        mModel.send(method, url, params, headers, new BaseModelImpl.ResultListener() {
            @Override
            public void onSuccess(String body) {
                // Checked first, so a destroyed screen gets no callback at all, not even failed.
                if (gone()) return;
                BaseBean bean;
                // Malformed JSON makes Gson throw a RuntimeException and an empty body gives null;
                // both end in 数据异常 below.
                try {
                    bean = JsonUtils.GsonToBean(body, BaseBean.class);
                } catch (RuntimeException e) {
                    bean = null;
                }
                if (bean == null || bean.code != 200) {
                    // e.g. {"code":500,"msg":"路线不存在"} shows 路线不存在, while {"code":500} with no msg
                    // shows 数据异常.
                    mView.failed(bean == null || bean.msg == null ? "数据异常" : bean.msg);
                } else if (id == 200) {
                    // The whole body goes on, not the bean, so each view parses its own data type
                    // from it.
                    mView.success(body);
                } else if (id == 201) {
                    mView.refresh(body);
                } else if (id == 202) {
                    mView.loadMore(body);
                } else {
                    mView.others(body, id);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (!gone()) mView.failed(msg);
            }
        });
    }

    /** An answer that arrives after its screen was destroyed is dropped. */
    private boolean gone() {
        // Only an Activity context can be judged; any other context always counts as alive.
        return mContext instanceof Activity && ((Activity) mContext).isDestroyed();
    }
}
