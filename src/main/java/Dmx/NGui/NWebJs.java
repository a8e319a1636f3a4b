/*
 * The object exposed to page scripts as mb; Call forwards the event to NWeb.Call and returns "1"
 * at once, before the handler runs.
 */
package Dmx.NGui;

import android.webkit.JavascriptInterface;

public class NWebJs {
    //js接口
    NWeb web;

    public NWebJs(NWeb web) {
        this.web = web;
    }

    @JavascriptInterface
    public String Call(String cmd,String param1) {
        //触发事件
        web.Call(cmd,param1);

        //返回结果
        return "1";
    }
}
