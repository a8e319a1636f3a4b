/*
 * A WebView that loads asset pages or web URLs, shows a spinner while pages load, and lets page
 * scripts raise named events through a JavaScript object called mb. Native code registers handlers
 * with Listen. A script's mb.Call, a finished page or a native Call looks up the handler by key
 * and runs it on the UI thread with a string argument. Navigation stays within asset pages and the
 * host of the last http URL given to Loadurl. The context must be an NWin, since Call and the
 * built-in Alert handler reach the activity through Win().
 */
package Dmx.NGui;

import Dmx.Dialog.LoadingSmallDialog;
import Dmx.Func;
import Dmx.Listx;
import Dmx.Strx;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

//模拟信道:页面脚本通过mb.Call()触发事件
@SuppressLint("JavascriptInterface")
public class NWeb extends WebView {
    public NWeb(Context c) {
        this(c,null);
    }

    //404网页
    public String file404 = null;
    //加载提示
    private LoadingSmallDialog loading;
    //自身对象
    private NWeb that = this;
    //绑定数据列表
    private Listx<Func> handlerList = new Listx<>();
    //程序加载的网站
    private String host = null;

    /**
     * Field initializers run right after super(c) and before this body, so handlerList exists when
     * Listen is called below, and host starts null.
     */
    public NWeb(final Context c,String url) {
        super(c);

        // The spinner is attached to the activity's content view, not to this WebView, and starts
        // visible.
        loading = new LoadingSmallDialog(c);

        try {
            getSettings().setDefaultTextEncodingName("utf-8");
            getSettings().setDomStorageEnabled(true);

            getSettings().setDatabaseEnabled(true);

            getSettings().setAllowContentAccess(true);
            getSettings().setJavaScriptEnabled(true);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }

        //模拟信道
        addJavascriptInterface(new NWebJs(this), "mb");

        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                super.onPageStarted(view, url, favicon);

                try {
                    loading.Show();
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Loaded is raised for every finished page, after any 404 replacement has been
                // requested, and reaches this view's own handlers, not NWin's.
                try {
                    loading.Hide();

                    //如果404错误,自动调整404网页
                    String title = view.getTitle();

                    // Example: with file404 set, an untitled page or one titled "404", at a URL
                    // without "404", is replaced by file404; a URL containing "404" is left alone,
                    // so a page named that way is not replaced again.
                    if (file404 != null) {
                        if ((title.equals("") || title.equals("404")) && url.indexOf("404") == -1) {
                            Loadurl(file404);
                        }
                    }

                    //页面加载完成后,触发一个加载完成的事件
                    Call("Loaded", null);
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            //网页加载库控制,返回true则不加载网页:只在本地网页和程序加载的网站内跳转,别的网页不得调用mb
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels navigation. Example: after Loadurl with an http URL on
                // host A, links to host A or to asset pages open here, while other hosts and
                // non-http schemes do nothing. Before any http load, host is null and only asset
                // pages pass.
                return !(url.startsWith("file:///android_asset/") || host != null && host.equals(Uri.parse(url).getHost()));
            }
        });

        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });

        if (Strx.IsFull(url)) {
            Loadurl(url);
        }

        //事件绑定
        Listen("Alert", new Func() {
            public void f(Object p1) {
                // Lets scripts call mb.Call('Alert', text) to show a Toast; a null text throws
                // here and is printed by Call.
                Form.Alert(that.Win(), p1.toString());
            }
        });

    }

    public void Loadurl(String url) {
        try {
            if (Strx.IsFull(url)) {
                if (url.startsWith("http") || url.startsWith("javascript")) {
                    if (url.startsWith("http")) {
                        host = Uri.parse(url).getHost();
                    }
                    loadUrl(url);
                }
                else {
                    loadUrl("file:///android_asset/" + url);
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void Listen(String key,Func f) {
        try {
            handlerList.Add(key, f);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void CallJs(String cmd) {
        try {
            // Runs cmd as script in the current page; CallJs("f(1)") loads javascript:f(1).
            loadUrl("javascript:" + cmd);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //触发事件
    public void Call(final String key,final String cmd) {
        // Bridge calls from scripts arrive on a background thread, so the handler is posted to the
        // UI thread; Call returns before it runs, and unknown keys are ignored.
        Win().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        //获得事件
                                        Func f = handlerList.g(key);
                                        //事件不存在,则不处理
                                        if (f != null) {
                                            f.f(cmd);
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            });
    }

    public NWin Win() {
        Context c = getContext();

        if (c instanceof NWin) {
            return (NWin) c;
        }

        return null;
    }
}
