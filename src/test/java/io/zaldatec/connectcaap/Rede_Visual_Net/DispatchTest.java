package io.zaldatec.connectcaap.Rede_Visual_Net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.youngandroid.runtime;

import gnu.kawa.reflect.SlotGet;
import gnu.mapping.ProcedureN;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kawa.lib.misc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Screen2's dispatchEvent, dispatchGenericEvent and processException as the runtime drives them,
 * and the REPL branch of run().
 */
@RunWith(RobolectricTestRunner.class)
public class DispatchTest
{
    Screen2 screen;
    List<List<Object>> calls = new ArrayList<>();

    // A handler that records its arguments, or throws what it is given.
    ProcedureN handler(final RuntimeException thrown)
    {
        return new ProcedureN() {
            @Override
            public Object applyN(Object[] args)
            {
                if (thrown != null) throw thrown;
                calls.add(Arrays.asList(args));
                return null;
            }
        };
    }

    void bind(String componentName, String eventName, RuntimeException thrown)
    {
        screen.addToFormEnvironment(misc.string$To$Symbol(componentName + "$" + eventName), handler(thrown));
        EventDispatcher.registerEventForDelegation(screen, componentName, eventName);
    }

    @Before
    public void launch() throws Exception
    {
        screen = RunApp.launch();
    }

    @Test
    public void throwingHandlerShowsTheRuntimeErrorDialog()
    {
        assertFalse(EventDispatcher.dispatchEvent(screen.PLUGIN, "onProgressChanged", "abc"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bad arguments to >=", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("abc"));
        // Any other throwable: the handler takes one argument and is given none.
        EventDispatcher.dispatchEvent(screen.PLUGIN, "onProgressChanged");
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(dialog).getTitle().toString());
        assertEquals("End Application", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void permissionErrorsRaisePermissionDeniedOrTheDialog()
    {
        bind("Screen2", "PermissionDenied", null);
        bind("Clock1", "Timer", new PermissionException("android.permission.CAMERA"));
        assertFalse(EventDispatcher.dispatchEvent(screen.Clock1, "Timer"));
        assertEquals(Arrays.asList(screen.Clock1, "Timer", "android.permission.CAMERA"), calls.get(0));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        bind("Screen2", "PermissionNeeded", new PermissionException("android.permission.CAMERA"));
        EventDispatcher.dispatchEvent(screen, "PermissionNeeded");
        assertEquals(1, calls.size());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("CAMERA"));
    }

    @Test
    public void eventsForUnboundNamesOrOtherObjectsAreDropped()
    {
        EventDispatcher.registerEventForDelegation(screen, "Ghost", "Timer");
        EventDispatcher.dispatchEvent(screen.Clock1, "Timer");
        bind("Clock1", "Timer", null);
        screen.addToFormEnvironment(misc.string$To$Symbol("Ghost"), screen.Clock1);
        screen.addToFormEnvironment(misc.string$To$Symbol("Ghost$Timer"), handler(new IllegalStateException("unregistered")));
        assertTrue(EventDispatcher.dispatchEvent(screen.Clock1, "Timer"));
        assertEquals(1, calls.size());
        assertFalse(EventDispatcher.dispatchEvent(new Clock(screen), "Timer"));
        assertEquals(1, calls.size());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void genericHandlersGetEveryComponentOfTheirClass()
    {
        screen.addToFormEnvironment(misc.string$To$Symbol("any$WebViewer$PageLoaded"), handler(null));
        WebViewer other = new WebViewer(screen);
        assertFalse(EventDispatcher.dispatchEvent(other, "PageLoaded", "https://portal.example/"));
        assertEquals(Arrays.asList(other, Boolean.TRUE, "https://portal.example/"), calls.get(0));
        EventDispatcher.dispatchEvent(other, "PageStarted");
        assertEquals(1, calls.size());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void replDeclaresEachPartAtOnce() throws Throwable
    {
        Object before = screen.Webview;
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        try {
            screen.run();
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
        assertNotSame(before, screen.Webview);
        for (String name : RunApp.COMPONENTS) {
            Object component = SlotGet.field.apply2(screen, name);
            assertNotNull(name, component);
            assertSame(component, screen.lookupInFormEnvironment(misc.string$To$Symbol(name)));
        }
        assertSame(screen.bloco_webview.getView(), screen.Webview.getView().getParent());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, screen.Loading.getView().getLayoutParams().width);
        assertEquals("", screen.global$Mnvar$Mnenvironment.get(misc.string$To$Symbol("g$Filename")));
        assertTrue(EventDispatcher.dispatchEvent(screen.Clock1, "Timer"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
