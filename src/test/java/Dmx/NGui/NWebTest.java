/*
 * Checks NWeb's loading of assets and URLs, and its script calls, which are sent as javascript:
 * URLs. It also checks the "mb" bridge, which lets page script raise events on Java listeners. The
 * test then drives the WebViewClient by hand to check the loading overlay, the fallback page for
 * blank loads and which links stay in the view.
 */
package Dmx.NGui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Dmx.Dialog.LoadingSmallDialog;
import Dmx.Func;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NWebTest {
    @Test
    public void loadsPagesAndJoinsPageScriptToJava() {
        Win win = Robolectric.setupActivity(Win.class);
        NWeb web = new NWeb(win, "index.html");
        win.Add(web);
        ShadowWebView shadow = shadowOf(web);
        // A bare file name is loaded from the app's assets.
        assertEquals("file:///android_asset/index.html", shadow.getLastLoadedUrl());
        web.Loadurl("http://127.0.0.1/page");
        assertEquals("http://127.0.0.1/page", shadow.getLastLoadedUrl());
        web.CallJs("go(1)");
        assertEquals("javascript:go(1)", shadow.getLastLoadedUrl());

        final List<Object> got = new ArrayList<>();
        web.Listen("Pick", new Func() {
            public void f(Object p1) {
                got.add(p1);
            }
        });
        web.Listen("Loaded", new Func() {
            public void f(Object p1) {
                got.add("loaded");
            }
        });

        // Robolectric's ShadowWebView hands back the object registered under "mb", the name page
        // script calls.
        NWebJs mb = (NWebJs) shadow.getJavascriptInterface("mb");
        // A call to Alert returns "1" and shows its argument as a toast once the looper runs; a
        // call to Pick reaches the Java listener with "red".
        assertEquals("1", mb.Call("Alert", "x"));
        mb.Call("Pick", "red");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("x", ShadowToast.getTextOfLatestToast());
        assertEquals("red", got.get(0));

        ViewGroup content = win.findViewById(android.R.id.content);
        // The first child of the window's content is a LoadingSmallDialog. It is shown when a page
        // starts and hidden when it finishes, and finishing also raises Loaded.
        View overlay = content.getChildAt(0);
        assertTrue(overlay instanceof LoadingSmallDialog);
        WebViewClient client = shadow.getWebViewClient();
        client.onPageStarted(web, "http://127.0.0.1/page", null);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        client.onPageFinished(web, "http://127.0.0.1/page");
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals("loaded", got.get(1));

        web.file404 = "404.html";
        web.loadDataWithBaseURL(null, "", "text/html", "utf-8", "");
        client.onPageFinished(web, "http://127.0.0.1/gone");
        // When file404 is set, a blank page sends the view to that asset.
        assertEquals("file:///android_asset/404.html", shadow.getLastLoadedUrl());
        web.CallJs("x");
        web.loadDataWithBaseURL(null, "", "text/html", "utf-8", "");
        client.onPageFinished(web, "file:///android_asset/404.html");
        // A blank load is left alone when the view is already on the 404 page, so the earlier
        // script call stays the last URL.
        assertEquals("javascript:x", shadow.getLastLoadedUrl());
        // The four entries are one Pick and one Loaded from each of the three onPageFinished
        // calls.
        assertEquals(4, got.size());

        // Pages move only among the assets and the site that the app loaded.
        assertFalse(client.shouldOverrideUrlLoading(web, "http://127.0.0.1/next"));
        assertFalse(client.shouldOverrideUrlLoading(web, "file:///android_asset/b.html"));
        assertTrue(client.shouldOverrideUrlLoading(web, "http://example.com/"));
    }
}
