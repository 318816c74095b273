/*
 * A BasePresenterImpl built on BaseModelImpl talks to the stub server and reports to a recording
 * view. Each callback is stored as "name:data" in calls, and answer() waits for the oldest entry
 * and removes it. One test checks which callback each request id reaches, one checks that error
 * answers and a dead server both end in failed, and one checks that a File parameter is uploaded
 * unchanged.
 */
package com.xu.xbase.bases;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.lanvalor.wuche_shipper.Harness;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.image.UploadBean;
import com.xu.xbase.tools.JsonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The presenter's dispatch of answers by request id, its error paths, and a multipart upload. */
@RunWith(RobolectricTestRunner.class)
public class BasePresenterImplTest {
    /**
     * FIFO log of callbacks. answer() removes from the front, so the order of requests and answers
     * is kept.
     */
    private final List<String> calls = new ArrayList<>();
    private final Map<String, Object> params = new HashMap<>();
    private final Map<String, String> headers = new HashMap<>();
    private BasePresenterImpl presenter;

    /** Records each callback as "name:answer-or-message", on which thread it came. */
    private final BaseView<String> view = new BaseView<String>() {
        public void success(String data) { record("success", data); }
        public void refresh(String data) { record("refresh", data); }
        public void loadMore(String data) { record("loadMore", data); }
        public void failed(String msg) { record("failed", msg); }
        public void others(String data, int id) { record("others" + id, data); }
    };

    private void record(String name, String data) {
        // Every callback must arrive on the main looper, so an answer delivered on a background
        // thread fails the test.
        assertTrue(name + " off the main thread", Looper.myLooper() == Looper.getMainLooper());
        calls.add(name + ":" + data);
    }

    @Before
    public void setUp() {
        Harness.startServer();
        presenter = new BasePresenterImpl(RuntimeEnvironment.getApplication(), view, new BaseModelImpl());
    }

    private String answer() {
        Harness.waitFor("an answer", () -> !calls.isEmpty());
        return calls.remove(0);
    }

    @Test
    public void eachIdReachesItsCallback() {
        params.put("pageNum", 1);
        // Ids 200, 201 and 202 go to success, refresh and loadMore. Id 10 goes to others, which
        // adds the id to the name.
        int[] ids = {200, 201, 202, 10};
        String[] names = {"success", "refresh", "loadMore", "others10"};
        for (int i = 0; i < ids.length; i++) {
            presenter.getData(UrlContent.COMMON_ROUTE_URL, params, headers, ids[i]);
            String call = answer();
            // Each callback gets the raw JSON body, which starts with code 200 for this list
            // request.
            assertTrue(call, call.startsWith(names[i] + ":{\"code\":200"));
        }
    }

    @Test
    public void errorAnswerAndDeadServerGoToFailed() {
        // A route without its required fields: the server answers another code and its message.
        params.put("consignorName", "");
        presenter.postData(UrlContent.COMMON_ROUTE_URL, params, headers, 200);
        // The server rejects the empty consignor name and its message is passed to failed.
        assertTrue(answer().startsWith("failed:发货人姓名"));
        presenter.putData(UrlContent.COMMON_ROUTE_URL, params, headers, 200);
        // The same params sent as a PUT find no route, and the server's message reaches failed as
        // it is.
        assertEquals("failed:路线不存在", answer());

        // No server answers on this address, so the request fails before any answer and the
        // presenter reports its own network message.
        UrlContent.setBaseUrl("http://localhost:1/");
        presenter.deleteData(UrlContent.COMMON_ROUTE_URL, params, headers, 200);
        assertEquals("failed:网络连接失败，请稍后重试", answer());
    }

    @Test
    public void fileParamIsUploadedAsMultipart() throws Exception {
        File file = File.createTempFile("card", ".png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 0, 1, 2, '\r', '\n', '-', '-'};
        Files.write(file.toPath(), bytes);
        // A File value in params makes the request a multipart upload.
        params.put("file", file);
        presenter.postData(UrlContent.UPLOAD_IMAGE_URL, params, headers, 202);
        String call = answer();
        // Id 202 routes the answer to loadMore. Its data field holds the URL where the stub stored
        // the file.
        String url = JsonUtils.GsonToBean(call.substring("loadMore:".length()), UploadBean.class).getData();
        try (InputStream in = new URL(url).openStream()) {
            // The downloaded bytes must equal the written ones exactly, so the multipart body must
            // not change the file content.
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }
}
