/*
 * Background IntentService that downloads one image, named by the "imageUrl" extra, from a fixed
 * host over GET. On a 200 response it saves the body locally and records both the path and the
 * saved file name in preferences. IO failures are printed and otherwise ignored.
 */
package cn.obrodex.pigeon.common.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

import cn.obrodex.pigeon.common.utils.FileUtils;
import cn.obrodex.pigeon.common.utils.SharePreUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageDownLoadService extends IntentService {

    public ImageDownLoadService() {
        // Name given to the worker thread that runs onHandleIntent.
        super("WelImgDownLoad");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent!=null){
            try {
                String imageUrl = intent.getStringExtra("imageUrl");
                URL url = new URL("http://images.example/" +imageUrl);
                HttpURLConnection con = (HttpURLConnection) url.openConnection();
                try {
                con.setRequestMethod("GET");
                con.connect();
                if (con.getResponseCode() == 200) {
                    // The extension is the second dot-separated piece of the path. For example,
                    // "banner.gif" gives "welGif.gif", while "a.b.gif" gives "welGif.b".
                    String fileName = "welGif."+imageUrl.split("\\.")[1];
                    FileUtils.saveFile(con.getInputStream(),fileName);
                    // Preferences are written only after saveFile returns, so they name a file
                    // that was written.
                    SharePreUtils.putString(this,"welGifUrl",imageUrl);
                    SharePreUtils.putString(this,"welGifName",fileName);
                }
                } finally {
                    // The connection is closed whether the response was 200 or not, and whether
                    // saving succeeded or not.
                    con.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
