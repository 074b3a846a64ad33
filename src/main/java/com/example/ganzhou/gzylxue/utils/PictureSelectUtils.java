/*
 * Runs a photo pick through system activities: the camera or the gallery supplies an image, the
 * system crop activity trims it, and the result reaches a PictureSelectedCallback. Each start
 * method stores the callback, options, activity and an output Uri on the single shared instance,
 * then launches an activity for a result. The caller must forward its onActivityResult to
 * onActivityResultCb, which moves the flow from capture or pick to crop, and from crop to
 * delivery. Because that state lives on one instance, only the most recent pick can be completed.
 */
package com.example.ganzhou.gzylxue.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import java.io.File;

public class PictureSelectUtils {

    /**
     * 相机
     */
    public static final int REQUEST_CODE_CAMERA = 10000; // 打开相机的requestCode
    /**
     * 相册
     */
    public static final int REQUEST_CODE_GALLERY = 10001; // 打开相册的requestCode
    /**
     * 裁剪
     */
    public static final int REQUEST_CODE_CROP = 10002; // 裁剪的requestCode
    /**
     * 回调监听
     */
    public PictureSelectedCallback mPictureSelectedCallback;

    /**
     * 可选配置
     */
    public Options mOptions;


    /**
     * Private so that the object from getInstance is the only instance.
     */
    private PictureSelectUtils() {
    }
    /**
     * Created on the first getInstance call and held in a static field, so its fields outlive the
     * screens that set them.
     */
    private static PictureSelectUtils mInstance;

    public static PictureSelectUtils getInstance(){
        if(mInstance == null){
            mInstance = new PictureSelectUtils();
        }
        return mInstance;
    }

    /**
     * 拍照及裁剪输出的图片Uri
     */
    private Uri photoUri;
    /**
     * Activity saved by the start call. setPicToView queries the content resolver through it, not
     * through the activity passed to onActivityResultCb.
     */
    private Activity activity;


    /**
     * 传入的onActivityResult在activity下返回fragment传null即可，若在Fragment内调用，需将其值传进来
     *
     * @param activity    上下文
     * @param fragment    fragment，若在Fragment内调用，需将其值传进来
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回数据
     */
    public void onActivityResultCb(Activity activity, Fragment fragment, int requestCode, int resultCode, Intent data) {
        // Request codes must come back unchanged from the start and crop launches. Any other code
        // is ignored, so one onActivityResult can also serve unrelated requests.
        switch (requestCode) {
            case REQUEST_CODE_CAMERA://调用相机返回
            // A cancelled capture leaves the pre-inserted empty row behind, so that row is deleted
            // and no crop starts.
            if (resultCode != Activity.RESULT_OK) {
                // 取消拍照：不裁剪，删除预先插入的空记录
                activity.getContentResolver().delete(photoUri, null, null);
                break;
            }
            if (fragment != null) {
                startPhotoZoom(activity, fragment, photoUri);
            } else {
                startPhotoZoom(activity, null, photoUri);
            }
            break;
            case REQUEST_CODE_GALLERY://调用相册返回
                // The gallery result is checked only for data. The picked image's Uri becomes the
                // crop input, while photoUri stays the crop output.
                if (data != null) {
                    if (fragment != null) {
                        startPhotoZoom(activity, fragment, data.getData());
                    } else {
                        startPhotoZoom(activity, null, data.getData());
                    }
                }
                break;
            case REQUEST_CODE_CROP://调用裁剪返回
                if (data != null) {
                    setPicToView(data);
                }
                break;
            default:
                break;
        }

    }


    /**
     * 调用相机并开启裁剪
     *
     * @param activity 上下文
     * @param options  可选配置
     * @param pictureSelectedCallback 回调监听
     */
    public void startCameraPick(Activity activity, Fragment fragment, final PictureSelectedCallback pictureSelectedCallback, Options options) {
        if (activity == null) {
            return;
        }
        mPictureSelectedCallback = pictureSelectedCallback;
        if (options != null) {
            mOptions = options;
        } else {
            mOptions = new Options();
        }
        this.activity = activity;
        // 利用系统自带的相机应用:拍照并获取图片返回
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        ContentValues values = new ContentValues();
        // Inserts an empty MediaStore image row and keeps its Uri. The camera writes the photo
        // there, and the crop later writes over the same Uri.
        photoUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // 可选路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

        // Launching through the fragment routes the result to the fragment's onActivityResult.
        // That method must then pass the fragment to onActivityResultCb so the crop is routed the
        // same way.
        if (fragment != null) {
            fragment.startActivityForResult(intent, REQUEST_CODE_CAMERA);
        } else {
            activity.startActivityForResult(intent, REQUEST_CODE_CAMERA);
        }

    }

