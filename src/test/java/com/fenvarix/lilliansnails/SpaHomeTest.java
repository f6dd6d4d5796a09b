package com.fenvarix.lilliansnails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvarix.lilliansnails.constants.Globals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpaHomeTest {

    @Before
    public void setUp() {
        TestSupport.startApp();
    }

    @Test
    public void startLoadsTheSalonModules() {
        SpaHome home = Robolectric.buildActivity(SpaHome.class).setup().get();
        TestSupport.waitFor("the salon's modules", () -> !Globals.specials.isEmpty());
        assertEquals("Lillian's Nails", Globals.SALON_NAME);
        assertEquals("(555) 010-2030", Globals.getConfigPhone(home));
        assertTrue(TestSupport.screenText(home), TestSupport.screenText(home).contains("Book"));
    }
}
