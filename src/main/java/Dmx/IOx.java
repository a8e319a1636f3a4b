package Dmx;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class IOx {

    /**
     * Returns the response body only for status 200; any other status or any exception yields an
     * empty string.
     */
    public static String GetWeb(String url) {
        String des = "";
        HttpURLConnection conn = null;
        try {
            conn=(HttpURLConnection) new URL(url).openConnection();

            //打开连接 获取响应状态吗
            int code=conn.getResponseCode();
            des=code==(200)?GetStringFromInputStream(
                    conn.getInputStream()):"";
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Disconnect runs even when the request throws, so the connection is released on every
            // path.
            if (conn != null) {
                conn.disconnect();
            }
        }
        return  des;
    }



    private static String GetStringFromInputStream(InputStream iput)throws IOException {

        ByteArrayOutputStream output=new ByteArrayOutputStream();
        byte[] buffer=new byte[1024];
        int len;
        while ((len=iput.read(buffer))!=-1){
            output.write(buffer,0,len);
        }
        iput.close();
        // Decodes with the platform default charset, not the charset the server declares.
        String des=output.toString();
        output.close();
        return des;
    }

}
