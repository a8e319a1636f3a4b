/*
 * Fetches a URL's body as text, returning an empty string on a non-200 status or any failure.
 * GetWeb checks the status, then passes the response stream to the private reader, which drains it
 * into memory; the connection is disconnected in finally either way.
 */
package Dmx;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class IOx {

    public static String GetWeb(String url) {
        String body = "";
        HttpURLConnection conn = null;
        try {
            conn=(HttpURLConnection) new URL(url).openConnection();

            //打开连接 获取响应状态吗
            int code=conn.getResponseCode();
            // Any status other than 200 gives an empty body, so the caller cannot tell it apart
            // from a failed request.
            body=code==HttpURLConnection.HTTP_OK?GetStringFromInputStream(
                    conn.getInputStream()):"";
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return  body;
    }



    private static String GetStringFromInputStream(InputStream input)throws IOException {

        ByteArrayOutputStream output=new ByteArrayOutputStream();
        byte[] buffer=new byte[1024];
        int len;
        while ((len=input.read(buffer))!=-1){
            output.write(buffer,0,len);
        }
        input.close();
        // Bytes are decoded with the platform default charset.
        String text=output.toString();
        output.close();
        return text;
    }

}
