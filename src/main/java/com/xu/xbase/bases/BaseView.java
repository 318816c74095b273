package com.xu.xbase.bases;

/**
 * Callbacks of a screen for BasePresenterImpl: success for request id 200, refresh for 201,
 * loadMore for 202, others for any other id, failed for an error answer or a network error.
 */
public interface BaseView<T> {
    void success(T data);

    void refresh(T data);

    void loadMore(T data);

    void failed(String msg);

    void others(T data, int id);
}
