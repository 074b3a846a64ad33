/*
 * Frame layout that wraps one TbsReaderView, filling the layout, to preview a file given by path.
 * displayFile resolves the path to a cache file through NetLoadPdfFileUtils, downloading the file
 * first when it is missing. openFile then asks the reader whether the file's extension is
 * supported before opening it. onStopDisplay stops the reader, and reader callbacks are ignored.
 */
package com.example.ganzhou.gzylxue.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.example.ganzhou.gzylxue.utils.LogsUtils;
import com.example.ganzhou.gzylxue.utils.MyHandler;
import com.example.ganzhou.gzylxue.utils.NetLoadPdfFileUtils;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

/**
 * Function: 基于 X5浏览服务  预览文件的自定义高级View
 */

public class SuperFileView2 extends FrameLayout implements TbsReaderView.ReaderCallback{

    private Context context;

    private TbsReaderView mTbsReaderView;
    private int saveTime = -1;

    public SuperFileView2(Context context) {
        this(context, null);
    }

    public SuperFileView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperFileView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mTbsReaderView = getTbsReaderView(context);


        // The reader is created and attached in the constructor, so it exists before any
        // displayFile call.
        addView(mTbsReaderView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        this.context = context;
    }

    /**
     * X5浏览服务
     */
    private TbsReaderView getTbsReaderView(Context context) {
        return new TbsReaderView(context, this);
    }

    /**
     * 展示文件的方法
     */
    public void displayFile(String path) {

        NetLoadPdfFileUtils netLoadPdfFileUtils = new NetLoadPdfFileUtils(path);
        File cacheFile = netLoadPdfFileUtils.getCacheFile(path);
        // A file not yet in the cache is downloaded first and opened once it is there.
        if (!(netLoadPdfFileUtils.getCacheDir(path).exists() && netLoadPdfFileUtils.getCacheFile(path).exists())){
            // cacheFile is resolved before the download, so the same file is opened afterwards.
            // The open is posted to the UI thread from the finish callback.
            netLoadPdfFileUtils.setLoadFileFinish(() -> MyHandler.runOnUiThread(() -> openFile(cacheFile)));
            netLoadPdfFileUtils.loadPdfFile();
            return;
        }
        openFile(cacheFile);
    }

    private void openFile(File cacheFile) {
        Bundle bundle = new Bundle();

        bundle.putString("filePath", cacheFile.toString());
        // The reader is given a temporary-files folder under external storage along with the file
        // path.
        bundle.putString("tempPath", Environment.getExternalStorageDirectory() + "/" + "TbsReaderTemp");
        // preOpen receives the extension from getFileType, so "/cache/a.docx" is checked as
        // "docx", and openFile runs only when preOpen returns true.
        boolean isSupported = mTbsReaderView.preOpen(getFileType(cacheFile.toString()), false);

        LogsUtils.e("是否准备好 ："+isSupported+" , 准备打开文件 ： "+cacheFile.toString());

        if (isSupported) {
            LogsUtils.e("打开文件 ： "+cacheFile.toString());
            mTbsReaderView.openFile(bundle);
        }else {
            LogsUtils.e("打开文件失败 isSupported ："+isSupported);
        }

    }

    /**
     * 获取文件类型
     */
    private String getFileType(String path)
    {
        String str = "";

        if (TextUtils.isEmpty(path)) {
            LogsUtils.e("path---->null");
            return str;
        }
        LogsUtils.e("path:" + path);
        // The extension is the text after the last dot. A path with no dot, and an empty path,
        // both give "".
        int i = path.lastIndexOf('.');
        if (i <= -1) {
            LogsUtils.e("i <= -1");
            return str;
        }
        str = path.substring(i + 1);
        LogsUtils.e("path.substring(i + 1)------>" + str);
        return str;
    }

    /**
     * 停止预览，关闭 TbsReaderView
     */
    public void onStopDisplay() {
        if (mTbsReaderView != null) {
            LogsUtils.e("关闭TbsReaderView");
            mTbsReaderView.onStop();
        }
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {

    }
}
