/*
 * Downloads an APK through the system DownloadManager and installs it once the download completes,
 * provided its package name and signatures match the running app. onStartCommand reads the URL
 * from the "data" Map in the intent extras and passes it to initDownManager. initDownManager
 * enqueues the request and registers the completion receiver. On completion, the receiver checks
 * the file, then either starts the installer or shows a failure toast, and stops the service.
 * Stopping triggers onDestroy, which unregisters the receiver.
 */
package belvaria.topwellsoft.com.belvaria_android.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.util.FileUtil;
import belvaria.topwellsoft.com.belvaria_android.util.ToastUtil;

/**
 * Description : 启动新的服务，下载新apk，下载完成自动启动安装 <br/>
 */
public class UpdateAPPService extends Service {
    /**
     * Filled from the start intent's "data" extra, which must contain a "download_url" entry; that
     * entry's toString() is used as the URL.
     */
    protected Map<String, Object> intentData;
    DownloadCompleteReceiver receiver;
    DownloadManager manager;

    private void initDownManager(String url) {
        // Kept in a field so the receiver can later turn the broadcast's download ID into a file
        // URI.
        manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        receiver = new DownloadCompleteReceiver();

        DownloadManager.Request down = new DownloadManager.Request(
                Uri.parse(url));
        down.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE
                | DownloadManager.Request.NETWORK_WIFI);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            down.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        }
        down.setVisibleInDownloadsUi(true);
        // 设置下载后文件存放的位置
        down.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS, "ZGD.apk");
        // 将下载请求放入队列
        manager.enqueue(down);
        //注册下载广播
        registerReceiver(receiver, new IntentFilter(
                DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) intentData = (Map<String, Object>) bundle.getSerializable("data");
        // 开始下载
        initDownManager(intentData.get("download_url").toString());
        // START_NOT_STICKY means the system does not restart the service, or rerun the download,
        // after killing it.
        return START_NOT_STICKY;
    }

    /**
     * 校验安装包与当前应用的包名和签名一致
     */
    private boolean matchesInstalledSignature(File apkFile) {
        // Returns false when the file is missing or unreadable as a package, when it carries no
        // signatures, or when its package name differs from this app's. Otherwise the signature
        // arrays must be equal in length and match element by element, in order.
        if (apkFile == null || !apkFile.exists()) return false;
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0) return false;
            if (!getPackageName().equals(archive.packageName)) return false;
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onDestroy() {
        // 注销下载广播
        if (receiver != null) unregisterReceiver(receiver);
        super.onDestroy();
    }

    //广播监听下载
    class DownloadCompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(
                    DownloadManager.ACTION_DOWNLOAD_COMPLETE)) { //判断是否下载完成的广播
                // Falls back to -1 when the broadcast has no ID extra.
                long downloadApkId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    // DownloadManager returns null here when that ID did not finish successfully,
                    // and that case leads to the failure toast.
                    Uri downloadFileUri = manager.getUriForDownloadedFile(downloadApkId);
                    if (downloadFileUri != null
                            && matchesInstalledSignature(FileUtil.uriToFile(downloadFileUri, UpdateAPPService.this)))
                        installApkNew(downloadFileUri); //自动安装apk
                    else ToastUtil.showToast(UpdateAPPService.this, "下载失败");
                }
                // Runs after every completion broadcast, whatever the result, so the service ends
                // after one download attempt.
                stopSelf();
            }
        }

        /**
         * 安装应用的流程
         */
        protected void installApkNew(Uri uri) {
            Intent intent = new Intent();
            //执行动作
            intent.setAction(Intent.ACTION_VIEW);
            // NEW_TASK is needed because the installer is started from a Service context, not an
            // Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= 24) { //判读版本是否在7.0以上
                File apkFile = FileUtil.uriToFile(uri, UpdateAPPService.this);
                //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致   参数3  共享的文件
                uri = FileProvider.getUriForFile(UpdateAPPService.this,
                        "belvaria.topwellsoft.com.belvaria_android.provider", apkFile);

                APPApplication.getInstance().grantUriPermission(getPackageName(), uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                APPApplication.getInstance().grantUriPermission(getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            //设置Uri和类型
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            startActivity(intent);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so clients cannot bind; the service works only through startService.
        return null;
    }
}
