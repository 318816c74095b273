/*
 * Robolectric smoke tests of the app's screens. One test starts and tears down every activity
 * declared in the manifest. One checks that the launcher entry is the release screen and that its
 * back button finishes it. One drives the click handlers of two screens that rely on view binding
 * alone. The first two start a fresh stub server, so requests made while a screen opens have
 * something to answer.
 */
package com.lanvalor.wuche_shipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.lanvalor.wuche_shipper.home.send_goods.ReleaseSourceActivity;
import com.lanvalor.wuche_shipper.home.send_goods.default_setting.DefaultSettingActivity;
import com.lanvalor.wuche_shipper.my_supply.DetailsActivity;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Every activity of the manifest opens with its views bound and closes with them unbound. */
@RunWith(RobolectricTestRunner.class)
public class AppOpensTest {

    @Test
    @SuppressWarnings("unchecked")
    public void everyActivityOpensBindsAndUnbinds() throws Exception {
        // Started before any activity opens, so screens that send a request during setup reach the
        // stub at its base URL.
        Harness.startServer();
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("com.lanvalor.wuche_shipper", PackageManager.GET_ACTIVITIES).activities;
        // Pins the manifest: adding or removing an activity fails here until the count is updated,
        // so the loop is known to cover them all.
        assertEquals(15, activities.length);
        for (ActivityInfo info : activities) {
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity((Class<? extends Activity>) Class.forName(info.name)).setup();
            // The activity name is the failure message, so a failure names the screen that had no
            // content root.
            assertNotNull(info.name, controller.get().findViewById(android.R.id.content));
            // onDestroy unbinds; a binding that was never made or is cleared twice throws here.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void launcherIsTheReleaseScreen() {
        Harness.startServer();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.lanvalor.wuche_shipper");
        // The launch intent comes from the manifest's launcher filter, so this checks the manifest
        // rather than any code.
        assertEquals(ReleaseSourceActivity.class.getName(), launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(ReleaseSourceActivity.class, launch).setup().get();
        assertEquals("发布货源", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // Harness.click also runs the main looper, so a finish posted by the click has taken
        // effect before the assert.
        Harness.click(activity.findViewById(R.id.iv_title_back));
        assertTrue(activity.isFinishing());
    }

    /** DetailsActivity's QR rows and icons toggle their codes; DefaultSettingActivity's reset empties its inputs. */
    @Test
    public void bindingOnlyScreensRouteTheirClicks() {
        // No stub server is started in this test, so these clicks are checked with no data loaded.
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class).setup().get();
        ExpandableLayout load = details.findViewById(R.id.el_loadQR);
        ExpandableLayout unload = details.findViewById(R.id.el_unloadQR);
        Harness.click(details.findViewById(R.id.iv_loadQR));
        assertTrue(load.isExpanded());
        Harness.click(details.findViewById(R.id.cl_loadQR));
        assertFalse(load.isExpanded());
        Harness.click(details.findViewById(R.id.cl_unloadQR));
        // Load was closed at the previous step, so this also checks that expanding unload leaves
        // load closed.
        assertTrue(unload.isExpanded() && !load.isExpanded());
        Harness.click(details.findViewById(R.id.iv_unloadQR));
        assertFalse(unload.isExpanded());

        DefaultSettingActivity settings = Robolectric.buildActivity(DefaultSettingActivity.class).setup().get();
        Harness.type(settings, R.id.et_cargoNumber, "30");
        Harness.type(settings, R.id.et_coalName, "焦煤");
        // Both fields were filled first, so the empty strings after the reset show the reset
        // cleared them.
        Harness.click(settings.findViewById(R.id.btn_reset));
        assertEquals("", Harness.text(settings, R.id.et_cargoNumber));
        assertEquals("", Harness.text(settings, R.id.et_coalName));
    }
}
