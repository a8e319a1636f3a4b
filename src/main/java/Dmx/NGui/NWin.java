/*
 * An Activity base class that routes named commands through a main-thread Handler to registered
 * callbacks, with helpers for layout, background and moving between windows. Call packs a command
 * and one string into a Bundle message, and handleMessage looks the command up and passes the
 * Bundle to its callback. onCreate must run before Call, since it creates the Handler and
 * registers the built-in Finish, Loading, Loaded and Alert commands. Show opens another window and
 * records the caller, and Finish later brings that caller back.
 */
package Dmx.NGui;

import Dmx.Dialog.LoadingDialog;
import Dmx.Func;
import Dmx.Listx;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

import java.io.InputStream;

public class NWin extends Activity {
    //对象
    public NWin that = this;

    //消息处理器
    public Handler handler;

    //事件处理列表
    private Listx<Func> handlerList = new Listx<>();

    //加载对话框
    private LoadingDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //新建消息处理器
        handler = new Handler(that.getMainLooper()) {
            // The Handler is bound to the main looper, so callbacks run on the UI thread whichever
            // thread sent the message.
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                //响应事件
                try {
                    Bundle b = msg.getData();
                    String cmd = b.getString("cmd");

                    // Unknown commands are ignored; callbacks get the whole Bundle, with the
                    // argument under "p1".
                    Func f = handlerList.g(cmd);

                    if (f!=null) {
                        f.f(b);
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };

        //触发窗口关闭事件
        Listen("Finish", new Func() {
            public void f(Object p1) {
                //关闭窗口
                that.finish();

                // Needs the preActivity extra that Show stores. CLEAR_TOP with SINGLE_TOP returns
                // to the existing instance of the caller, closing anything above it, instead of
                // creating a new one.
                Intent preActivity = new Intent(that, (Class<?>) getIntent().getSerializableExtra("preActivity"));
                //SINGLE_TOP:保留上一个窗口本身,连同它的上一个窗口
                preActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                that.startActivity(preActivity);
            }
        });

        //加载事件
        Listen("Loading",new Func(){
            public void f(Object p1) {
                // Constructing LoadingDialog shows it, and the null check keeps repeated Loading
                // commands from stacking dialogs.
                if(null==loading) {
                    loading = new LoadingDialog(that);
                }
            }
        });

        //加载完成事件
        Listen("Loaded",new Func(){
            public void f(Object p1) {
                if(null!=loading) {
                    // Dismissed and cleared so that the next Loading builds a fresh dialog.
                    loading.Dispose();
                    loading = null;
                }
            }
        });

        //提示信息
        Listen("Alert", new Func() {
            public void f(Object p1) {
                Bundle b = (Bundle)p1;

                //提示
                String msg = b.getString("p1");
                Form.Alert(that, msg);
            }
        });

    }

    //事件绑定
    public void Listen(String key,Func f) {
        handlerList.Add(key,f);
    }

    //触发事件
    public void Call(String cmd) {
        Call(cmd,null);
    }

    public void Call(final String cmd,final String param1) {
        // Even when called on the UI thread, the command is queued, so it runs after the current
        // callback returns rather than inside Call.
        runOnUiThread(new Runnable(){
                @Override
                public void run() {
                    try {
                        //提交事件
                        Message msg = handler.obtainMessage();
                        Bundle b = new Bundle();
                        //操作
                        b.putString("cmd", cmd);
                        //参数
                        b.putString("p1", param1);
                        msg.setData(b);
                        //发送
                        handler.sendMessage(msg);
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
        });
    }

    public void SetBG(String imgPath) {
        // An asset that can't be opened is printed and leaves the background as it was.
        try (InputStream in = that.getAssets().open(imgPath)) {
            that.getWindow().setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeStream(in)));
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }
    public void Add(View v) {
        Add(v,0,0);
    }

    public void AddContent(View v,FrameLayout.LayoutParams lp) {
        addContentView(v,lp);
    }

    public void Add(View v,int X,int Y) {
        FrameLayout.LayoutParams layoutParams = new  FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);

        // Offsets are applied only when non-zero, so Add(v) keeps a view's existing X and Y.
        if(X!=0 || Y!=0) {
            v.setX(X);
            v.setY(Y);
        }

        addContentView(v,layoutParams);
    }

    //显示窗口
    public void Show(Activity w) {
        // Starts a window of this object's runtime class from w. CLEAR_TOP finishes any existing
        // instance in the task, along with the windows above it, and starts it afresh. preActivity
        // records w's class for the Finish command, which Hide raises.
        Intent intent = new Intent(w, getClass());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        //上一个窗口
        intent.putExtra("preActivity", w.getClass());
        w.startActivity(intent);
    }


    //关闭窗口
    public void Hide() {
        //手动触发窗口关闭事件
        Call("Finish");
    }

    public int getWidth() {
        // The default display width in pixels, not the width of this window's views.
        return getWindowManager().getDefaultDisplay().getWidth();
    }

    public int getHeight() {
        return getWindowManager().getDefaultDisplay().getHeight();
    }

    public void SetView(View v) {
        setContentView(v);
    }
}
