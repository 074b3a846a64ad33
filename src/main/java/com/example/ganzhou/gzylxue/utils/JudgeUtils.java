package com.example.ganzhou.gzylxue.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.EditText;

import com.example.ganzhou.gzylxue.widget.StatusView;

/**
 * Input checks and small screen helpers.
 */
public class JudgeUtils {

    /**
     * The weight of each of the first 17 digits; digit i is multiplied by ID_WEIGHTS[i].
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the weighted sum mod 11: remainder 0 gives '1', and remainder 2 gives 'X'.
     */
    private static final String ID_CHECK_CODES = "10X98765432";

    /**
     * Gives the spacer the height of the system status bar.
     */
    public static void statusBarView(StatusView statusView) {
        // The id is looked up by name in the platform resources; 0 means not found, and the spacer
        // then gets height 0.
        int resId = statusView.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The view must already have layout params, that is, sit in a layout.
        ViewGroup.LayoutParams params = statusView.getLayoutParams();
        params.height = resId > 0 ? statusView.getResources().getDimensionPixelSize(resId) : 0;
        statusView.setLayoutParams(params);
    }

    /**
     * The trimmed text, or null when there is none.
     */
    public static String getEditStr(EditText editText) {
        String text = editText.getText().toString().trim();
        // Blank or whitespace-only input becomes null, so callers test for null only.
        return text.isEmpty() ? null : text;
    }

    /**
     * The installed versionCode, or -1 when it cannot be read.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    /**
     * An 11-digit mainland mobile number.
     */
    public static boolean isMobileNum(String mobile) {
        // matches() needs the whole string: 1, then 3-9, then nine digits. Spaces or a country
        // prefix fail.
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * An 18-character resident id number whose last character is its check code.
     */
    public static boolean isValidIDCardNo(String idNo) {
        // The pattern also guarantees that the first 17 characters are digits, so charAt(i) - '0'
        // is always 0..9 below.
        if (idNo == null || !idNo.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idNo.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // A lower-case x is accepted as the check code X.
        return Character.toUpperCase(idNo.charAt(17)) == ID_CHECK_CODES.charAt(sum % 11);
    }

    /**
     * True when the password is not acceptable (6 to 16 letters or digits); the user is told why.
     */
    public static boolean isPassword(Context context, String pwd) {
        // A null password is rejected and the user is told, the same as a bad one.
        if (pwd == null || !pwd.matches("[A-Za-z0-9]{6,16}")) {
            ToastUtils.showToast(context, "密码须为6-16位字母或数字");
            return true;
        }
        return false;
    }
}
