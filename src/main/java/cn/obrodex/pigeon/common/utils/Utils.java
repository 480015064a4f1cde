/*
 * Static helpers shared by the screens: stored-login check, phone validation, money and date text,
 * relative times, status labels, spec text, image loading and subsampling, photo pick and capture
 * intents, and package version lookups. Only JudgeIsLogin reads stored state, the tm_id
 * preference; the rest work from their arguments or the given context.
 */
package cn.obrodex.pigeon.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import cn.obrodex.pigeon.GlideApp;
import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.MyApplication;
import cn.obrodex.pigeon.common.base.SpecJsonBean;

/**
 * Helpers shared by the screens.
 */
public class Utils {

    /** Request code of the gallery pick, read back in onActivityResult. */
    private static final int PICK_PHOTO = 100;
    /** Request code of the camera capture. */
    private static final int TAKE_PHOTO = 101;

    /**
     * Logged in when a member id was stored at login (tm_id, -1 when none).
     */
    public static boolean JudgeIsLogin() {
        // Reads through the Application context, so it works from any screen once
        // MyApplication.onCreate has run.
        return SharePreUtils.getInt(MyApplication.getMyApplication(), "tm_id", -1) != -1;
    }

    /**
     * A mainland mobile number: 11 digits starting with 1 and a second digit of 3 to 9.
     */
    public static boolean checkPhone(String phone) {
        // Null gives false; e.g. "13812345678" matches while "12812345678" fails on its second
        // digit.
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    /** Two decimals, e.g. 12.5 -> "12.50". */
    public static String formatMoney(double v) {
        // DecimalFormat rounds half-even by default, e.g. 0.125 gives "0.12".
        return new DecimalFormat("0.00").format(v);
    }

    /** Rounded to two decimals, e.g. 0.1 + 0.2 -> 0.3. */
    public static double formatMoneyD(double v) {
        // Works through cents: 3.14159 becomes 314.159, Math.round gives 314, and dividing back
        // gives 3.14.
        return Math.round(v * 100) / 100.0;
    }

    private static String format(String pattern, long ms) {
        // A new SimpleDateFormat on each call, so no formatter is shared between threads; the
        // device's default time zone applies.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(ms));
    }

    public static String yyyyMMdd(long ms) {
        return format("yyyy-MM-dd", ms);
    }

    public static String yyyyMMddHHmm(long ms) {
        return format("yyyy-MM-dd HH:mm", ms);
    }

    public static String yyyyMMddHHmmss(long ms) {
        return format("yyyy-MM-dd HH:mm:ss", ms);
    }

    public static String MMddHHmm(long ms) {
        return format("MM-dd HH:mm", ms);
    }

    public static String MMddHHmmss(long ms) {
        return format("MM-dd HH:mm:ss", ms);
    }

    /** date is a time in milliseconds as text; e.g. "03月05日 14:30". */
    public static String MMddHHmmChar(String date) {
        // Throws NumberFormatException when date is not a whole number.
        return format("MM月dd日 HH:mm", Long.parseLong(date));
    }

    public static String slashyyyyMMdd(long ms) {
        return format("yyyy/MM/dd", ms);
    }

    public static String slashyyyyMMdd(String ms) {
        return slashyyyyMMdd(Long.parseLong(ms));
    }

    /**
     * Time since ms: "刚刚", "N分钟前", "N小时前", "N天前", then the date.
     */
    public static String calculateTime(long ms) {
        // Integer division floors to whole minutes, e.g. 90 minutes ago gives "1小时前" and three
        // days ago "3天前"; 30 days or more shows the date, and a future ms gives a negative count
        // and "刚刚".
        long minutes = (System.currentTimeMillis() - ms) / 60000;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 60 * 24) {
            return minutes / 60 + "小时前";
        } else if (minutes < 60 * 24 * 30) {
            return minutes / (60 * 24) + "天前";
        }
        return yyyyMMdd(ms);
    }

    /** Goods order status text. */
    public static String getOrderStatus(int status) {
        // Codes 7 to 10 and any other unknown code give an empty string.
        switch (status) {
            case 1:
                return "待付款";
            case 2:
                return "待发货";
            case 3:
                return "待收货";
            case 4:
                return "待评价";
            case 5:
                return "已完成";
            case 6:
                return "已关闭";
            case 11:
                return "待消费";
            default:
                return "";
        }
    }

    /** Refund status text. */
    public static String getReturnGoodsStatus(int status) {
        // Any code outside 1 to 5 gives an empty string.
        switch (status) {
            case 1:
                return "待审核";
            case 2:
                return "审核通过";
            case 3:
                return "已退货";
            case 4:
                return "已退款";
            case 5:
                return "已拒绝";
            default:
                return "";
        }
    }

    /**
     * A spec JSON array of {name, value} as text, e.g. "颜色：红 尺码：L ".
     */
    public static String getSpecJson(String specJson) {
        StringBuilder sb = new StringBuilder();
        try {
            // TypeToken keeps the generic List<SpecJsonBean> type Gson needs; null or empty input
            // yields a null list and "", and malformed JSON is logged with "" returned.
            List<SpecJsonBean> list = new Gson().fromJson(specJson, new TypeToken<List<SpecJsonBean>>() {
            }.getType());
            if (list != null) {
                for (SpecJsonBean bean : list) {
                    sb.append(bean.getName()).append("：").append(bean.getValue()).append(" ");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    public static void setGoodImage(ImageView iv, String url, Context c) {
        // url is a relative path joined to the image host prefix; the default image shows while
        // loading and on error.
        GlideApp.with(c).load("http://images.example/" + url)
                .placeholder(R.drawable.default_img)
                .error(R.drawable.default_img)
                .into(iv);
    }

    /** Downloads and decodes an image; null on failure. Blocking: call off the main thread. */
    public static Bitmap getBitmapFormUrl(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // Only the connect timeout is set; reading uses the default.
            conn.setConnectTimeout(6000);
            InputStream in = conn.getInputStream();
            // decodeStream gives null for data that is not an image, and that null is returned.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            conn.disconnect();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            if (conn != null) {
                conn.disconnect();
            }
            return null;
        }
    }

    /** The image at path, subsampled to fit about 480x800. */
    public static Bitmap getSmallBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the dimensions without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample while the halved image still covers 480x800 both ways, e.g.
        // 2000x3000: 1000x1500 passes, giving 2; 500x750 fails on height, so the sample stays 2.
        while (options.outWidth / (sample * 2) >= 480 && options.outHeight / (sample * 2) >= 800) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /** File path of a gallery content Uri (or of a file Uri). */
    public static String getPathFromUri(Context c, Uri uri) {
        // File Uris already carry the path; others are queried for the DATA column, and null comes
        // back when there is no cursor or no row.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = c.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        return path;
    }

    /** Opens the camera writing to output; the result comes back with request code 101. */
    public static void takePhoto(Activity a, Uri output) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        a.startActivityForResult(intent, TAKE_PHOTO);
    }

    /** Opens the gallery; the picked Uri comes back with request code 100. */
    public static void doPickPhotoFromGallery(Activity a) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        a.startActivityForResult(intent, PICK_PHOTO);
    }

    public static int getVersionCode(Context c) {
        PackageInfo info = packageInfo(c);
        // 0 and "" stand in when the package info cannot be read.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context c) {
        PackageInfo info = packageInfo(c);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo(Context c) {
        try {
            return c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Reached only if this app's own package cannot be found; callers then get the
            // defaults.
            return null;
        }
    }
}
