package io.zaldatec.connectcaap.Rede_Visual_Net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import gnu.kawa.reflect.SlotGet;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
    @Test
    public void launchBuildsTheScreen() throws Throwable
    {
        Screen2 screen = RunApp.launch();
        for (String name : RunApp.COMPONENTS) {
            Object component = screen.lookupInFormEnvironment(misc.string$To$Symbol(name));
            assertSame(name, SlotGet.field.apply2(screen, name), component);
        }
        assertEquals("", screen.global$Mnvar$Mnenvironment.get(misc.string$To$Symbol("g$Filename")));
        assertEquals("Appsite.example", screen.getTitle());
        assertEquals("https://portal.example/central/", ((WebView) screen.Webview.getView()).getUrl());
        View loading = screen.Loading.getView();
        assertEquals(View.VISIBLE, loading.getVisibility());
        ViewGroup frame = (ViewGroup) loading.getParent();
        assertTrue(frame instanceof FrameLayout);
        assertSame(screen.bloco_webview.getView(), frame.getChildAt(0));
        assertSame(loading, frame.getChildAt(1));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