    /**
     * 调用相册并开启裁剪
     *
     * @param activity 上下文
     * @param options  可选配置
     * @param pictureSelectedCallback 回调监听
     */
    public void startGalleryPick(Activity activity,Fragment fragment, final PictureSelectedCallback pictureSelectedCallback, Options options) {
        LogsUtils.e("相册");
        if (activity == null) {
            return;
        }
        mPictureSelectedCallback = pictureSelectedCallback;
        if (options != null) {
            mOptions = options;
        } else {
            mOptions = new Options();
        }
        this.activity = activity;
        ContentValues values = new ContentValues();
        // The gallery never writes here; this row only serves as the crop output target.
        photoUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // 调用系统自带的相册应用:选择图片返回
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        if (fragment != null) {
            LogsUtils.e("相册 startActivityForResult fragment ");
            fragment.startActivityForResult(intent, REQUEST_CODE_GALLERY);
        } else {
            activity.startActivityForResult(intent, REQUEST_CODE_GALLERY);
        }

    }

    /**
     * 开启裁剪
     */
    private void startPhotoZoom(Activity activity, Fragment fragment, Uri uri) {
        try {
            // Unset options are -1. Both aspects at -1 give a 1:1 frame, and a -1 width or height
            // becomes 150, so default options crop to 150 by 150. Setting only one aspect sends
            // the other's -1 unchanged.
            Options config = mOptions;

            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(uri, "image/*");
            // 可剪裁
            intent.putExtra("crop", true);
            // 是否按照指定的isAspectRatio进行裁剪
            if (config.aspectX == -1 && config.aspectY == -1) {
                intent.putExtra("aspectX", 1);
                intent.putExtra("aspectY", 1);
            } else {
                intent.putExtra("aspectX", config.aspectX);
                intent.putExtra("aspectY", config.aspectY);
            }
            // 设置裁剪框的大小
            if (config.cropWidth == -1) {
                intent.putExtra("outputX", 150);
            } else {
                intent.putExtra("outputX", config.cropWidth);
            }
            if (config.cropHeight == -1) {
                intent.putExtra("outputY", 150);
            } else {
                intent.putExtra("outputY", config.cropHeight);
            }
            intent.putExtra("scaleUpIfNeeded", true);// 黑边
            intent.putExtra("scale", true);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            // The crop writes its output to photoUri, which setPicToView reads back when
            // isBigPicture is true.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

            // true-data是返回的intent，需要进行decode，false-需要intent中的output内存储的地址，进行decode
            intent.putExtra("return-data", mOptions.isBigPicture? false : true);

            if (fragment != null) {
                fragment.startActivityForResult(intent, REQUEST_CODE_CROP);
            } else {
                activity.startActivityForResult(intent, REQUEST_CODE_CROP);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * setPicToView 裁剪完毕后回调获取图片
     */
    private void setPicToView(Intent data) {
        if (mPictureSelectedCallback != null) {
            //返回数据
            Bitmap bitmap = null;
            File file = null;
            // With isBigPicture, the cropped file's path is read from the DATA column of
            // photoUri's MediaStore row and decoded in full. Otherwise only the small bitmap in
            // the result extras is used, and file stays null.
            if (mOptions.isBigPicture) {
                String[] filePathColumn = { MediaStore.Images.Media.DATA };

                Cursor cursor = activity.getContentResolver().query(photoUri,
                        filePathColumn, null, null, null);
                cursor.moveToFirst();

                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                String picturePath = cursor.getString(columnIndex);
                cursor.close();
                file = new File(picturePath);
                bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            } else {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    bitmap = bundle.getParcelable("data");
                }
            }
            // Both callbacks run, the file callback first, even when the file or the bitmap is
            // null.
            mPictureSelectedCallback.onPictureSelectedFileCallback(file);
            mPictureSelectedCallback.onPictureSelectedCallback(bitmap);
        }
    }


    /**
     * 选择图片返回的监听
     */
    public interface PictureSelectedCallback {
        /**
         * 选择图片返回
         *
         * @param bitmap 所选择的图片
         */
        void onPictureSelectedCallback(Bitmap bitmap);

        /**
         * 选择图片返回
         *
         * @param file 所选择的图片
         */
        void onPictureSelectedFileCallback(File file);
    }

    /**
     * 配置
     */
    public static class Options {
        /**
         * 存储文件名
         */
        public String storeFileName = "yiluxue.jpeg";
        /**
         * 裁剪宽度
         */
        public int cropWidth = -1;
        /**
         * 裁剪高度
         */
        public int cropHeight = -1;
        /**
         * 裁剪框x方向的比例
         */
        public int aspectX = -1;
        /**
         * 裁剪框y方向的比例
         */
        public int aspectY = -1;
        /**
         * 是否从输出地址读取大图（否则从返回的intent中取缩略图）
         */
        public boolean isBigPicture = false;
        /**
         * 构造函数
         */
        public Options() {
        }

        /**
         * 构造函数
         */
        public Options(String storeFileName) {
            this.storeFileName = storeFileName;
        }

    }
}
