package io.zaldatec.connectcaap.Rede_Visual_Net;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.appinventor.components.runtime.AndroidViewComponent;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: launches the app as Android does, from the package manager's launcher intent, and
 * prints what the screen holds. Run with mvn -q test -Dtest=RunApp.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp
{
    static final String[] COMPONENTS = {"bloco_webview", "Webview", "Loading", "Clock1", "comandos",
        "PLUGIN", "Network1", "FloatingView1", "Download1", "Alertas"};

    public static Screen2 launch() throws ClassNotFoundException
    {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
            .getLaunchIntentForPackage("appsite.example");
        Class<? extends Activity> activity =
            Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        return (Screen2) Robolectric.buildActivity(activity, launcher).setup().get();
    }

    @Test
    public void run() throws Exception
    {
        Screen2 screen = launch();
        System.out.println("Screen: " + screen.getClass().getSimpleName() + ", title \"" + screen.getTitle() + "\"");
        for (String name : COMPONENTS) {
            Object component = screen.lookupInFormEnvironment(misc.string$To$Symbol(name));
            String shown = "no view";
            if (component instanceof AndroidViewComponent) {
                View view = ((AndroidViewComponent) component).getView();
                shown = view.getClass().getSimpleName() + (view.isShown() ? ", shown" : ", hidden");
            }
            System.out.println("  " + name + ": " + component.getClass().getSimpleName() + " (" + shown + ")");
        }
        System.out.println("Web page: " + screen.PLUGIN.getUrl());
    }
}
