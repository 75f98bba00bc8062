// Plain stand-in for the InstallUtils update library (com.maning.updatelibrary.InstallUtils). The download
// is real (OkHttp to the given path, callbacks on the main thread, progress included); installing hands
// the file to the system's package-install intent (a failure goes to InstallCallBack.onFail); the browser
// form opens the URL with a view intent; the install-permission calls answer granted.
package com.maning.updatelibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class InstallUtils {
    private static volatile boolean downloading;
    private static volatile DownloadCallBack downloadCallBack;

    /** Built on the first download, not when the home screen asks isDownloading(). */
    private static final class Http {
        static final OkHttpClient CLIENT = new OkHttpClient();
    }

    private String apkUrl;
    private String apkPath;

    public interface DownloadCallBack {
        void onStart();

        void onComplete(String path);

        void onLoading(long total, long current);

        void onFail(Exception e);

        void cancle();
    }

    public interface InstallPermissionCallBack {
        void onGranted();

        void onDenied();
    }

    public interface InstallCallBack {
        void onSuccess();

        void onFail(Exception e);
    }

    public static InstallUtils with(Context context) {
        return new InstallUtils();
    }

    public InstallUtils setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public InstallUtils setApkPath(String apkPath) {
        this.apkPath = apkPath;
        return this;
    }

    public InstallUtils setCallBack(DownloadCallBack callBack) {
        downloadCallBack = callBack;
        return this;
    }

    public static boolean isDownloading() {
        return downloading;
    }

    /** Replaces the callback of the running download; null silences it. */
    public static void setDownloadCallBack(DownloadCallBack callBack) {
        downloadCallBack = callBack;
    }

    public void startDownload() {
        downloading = true;
        if (downloadCallBack != null) {
            downloadCallBack.onStart();
        }
        final File file = new File(apkPath);
        Http.CLIENT.newCall(new Request.Builder().url(apkUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    file.getParentFile().mkdirs();
                    final long total = response.body().contentLength();
                    long current = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            current += n;
                            final long loaded = current;
                            onMain(() -> downloadCallBack.onLoading(total, loaded));
                        }
                    }
                    downloading = false;
                    onMain(() -> downloadCallBack.onComplete(file.getPath()));
                } catch (IOException e) {
                    fail(e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void fail(final Exception e) {
        downloading = false;
        onMain(() -> downloadCallBack.onFail(e));
    }

    /** Runs a callback on the main thread, if one is set by then. */
    private static void onMain(final Runnable call) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (downloadCallBack != null) {
                call.run();
            }
        });
    }

    public static void checkInstallPermission(Activity activity, InstallPermissionCallBack callBack) {
        callBack.onGranted();
    }

    public static void openInstallPermissionSetting(Activity activity, InstallPermissionCallBack callBack) {
        callBack.onGranted();
    }

    public static void installAPK(Activity activity, String path, InstallCallBack callBack) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            callBack.onFail(e);
            return;
        }
        callBack.onSuccess();
    }

    public static void installAPKWithBrower(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
