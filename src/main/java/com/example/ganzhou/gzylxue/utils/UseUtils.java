/*
 * Static helpers shared by the screens: installing an APK from a path, a camera-or-gallery popup
 * that hands off to PictureSelectUtils, showing and hiding the soft keyboard, reading the screen
 * height, a double-click guard, empty checks on text views, string-to-array and array-to-map
 * conversion, and starting activities. selectPhoto stores the menu it builds in a static field,
 * which getSelectPhotoDialog returns. The double-click guard keeps the time of its last accepted
 * click in a static field shared by all callers.
 */
package com.example.ganzhou.gzylxue.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.example.ganzhou.gzylxue.MyApplication;
import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.widget.BottomPopupView;
import com.example.ganzhou.gzylxue.widget.ListPopupMenuView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UseUtils {

    /**
     * Null until selectPhoto first runs, then the menu from the latest call.
     */
    private static ListPopupMenuView selectPhotoDialog = null;

    //点击时间间隔
    private static final long DOUBLE_CLICK_INTERVAL = 2000;
    /**
     * Zero means no click has been recorded yet.
     */
    private static long clickTime = 0;

    /**
     * TODO 安装APP
     * <p>
     * 注意 ：7.0 以上的手机安装apk 需要通过 FileProvider 获取 Uri
     * 1、需要在androidManifest.xml 注册  provider
     * 2、判断手机版本 做不同处理
     */
    public static void apkInstall(Context context, String path) {
        File apkfile = new File(path);
        LogsUtils.e("安装apk ------ path : " + path + " , 是否存在 ：" + apkfile.exists());
        // If the file is missing, the method only logs.
        if (apkfile.exists()) {
            Intent installIntent = new Intent();
            // A new task is needed because the context given may not be an Activity.
            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            installIntent.setAction(Intent.ACTION_VIEW);

            //判读版本是否在7.0以上
            Uri apkFileUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                LogsUtils.e("7.0以上的android手机");
                LogsUtils.e("authorities :" + context.getPackageName() + ".provider");
                // The authority must match a provider declared as the package name plus
                // ".provider", and the file must lie under that provider's configured paths, or
                // getUriForFile throws.
                apkFileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", apkfile);
            } else {
                LogsUtils.e("7.0以下手机");
                apkFileUri = Uri.fromFile(apkfile);
            }

            // Lets the installer read the content Uri without holding storage permission.
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//给目标文件临时授权
            // This MIME type sends the intent to the system package installer.
            installIntent.setDataAndType(apkFileUri, "application/vnd.android.package-archive");
            try {
                context.startActivity(installIntent);
            } catch (ActivityNotFoundException e) {
                LogsUtils.e("安装apk 失败 ============ " + e.toString());
            }
        }
    }

    /**
     * TODO 获取用于选择图片的弹框
     */
    public static ListPopupMenuView getSelectPhotoDialog() {
        return selectPhotoDialog;
    }

    /**
     * 弹出一个可选择拍照和图库的view
     *
     * @param menuParentView        该view用来做popupWindow的参照view
     * @param activity
     * @param fragment
     * @param selectedPhotoCallback 选择照片回调
     * @param options               根据不同形态的view 来配置options
     */
    public static void selectPhoto(View menuParentView, final Activity activity,
                                   final Fragment fragment, final PictureSelectUtils.PictureSelectedCallback selectedPhotoCallback,
                                   final PictureSelectUtils.Options options) {
        ArrayList<ListPopupMenuView.PopupMenuItem> menuItems = new ArrayList<>();
        menuItems.add(new ListPopupMenuView.PopupMenuItem(R.string.from_take_picture, "拍照"));
        menuItems.add(new ListPopupMenuView.PopupMenuItem(R.string.from_gallery, "图库"));
        menuItems.add(new ListPopupMenuView.PopupMenuItem(R.string.cancel, "取消"));

        // Each call builds a new menu on the application context and replaces the stored one.
        selectPhotoDialog = new ListPopupMenuView(MyApplication.getContext(), menuItems);
        selectPhotoDialog.show(menuParentView);
        selectPhotoDialog.setOnMenuItemClickListener(new ListPopupMenuView.OnMenuItemClickListener() {

            @Override
            public void onMenuItemClick(BottomPopupView dialogPopupWindow, ListPopupMenuView.PopupMenuItem menuItem) {
                // String resource ids serve as menu ids, so the match uses the same ids given to
                // the items above.
                if (menuItem.mMenuId == R.string.from_take_picture) {
                    ToastUtils.showToast(MyApplication.getContext(),"拍照");
                    PictureSelectUtils.getInstance().startCameraPick(activity, fragment,
                            selectedPhotoCallback,
                            options);
                } else if (menuItem.mMenuId == R.string.from_gallery) {
                    ToastUtils.showToast(MyApplication.getContext(),"图库");
                    PictureSelectUtils.getInstance().startGalleryPick(activity, fragment,
                            selectedPhotoCallback,
                            options);
                } else if (menuItem.mMenuId == R.string.cancel) {
                    // Only the cancel item dismisses the menu in this listener.
                    selectPhotoDialog.dismiss();
                }
            }
        });
    }

    /**
     * TODO 显示键盘
     *
     * @param view
     */
    public static void showKeyBoard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The view takes focus first, because the keyboard is shown for the focused view.
            view.requestFocus();
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * TODO 隐藏键盘
     *
     * @param view
     */
    public static void hideKeyBoard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The keyboard is hidden by the window token of the view, so any view in that window
            // will do.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * TODO 获取屏幕高度
     *
     * @return
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * TODO 控制双击事件
     *
     * @return
     */
    public static boolean isDoubleCick() {
        boolean isDouble = false;
        // Trace: the first call stores t and returns false. A call at t + 1500 ms finds a gap
        // within 2000 ms and returns true. A call at t + 2600 ms stores the new time and returns
        // false. A true result does not move clickTime, so every tap within 2 s of the last
        // accepted one counts as a double click.
        if (clickTime == 0) {
            clickTime = System.currentTimeMillis();
        } else if (System.currentTimeMillis() - clickTime > DOUBLE_CLICK_INTERVAL) {
            clickTime = System.currentTimeMillis();
        } else {
            isDouble = true;
        }
        return isDouble;
    }

    /**
     * TODO 获取class 名
     *
     * @param clazz
     * @return
     */
    public static String getClassName(Class<?> clazz) {
        String name = "";
        if (clazz != null) {
            name = clazz.getSimpleName();
        }
        // A null class gives just "_jason".
        return name + "_jason";
    }

    /**
     * TODO 验证输入框是否为空
     *
     * @param editText
     * @return
     */
    public static boolean isEmptyEt(EditText editText) {
        boolean isEmpty = false;
        // The text is trimmed, so input of only spaces counts as empty and still shows the toast.
        String text = editText.getText().toString().trim();
        if (text.isEmpty()) {
            ToastUtils.showToast(editText.getContext(), "输入不可为空！");
            isEmpty = true;
        }
        return isEmpty;
    }

    //EditText 去空格
    public static String getEtStr(EditText editText) {
        String text = editText.getText().toString().trim();
        return text;
    }

    //TextView 去空格
    public static String getTvStr(TextView textView) {
        String text = textView.getText().toString().trim();
        return text;
    }

    public static boolean isStrEmpty(String str) {
        boolean isTvEmpty = false;
        // No trimming here, so " " does not count as empty.
        if (str == null || str.equals("")) {
            isTvEmpty = true;
        }
        return isTvEmpty;
    }

    //判断TextView 是否为空
    public static boolean isTvEmpty(View view) {
        boolean isTvEmpty = false;
        String text = "";
        // EditText is a subclass of TextView, so it must be tested first. Any other kind of view
        // keeps "" and counts as empty.
        if (view instanceof EditText) {
            EditText te = (EditText) view;
            text = getEtStr(te);
        } else if (view instanceof TextView) {
            TextView tv = (TextView) view;
            text = getTvStr(tv);
        }
        if (text == null || text.equals("")) {
            isTvEmpty = true;
        }

        return isTvEmpty;
    }

    //数据格式转换：字符串 根据指定的符号转化为 数组
    public static String[] splitStr(String str) {
        String[] split;
        // A string without the "!@#" separator comes back as a single-item array. "a!@#b" gives
        // ["a", "b"], and String.split drops trailing empty parts, so "a!@#" gives ["a"].
        if (!str.contains("!@#")) {
            split = new String[]{
                    str
            };
        } else {
            split = str.split("!@#");
        }

        return split;
    }

    //键值对 转换 map
    public static Map<Object, Object> strTopMap(Object[] keyStrs, Object[] valueStrs) {
        Map<Object, Object> map = null;
        if (keyStrs == null || valueStrs == null) {
            return null;
        }
        map = new HashMap<>();
        // The loop runs over the keys, so valueStrs must be at least as long. Extra values are
        // ignored, and a repeated key keeps its last value.
        for (int i = 0; i < keyStrs.length; i++) {
            map.put(keyStrs[i], valueStrs[i]);
        }
        return map;
    }

    //页面跳转
    public static void startPage(Activity activity, Class<?> clazz) {
        Intent intent = new Intent(activity, clazz);
        activity.startActivity(intent);
    }

    public static void startPage(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    //跳转并且销毁当前
    public static void startFinshPage(Activity activity, Class<?> clazz) {
        Intent intent = new Intent(activity, clazz);
        activity.startActivity(intent);
        // finish() runs after the start, so the current screen leaves the back stack and Back does
        // not return to it.
        activity.finish();
    }

    public static void startFinshPage(Activity activity, Intent intent) {
        activity.startActivity(intent);
        activity.finish();
    }


}
