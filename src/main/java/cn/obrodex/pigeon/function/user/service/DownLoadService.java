/*
 * Downloads an APK from a URL passed in the intent, writes it under a Pigeon folder on external
 * storage, shows progress in a notification and then opens the installer. onHandleIntent creates
 * the folder, checks the two extras, builds the notification with initNotify and starts a thread
 * that runs downLoadApk. That thread calls saveFile, which copies the stream in 1024-byte chunks
 * and calls showNotify after each chunk. mBuilder and file are fields shared across these steps:
 * initNotify must run before any showNotify call, and saveFile sets file before the completion
 * branch of showNotify reads it. Every update posts to notification id 668, so each one replaces
 * the last.
 */
package cn.obrodex.pigeon.function.user.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import cn.obrodex.pigeon.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

/**
 * 1.创建IntentService
 * 2.创建通知管理器
 * 3.创建通知对象，并完成初始化
 * 4.编写下载方法，并开启线程下载，同时显示通知
 * 5.下载完成后，将文件保存到SD卡里
 * 6.下载完成后，安装Apk
 */

public class DownLoadService extends IntentService {
    /**
     * The folder is built from the external storage root when the service object is created, and
     * it is reused for every download.
     */
    public String fileDirectory= Environment.getExternalStorageDirectory()+"/Pigeon";    //在SD卡上创建一个文件夹，用来存放下载好的Apk文件
    private Notification.Builder mBuilder;//通知的建造者
    /**
     * Set by saveFile and read by showNotify, which builds the install Uri from it once the
     * download is finished.
     */
    private File file;  //下载好的apk文件

    /**
     * IntentService uses this name for its worker thread.
     */
    public DownLoadService() {
        super("ApkDownLoad");
    }


    @Override
    protected void onHandleIntent(Intent intent) {
        //判断是否存在fileDirectory文件夹，没有即创建
        File parent = new File(fileDirectory);
        // mkdirs also creates any missing parent folders. Its result is not checked.
        if (!parent.exists()) {
            parent.mkdirs();
        }

        //获取传入的intent对象，并且非空判断
        if (intent != null) {
            String apkUrl = intent.getStringExtra("apkUrl");
            String apkName = intent.getStringExtra("apkName");

            //非空判断
            if (TextUtils.isEmpty(apkUrl)) {
                // A missing or empty extra throws with a message showing the expected putExtra
                // call, so no notification is built and no download starts.
                throw new NullPointerException("DownLoadService: 请传入要下载的apk地址\n  如下格式: intent.putExtra(\"apkUrl\",\"apk地址\");");
            }
            if (TextUtils.isEmpty(apkName)) {
                throw new NullPointerException("DownLoadService: 请传入生成apk的文件名\n  如下格式: intent.putExtra(\"apkName\",\"apk名字.apk\");");
            }
            //初始化通知
            initNotify();
            //下载APK
            downLoadApk(apkUrl, apkName);
        }
    }

    //初始化通知的方法
    private void initNotify() {
        //得到Notification的建造者
        mBuilder = new Notification.Builder(this);
        // Only the common settings go here. The content view and the tap action are added later by
        // showNotify on each update.
        mBuilder.setWhen(System.currentTimeMillis())//设置时间
                .setOngoing(false)      //不设为正在进行的通知
                .setAutoCancel(true)   //点击自动消失
                .setSmallIcon(R.mipmap.ic_launcher);//设置小图标
    }

