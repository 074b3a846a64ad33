/*
 * Copies every .pdf bundled in the app's assets, at any depth, into a myPdfs folder on external
 * storage, then collects the paths of all .pdf files under that folder. getPath runs both steps in
 * this order because the scan must see the copied files, and it returns one collected path. Found
 * paths accumulate in listFile, which the scan methods share.
 */
package com.example.ganzhou.gzylxue.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PDFToHtml {
    /**
     * Copied files keep their asset-relative path below this folder, so asset docs/a.pdf becomes
     * myPdfs/docs/a.pdf.
     */
    private String savaPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/myPdfs";
    private Context context;
    private List<String> listFile = new ArrayList<>();

    public PDFToHtml(Context context) {
        this.context = context;
    }

    public String getPath(){
        File file = new File(savaPath);
        if(!file.exists()){
            file.mkdirs();
        }
        String path = "";
        getAssetFiles();

        getFiles(savaPath);

        // Returns the last collected path, or "" when none was found. File.listFiles guarantees no
        // order, so which file comes last isn't fixed.
        if(listFile.size()!=0){
            for (String p :listFile){
                path = p;
            }
        }
        return path;
    }

    /**
     * 判断文件是否存在
     */
    public boolean fileIsExists(String strFile) {
        boolean status;
        try {
            File f = new File(strFile);
            status = f.exists();
        } catch (Exception e) {
            status = false;
        }
        return status;
    }

    /**
     * 读取assets中所有的文件
     */
    public void getAssetFiles() {
        AssetManager mAssetManager = context.getAssets();
        try {
            String[] mFileNameArr = mAssetManager.list("");
            if (mFileNameArr.length > 0) {
                for (int i = 0; i < mFileNameArr.length; i++) {
                    copyAssetPdfs(mFileNameArr[i]);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void copyAssetPdfs(String fileName) {
        try {
            // AssetManager.list gives an empty array for a plain file, so a non-empty result is
            // treated as a folder and walked recursively.
            String[] mFileNameArr = context.getAssets().list(fileName);
            if (mFileNameArr.length > 0) {
                for (String j : mFileNameArr) {
                    copyAssetPdfs(fileName + "/" + j);
                }
            } else {
                if(fileName.endsWith(".pdf")){
                    LogsUtils.e("是文件  ");
                    InputStream mInput = context.getAssets().open(fileName);
                    File mFile = new File(savaPath + "/" + fileName);
                    LogsUtils.e(mFile.getPath()+ "是否存在 ： " + mFile.exists());
                    File parent = mFile.getParentFile();
                    if (!parent.exists()) {
                        parent.mkdirs();
                    }
                    LogsUtils.e(mFile.getPath()+ "是否存在 ： " + mFile.exists());
                    // FileOutputStream truncates, so each call rewrites copies that already exist
                    // rather than skipping them.
                    FileOutputStream mOutput = new FileOutputStream(mFile);
                    byte[] mByte = new byte[1024];
                    int len = 0;
                    while ((len = mInput.read(mByte)) != -1) {
                        mOutput.write(mByte, 0, len);
                    }
                    mOutput.flush();
                    mInput.close();
                    mOutput.close();

                }
            }
        } catch (IOException e) {
            // A failed copy is logged and skipped. The exception is caught inside that one
            // recursive call, so its sibling entries are still copied.
            e.printStackTrace();
            LogsUtils.e("异常 ： " + e.getMessage()+" . " + e.getLocalizedMessage());
        }
    }

    /**
     * 获取path下所有文件
     */
    public void getFiles(String path){
        File file = new File(path);
        // listFiles returns null when the path is missing or isn't a folder, hence the early
        // return.
        File[] files = file.listFiles();
        if(files == null ){
            return;
        }
        if(files.length==0){
            return;
        }
        if(files.length>0){
            for(int i=0;i<files.length;i++){
                addPdfFiles(files[i].getPath());
            }
        }
    }

    private void addPdfFiles(String path){
        File file = new File(path);
        // Folders are searched recursively. Only regular files whose path ends in .pdf are added,
        // and that match is case-sensitive.
        if(file.isDirectory()){
            File[] gfiles = file.listFiles();
            if(gfiles.length>0){
                for(File j :gfiles){
                    addPdfFiles(j.getPath());
                }
            }
        }
        if(file.isFile()){
            if(path.endsWith(".pdf")){
                listFile.add(path);
            }
        }
    }
}
