package com.lannotix.womboavtarifyclue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.ads.AdConfig;

import com.lannotix.womboavtarifyclue.activities.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /** Job 3: with no config server, the splash opens FirstActivity at once and finishes. */
    @Test
    public void offlineStartOpensFirstActivity() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof PhotoApp);
        AdConfig.configUrl = "http://127.0.0.1:9/ad_config.txt";
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(FirstActivity.class.getName(),
                TestSupport.nextStarted(splash.get()).getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }
}