    //下载apk的方法
    private void downLoadApk(final String apkUrl, final String apkName) {
        // The download runs on its own thread, so onHandleIntent returns as soon as the thread is
        // started.
        new Thread() {
            @Override
            public void run() {
                HttpURLConnection con = null;
                try {
                    //连接网络
                    URL url = new URL(apkUrl);
                    con = (HttpURLConnection) url.openConnection();
                    // The read and connect timeouts are each 3000 ms. A timeout throws, which the
                    // catch below prints.
                    con.setReadTimeout(3000);
                    con.setConnectTimeout(3000);
                    con.setRequestMethod("GET");

                    // Only status 200 leads to saving the file. Any other code ends the thread
                    // without a notification.
                    int responseCode = con.getResponseCode();
                    //请求成功
                    if (responseCode == 200) {
                        //获取文件的大小
                        int length = con.getContentLength();
                        // getContentLength returns -1 when the server sends no length. saveFile
                        // handles this through its max <= 0 branch.
                        InputStream is = con.getInputStream();
                        //保存文件并显示通知
                        if (is != null) {
                            saveFile(is, length, apkName);

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (con != null) {
                        con.disconnect();
                    }
                }
            }
        }.start();
    }

    //显示通知
    private void showNotify(int max, int progress) {
        // Builds a new RemoteViews on every call and posts it under id 668, replacing the previous
        // state of the same notification.
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        RemoteViews mRemoteViews = new RemoteViews(getPackageName(), R.layout.notification);//下载进度
        mRemoteViews.setImageViewResource(R.id.notification_iv, R.mipmap.ic_launcher);

        //如果下载完毕
        if (max > 0 && progress >= max) {
            // The finished state is used only with a known total (max > 0) and progress at or past
            // it. For example, with max 2048 and two 1024-byte reads, the second call shows
            // "下载完成".
            mRemoteViews.setTextViewText(R.id.notification_tv, "下载完成");
            mRemoteViews.setViewVisibility(R.id.notification_pb, View.GONE);
            mRemoteViews.setViewVisibility(R.id.done_tv, View.VISIBLE);

            //点击安装
            Intent installIntent = new Intent(Intent.ACTION_VIEW);
            // This reads the file field, so saveFile must have assigned it before the completion
            // call.
            Uri uri = Uri.fromFile(file);
            installIntent.setAction(Intent.ACTION_VIEW);
            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            installIntent.addCategory(Intent.CATEGORY_DEFAULT);
            installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
            // Tapping the finished notification opens the same installer view that installApk
            // starts directly.
            mBuilder.setContentIntent(PendingIntent.getActivity(this, 0, installIntent, 0));
        } else {
            // For example, max 4096 and progress 1024 give 25.0, which is shown as "25.0%" with
            // one decimal place.
            double percent = ((double) progress / max) * 100;
            mRemoteViews.setTextViewText(R.id.notification_tv, "正在下载新版本..." + new DecimalFormat("0.0").format(percent) + "%");
            mRemoteViews.setProgressBar(R.id.notification_pb, max, progress, false);
        }
        mBuilder.setContent(mRemoteViews);
        Notification build = mBuilder.getNotification();
        // The RemoteViews is also assigned straight to the notification's contentView, small icon
        // and auto-cancel flag after it is built.
        build.contentView = mRemoteViews;
        build.icon = R.mipmap.ic_launcher;
        build.flags |= Notification.FLAG_AUTO_CANCEL;
        mNotificationManager.notify(668, build);
    }

    //保存文件
    public void saveFile(InputStream is, int max, String FileName) {
        FileOutputStream fos = null;
        // saved becomes true only after the output and input have both been closed. The catch uses
        // it to decide whether to delete a partial file.
        boolean saved = false;
        try {
            file = new File(fileDirectory, FileName);
            fos = new FileOutputStream(file);
            int ch = 0;
            byte[] buf = new byte[1024];
            int progress = 0;
            // Posts a 0 progress state before the first read so the notification appears right
            // away.
            showNotify(max, 0);
            // read returns -1 at end of stream. Each chunk of 1 to 1024 bytes is written, added to
            // progress and shown.
            while ((ch = is.read(buf)) != -1) {
                fos.write(buf, 0, ch);
                progress += ch;
                //更新通知
                showNotify(max, progress);
            }
            fos.flush();
            fos.close();
            is.close();
            saved = true;
            // With an unknown length the loop never reaches the finished state. Passing progress
            // as both values forces it: after 5000 bytes, showNotify(5000, 5000) shows the
            // finished state.
            if (max <= 0) {
                showNotify(progress, progress);
            }
            //下载完毕，安装APk
            installApk(this, file);
        } catch (Exception e) {
            e.printStackTrace();
            // A failure before saved is set deletes the partial file and replaces the progress
            // notification with "下载失败". A failure after that point, such as in installApk, keeps
            // the file.
            if (!saved && file != null) {
                file.delete();
                RemoteViews failed = new RemoteViews(getPackageName(), R.layout.notification);
                failed.setTextViewText(R.id.notification_tv, "下载失败");
                failed.setViewVisibility(R.id.notification_pb, View.GONE);
                ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(668, mBuilder.setContent(failed).getNotification());
            }
        } finally {
            // Closes the streams again, so they are released on the failure path as well. Any
            // IOException from closing is ignored.
            try {
                if (fos != null) {
                    fos.close();
                }
                is.close();
            } catch (IOException ignored) {
            }
        }
    }

    // 安装apk
    private void installApk(Context context, File file) {
        // Opens the saved APK with the package-archive MIME type. NEW_TASK is added because the
        // start comes from a Service context.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
